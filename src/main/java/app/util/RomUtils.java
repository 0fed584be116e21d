package app.util;

import android.os.Build;

import h.w.t;

public final class RomUtils {

    public static final RomUtils INSTANCE = new RomUtils();

    public final boolean isHuaweiOrHonor() {
        String brand = Build.BRAND;
        // A null brand gives false before either comparison runs.
        return (brand != null) && (t.b(brand, "huawei", true) || t.b(Build.BRAND, "honor", true));
    }

}
