// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.module.locationshare.model;

import android.graphics.drawable.BitmapDrawable;

public class MemberInfo implements Comparable<MemberInfo> {
    private String id;
    private String name;
    private String headUrl;
    private BitmapDrawable headDrawable;
    private boolean offline;
    private boolean inactive;
    private boolean selected;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getHeadUrl() { return headUrl; }
    public void setHeadUrl(String headUrl) { this.headUrl = headUrl; }
    public BitmapDrawable getHeadDrawable() { return headDrawable; }
    public void setHeadDrawable(BitmapDrawable headDrawable) { this.headDrawable = headDrawable; }
    public boolean isOffline() { return offline; }
    public void setOffline(boolean offline) { this.offline = offline; }
    public boolean isInactive() { return inactive; }
    public void setInactive(boolean inactive) { this.inactive = inactive; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    /** Sorted by name when no pinyin decides. */
    public String getSortKey() {
        return name != null ? name : "";
    }

    @Override
    public int compareTo(MemberInfo other) {
        return getSortKey().compareTo(other.getSortKey());
    }
}
