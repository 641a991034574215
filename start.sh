#!/usr/bin/env bash
# Starts the game-server stand-in on 127.0.0.1 and the program in MicroEmulator (see README, "Start").
# Usage: ./start.sh [--headless] [SCRIPT]   (PORT=14445 by default)
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-14445}
MAIN=org.microemu.app.Main
if [ "${1:-}" = "--headless" ]; then MAIN=org.microemu.app.Headless; shift; fi
mvn -o -q -B compile
EMU=$HOME/.m2/repository/org/microemu/microemulator/2.0.4/microemulator-2.0.4.jar
printf 'ip_sv: 127.0.0.1\nport_sv: %s\n' "$PORT" > target/start.jad
PIDS=()
trap 'kill "${PIDS[@]}" 2>/dev/null || true' EXIT
if [ "$MAIN" = org.microemu.app.Main ] && [ -z "${DISPLAY:-}" ]; then
  Xvfb :99 -screen 0 800x600x24 & PIDS+=($!)
  export DISPLAY=:99
  echo "no display: MicroEmulator's window is on Xvfb $DISPLAY (screenshot: xwd -root -display :99)"
fi
# The program starts a second after the stand-in, which keeps the foreground: it logs every message
# and sends the lines typed here (or listed in SCRIPT).
(sleep 1; exec java -cp "target/classes:$EMU" $MAIN --rms file --propertiesjad target/start.jad c.app.Flusher \
  > target/emulator.log 2>&1) &
PIDS+=($!)
java -cp target/classes gameserver.GameServer "$PORT" ${1:+"$1"}
