/*
 * Hosts a WebView for the page named in the "URL" extra. initView sets the back arrow, enables
 * JavaScript and DOM storage, and installs a client that shows the progress dialog while a page
 * loads. initData runs CommonWebViewFragment.synCookies for that URL and then loads it. Links the
 * page navigates to go to the presenter's handleActionUrl, whose result decides whether the
 * WebView loads them. Any of the three switch methods can be driven by the presenter, and each
 * starts a screen while leaving this one open.
 */
package com.prilania.houserent.modules.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseActivity;
import com.prilania.houserent.modules.authentication.BindCardActivity;
import com.prilania.houserent.modules.authentication.RealNameActivity;
import com.prilania.houserent.modules.login.LoginActivity;
import com.prilania.houserent.modules.main.CommonWebViewFragment;
import com.prilania.houserent.modules.webview.contract.WebViewContract;
import com.prilania.houserent.modules.webview.presenter.WebViewPresenterImpl;

/**
 * Shows the page given by the "URL" extra under the title bar. App links are passed to the
 * presenter, which may open native screens instead.
 */
public class WebViewActivity extends BaseActivity<WebViewPresenterImpl> implements WebViewContract.IWebViewView {

    @BindView(R.id.title_bar_back_arrow)
    ImageView titleBarBackArrow;
    @BindView(R.id.wv_common)
    WebView wvCommon;

    @Override
    public WebViewPresenterImpl getPresenter() {
        return new WebViewPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        titleBarBackArrow.setImageResource(R.mipmap.icon_head_back);
        wvCommon.getSettings().setJavaScriptEnabled(true);
        wvCommon.getSettings().setDomStorageEnabled(true);
        wvCommon.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the url, leaving the presenter to
                // act on it. Returning false lets the page load as usual.
                return mPresenter.handleActionUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Starts and finishes each toggle the one progress dialog of BaseActivity.
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressDialog();
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("URL");
        // synCookies runs before loadUrl, so whatever it sets is already in place for the first
        // request.
        CommonWebViewFragment.synCookies(this, url);
        wvCommon.loadUrl(url);
    }

    @OnClick(R.id.title_bar_back_arrow)
    public void onClick(View view) {
        // The back arrow finishes the activity directly and does not walk back through the
        // WebView's page history.
        finish();
    }

    @Override
    public void switchLoginActivity() {
        // The started screen opens on top, and this activity stays in the back stack beneath it.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void switchRealNameActivity() {
        startActivity(new Intent(this, RealNameActivity.class));
    }

    @Override
    public void switchBindCardActivity() {
        startActivity(new Intent(this, BindCardActivity.class));
    }
}
