/*
 * Holds login session values (phone number, token, user id, member id and the first-use flag) by
 * reading and writing them straight through SharedPrefsUtil, with nothing cached in this object.
 * Missing keys fall back to an empty string, 0 or true. HttpApi reads the member id from here at
 * call time for its member-scoped requests.
 */
package com.prilania.houserent.data;

import com.prilania.houserent.utils.SharedPrefsUtil;

public class AccountInfo {

    private static AccountInfo instance = new AccountInfo();

    public static AccountInfo getInstance() {
        return instance;
    }

    private AccountInfo() {
    }

    public String getLoginPn() {
        return SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LOGINPN, "");
    }

    public String getToken() {
        return SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.TOKEN, "");
    }

    public long getUid() {
        // Returns 0 when no uid is saved, so callers can't tell a saved 0 from a missing value.
        return SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.UID, 0L);
    }

    public void saveLoginPn(String pn) {
        SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.LOGINPN, pn);
    }


    public void saveUid(long uid) {
        SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.UID, uid);
    }


    public void saveToken(String token) {
        SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.TOKEN, token);
    }


    public void saveIsFirstUse(boolean val) {
        SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.ISFIRSTUSE, val);
    }

    public boolean isFirstUse() {
        // Defaults to true, so it reports first use until saveIsFirstUse(false) is stored.
        return SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.ISFIRSTUSE, true);
    }


    public void saveMemberId(long memberId) {
        SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.MEMBERID, memberId);
    }


    public long getMemberId() {
        return SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.MEMBERID, 0L);
    }


    public void deleteToken() {
        SharedPrefsUtil.getInstance().removeKey(SharedPrefsUtil.TOKEN);
    }


    public void deleteMemberId() {
        SharedPrefsUtil.getInstance().removeKey(SharedPrefsUtil.MEMBERID);
    }

    public void deleteUid() {
        SharedPrefsUtil.getInstance().removeKey(SharedPrefsUtil.UID);
    }

    public void deleteLoginPn() {
        SharedPrefsUtil.getInstance().removeKey(SharedPrefsUtil.LOGINPN);
    }

}
