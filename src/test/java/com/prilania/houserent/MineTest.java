/*
 * Checks the personal tab of MainActivity with a saved phone number but no token. setUp stores the
 * number, launches the main screen, opens the personal tab and waits for its dialog to close, so
 * each test starts on that tab.
 */
package com.prilania.houserent;

import android.content.Intent;
import android.widget.TextView;

import com.prilania.house_rent.R;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.modules.authentication.RealNameActivity;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.main.MainActivity;
import com.prilania.houserent.modules.main.SystemSettingActivity;
import com.prilania.houserent.modules.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        // Only the phone is saved, which leaves the account without a token.
        AccountInfo.getInstance().saveLoginPn("13812345678");
        main = Screens.launch(MainActivity.class);
        Screens.click(main, R.id.tab_personal);
        Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutTokenTheNameAsksForLoginAndThePhoneIsFormatted() {
        // The eleven digits are shown in groups of three, four and four, separated by spaces.
        assertEquals("138 1234 5678", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        // Without a token the name row shows the login prompt, and tapping it starts
        // LoginActivity.
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        Screens.click(main, R.id.tv_name);
        assertEquals(LoginActivity.class.getName(), Screens.started(main));
    }

    @Test
    public void rowsOpenTheirScreens() {
        Screens.click(main, R.id.rl_realName);
        assertEquals(RealNameActivity.class.getName(), Screens.started(main));
        // rows and urls are matched by index, so the two arrays must keep the same order and
        // length.
        int[] rows = {R.id.rl_contract_manage, R.id.rl_lock_setting, R.id.rl_bill_manage};
        String[] urls = {"https://rent.example/contract-manage", "https://rent.example/smart-lock/apartments",
                "https://rent.example/bill-management"};
        for (int i = 0; i < rows.length; i++) {
            Screens.click(main, rows[i]);
            // getNextStartedActivity takes the intent off Robolectric's list, so each pass checks
            // only the intent its own tap started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("URL"));
        }
        Screens.click(main, R.id.rl_system_manage);
        assertEquals(SystemSettingActivity.class.getName(), Screens.started(main));
    }
}
