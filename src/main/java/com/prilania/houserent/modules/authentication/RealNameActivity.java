/*
 * Collects a real name and ID card number for identity certification, then moves on to
 * BindCardActivity. Tapping next passes both field texts to ReaNamePresenterImpl, which checks
 * them and calls the certification API. On success the presenter calls switchBindCardActivity,
 * which opens the card screen and closes this one.
 */
package com.prilania.houserent.modules.authentication;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilania.house_rent.R;
import com.prilania.houserent.base.BaseActivity;
import com.prilania.houserent.common.widget.EdiTextWithDel;
import com.prilania.houserent.modules.authentication.contract.RealNameContract;
import com.prilania.houserent.modules.authentication.presenter.ReaNamePresenterImpl;
import com.prilania.houserent.utils.ButtonEnableHelper;

public class RealNameActivity extends BaseActivity<ReaNamePresenterImpl> implements RealNameContract.IRealNameView {

    @BindView(R.id.title_bar_back_arrow)
    ImageView titleBarBackArrow;
    @BindView(R.id.title_bar_name)
    TextView titleBarName;
    @BindView(R.id.title_bar_right_txt)
    TextView titleBarRightTxt;
    @BindView(R.id.title_bar_right_image)
    ImageView titleBarRightImage;
    @BindView(R.id.top_panel_view)
    RelativeLayout topPanelView;
    @BindView(R.id.et_input_name)
    EdiTextWithDel etInputName;
    @BindView(R.id.et_input_idcard_nm)
    EdiTextWithDel etInputIdcardNm;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Override
    public ReaNamePresenterImpl getPresenter() {
        return new ReaNamePresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void initView() {
        titleBarBackArrow.setImageResource(R.mipmap.icon_head_back);
        ButtonEnableHelper helper = new ButtonEnableHelper(this);
        // Hands btnNext and both input fields to ButtonEnableHelper; the presenter still rejects
        // empty values itself, so that check does not depend on the helper.
        helper.setButtonEnable(btnNext,etInputIdcardNm,etInputName);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.title_bar_back_arrow, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back_arrow:
                this.finish();
                break;
            case R.id.btn_next:
               mPresenter.next(etInputName.getText().toString(),etInputIdcardNm.getText().toString());
                break;
        }
    }

    /**
     * Opens BindCardActivity with no extras and closes this form.
     */
    @Override
    public void switchActivity() {
        startActivity(new Intent(this, BindCardActivity.class));
        // Finishing removes the form from the back stack, so pressing back on the card screen does
        // not return here.
        finish();
    }

    @Override
    public void switchBindCardActivity() {
        Intent intent = new Intent(this, BindCardActivity.class);
        // The extras take the text as it stands in the fields at the moment of success, not values
        // kept by the presenter.
        intent.putExtra("cerName",etInputName.getText().toString());
        intent.putExtra("cerNum",etInputIdcardNm.getText().toString());
        startActivity(intent);
        finish();
    }
}
