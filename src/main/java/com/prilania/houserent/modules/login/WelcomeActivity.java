/*
 * First-run introduction that pages through two full-screen images and then leads to login.
 * initData builds the pages and attaches a page listener that shows the next button only on the
 * second page. Pressing that button opens LoginActivity and records that first use is over, which
 * StartPresentImpl checks on later launches.
 */
package com.prilania.houserent.modules.login;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseActivity;
import com.prilania.houserent.data.AccountInfo;
import com.prilania.houserent.modules.login.adapter.WelcomePageAdapter;
import com.prilania.houserent.modules.login.contract.WelcomeContract;
import com.prilania.houserent.modules.login.presenter.WelcomePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity<WelcomePresenterImpl> implements WelcomeContract.IWelcomeView {
    /**
     * Each entry becomes one page, in order. onPageSelected treats index 1 as the last page, so
     * changing the number of images also means changing that check.
     */
    private static final int[] pics = {R.mipmap.welcome1, R.mipmap.welcome2};
    @BindView(R.id.vp_welcome)
    ViewPager vpWelcome;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_indicator)
    ImageView iv_indicator;

    private WelcomePageAdapter mAdapter;
    private List<View> views;

    @Override
    public WelcomePresenterImpl getPresenter() {
        // Unlike the other screens, this presenter is given no reference to the view.
        return new WelcomePresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initViewPager();
        initViewPagerListener();
    }

    void initViewPager() {
        views = new ArrayList<>();
        for (int i = 0; i < pics.length; i++) {
            // Each image is wrapped in a RelativeLayout that fills the page. FIT_XY stretches the
            // image to that size without keeping its aspect ratio.
            RelativeLayout fatherLayout = new RelativeLayout(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(pics[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            fatherLayout.addView(imageView, params);
            views.add(fatherLayout);
        }
        mAdapter = new WelcomePageAdapter(views);
        vpWelcome.setAdapter(mAdapter);
    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                switchLoginActivity();
                break;
            default:
                break;
        }
    }

    void initViewPagerListener() {
        // Only onPageSelected does anything; the two scroll callbacks are empty.
        vpWelcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 1 is the second and last page of pics. On that page the indicator is
                // swapped for the next button, and any other page shows the indicator instead.
                if (position == 1) {
                    btnNext.setVisibility(View.VISIBLE);
                    iv_indicator.setVisibility(View.GONE);
                } else {
                    btnNext.setVisibility(View.GONE);
                    iv_indicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void switchLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        // Clearing the first-use flag makes StartPresentImpl skip this screen on later launches.
        AccountInfo.getInstance().saveIsFirstUse(false);
        finishActivity();
    }

}
