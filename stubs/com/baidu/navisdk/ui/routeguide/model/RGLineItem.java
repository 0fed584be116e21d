// Stand-in for the Baidu navigation SDK (not served here): one lane of the lane display.
package com.baidu.navisdk.ui.routeguide.model;

public class RGLineItem {
    public int resId;
}
