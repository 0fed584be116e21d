/*
 * Formatting helpers for money, covering fen-to-yuan conversion, two-decimal strings and grouped
 * thousands, plus a dp-to-pixel conversion. The string overloads parse with BigDecimal and
 * delegate to the BigDecimal versions. formatFenAsYuan and formatGrouped share the static formats.
 */
package app.util;

import android.content.Context;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    public static DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("0.00");
    public static DecimalFormat GROUPED_FORMAT = new DecimalFormat("###,###,###,##0.00");

    private static BigDecimal ONE_HUNDRED = new BigDecimal("100");

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. Example:
        // 10dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses DecimalFormat's default half-even rounding. Example: 2.345 gives "2.34" and 2.355 gives
     * "2.36". A null input throws and returns "".
     */
    public static String formatTwoDecimals(BigDecimal p) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String result = decimalFormat.format(p);
            return result;

        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A null or unparsable string, such as "abc", returns defaultValue.
     */
    public static double parseDoubleOr(String str, double defaultValue) {
        try {
            double result = Double.parseDouble(str);
            return result;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double roundDouble(double value, int scale) {
        // The decimal form of the value, so 1.005 rounds to 1.01 and not down from its binary form.
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        BigDecimal out = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return out.doubleValue();
    }

    public static String formatTwoDecimals(String price) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String result = decimalFormat.format(new BigDecimal(price));
            return result;

        } catch (Exception e) {
            return "";
        }
    }

    public static String formatFenAsYuan(BigDecimal fen) {
        return formatFenAsYuan(fen, false);
    }

    /**
     * Divides an amount in fen by 100 to give yuan. Example: 1234 becomes "12.34". With addPrefix,
     * zero and positive values get "+".
     */
    public static String formatFenAsYuan(BigDecimal fen, boolean addPrefix) {
        try {
            // Dividing by 100 always ends in a finite decimal, so this unscaled divide never
            // throws for a non-null amount. Example: -5 fen becomes -0.05.
            BigDecimal v = fen.divide(new BigDecimal(100));
            if (addPrefix) {
                // Zero counts as non-negative. Example: 0 gives "+0.00" and 250 gives "+2.50".
                if (v.doubleValue() >= 0) {
                    return "+" + TWO_DECIMAL_FORMAT.format(v);
                } else {
                    return TWO_DECIMAL_FORMAT.format(v);
                }
            } else {
                return TWO_DECIMAL_FORMAT.format(v);
            }

        } catch (Exception e) {
            return fen.toString();
        }
    }

    public static String formatFenAsYuan(String fen, boolean addPrefix) {
        // A non-numeric string throws NumberFormatException here, outside the try block of the
        // overload.
        BigDecimal v = new BigDecimal(fen);
        return formatFenAsYuan(v, addPrefix);
    }

    /**
     * Example: "1234567.891" becomes "1,234,567.89".
     */
    public static String formatGrouped(String value) {
        BigDecimal marketValue = new BigDecimal(value);
        String result = GROUPED_FORMAT.format(marketValue);
        return result;
    }

    /**
     * Example: "12.34" becomes 1234.00 with scale 2 kept, and divideBy100("1234") gives 12.34.
     */
    public static BigDecimal multiplyBy100(String p) {
        return new BigDecimal(p).multiply(ONE_HUNDRED);
    }

    public static BigDecimal divideBy100(String p) {
        return new BigDecimal(p).divide(ONE_HUNDRED);
    }
}
