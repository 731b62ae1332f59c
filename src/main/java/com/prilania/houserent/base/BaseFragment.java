/*
 * Base for a screen's fragments. onCreateView builds a presenter from getPresenter and starts it,
 * inflates getLayoutId, binds views with ButterKnife, then calls initView and initData.
 * onDestroyView stops the presenter and releases the bindings. The IBaseView calls are passed to
 * the hosting activity.
 */
package com.prilania.houserent.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * BaseActivity's counterpart for a fragment: presenter, ButterKnife bindings and the hosting
 * activity's progress dialog.
 */
public abstract class BaseFragment<T extends IBasePresenter> extends Fragment implements IBaseView {
    public T mPresenter;
    Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new presenter is made each time the view is created, so a presenter from an earlier
        // view of this fragment is not reused.
        mPresenter = getPresenter();
        mPresenter.onCreate();
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView and initData, so subclasses find their bound fields
        // already set.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract T getPresenter();

    /**
     * The hosting activity must be a BaseActivity or the cast throws ClassCastException. While the
     * fragment is detached, getActivity is null and each delegating call fails.
     */
    private BaseActivity host() {
        return (BaseActivity) getActivity();
    }

    @Override
    public void toast(String message) {
        host().toast(message);
    }

    @Override
    public void showProgressDialog() {
        host().showProgressDialog();
    }

    @Override
    public void hideProgressDialog() {
        host().hideProgressDialog();
    }

    @Override
    public void callPhone(String num) {
        host().callPhone(num);
    }

    @Override
    public void finishActivity() {
        host().finishActivity();
    }
}
