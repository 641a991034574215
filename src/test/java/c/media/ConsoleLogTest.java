package c.media;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ConsoleLogTest {

    @Test
    public void printsOnlyWhenEnabledWithAlternatingPrefixes() {
        // System.out is restored in finally so other tests print normally.
        PrintStream saved = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            // Resets the count so the first printed line gets ">>>".
            ConsoleLog.clears();
            Clock.enabled = false;
            // Prints nothing and does not advance the count, since "a" still gets ">>>".
            ConsoleLog.printCounted("hidden");
            Clock.enabled = true;
            ConsoleLog.printCounted("a");
            ConsoleLog.printCounted("b");
            ConsoleLog.printCounted("c");
        } finally {
            Clock.enabled = false;
            System.setOut(saved);
        }
        // println ends each line with line.separator.
        String nl = System.getProperty("line.separator");
        assertEquals(">>>--- a" + nl + "***--- b" + nl + ">>>--- c" + nl, out.toString());
    }
}
