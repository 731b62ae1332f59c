/*
 * Lets the user bind a bank card as a withdrawal card using the identity already certified on the
 * server. initData asks BindCardPresenterImpl for the certification, and the presenter hands it
 * back through setQueryIdCertificationData, which caches name and number and shows the name.
 * Tapping next sends the cached pair plus the typed card number to the presenter.
 */
package com.prilania.houserent.modules.authentication;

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
import com.prilania.houserent.data.beans.ResultQueryIdCertification;
import com.prilania.houserent.modules.authentication.contract.BindCardContract;
import com.prilania.houserent.modules.authentication.presenter.BindCardPresenterImpl;
import com.prilania.houserent.utils.des.SecurityUtil;

public class BindCardActivity extends BaseActivity<BindCardPresenterImpl> implements BindCardContract.IBindCardView {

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
    @BindView(R.id.et_input_cardnm)
    EdiTextWithDel etInputCardnm;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Filled only by setQueryIdCertificationData; until that result arrives both are null, and the
     * next button passes them on as null.
     */
    private String cerName;
    private String cerNum;

    /**
     * BaseActivity calls this to build its presenter, handing over this activity as the view the
     * presenter reports back to.
     */
    @Override
    public BindCardPresenterImpl getPresenter() {
        return new BindCardPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Starts the certification lookup; the answer arrives later through
        // setQueryIdCertificationData.
        mPresenter.queryIdCertification();
        titleBarBackArrow.setImageResource(R.mipmap.icon_head_back);
    }

    @OnClick({R.id.title_bar_back_arrow, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back_arrow:
                finish();
                break;
            case R.id.btn_next:
                // The card number is read fresh from the field on each tap; the presenter only
                // rejects it when empty.
                mPresenter.next(cerName,cerNum, etInputCardnm.getText().toString());
                break;
        }
    }

    /**
     * Called by the presenter when the certification query succeeds; it overwrites any earlier
     * cached values.
     */
    @Override
    public void setQueryIdCertificationData(ResultQueryIdCertification data) {
        this.cerName = data.getCertName();
        // the certificate number is delivered encrypted
        cerNum = SecurityUtil.getInstance().decrypt(data.getCertNum());
        tvName.setText(cerName);
    }
}
