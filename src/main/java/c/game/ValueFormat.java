package c.game;

/** Writes a number with its thousands grouped by dots: 1234567 gives "1.234.567". */
public class ValueFormat {

    public static String format(long value) {
        // Digits are grouped from the right: 1000 gives "1.000", -1234567 gives "-1.234.567".
        String digits = String.valueOf(Math.abs(value));
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digits.length(); i++) {
            // A dot goes before each digit with a multiple of three digits after it: for 7 digits,
            // before the 2nd and 5th.
            if (i > 0 && (digits.length() - i) % 3 == 0) sb.append('.');
            sb.append(digits.charAt(i));
        }
        return (value < 0 ? "-" : "") + sb.toString();
    }
}
