// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.module.locationshare.model;

import java.util.ArrayList;

public final class LocationShareManager {
    private static final LocationShareManager INSTANCE = new LocationShareManager();
    private static String selfId = "";
    private final ArrayList<MemberInfo> members = new ArrayList<>();
    private String groupId = "";
    private String captainId = "";
    private String roleType = "0";
    private int maxMemberCount = 10;

    public static LocationShareManager getInstance() {
        return INSTANCE;
    }

    public static boolean isSelf(String id) {
        return id != null && id.equals(selfId);
    }

    public static void setSelfId(String id) {
        selfId = id;
    }

    public ArrayList<MemberInfo> getMemberList() { return members; }
    public int getMaxMemberCount() { return maxMemberCount; }
    public void setMaxMemberCount(int count) { maxMemberCount = count; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getCaptainId() { return captainId; }
    public void setCaptainId(String captainId) { this.captainId = captainId; }
    /** "1" for the captain, "0" for a member. */
    public String getRoleType() { return roleType; }
    public void setRoleType(String roleType) { this.roleType = roleType; }
}
