/*
 * Checks where the splash screen leads after its delay: welcome on first use, login when the app
 * was used without a token, and main when a silent login with the stored token succeeds. A token
 * that Backend does not know ends in a toast and the login screen.
 */
package com.prilania.houserent;

import android.app.Activity;

import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.login.StartActivity;
import com.prilania.houserent.modules.login.WelcomeActivity;
import com.prilania.houserent.modules.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AccountInfo account = AccountInfo.getInstance();

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /**
     * Launches the splash and returns it once its 2 s are over.
     */
    private Activity splash() throws Exception {
        Activity start = Screens.launchApp();
        assertEquals(StartActivity.class, start.getClass());
        // 1900 ms of looper time starts nothing yet, and 100 ms more, 2000 ms in all, must start
        // the next screen; peekNextStartedActivity leaves the intent in place for the test to
        // read.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(start).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return start;
    }

    @Test
    public void freshInstallShowsWelcomeAfterSplash() throws Exception {
        assertEquals(WelcomeActivity.class.getName(), Screens.started(splash()));
    }

    @Test
    public void usedAppWithoutTokenOpensLogin() throws Exception {
        // Marks the app as used, so the splash skips the welcome pages.
        account.saveIsFirstUse(false);
        Activity start = splash();
        assertEquals(LoginActivity.class.getName(), Screens.started(start));
        assertEquals(true, start.isFinishing());
    }

    @Test
    public void storedTokenLogsInSilentlyAndOpensMain() throws Exception {
        account.saveIsFirstUse(false);
        Screens.login(Screens.newPhone());
        String token = account.getToken();
        long memberId = account.getMemberId();
        Activity start = splash();
        // The silent login waits for an HTTP answer from another thread, so the looper runs until
        // the next screen is started.
        Screens.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Screens.started(start));
        // Backend hands out a new random token on every accepted session request but keeps the
        // member id, so the token must change and the id must not.
        assertNotEquals(token, account.getToken());
        assertEquals(memberId, account.getMemberId());
    }

    @Test
    public void refusedTokenToastsAndOpensLogin() throws Exception {
        account.saveIsFirstUse(false);
        Screens.login(Screens.newPhone());
        // Backend never issued this token, so its session check refuses it with the text the toast
        // shows below.
        account.saveToken("stolen");
        Activity start = splash();
        Screens.await(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), Screens.started(start));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
