/*
 * Checks the system settings screen: its title, the app version, the about page it opens and the
 * back arrows. It also checks that logout wipes the stored account and sends the user to login.
 */
package com.prilania.houserent;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilania.house_rent.R;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.main.AboutAppActivity;
import com.prilania.houserent.modules.main.SystemSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The shared AccountInfo singleton, read after logout to see what it left behind.
     */
    private final AccountInfo account = AccountInfo.getInstance();

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowsVersionOpensAboutAndCloses() throws Exception {
        SystemSettingActivity settings = Screens.launch(SystemSettingActivity.class);
        assertEquals("系统设置", text(settings, R.id.title_bar_name));
        assertEquals("v1.0.2", text(settings, R.id.tv_app_version));
        assertNotNull(((ImageView) settings.findViewById(R.id.title_bar_back_arrow)).getDrawable());
        Screens.click(settings, R.id.rl_about_us);
        // follow launches the activity that the about row started, so the about screen is a
        // running activity and not just an intent.
        Activity about = Screens.follow(settings);
        assertTrue(about instanceof AboutAppActivity);
        assertEquals("关于我们", text(about, R.id.title_bar_name));
        assertEquals("v1.0.2", text(about, R.id.tv_app_version));
        Screens.click(about, R.id.title_bar_back_arrow);
        assertTrue(about.isFinishing());
        Screens.click(settings, R.id.title_bar_back_arrow);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logoutRemovesTheAccountAndOpensLogin() throws Exception {
        // A phone that no earlier test has used gives a new account on Backend, so there is a
        // token and there are ids for logout to clear.
        Screens.login(Screens.newPhone());
        SystemSettingActivity settings = Screens.launch(SystemSettingActivity.class);
        Screens.click(settings, R.id.btn_logout);
        // After logout the token reads as an empty string and both ids read as 0.
        assertEquals("", account.getToken());
        assertEquals(0, account.getMemberId());
        assertEquals(0, account.getUid());
        assertEquals(LoginActivity.class.getName(), Screens.started(settings));
        assertTrue(settings.isFinishing());
    }
}
