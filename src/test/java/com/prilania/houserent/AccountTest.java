/*
 * Robolectric tests that drive the certification, card binding and personal screens through
 * Screens. Each test starts after a reset and a login with a new phone. Tests type into fields and
 * click, then wait for a screen to finish, a dialog to close or a text to fill before checking
 * toasts and views. certify and personalPage are shared steps that leave the app in a known state
 * for the checks that follow.
 */
package com.prilania.houserent;

import android.app.Activity;
import android.widget.TextView;

import com.prilania.house_rent.R;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.modules.authentication.BindCardActivity;
import com.prilania.houserent.modules.authentication.RealNameActivity;
import com.prilania.houserent.modules.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Real-name authentication, card binding and the personal page, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String NAME = "张三";
    private static final String ID = "110101199001011234";
    private String phone;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        // The phone is set anew before each test and logged in at once, and personalPage later
        // expects it as the shown name.
        phone = Screens.newPhone();
        Screens.login(phone);
    }

    private static void awaitAnswer() throws Exception {
        // Requires that a dialog has already been shown, or getLatestDialog is null. Its closing
        // marks that the request's answer has been handled.
        Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Certifies on the real-name screen; returns the bind card screen that it opened.
     */
    private static BindCardActivity certify() throws Exception {
        RealNameActivity realName = Screens.launch(RealNameActivity.class);
        Screens.type(realName, R.id.et_input_name, NAME);
        Screens.type(realName, R.id.et_input_idcard_nm, ID);
        Screens.click(realName, R.id.btn_next);
        // The real-name screen finishing is the sign of success; the toast and the screen it
        // started are checked after.
        Screens.await(realName::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        BindCardActivity bindCard = (BindCardActivity) Screens.follow(realName);
        // The bind card screen fills tv_name only after its own request, so this wait keeps
        // callers from reading an empty field.
        Screens.await(() -> ((TextView) bindCard.findViewById(R.id.tv_name)).length() > 0);
        return bindCard;
    }

    /**
     * The personal tab, once the user detail has come.
     */
    private static MainActivity personalPage() throws Exception {
        MainActivity main = Screens.launch(MainActivity.class);
        Screens.click(main, R.id.tab_personal);
        Screens.await(() -> text(main, R.id.tv_realname_status2).length() > 0);
        return main;
    }

    private static TextView text(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void realNameNeedsBothFieldsThenCertifiesAndOpensBindCard() throws Exception {
        RealNameActivity realName = Screens.launch(RealNameActivity.class);
        assertFalse(realName.findViewById(R.id.btn_next).isEnabled());
        Screens.type(realName, R.id.et_input_idcard_nm, ID);
        assertFalse(realName.findViewById(R.id.btn_next).isEnabled());
        // The button stays disabled until both fields hold text, so it is forced on to reach the
        // empty-name check in the click path.
        realName.findViewById(R.id.btn_next).setEnabled(true);
        Screens.click(realName, R.id.btn_next);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        Screens.type(realName, R.id.et_input_name, NAME);
        // With a name present and the number cleared, the click reaches the second validation
        // message.
        Screens.type(realName, R.id.et_input_idcard_nm, "");
        Screens.click(realName, R.id.btn_next);
        assertEquals("省份证号码", ShadowToast.getTextOfLatestToast());

        // certify checks the toast and the opened screen; here the bind card screen must show the
        // certified name.
        assertEquals(NAME, text(certify(), R.id.tv_name).getText().toString());
    }

    @Test
    public void certificationOfAnotherMemberIsRefused() throws Exception {
        // Adding 1000 to the stored member id makes the request name a member other than the
        // logged-in one.
        AccountInfo.getInstance().saveMemberId(AccountInfo.getInstance().getMemberId() + 1000);
        RealNameActivity realName = Screens.launch(RealNameActivity.class);
        Screens.type(realName, R.id.et_input_name, NAME);
        Screens.type(realName, R.id.et_input_idcard_nm, ID);
        Screens.click(realName, R.id.btn_next);
        awaitAnswer();
        // A refused certification leaves the real-name screen open.
        assertFalse(realName.isFinishing());
    }

    @Test
    public void bindCardBindsTheCardOfTheCertifiedName() throws Exception {
        BindCardActivity bindCard = certify();
        // Clicking before any card number is typed gives the empty-card toast, and the screen does
        // not finish.
        Screens.click(bindCard, R.id.btn_next);
        assertEquals("请输入银行卡", ShadowToast.getTextOfLatestToast());
        Screens.type(bindCard, R.id.et_input_cardnm, "6222020000000001");
        Screens.click(bindCard, R.id.btn_next);
        Screens.await(bindCard::isFinishing);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindCardBeforeCertificationIsRefusedWithTheServersMessage() throws Exception {
        // Without certify, the bind card screen's first request fails, and the server's message
        // appears as the toast.
        BindCardActivity bindCard = Screens.launch(BindCardActivity.class);
        awaitAnswer();
        assertEquals("未实名认证", ShadowToast.getTextOfLatestToast());
        Screens.type(bindCard, R.id.et_input_cardnm, "6222020000000001");
        Screens.click(bindCard, R.id.btn_next);
        awaitAnswer();
        assertEquals("持卡人信息与实名认证不符", ShadowToast.getTextOfLatestToast());
        // A refused binding keeps the screen open, unlike the success case, which waits for
        // finishing.
        assertFalse(bindCard.isFinishing());
    }

    @Test
    public void personalPageShowsCertificationAndCard() throws Exception {
        MainActivity main = personalPage();
        // Before certification the name field shows the login phone.
        assertEquals(phone, text(main, R.id.tv_name).getText().toString());
        assertEquals("未认证", text(main, R.id.tv_realname_status2).getText().toString());
        assertEquals("添加账户", text(main, R.id.tv_account).getText().toString());
        Screens.click(main, R.id.rl_account);
        // Uncertified, the account row leads to the real-name screen rather than to card binding.
        assertEquals(RealNameActivity.class.getName(), Screens.started(main));

        BindCardActivity bindCard = certify();
        Screens.type(bindCard, R.id.et_input_cardnm, "6222020000000001");
        Screens.click(bindCard, R.id.btn_next);
        Screens.await(bindCard::isFinishing);
        // The personal page is launched again so it fetches the detail after certification and
        // binding.
        main = personalPage();
        assertEquals(NAME, text(main, R.id.tv_name).getText().toString());
        assertEquals("已认证", text(main, R.id.tv_realname_status2).getText().toString());
        assertEquals("6222020000000001", text(main, R.id.tv_account).getText().toString());
        Screens.click(main, R.id.rl_account);
        assertEquals(BindCardActivity.class.getName(), Screens.started(main));
        Screens.click(main, R.id.rl_realName);
        // Once certified, the real-name row starts no screen at all.
        assertEquals(null, Screens.started(main));
    }
}
