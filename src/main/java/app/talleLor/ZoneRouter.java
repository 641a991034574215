package app.talleLor;

import c.media.BossTypes;
import c.game.GameScreen;
import c.media.Environment;
import c.media.Tuple3;
import c.game.Sender;
import c.feature.AutoState;
import c.mod.ModFlags;

public class ZoneRouter {

    private static ZoneRouter instance;

    private boolean gayschool = false;
	
	/** Khi bật: luôn đặt thẳng vị trí đích thay vì đi từng bước. */
    public boolean canMove = false;

    /** Đã báo không dùng được capsule khi gặp thông báo chức năng bảo vệ. */
    public boolean capsuleUsed = false;

    /** Có chọn khu vực để bảo vệ hay không. */
    private boolean selectProtectZone = false;

    /** Trả về 15 khi giá trị đầu dưới 50; ngược lại giá trị thứ hai + 30, giới hạn theo levelCap. */
    public int levelFor(int myPower, int xMapMinK) {
        // Power under 50 gives 15 whatever the second value.
        if (myPower < 50) return 15;
        return (xMapMinK > BossTypes.limit - 50)
                ? BossTypes.limit - 15
                : (xMapMinK + 30);
    }

    /** Xử lý thông báo từ server khi di chuyển giữa các khu vực. */
    public void onServerMessage(String text) {
        // Các thông báo không vào được khu vực thì ngừng di chuyển
        if (text.contains("B\u1ea1n ch\u01b0a th\u1ec3 \u0111\u1ebfn khu v\u1ef1c n\u00e0y")) this.canMove = false;
        if (text.contains("Ch\u01b0a h\u1ea1 h\u1ebft \u0111\u1ed1i th\u1ee7")) this.canMove = false;
        if (text.contains("Ch\u1ee9c n\u0103ng ch\u1ec9 d\u00e0nh cho bang ch\u1ee7")) this.canMove = false;
        if (text.contains("S\u1ee9c m\u1ea1nh ph\u1ea3i d\u01b0\u1edbi 1,5 tri\u1ec7u m\u1edbi v\u00e0o \u0111\u01b0\u1ee3c")) {
            this.canMove = false;
            // Only this message also clears flushPending.
            AutoState.flushPending = false;
        }

        // Thông báo chức năng bảo vệ khi đang chọn khu: báo không dùng được capsule
        if (text.contains("Ch\u1ee9c n\u0103ng b\u1ea3o v\u1ec7") && selectProtectZone && !capsuleUsed) {
            capsuleUsed = true;
            selectProtectZone = false;
            GameScreen.infoBox.addInfo("Kh\u00f4ng Th\u1ec3 D\u00f9ng Capsule Khi Xmap!", 0);
        }
    }

    public static ZoneRouter state() {
        if (instance == null) {
            instance = new ZoneRouter();
        }
        return instance;
    }

    /** Di chuyển nhân vật đến (x, y). */
    public static void moveToward(int x, int y) {
    	// While closed, the target is only stored in pendingItem and nothing is sent.
    	if (ModFlags.closed) {
			Environment.current().pendingItem = new Tuple3(x, y);
			return;
		}

        // && binds tighter than ||, so this jumps when canMove is set, or when the target is more
        // than 576 px (12 steps of 48) away and the target tile has flag 2.
        if (state().canMove || Math.abs(Environment.current().x - x) > 576 && BossTypes.hasTileFlag(x, y, 2)) {
        	Environment.current().x = x;
        	Environment.current().y = y;
        	Sender.getInstance().startOneSecond();
        	// The final of the three sends leaves the position exactly at (x, y).
        	Environment.current().x = x;
        	Environment.current().y = y + 1;
        	Sender.getInstance().startOneSecond();
        	Environment.current().x = x;
        	Environment.current().y = y;
        	Sender.getInstance().startOneSecond();
        } else {
            int deltaDistance = x - Environment.current().x;
            int totalDistance = Math.abs(deltaDistance);
            int direction = (deltaDistance > 0) ? 1 : -1;

            // Steps of 48 px, then the remainder: 100 to 250 is 3 steps (144) plus 6. A zero delta
            // makes no steps and only sets y.
            for (int i = 0; i < totalDistance / 48; i++) {
                if (!BossTypes.hasTileFlag(Environment.current().x + direction * 48, Environment.current().y, 2)) {
                    // Bị chặn phía trước: dò độ cao đi được theo từng ô 24
                    int temp = 24 * 4;
                    int maxAttempts = 50;
                    int attempts = 0;
                    // Probes heights from 120 upward in steps of 24. A height is taken only if it
                    // is above the current y or the column has flag 4 or 8. Fifty misses leave y
                    // unchanged.
                    while (attempts < maxAttempts) {
                        temp += 24;
                        if (BossTypes.hasTileFlag(Environment.current().x + direction * 48, temp, 2)) {
                            int remainder = temp % 24;
                            if (remainder != 0) temp -= remainder;
                            if (temp < Environment.current().y || BossTypes.hasTileFlag(Environment.current().x + direction * 48, 0, 4) || BossTypes.hasTileFlag(Environment.current().x + direction * 48, 0, 8)) {
                            	Environment.current().y = temp;
                            	break;
                            }
                            continue;
                        }
                        attempts++;
                    }
                }
            	Environment.current().x += direction * 48;
            	Sender.getInstance().startOneSecond();
            }

            Environment.current().x += direction * (totalDistance % 48);
            // y always ends at the target, whatever the probe set.
            Environment.current().y = y;
            Sender.getInstance().startOneSecond();

        }
    }

}
