package com.prilania.houserent.data;

import com.prilania.houserent.utils.SharedPrefsUtil;

/**
 * Eager singleton over SharedPrefsUtil. Nothing is cached here, so every getter reads the stored
 * value again.
 */
public class AccountInfo {

    private static AccountInfo instance = new AccountInfo();

    public static AccountInfo getInstance() {
        return instance;
    }

    private AccountInfo() {
    }

    public String getLoginPn() {
        // Returns "" when no phone number is saved.
        return SharedPrefsUtil.getInstance().getValue("login_pn", "");
    }

    public String getToken() {
        return SharedPrefsUtil.getInstance().getValue("token", "");
    }

    public long getUid() {
        // Returns 0 when no user id is saved.
        return SharedPrefsUtil.getInstance().getValue("user_id", 0L);
    }

    public void saveLoginPn(String pn) {
        SharedPrefsUtil.getInstance().putValue("login_pn", pn);
    }


    public void saveUid(long uid) {
        SharedPrefsUtil.getInstance().putValue("user_id", uid);
    }


    public void saveToken(String token) {
        SharedPrefsUtil.getInstance().putValue("token", token);
    }


    public void saveIsFirstUse(boolean val) {
        SharedPrefsUtil.getInstance().putValue("is_first_use", val);
    }

    public boolean isFirstUse() {
        // Stays true until saveIsFirstUse(false) is called.
        return SharedPrefsUtil.getInstance().getValue("is_first_use", true);
    }


    public void saveMemberId(long memberId) {
        SharedPrefsUtil.getInstance().putValue("memberId", memberId);
    }


    public long getMemberId() {
        // Returns 0 when none is saved. Requests that send memberId then send 0.
        return SharedPrefsUtil.getInstance().getValue("memberId", 0L);
    }


    /**
     * After removal the getter returns its default again.
     */
    public void deleteToken() {
        SharedPrefsUtil.getInstance().removeKey("token");
    }


    public void deleteMemberId() {
        SharedPrefsUtil.getInstance().removeKey("memberId");
    }

    public void deleteUid() {
        SharedPrefsUtil.getInstance().removeKey("user_id");
    }

    public void deleteLoginPn() {
        SharedPrefsUtil.getInstance().removeKey("login_pn");
    }

}
