/*
 * Base screen for the app's MVP setup. onCreate gets the presenter from the subclass and starts it
 * before the layout is inflated, binds views with ButterKnife, builds the progress dialog, then
 * runs the subclass hooks initView and initData in that order and colours the status bar white. It
 * implements the view callbacks that presenters call: toasts, showing and hiding the progress
 * dialog, opening the dialer and finishing the screen. onDestroy undoes the setup: presenter
 * teardown, view unbinding and dialog dismissal.
 */
package com.prilania.houserent.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prilania.house_rent.R;
import com.prilania.houserent.common.dialog.HoloProgressDialog;
import com.prilania.houserent.utils.StatusBarUtils;

public abstract class BaseActivity<T extends IBasePresenter> extends AppCompatActivity implements IBaseView {
    public T mPresenter;
    Unbinder mUnbinder;
    HoloProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getPresenter must return a non-null presenter. Its onCreate runs before setContentView,
        // so views are not bound at that point.
        mPresenter = getPresenter();
        mPresenter.onCreate();
        setContentView(getLayoutId());
        // Binding has to follow setContentView so the annotated views exist, and it precedes
        // initView so the bound fields are usable there.
        mUnbinder = ButterKnife.bind(this);
        dialog = new HoloProgressDialog(this, R.style.ComomnDialog);
        initView();
        initData();

        setStatusBarColour(R.color.color_white);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解注册我们的事件
        mPresenter.onDestroy();
        //解绑，释放资源
        mUnbinder.unbind();
        dialog.dismiss();
    }

    //设置布局id
    public abstract int getLayoutId();

    //初始化布局
    public abstract void initView();

    //初始化数据
    public abstract void initData();

    //获取BasePresenter
    public abstract T getPresenter();


    //显示Toast
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }


    public void setStatusBarColour(int colour) {
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, colour, true);

    }

    @Override
    public void showProgressDialog() {
        // Skips show when the dialog is already visible, so repeated calls leave a single dialog
        // open.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        dialog.dismiss();
    }

    public void callPhone(String num) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
        startActivity(dialIntent);
    }

    @Override
    public void finishActivity() {
        finish();

    }


}
