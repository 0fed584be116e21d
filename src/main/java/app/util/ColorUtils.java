/*
 * Color helpers that decide whether a color counts as dark by weighted brightness and convert a
 * color to a "#rrggbb" hex string. Both ignore the alpha channel.
 */
package app.util;

import android.graphics.Color;

public final class ColorUtils {

    public static final ColorUtils INSTANCE = new ColorUtils();

    /**
     * 判断颜色是否为偏深色
     *
     * @return true --偏深色； false --偏亮色
     */
    public final boolean isDarkColor(int color) {
        // Rec. 601 luma weights. Pure red gives 1 - 0.299 = 0.701, so it is dark. Pure green gives
        // 0.413, and mid gray 128 gives about 0.498, so both count as light.
        double darkness =
                1 - (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114) / 255;
        return darkness >= 0.5;
    }

    public final String toHexColor(int color) {

        String red = Integer.toHexString(Color.red(color));
        String green = Integer.toHexString(Color.green(color));
        String blue = Integer.toHexString(Color.blue(color));

        StringBuilder builder = new StringBuilder("#");
        // Pads single hex digits to two, so 0x0A0B0C becomes "#0a0b0c" in lowercase.
        if (red.length() == 1) {
            builder.append("0");
        }
        builder.append(red);
        if (green.length() == 1) {
            builder.append("0");
        }
        builder.append(green);
        if (blue.length() == 1) {
            builder.append("0");
        }
        builder.append(blue);

        String colorStr = builder.toString();


        return colorStr;
    }

}
