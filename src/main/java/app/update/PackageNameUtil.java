/*
 * Returns the context's package name, or an empty string if reading it throws.
 */
package app.update;

import android.content.Context;

public class PackageNameUtil {

    public static String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
        }
        return "";
    }
}
