/*
 * Splash screen that asks StartPresentImpl where to go next and then opens the chosen screen.
 * initData triggers the decision, and the presenter later calls one of the three switch methods.
 */
package com.prilania.houserent.modules.login;

import android.content.Intent;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseActivity;
import com.prilania.houserent.modules.login.contract.StartContract;
import com.prilania.houserent.modules.login.presenter.StartPresentImpl;
import com.prilania.houserent.modules.main.MainActivity;

public class StartActivity extends BaseActivity<StartPresentImpl> implements StartContract.IStartView {
    @Override
    public StartPresentImpl getPresenter() {
        return new StartPresentImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        mPresenter.start();
    }

    @Override
    public void switchMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Each switch method finishes the splash screen, so pressing back never returns to it.
        finish();
    }

    @Override
    public void switchLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void switchWelcomeActivity() {
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

}
