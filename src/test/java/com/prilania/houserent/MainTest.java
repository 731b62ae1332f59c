/*
 * Checks the bottom tabs of MainActivity under Robolectric: each tab shows its fragment by tag and
 * hides the others while keeping them, and the publish button starts WebViewActivity.
 * Screens.click runs the main looper after each tap, so fragment transactions are applied before
 * the next assertion.
 */
package com.prilania.houserent;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;

import com.prilania.house_rent.R;
import com.prilania.houserent.modules.main.CommonWebViewFragment;
import com.prilania.houserent.modules.main.MainActivity;
import com.prilania.houserent.modules.main.MineFragment;
import com.prilania.houserent.modules.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void tabsShowTheHomeThePersonalAndTheAddPage() throws Exception {
        MainActivity main = Screens.launch(MainActivity.class);
        FragmentManager fragments = main.getSupportFragmentManager();
        // Tags follow the tab order: "0" is home, "1" is add and "2" is personal, as the lookups
        // below use them.
        Fragment home = fragments.findFragmentByTag("0");
        assertTrue(home instanceof CommonWebViewFragment && home.isVisible());
        WebView page = home.getView().findViewById(R.id.wv_common);
        assertEquals("https://rent.example", shadowOf(page).getLastLoadedUrl());

        Screens.click(main, R.id.tab_personal);
        Fragment mine = fragments.findFragmentByTag("2");
        assertTrue(mine instanceof MineFragment && mine.isVisible());
        // The home fragment is hidden, not removed, so the same instance can come back later.
        assertTrue(home.isHidden());
        // Waits until the latest dialog is no longer showing before the next tap; Screens.await
        // gives up after 500 rounds of 10 ms.
        Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        Screens.click(main, R.id.tab_add);
        Fragment add = fragments.findFragmentByTag("1");
        assertTrue(add instanceof CommonWebViewFragment && add.isVisible() && mine.isHidden());
        WebView addPage = add.getView().findViewById(R.id.wv_common);
        assertEquals("https://rent.example/house-public", shadowOf(addPage).getLastLoadedUrl());

        Screens.click(main, R.id.tab_main);
        // Going back to home reuses the first fragment, and three fragments in all means each
        // tab's fragment was created only once.
        assertSame(home, fragments.findFragmentByTag("0"));
        assertTrue(home.isVisible() && add.isHidden());
        assertEquals(3, fragments.getFragments().size());
    }

    @Test
    public void publishOpensThePublishPage() {
        MainActivity main = Screens.launch(MainActivity.class);
        Screens.click(main, R.id.iv_publish_house);
        // The add tab and this button lead to the same publish page, once as a tab and once in its
        // own WebViewActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://rent.example/house-public", intent.getStringExtra("URL"));
    }
}
