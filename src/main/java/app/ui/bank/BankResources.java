/*
 * Maps a bank number string to an icon drawable, a background drawable and a display name. Each
 * mapping is its own string switch with a fallback value. All three tables list the same thirteen
 * codes, so a code added to only one table gets the fallback in the other two.
 */
package app.ui.bank;

import android.text.TextUtils;

import com.torsavio.module.uicomponent.R;

/**
 * 银行资源管理类
 * 用于统一管理不同银行的图标和背景资源
 */
public class BankResources {
    
    // 银行图标映射
    public static int getBankIcon(String bankNo, String bankName) {
        // 默认图标
        int defaultIcon = R.drawable.jt;
        
        // 根据银行编号选择图标
        switch (bankNo) {
            // A switch on a String calls hashCode on it, so a null bankNo throws
            // NullPointerException here instead of reaching the fallback.
            case "0301": // 交通银行
                return R.drawable.jt;
            case "0102": // 工商银行
                return R.drawable.gs;
            case "0103": // 农业银行
                return R.drawable.ny;
            case "0104": // 中国银行
                return R.drawable.zg;
            case "0105": // 建设银行
                return R.drawable.js;
            case "0100": // 邮政储蓄银行
                return R.drawable.yc;
            case "0302": // 中信银行
                return R.drawable.zx;
            case "0307": // 平安银行
                return R.drawable.pa;
            case "0308": // 招商银行
                return R.drawable.zs;
            case "0310": // 浦发银行
                return R.drawable.pf;
            case "0316": // 浙商银行
                return R.drawable.zheshang;
            case "0408": // 宁波银行
                return R.drawable.nb;
            case "0424": // 南京银行
                return R.drawable.nj;
        }
        
        // Any unlisted code falls back to the jt icon, which is also the icon returned for 0301.
        return defaultIcon;
    }
    
    // 银行背景映射
    public static int getBankBackground(String bankName, String bankCode) {
        // 默认背景
        int defaultBg = R.drawable.def_bg;
        
        // 根据银行编号选择背景
        switch (bankCode) {
            // The parameter order is name then code, the reverse of getBankIcon. A null bankCode
            // throws NullPointerException from this switch.
            case "0105": // 建设银行
                return R.drawable.js_bg;
            case "0310": // 浦发银行
                return R.drawable.pf_bg;
            case "0308": // 招商银行
                return R.drawable.zs_bg;
            case "0102": // 工商银行
                return R.drawable.gs_bg;
            case "0316": // 浙商银行
                return R.drawable.zheshang_bg;
            case "0408": // 宁波银行
                return R.drawable.nb_bg;
            case "0424": // 南京银行
                return R.drawable.nj_bg;
            case "0100": // 邮政储蓄银行
                return R.drawable.yc_bg;
            case "0307": // 平安银行
                return R.drawable.pa_bg;
            case "0301": // 交通银行
                return R.drawable.jt_bg;
            case "0302": // 中信银行
                return R.drawable.zx_bg;
            case "0103": // 农业银行
                return R.drawable.ny_bg;
            case "0104": // 中国银行
                return R.drawable.zg_bg;
        }
        
        // Unlisted codes get the generic def_bg drawable instead of a bank-specific one.
        return defaultBg;
    }
    
    // 获取银行名称（如果bankName为空）
    public static String getBankName(String bankNo, String bankName) {
        // A non-empty bankName always wins, so the code table is used only when the caller has no
        // name. TextUtils.isEmpty treats null and empty alike.
        if (!TextUtils.isEmpty(bankName)) {
            return bankName;
        }
        
        // This line is reached only with a null or empty bankName. A null bankNo then throws
        // NullPointerException from the switch.
        switch (bankNo) {
            case "0301": return "交通银行";
            case "0102": return "工商银行";
            case "0103": return "农业银行";
            case "0104": return "中国银行";
            case "0105": return "建设银行";
            case "0100": return "邮政储蓄银行";
            case "0302": return "中信银行";
            case "0307": return "平安银行";
            case "0308": return "招商银行";
            case "0310": return "浦发银行";
            case "0316": return "浙商银行";
            case "0408": return "宁波银行";
            case "0424": return "南京银行";
            // Unknown codes yield an empty string rather than null.
            default: return "";
        }
    }
}
