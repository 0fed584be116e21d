/*
 * Wraps text in an unquoted font tag. Example: "#f00" and "a" give <font color=#f00>a</font>.
 */
package app.util;

public class HtmlUtils {

    public static String wrapWithFontColor(String str, String fontColor) {
        return "<font color=" + fontColor + ">" + str + "</font>";
    }

}
