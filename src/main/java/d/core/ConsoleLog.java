/*
 * Writes console output only while Clock.enabled is set; each print method otherwise returns
 * without printing. printMessage alternates its prefix using the shared messageCount, which clears
 * resets to zero, and the colored variants wrap text in ANSI escape codes followed by the reset
 * code.
 */
package d.core;

import d.Static;
import c.media.Clock;

public class ConsoleLog{


    public static final String RESET_COLOR = "\u001B[0m";
    public static final String RED_COLOR = "\u001B[4;31m";
    public static final String GREEN_COLOR = "\u001B[0;32m";
    public static final String PURPLE_COLOR = "\u001B[0;35m";
    public static final String BLUE_COLOR = "\u001B[0;34m";
    public static final String YELLOW_COLOR = "\u001B[33m";

 

    public static int messageCount;

    static {
        Static.regClass(43);
        cinitclone();
    }

    public static void printMessage(String msg){
        if(!Clock.enabled) return;
        // With messageCount 0 the line gets the arrow prefix, with 1 the asterisk prefix; the
        // count grows only when output is enabled.
        System.out.println((messageCount % 2 != 0 ? "***--- " : ">>>--- ") + msg);
        messageCount++;
    }

    public static void printPart(String content){
        if(!Clock.enabled) return;
        // Prints without a newline so pieces join onto one line.
        System.out.print(content);
    }

    public static void printRed(String msg){
        if(!Clock.enabled) return;
        System.out.println(RED_COLOR + msg + RESET_COLOR);
    }

    public static void requireEnabled(String category){
        if(!Clock.enabled){
            return;
        }
    }

    public static void printError(String msg){
        if(!Clock.enabled) return;
        System.err.println(msg);
    }

    public static void printWarning(String msg){
        if(!Clock.enabled) return;
        System.out.println(YELLOW_COLOR + msg + RESET_COLOR);
    }

    public static void cinitclone(){
    }

    public static void clears(){
        messageCount = 0;
    }



}
