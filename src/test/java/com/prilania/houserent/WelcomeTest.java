/*
 * Checks the two welcome pages: the next button shows only on the last page and the page indicator
 * only on the first. Tapping next opens login, closes the welcome screen and clears the first-use
 * flag.
 */
package com.prilania.houserent;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.prilania.house_rent.R;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.login.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void lastPageShowsNextWhichOpensLoginAndMarksTheAppUsed() {
        WelcomeActivity welcome = Screens.launch(WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.vp_welcome);
        View next = welcome.findViewById(R.id.btn_next);
        View indicator = welcome.findViewById(R.id.iv_indicator);
        assertEquals(2, pager.getAdapter().getCount());

        // Switching pages toggles both views at once: the button shows on page 1 and the indicator
        // on page 0.
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.GONE, indicator.getVisibility());
        pager.setCurrentItem(0);
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, indicator.getVisibility());

        // Goes back to the last page, where next is visible, before tapping it.
        pager.setCurrentItem(1);
        Screens.click(welcome, R.id.btn_next);
        assertEquals(LoginActivity.class.getName(), Screens.started(welcome));
        assertTrue(welcome.isFinishing());
        // After next the app counts as used, which the splash reads to skip these pages, as
        // StartTest shows.
        assertFalse(AccountInfo.getInstance().isFirstUse());
    }
}
