package com.prilanor.android.account.bean;

import com.prilanor.android.common.bean.InvitePopupBean;

/**
 * Reply of the phone-code and WeChat logins: the session's user id and token, the pending-logoff
 * state with its notice, and the invite popup to show after login.
 */
public final class LoginBean {
    private String userId = "";
    private String token = "";
    private boolean isLogoff;
    private String logoffInfo = "";
    private InvitePopupBean invitePopup;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public boolean isLogoff() {
        return isLogoff;
    }

    public String getLogoffInfo() {
        return logoffInfo;
    }

    public InvitePopupBean getInvitePopup() {
        return invitePopup;
    }

    @Override
    public String toString() {
        return "LoginBean(userId=" + userId + ", isLogoff=" + isLogoff + ")";
    }
}
