/*
 * Hosts a WebView whose address comes from the fragment's "URL" argument. initData reads that
 * address, configures the WebView and copies the app's HTTP session cookie into the WebView cookie
 * store for it. onResume then loads the address, so the page reloads every time the fragment
 * resumes. Link navigation inside the page is routed to the presenter, and the switch methods
 * implement the view contract by starting the login, real-name, bind-card or web-view activities.
 */
package com.prilania.houserent.modules.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseFragment;
import com.prilania.houserent.data.net.HttpManager;
import com.prilania.houserent.modules.authentication.BindCardActivity;
import com.prilania.houserent.modules.authentication.RealNameActivity;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.main.contract.CommonWebViewContract;
import com.prilania.houserent.modules.main.presenter.CommonWebViewPresenterImpl;
import com.prilania.houserent.modules.webview.WebViewActivity;

public class CommonWebViewFragment extends BaseFragment<CommonWebViewPresenterImpl> implements CommonWebViewContract.CommonWebViewView {
    @BindView(R.id.wv_common)
    WebView wvCommon;

    /**
     * Default address, used until initData replaces it with the argument.
     */
    private String URL = "about:blank";

    @Override
    public CommonWebViewPresenterImpl getPresenter() {
        return new CommonWebViewPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_webview;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Requires an arguments bundle. MainActivity sets the "URL" argument on both web tabs it
        // creates.
        URL = getArguments().getString("URL");
        webViewConfig();
        synCookies(getContext(), URL);
    }

    @Override
    public void onResume() {
        super.onResume();
        wvCommon.loadUrl(URL);
    }

    void webViewConfig() {

        WebSettings setting = wvCommon.getSettings();
        // JavaScript and DOM storage are enabled so that pages relying on scripts and local
        // storage work inside the app.
        setting.setJavaScriptEnabled(true);//支持js
        setting.setDefaultTextEncodingName("UTF-8");
        setting.setDomStorageEnabled(true);
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Both shouldOverrideUrlLoading overloads delegate to the same presenter method. Whichever
        // one the WebView calls, true stops the WebView from loading the address itself, and false
        // lets it load normally.
        wvCommon.setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi(api = 21)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return mPresenter.handleActionUrl(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return mPresenter.handleActionUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog is shown at every page start and hidden at every finish, so it stays
                // up for the whole load.
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressDialog();
            }
        });
    }

    /**
     * 同步cookies
     *
     * @param context
     * @param url
     */
    public static void synCookies(Context context, String url) {
        // createInstance must run before CookieSyncManager.getInstance is used on older releases.
        // The session cookie held by HttpManager is then set for the given address. The store is
        // written out with sync below API 21 and with flush from API 21 on.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, HttpManager.getInstance().mCookie);
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    @Override
    public void switchLoginActivity() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void switchRealNameActivity() {
        startActivity(new Intent(getActivity(), RealNameActivity.class));
    }

    @Override
    public void switchBindCardActivity() {
        startActivity(new Intent(getActivity(), BindCardActivity.class));
    }

    @Override
    public void switchWebViewActivity(String url) {
        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("URL", url));
    }
}
