/*
 * Reports whether Build.BRAND equals "huawei" or "honor", ignoring case. A null brand gives false.
 */
package app.util;

import android.os.Build;

import kotlin.text.StringsKt;

public final class RomUtils {

    public static final RomUtils INSTANCE = new RomUtils();

    public final boolean isHuaweiOrHonor() {
        String brand = Build.BRAND;
        return (brand != null) && (StringsKt.equals(brand, "huawei", true) || StringsKt.equals(Build.BRAND, "honor", true));
    }

}
