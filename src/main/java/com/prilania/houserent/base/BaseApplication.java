/*
 * Stores the running Application in a static field during onCreate so getInstance can return it
 * anywhere; it returns null before then.
 */
package com.prilania.houserent.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static BaseApplication ourInstance;

    public static synchronized BaseApplication getInstance() {
        return ourInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ourInstance = this;
    }

}
