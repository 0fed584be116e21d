/*
 * Styles an Activity's status and navigation bars: it sets bar colors, chooses dark or light icons
 * through the LIGHT_*_BAR system UI flags, sets layout flags, and measures both bars in pixels.
 * Each styling method branches on API level: O and above can set both icon styles, Marshmallow
 * only the status icons, and Lollipop only colors and translucency. The auto variants classify
 * colors with isDarkColor to pick the icon style. Below Marshmallow, a light status color is
 * replaced by toDarkColor. Callers use the shared INSTANCE, and no state is kept between calls.
 */
package app.ui.bank;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public final class StatusBarUtil {
    
    /**
     * darkStatusBar means the bar color itself is dark. LIGHT_STATUS_BAR, which makes the system
     * draw dark icons, is added only when it is false.
     */
    public final void applyStatusBarColor(Activity activity, boolean darkStatusBar, int statusBarColor) {
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            
            // 设置状态栏颜色和样式
            View decorView = window.getDecorView();
            // Existing flags are read and ORed into, so unrelated flags survive. This method never
            // clears LIGHT_STATUS_BAR, so a later call with darkStatusBar true leaves it set.
            int flags = decorView.getSystemUiVisibility();
            
            // 浅色背景使用深色状态栏图标
            if (!darkStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            
            decorView.setSystemUiVisibility(flags);
            window.setStatusBarColor(statusBarColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            
            // 设置状态栏颜色和样式
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            
            if (!darkStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            
            decorView.setSystemUiVisibility(flags);
            window.setStatusBarColor(statusBarColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 6.0 以下无法使用深色状态栏图标，浅色背景改用加深后的颜色
            Window window = activity.getWindow();
            
            // For example, 0xFF202020 is kept as is, while white goes through toDarkColor.
            if (isDarkColor(statusBarColor)) {
                window.setStatusBarColor(statusBarColor);
            } else {
                window.setStatusBarColor(toDarkColor(statusBarColor));
            }
        }
    }
    
    public final int toDarkColor(int color) {
        // 将颜色转换为更暗的颜色
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scaling the value component by zero sets brightness to zero, so every input comes back
        // as opaque black: white 0xFFFFFFFF becomes 0xFF000000.
        hsv[2] *= 0.0f; // 降低亮度
        return Color.HSVToColor(hsv);
    }
    
    public final void setStatusBarColor(Activity activity, int color) {
        // 根据颜色自动调整状态栏样式
        boolean isDarkBackground = isDarkColor(color);
        // A dark color maps to darkStatusBar true, so no LIGHT_STATUS_BAR flag is added and the
        // icons stay light.
        applyStatusBarColor(activity, isDarkBackground, color);
    }
    
    public final boolean isDarkColor(int color) {
        // 计算颜色深度
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) +
                0.114 * Color.blue(color)) / 255;
        // The score is weighted luma (0.299R + 0.587G + 0.114B) divided by 255, then inverted.
        // Gray 127 scores about 0.502 and counts as dark, gray 128 scores about 0.498 and counts
        // as light, and pure red scores about 0.70, so it is dark.
        return darkness >= 0.5;
    }
    
    /**
     * On O and above, light false adds LIGHT_STATUS_BAR and isBackIcon false adds
     * LIGHT_NAVIGATION_BAR. Passing true leaves the matching flag as it was.
     */
    public final void setLightStatusBarMode(Activity activity, boolean light, boolean isBackIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, so content
            // draws under the bars.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decor = window.getDecorView();
            int ui = decor.getSystemUiVisibility();
            if (!light) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            
            if (!isBackIcon) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decor.setSystemUiVisibility(ui);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // LIGHT_NAVIGATION_BAR requires API 26, so on Marshmallow the navigation bar is made
            // translucent and isBackIcon has no effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            Window window = activity.getWindow();
            View decor = window.getDecorView();
            int ui = decor.getSystemUiVisibility();
            if (!light) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Lollipop has no light-icon flag, so the status bar is made translucent and
            // transparent, and light has no effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
    
    public final int getNavigationBarHeight(Activity activity) {
        // 获取底部导航栏高度
        Resources resources = activity.getResources();
        // getIdentifier returns 0 when the framework has no dimen by that name. The check below
        // treats 0 as no height.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0 && hasNavigationBar(activity)) {
            return resources.getDimensionPixelSize(resourceId);
        }
        // The method returns 0 whenever no bar is detected, even if the dimen exists.
        return 0;
    }
    
    public final boolean hasNavigationBar(Activity activity) {
        // 判断是否有底部导航栏
        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // getRealMetrics measures the whole display, while getMetrics measures only the area given
        // to the app. System decorations account for the difference.
        d.getRealMetrics(realDisplayMetrics);
        
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        
        // A gap on either axis counts, which covers side-mounted bars in landscape. For example, a
        // 1080x2400 display reporting 1080x2274 usable has a 126px gap, so the method returns
        // true.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }
    
    public final void setNavigationBarColorAuto(Activity activity, int color) {
        // 自动调整导航栏颜色和样式
        boolean isDarkNavBar = isDarkColor(color);
        // This takes effect only on O and above, because setNavigationBarStyle does nothing
        // earlier.
        setNavigationBarStyle(activity, isDarkNavBar, color);
    }
    
    public final void setNavigationBarStyle(Activity activity, boolean dark, int color) {
        // Below O, neither the flag nor the navigation color is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            
            if (!dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            
            decorView.setSystemUiVisibility(flags);
            window.setNavigationBarColor(color);
        }
    }
    
    /**
     * Each dark* flag says that its bar's color is dark. When a flag is false, the matching
     * LIGHT_* flag is added so the system draws dark icons.
     */
    public final void setBarsStyle(
            Activity activity, 
            boolean darkStatusBar, 
            int statusBarColor, 
            boolean darkNavigationBar, 
            int navigationBarColor) {
            
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setStatusBarColor has no visible effect while FLAG_TRANSLUCENT_STATUS is set, so
            // that flag is cleared first.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            
            if (!darkStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            
            if (!darkNavigationBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            
            decorView.setSystemUiVisibility(flags);
            window.setNavigationBarColor(navigationBarColor);
            window.setStatusBarColor(statusBarColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The status bar is handled as on O, but navigationBarColor and darkNavigationBar are
            // not applied.
            activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            
            if (!darkStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            
            decorView.setSystemUiVisibility(flags);
            window.setStatusBarColor(statusBarColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                
            // As in applyStatusBarColor, only light colors are replaced with toDarkColor, which
            // yields black.
            if (isDarkColor(statusBarColor)) {
                activity.getWindow().setStatusBarColor(statusBarColor);
            } else {
                activity.getWindow().setStatusBarColor(toDarkColor(statusBarColor));
            }
        }
    }
    
    public final void setBarColorsAuto(Activity activity, int statusBarColor, int navigationBarColor) {
        // 自动调整状态栏和导航栏颜色及样式
        boolean isDarkStatusBar = isDarkColor(statusBarColor);
        boolean isDarkNavigationBar = isDarkColor(navigationBarColor);
        // The two colors are classified separately. For example, a white status bar over a black
        // navigation bar gets dark status icons and light navigation icons.
        setBarsStyle(activity, isDarkStatusBar, statusBarColor, isDarkNavigationBar, navigationBarColor);
    }

    public final int getStatusBarHeight(Context context) {
        // 获取状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The value is in pixels for the current density.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public final void setStatusAndNavBarColor(Activity activity, int backgroundRes, int navigationBarColor) {
        // 状态栏透明，窗口背景使用指定资源，同时设置导航栏颜色
        applyTranslucentBars(activity, true, backgroundRes, 0, navigationBarColor);
    }

    public final void setBarColors(Activity activity, int statusBarColor, int navigationBarColor) {
        // 同时设置状态栏和导航栏颜色，状态栏不透明
        applyTranslucentBars(activity, false, 0, statusBarColor, navigationBarColor);
    }

    public final void applyTranslucentBars(
            Activity activity,
            boolean transparent,
            int backgroundColor,
            int statusBarColor,
            int navigationBarColor) {
            
        // Both colors are classified once, from the raw values, before any darkening happens in
        // the branches below.
        boolean isDarkStatusBar = isDarkColor(statusBarColor);
        boolean isDarkNavigationBar = isDarkColor(navigationBarColor);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Adding DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing TRANSLUCENT_STATUS is what lets the
            // window paint its own bar colors.
            activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                
            activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            
            if (!isDarkStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            
            if (!isDarkNavigationBar) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                // Unlike the status flag, the navigation flag is cleared for a dark color, so this
                // call can switch navigation icons back to light.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            
            if (transparent) {
                window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
                // The transparent status bar lets the window background show through. The argument
                // must be a drawable or color resource ID, not a color value.
                activity.getWindow().setBackgroundDrawableResource(backgroundColor);
            } else {
                window.setStatusBarColor(statusBarColor);
            }
            
            decorView.setSystemUiVisibility(flags);
            window.setNavigationBarColor(navigationBarColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                
            activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                
            if (!isDarkStatusBar) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // This replaces all system UI flags with LIGHT_STATUS_BAR alone instead of adding
                // to them. With a dark status color, the flags are left as they were.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            
            if (transparent) {
                Window window = activity.getWindow();
                window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
                activity.getWindow().setBackgroundDrawableResource(backgroundColor);
            } else {
                Window window = activity.getWindow();
                window.setStatusBarColor(statusBarColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                
            activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                
            if (transparent) {
                Window window = activity.getWindow();
                window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
                activity.getWindow().setBackgroundDrawableResource(backgroundColor);
            } else {
                Window window = activity.getWindow();
                // Unlike the other Lollipop paths, the opaque color always goes through
                // toDarkColor, even when it is already dark, so the bar ends up black.
                window.setStatusBarColor(toDarkColor(statusBarColor));
            }
        }
    }
    
    /**
     * 单例模式
     */
    public static final StatusBarUtil INSTANCE = new StatusBarUtil();
}
