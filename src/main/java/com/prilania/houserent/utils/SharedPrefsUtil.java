/*
 * Wraps one private SharedPreferences file ("app_data") behind an eagerly created singleton with
 * typed put and get overloads. Each put opens a fresh editor, writes one key and commits it before
 * returning, so writes are never batched. Reads fetch the preferences object again on every call.
 * The public constants are the keys other code passes in.
 */
package com.prilania.houserent.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prilania.houserent.base.BaseApplication;

import java.util.Set;

public class SharedPrefsUtil {
    //数据保存文件名
    private static final String SHAREPREFSNAME = "app_data";
    /**
     * 存放是否第一次使用app的key
     */
    public static final String ISFIRSTUSE = "is_first_use";

    /**
     * 存放登录用户uid的key
     */
    public static final String UID = "user_id";

    public static final String IS_FIRST_WITHDRAW = "is_first_withdraw";

    /**
     * 存放登录用户cookie的key
     */
    public static final String COOKIE = "cookie";

    /**
     * Created when the class loads, so the constructor's application lookup runs at first use of
     * SharedPrefsUtil.
     */
    private static SharedPrefsUtil ourInstance = new SharedPrefsUtil();

    public static final String LOGINPN = "login_pn";

    public static final String EXPERIENCELOGIN ="experience_login";

    /**
     * login token
     */
    public static final String TOKEN = "token";
    /**
     * 门店id
     */
    public static final String STOREID = "storeId";
    /**
     * 当前登录角色的roleid
     */
    public static final String ROLEID = "roleId";
    /**
     * 当前登录角色的member id
     */
    public static final String MEMBERID = "memberId";
    /**
     * Context used by every put, get and removeKey; deletePref instead uses the context it is
     * given.
     */
    Context mContext;

    public static SharedPrefsUtil getInstance() {
        return ourInstance;
    }

    private SharedPrefsUtil() {
        // Captures whatever BaseApplication.getInstance() returns at class load; if that is null,
        // every later put or get fails.
        mContext = BaseApplication.getInstance();
    }

    /**
     * commit() writes synchronously on the calling thread; its boolean success result is dropped.
     */
    public void putValue(String key, int value) {
        SharedPreferences.Editor sp = getEditor(mContext);
        sp.putInt(key, value);
        sp.commit();
    }

    public void putValue(String key, boolean value) {
        SharedPreferences.Editor sp = getEditor(mContext);
        sp.putBoolean(key, value);
        sp.commit();
    }

    public void putValue(String key, String value) {
        SharedPreferences.Editor sp = getEditor(mContext);
        sp.putString(key, value);
        sp.commit();
    }

    public void putValue(String key, float value) {
        SharedPreferences.Editor sp = getEditor(mContext);
        sp.putFloat(key, value);
        sp.commit();
    }

    public void putValue(String key, long value) {
        SharedPreferences.Editor sp = getEditor(mContext);
        sp.putLong(key, value);
        sp.commit();
    }

    /**
     * Passing a null literal to putValue does not compile, because it matches both the String and
     * Set overloads.
     */
    public void putValue(String key, Set<String> value) {
        SharedPreferences.Editor sp = getEditor(mContext);
        sp.putStringSet(key, value);
        sp.commit();
    }

    /**
     * If the key was stored with a different type, SharedPreferences throws ClassCastException
     * rather than returning defValue; for example, an int read of a key saved as a String throws.
     */
    public int getValue(String key, int defValue) {
        SharedPreferences sp = getSharedPreferences(mContext);
        return sp.getInt(key, defValue);
    }

    public boolean getValue(String key, boolean defValue) {
        SharedPreferences sp = getSharedPreferences(mContext);
        return sp.getBoolean(key, defValue);
    }

    public String getValue(String key, String defValue) {
        SharedPreferences sp = getSharedPreferences(mContext);
        return sp.getString(key, defValue);
    }

    public float getValue(String key, float defValue) {
        SharedPreferences sp = getSharedPreferences(mContext);
        return sp.getFloat(key, defValue);
    }

    public long getValue(String key, long defValue) {
        SharedPreferences sp = getSharedPreferences(mContext);
        return sp.getLong(key, defValue);
    }

    /**
     * The returned set comes straight from SharedPreferences; callers should copy it before
     * changing it.
     */
    public Set<String> getValue(String key, Set<String> defValue) {
        SharedPreferences sp = getSharedPreferences(mContext);
        return sp.getStringSet(key, defValue);
    }

    private SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    private SharedPreferences getSharedPreferences(Context context) {
        // Every helper resolves the same file name and MODE_PRIVATE, so all keys live in one file
        // visible only to this app.
        return context.getSharedPreferences(SHAREPREFSNAME, Context.MODE_PRIVATE);
    }

    /**
     * 删除所有存储的信息
     */
    public void deletePref(Context context) {
        // Clears every key in the file, including login and first-use flags, not just the keys
        // declared here.
        SharedPreferences.Editor editor = getEditor(context);
        editor.clear();
        editor.commit();

    }

    public void removeKey(String key){
        SharedPreferences.Editor editor = getEditor(mContext);
        editor.remove(key);
        editor.commit();
    }

}
