/*
 * Enables or disables a button depending on whether every watched text view holds non-blank text.
 * setButtonEnable stores the button and views and attaches one shared watcher to each view. After
 * every edit the watcher re-checks all views and switches the button's enabled flag, background
 * and text colour together. The button is only restyled after the first text change, so its look
 * before any typing is whatever the layout gave it.
 */
package com.prilania.houserent.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import com.prilania.house_rent.R;

/**
 * btn置灰和点亮效果，用于button颜色改变
 */

public class ButtonEnableHelper {
    /**
     * Set by setButtonEnable; the watcher dereferences it, so setButtonEnable must run before any
     * watched view changes.
     */
    private Button mBtn;
    private Context mContext;
    private TextView[] mTextViews;


    public ButtonEnableHelper(Context context) {
        mContext = context;
    }

    /**
     * 初始化
     *
     * @param button
     * @param textViews
     */
    public void setButtonEnable(Button button, TextView... textViews) {
        mBtn = button;
        this.mTextViews = textViews;
        for (TextView et : mTextViews) {
            et.addTextChangedListener(mTextWatcher);
        }
    }


    /**
     * One watcher instance shared by all views, so an edit in any of them re-checks the whole
     * group. As a field initializer it exists before the constructor body runs.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            if (isCanSubmit()) {
                // Restyles only on a state change: when the button is already enabled, repeated
                // keystrokes leave it untouched.
                if (!mBtn.isEnabled()) {
                    mBtn.setEnabled(true);
                    mBtn.setBackgroundResource(R.drawable.login_btn_enable);
                    mBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                } else {
                    //当前是enable为true是，什么都不做
                }
            } else {
                if (mBtn.isEnabled()) {
                    mBtn.setEnabled(false);
                    mBtn.setBackgroundResource(R.drawable.login_btn_unenable);
                    mBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_bdbdbd));
                } else {
                    //当前是enable为false时，什么都不做
                }
            }
        }
    };


    /**
     * 判断是否可以登录
     *
     * @return
     */
    private boolean isCanSubmit() {
        for (TextView et : mTextViews) {
            // Trimming makes whitespace-only input count as empty, e.g. "  " blocks the button.
            // With zero views the loop never runs and the result is true.
            if (TextUtils.isEmpty(et.getText().toString().trim())) {
                return false;
            }
        }

        return true;
    }


}
