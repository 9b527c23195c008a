/*
 * Shows a screen titled with a prompt to follow the public account, with a QR-code image that
 * comes from the layout; the code only sets the title and closes on back.
 */
package com.lorrera.master20.activity.my;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;

public class QrCodeAcrtivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.qrcode_ivCode)
    ImageView qrcodeIvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_acrtivity);
        // Must follow setContentView, since binding looks up views in the layout that was just
        // set.
        ButterKnife.bind(this);
        initTopTitle();
    }

    private void initTopTitle() {
        itemTopTv.setText("关注公众号");
    }

    @OnClick(R.id.itemTop_ivBack)
    public void onViewClicked() {
        finish();
    }
}
