/*
 * Robolectric tests of the login screen. Each test resets through Screens, keeping the returned
 * Backend to read the code issued for a phone, then launches LoginActivity and takes a new phone.
 * They cover get-code validation, the progress dialog and countdown, login with the issued or a
 * wrong code, the login button's enabling, and the agreement and browse links.
 */
package com.prilania.houserent;

import android.app.Dialog;
import android.widget.TextView;

import com.prilania.house_rent.R;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.main.MainActivity;
import com.prilania.houserent.modules.webview.WebViewActivity;
import com.prilania.houserent.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * AccountInfo is one shared instance; the tests read it after login to see what was stored.
     */
    private final AccountInfo account = AccountInfo.getInstance();
    private Backend backend;
    private LoginActivity login;
    private String phone;

    @Before
    public void setUp() throws Exception {
        backend = Screens.reset();
        login = Screens.launch(LoginActivity.class);
        phone = Screens.newPhone();
    }

    @Test
    public void getCodeNeedsAPhoneThenSendsItAndCountsDown() throws Exception {
        TextView getCode = login.findViewById(R.id.tv_get_verify_code);
        Screens.click(login, R.id.tv_get_verify_code);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // No dialog at all shows that the empty-phone check stopped the click before any request.
        assertNull(ShadowDialog.getLatestDialog());

        Screens.type(login, R.id.et_input_phone_nm, phone);
        getCode.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The dialog is checked right after the click, while the request is still pending.
        assertTrue(progress.isShowing());
        assertEquals("加载中...", ((TextView) progress.findViewById(R.id.progress_message)).getText().toString());
        Screens.await(() -> !progress.isShowing());
        // The issued code must be exactly six digits.
        assertTrue(backend.codeFor(phone).matches("\\d{6}"));
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().matches("\\d+s"));
        // Sixty seconds of idling the main looper run the countdown to its end, restoring the text
        // and enabled state.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void loginWithTheSentCodeStoresTheAccountAndOpensMain() throws Exception {
        Screens.type(login, R.id.et_input_phone_nm, phone);
        Screens.click(login, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        assertEquals(MainActivity.class.getName(), Screens.login(phone));
        assertEquals(phone, account.getLoginPn());
        assertNotEquals("", account.getToken());
        assertNotEquals(0, account.getUid());
        assertNotEquals(0, account.getMemberId());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        Screens.type(login, R.id.et_input_phone_nm, phone);
        Screens.click(login, R.id.tv_get_verify_code);
        Screens.await(() -> backend.codeFor(phone) != null);
        // The x prefix guarantees the typed code differs from the issued one.
        Screens.type(login, R.id.et_input_verify_code, "x" + backend.codeFor(phone));
        Screens.click(login, R.id.btn_login);
        Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        // An empty token shows that the refused login stored nothing.
        assertEquals("", account.getToken());
    }

    @Test
    public void loginIsEnabledOnlyWhileBothFieldsHoldText() {
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        Screens.type(login, R.id.et_input_phone_nm, phone);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        Screens.type(login, R.id.et_input_verify_code, "123456");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        // A single space also disables the button, so blank text counts as empty.
        Screens.type(login, R.id.et_input_phone_nm, " ");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void agreementOpensItsPageAndJustBrowseOpensMain() {
        Screens.click(login, R.id.tv_regist_agreement);
        // The started screen is only inspected through its intent, whose URL extra must name the
        // agreement page.
        assertEquals("https://rental.example/user/service/protocal",
                shadowOf(login).getNextStartedActivity().getStringExtra("URL"));
        Screens.click(login, R.id.tv_just_scan);
        assertEquals(MainActivity.class.getName(), Screens.started(login));
        // Browsing opens the main screen but leaves the login screen unfinished.
        assertFalse(login.isFinishing());
    }
}
