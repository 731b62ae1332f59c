/*
 * Runs the bottom-tab home screen. initView builds three tab fragments (two web pages with fixed
 * addresses and the personal page) and then shows the first one. Tab clicks switch fragments
 * through showFragment in a single transaction. The publish icon opens a separate web-view
 * activity instead of a tab. The fragment list and the tag array are indexed together, so their
 * order and length must stay in step.
 */
package com.prilania.houserent.modules.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseActivity;
import com.prilania.houserent.modules.main.contract.MainContract;
import com.prilania.houserent.modules.main.presenter.MainPresenterImpl;
import com.prilania.houserent.modules.webview.WebViewActivity;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<MainPresenterImpl>
        implements MainContract.IMainView {

    @BindView(R.id.main_tab_group)
    RadioGroup mainTabGroup;
    @BindView(R.id.tab_main)
    RadioButton tabMain;
    @BindView(R.id.iv_publish_house)
    ImageView ivPublishHouse;
    @BindView(R.id.tab_personal)
    RadioButton tabPersonal;
    @BindView(R.id.tab_add)
    RadioButton tabAdd;

    private ArrayList<Fragment> mFragments;
    /**
     * Tag i identifies fragment i in the FragmentManager. showFragment reads mTabTags[i] for every
     * list index, so adding a fourth fragment without a fourth tag would throw
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] mTabTags = {"0", "1", "2"};

    @Override
    public MainPresenterImpl getPresenter() {
        return new MainPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        initFragment();
        showFragment(0);
    }

    @Override
    public void initData() {

    }

    void initFragment() {

        // The fragments are only created here. None is added to the manager until showFragment
        // selects it.
        mFragments = new ArrayList<>();

        CommonWebViewFragment mainFragment = new CommonWebViewFragment();
        Bundle mainBundle = new Bundle();
        mainBundle.putString("URL", "https://rent.example");
        mainFragment.setArguments(mainBundle);
        mFragments.add(mainFragment);

        CommonWebViewFragment addHouseFragment = new CommonWebViewFragment();
        Bundle addHouseBundle = new Bundle();
        addHouseBundle.putString("URL", "https://rent.example/house-public");
        addHouseFragment.setArguments(addHouseBundle);
        mFragments.add(addHouseFragment);

        MineFragment mineFragment = new MineFragment();
        mFragments.add(mineFragment);
    }

    @OnClick({R.id.tab_main, R.id.tab_personal, R.id.tab_add, R.id.iv_publish_house})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_main:
                showFragment(0);
                break;
            case R.id.tab_add:
                showFragment(1);
                break;
            case R.id.iv_publish_house:
                switchWebViewActivity();
                break;
            case R.id.tab_personal:
                showFragment(2);
                break;
        }
    }

    /**
     * For each tab, a fragment the manager already holds under that tab's tag is used in place of
     * the list entry, so it is reused rather than added a second time. The selected fragment is
     * shown, or added with its tag if not yet attached. The others are hidden if attached and
     * otherwise left alone. Example: the first showFragment(2) after fragment 0 is showing adds
     * fragment 2 with tag "2", hides fragment 0 and skips fragment 1 because it was never added.
     */
    private void showFragment(int index) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment userFragment = fm.findFragmentByTag(mTabTags[i]);
            Fragment fragment = userFragment != null ?
                    userFragment : mFragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    ft.add(R.id.tab_container, fragment, mTabTags[index]);
                }
            } else {
                if (fragment.isAdded()) {
                    ft.hide(fragment);
                }
            }
        }
        ft.commit();
    }

    @Override
    public void switchWebViewActivity() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", "https://rent.example/house-public");
        startActivity(intent);
    }
}
