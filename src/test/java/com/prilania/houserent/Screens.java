package com.prilania.houserent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.house_rent.R;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.stub.Backend;
import com.prilania.houserent.utils.SharedPrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for tests and the start command: a fresh app state, activities launched as
 * Android launches them, and the backend stand-in running on this machine.
 */
public final class Screens {

    /**
     * Robolectric keeps the app's singletons between tests: the event bus and the preferences'
     * context start anew, as in a freshly started app.
     */
    public static Backend reset() throws Exception {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setField(SharedPrefsUtil.getInstance(), "mContext", RuntimeEnvironment.getApplication());
        return Backend.get();
    }

    /**
     * Launches the activity that the manifest names as the launcher, as Android does.
     */
    @SuppressWarnings("unchecked")
    public static Activity launchApp() throws Exception {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Launches the activity that the given one started last, as Android would.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null
                : launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * Runs the main looper until the condition holds, while the stand-in answers on its threads.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in 5 s");
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A tap, then the main looper runs, which also lets ButterKnife take the next tap.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * The class name of the activity that the given one started last.
     */
    public static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * A phone number that no other test has used with the stand-in.
     */
    public static String newPhone() {
        return String.valueOf(13800000000L + phones++);
    }

    private static long phones = System.nanoTime() % 1000000;

    /**
     * Logs in on the login screen with the code that the stand-in sent; returns the screen that
     * login opened.
     */
    public static String login(String phone) throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_input_phone_nm, phone);
        click(login, R.id.tv_get_verify_code);
        await(() -> Backend.get().codeFor(phone) != null && !login.findViewById(R.id.tv_get_verify_code).isEnabled());
        type(login, R.id.et_input_verify_code, Backend.get().codeFor(phone));
        click(login, R.id.btn_login);
        await(login::isFinishing);
        return started(login);
    }
}
