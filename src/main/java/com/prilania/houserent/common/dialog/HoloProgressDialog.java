/*
 * Progress dialog with a custom layout whose message can be set before or after the dialog builds
 * its views. setMessage stores the text and updates the view if it exists; onCreate applies the
 * stored text once the layout exists. A null message becomes a default loading text, and an empty
 * one hides the message view.
 */
package com.prilania.houserent.common.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.prilania.house_rent.R;

public class HoloProgressDialog extends ProgressDialog {
    private TextView mMessageView;
    private CharSequence mMessageStr;

    public HoloProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_layout_holo);
        setCanceledOnTouchOutside(true);
        // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so this later call is
        // what leaves it non-cancelable.
        setCancelable(false);
        mMessageView = findViewById(R.id.progress_message);
        // Null means no message was set before the layout was built; the default text is then
        // shown with the view's layout visibility unchanged.
        if (mMessageStr == null) {
            mMessageStr = "加载中...";
        } else if (mMessageStr.length() < 1) {
            mMessageView.setVisibility(View.GONE);
        } else {
            mMessageView.setVisibility(View.VISIBLE);
        }
        mMessageView.setText(mMessageStr);
    }

    @Override
    public void setMessage(CharSequence message) {
        if (null == message) {
            message = "加载中...";
        }
        mMessageStr = message;
        // Before onCreate the view does not exist yet, so the text is only stored and applied
        // later.
        if (mMessageView != null) {
            if (message.length() < 1) {
                mMessageView.setVisibility(View.GONE);
            } else {
                mMessageView.setVisibility(View.VISIBLE);
            }
            mMessageView.setText(message);
        }
    }
}
