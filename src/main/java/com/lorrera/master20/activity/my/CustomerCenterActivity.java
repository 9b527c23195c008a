/*
 * Shows the customer-service screen. onCreate sets the layout, binds the title and back views, and
 * sets the title text, and the back icon's click finishes the activity.
 */
package com.lorrera.master20.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;

public class CustomerCenterActivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_ceter);
        // Binding must precede initTitleBar, which writes to itemTopTv.
        ButterKnife.bind(this);
        initTitleBar();
    }

    private void initTitleBar() {
        itemTopTv.setText("客服中心");
    }


    @OnClick(R.id.itemTop_ivBack)
    public void onViewClicked(View view) {
        // Only the back icon is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
        }
    }
}
