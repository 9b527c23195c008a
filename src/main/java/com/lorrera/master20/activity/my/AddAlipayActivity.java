/*
 * Shows and saves the account number and name the server keeps for the member id in
 * StaticBean.userConfig. onCreate binds views and calls initView, which sets the title and posts
 * mId to load any stored record into the two EditText fields. The add button checks that both
 * fields hold non-blank text, then submitAccount posts the trimmed values. A reply with status 0
 * closes the screen, and the server's desc text is shown as a toast for any status.
 */
package com.lorrera.master20.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.bean.AliInfoBean;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class AddAlipayActivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.alipay_edtNum)
    EditText alipayEdtNum;
    @BindView(R.id.alipay_edtName)
    EditText alipayEdtName;
    @BindView(R.id.alipay_tvContent)
    TextView alipayTvContent;
    @BindView(R.id.alipay_tvAdd)
    TextView alipayTvAdd;

    private void initView() {
        itemTopTv.setText("添加支付宝账号");
        loadBindInfo();
    }


    //加载绑定的支付宝信息=====================
    private void loadBindInfo() {
        DialogUtils.showProgress(this, "数据加载中...");
        Map<String, String> map = new HashMap<>();
        // userConfig is read with no null check, so it must be set before this screen opens.
        map.put("mId", StaticBean.userConfig.getM_ID());
        HttpUtil.post("http://www.servicehub.example/app//api/servicecentre/viewbindbank", new HttpUtil.HttpCallback<AliInfoBean>() {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtils.dismissProgress();
                DialogUtils.showToast(AddAlipayActivity.this, "网络连接失败");
            }

            @Override
            public void onResponse(AliInfoBean aliInfoBean) {
                DialogUtils.dismissProgress();
                // Only status 0 reads data; any other status shows desc, with "" appended so a
                // null desc shows as "null".
                if (aliInfoBean.getMsg().getStatus() == 0) {
                    // With no jshopbankcard record, the fields stay empty for the user to fill in.
                    if (aliInfoBean.getData().getJshopbankcard() != null) {
                        // jsbcMessage1 fills the number field and jsbcMessage2 the name field, the
                        // same pairing submitAccount sends back.
                        alipayEdtNum.setText(aliInfoBean.getData().getJshopbankcard().getJsbcMessage1());
                        alipayEdtName.setText(aliInfoBean.getData().getJshopbankcard().getJsbcMessage2());
                    }
                } else {
                    DialogUtils.showToast(AddAlipayActivity.this, aliInfoBean.getMsg().getDesc() + "");
                }
            }
        }, map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alipay);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.itemTop_ivBack, R.id.alipay_tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.alipay_tvAdd:
                // The text is trimmed, so input of only spaces counts as empty. The number is
                // checked first, so a form with both fields blank reports only the number.
                if (alipayEdtNum.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
                } else if (alipayEdtName.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入支付宝名字", Toast.LENGTH_SHORT).show();
                } else {
                    submitAccount();
                }
                break;
        }
    }

    private void submitAccount() {

        DialogUtils.showProgress(this, "上传数据中");
        Map<String, String> map = new HashMap<>();
        map.put("mId", StaticBean.userConfig.getM_ID());
        // The trimmed values are sent, the same ones the checks in onViewClicked tested.
        map.put("jsbcMessage1", alipayEdtNum.getText().toString().trim());
        map.put("jsbcMessage2", alipayEdtName.getText().toString().trim());

        HttpUtil.post("https://www.servicehub.example/app/api/servicecentre/bindAliPay", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtils.dismissProgress();
                // On a network failure the screen stays open with the typed values intact.
                Toast.makeText(AddAlipayActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RootBean rootBean) {
                DialogUtils.dismissProgress();
                // The screen closes only on status 0, but the toast below shows desc for every
                // status, so a failure still shows the server's message.
                if (rootBean.getMsg().getStatus() == 0) {
                    finish();
                }
                Toast.makeText(AddAlipayActivity.this, rootBean.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
            }
        }, map);
    }
}
