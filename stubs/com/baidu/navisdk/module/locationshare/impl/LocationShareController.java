// Stand-in for the Baidu navigation SDK (not served here): only what the SDK helper copies in src/main/java call.
package com.baidu.navisdk.module.locationshare.impl;

import com.baidu.navisdk.module.locationshare.view.MemberListView;

public class LocationShareController {
    private final MemberListView memberListView;
    private String currentPage = "";
    private int invites;

    public LocationShareController(MemberListView memberListView) {
        this.memberListView = memberListView;
    }

    public void onInviteShared() {
        invites++;
    }

    public int getInviteCount() {
        return invites;
    }

    public MemberListView getMemberListView() {
        return memberListView;
    }

    public void switchPage(String from, String to) {
        currentPage = to;
    }

    public String getCurrentPage() {
        return currentPage;
    }
}
