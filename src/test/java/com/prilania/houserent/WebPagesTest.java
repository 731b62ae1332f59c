/*
 * Checks the web pages shown on the home tab and in WebViewActivity: the app links that the page's
 * WebViewClient takes instead of loading, the session cookie on loaded pages, and the progress
 * dialog while a page loads. The tests call the client's callbacks directly, as the WebView would.
 */
package com.prilania.houserent;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilania.house_rent.R;
import com.prilania.houserent.modules.authentication.BindCardActivity;
import com.prilania.houserent.modules.authentication.RealNameActivity;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.main.MainActivity;
import com.prilania.houserent.modules.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /**
     * On MainActivity the page sits in the home tab fragment tagged "0"; any other screen holds it
     * in its own layout under the same id.
     */
    private static WebView page(Activity activity) {
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getSupportFragmentManager().findFragmentByTag("0")
                    .getView().findViewById(R.id.wv_common);
        }
        return activity.findViewById(R.id.wv_common);
    }

    /**
     * The page address goes in the "URL" extra, the same extra name the other tests check on
     * started intents.
     */
    private static Activity webViewActivity(String url) {
        return Screens.launch(WebViewActivity.class,
                new Intent(Screens.app(), WebViewActivity.class).putExtra("URL", url));
    }

    /**
     * The app links as both presenters take them, on the screen that shows the page.
     */
    private static void checkAppLinks(Activity host, Activity closing) {
        WebView page = page(host);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Each pair is a link and the activity it must start; Screens.started consumes each
        // intent, so every link is checked against the intent it started.
        Object[][] opens = {{"houserent://login", LoginActivity.class},
                {"houserent://certification", RealNameActivity.class}, {"houserent://bindCard", BindCardActivity.class}};
        for (Object[] link : opens) {
            assertTrue(client.shouldOverrideUrlLoading(page, (String) link[0]));
            assertEquals(((Class<?>) link[1]).getName(), Screens.started(host));
        }
        // These links are taken (true) but start nothing, so no intent is left over.
        for (String taken : new String[]{"houserent://hideTab", "houserent://showTab", "houserent://pay?id=1"}) {
            assertTrue(client.shouldOverrideUrlLoading(page, taken));
            assertNull(shadowOf(host).getNextStartedActivity());
        }
        // A tel link opens the dialer with the same number rather than placing a call.
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:10086"));
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // An ordinary web address returns false, which leaves the WebView to load it, and the
        // screen stays open.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://rent.example/houses"));
        assertFalse(host.isFinishing());

        // The back link finishes the host. The home link is then tried on a second screen of the
        // same kind, because the host is already finishing.
        assertTrue(client.shouldOverrideUrlLoading(page, "houserent://back"));
        assertTrue(host.isFinishing());
        assertTrue(shadowOf(page(closing)).getWebViewClient().shouldOverrideUrlLoading(page(closing), "houserent://home"));
        assertTrue(closing.isFinishing());
    }

    @Test
    public void homeTabTakesAppLinks() {
        checkAppLinks(Screens.launch(MainActivity.class), Screens.launch(MainActivity.class));
    }

    @Test
    public void webViewActivityTakesAppLinks() {
        checkAppLinks(webViewActivity("https://rent.example/a"), webViewActivity("https://rent.example/b"));
    }

    @Test
    public void pagesLoadWithTheSessionCookieAndProgressWhileLoading() throws Exception {
        // Logging in first lets Backend's session response set the cookie before any page is
        // opened.
        Screens.login(Screens.newPhone());
        String url = "https://pay.example/bills";
        Activity screen = webViewActivity(url);
        assertEquals(url, shadowOf(page(screen)).getLastLoadedUrl());
        for (WebView page : new WebView[]{page(Screens.launch(MainActivity.class)), page(screen)}) {
            String loaded = shadowOf(page).getLastLoadedUrl();
            // The cookie is checked for whatever address each page last loaded, including a host
            // other than the home page's.
            assertTrue(CookieManager.getInstance().getCookie(loaded).startsWith("session="));
            // Page start must show the progress dialog, and page finish must dismiss it.
            shadowOf(page).getWebViewClient().onPageStarted(page, loaded, null);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            shadowOf(page).getWebViewClient().onPageFinished(page, loaded);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        Screens.click(screen, R.id.title_bar_back_arrow);
        assertTrue(screen.isFinishing());
    }
}
