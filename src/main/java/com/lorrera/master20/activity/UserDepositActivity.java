/*
 * Screen with no layout of its own. It asks the server for the current user's deposit state,
 * forwards to the matching page and finishes itself in every case. The mId parameter is read from
 * StaticBean.userConfig, so that field must already be filled, as StartActivity does for logged-in
 * users.
 */
package com.lorrera.master20.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import okhttp3.Call;
import com.lorrera.master20.activity.my.MarginPayActivity;
import com.lorrera.master20.activity.my.MarginReturnActivity;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取是否已经交保证金
 */

public class UserDepositActivity extends BaseActivity {

    /**
     * 判断是否已经交保证金
     */
    private void checkMarginStatus() {

        Map<String,String> params = new HashMap<>();
        params.put("mId",StaticBean.userConfig.getM_ID());

        HttpUtil.post("http://www.masterapp.example/app/api/servicecentre/myinfo", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                // On network failure the progress dialog is closed, a toast is shown and the
                // screen finishes, which returns the user to the previous page.
                DialogUtils.dismissProgress();
                Toast.makeText(UserDepositActivity.this,"网络连接失败",Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onResponse(RootBean bean) {
                DialogUtils.dismissProgress();

                // The deposit flag from the response is also stored in StaticBean.cashPay, where
                // other screens can read it.
                StaticBean.cashPay = bean.getData().getJprovider().getJpMessage3();

                // "0" opens the pay page. "1" opens the refund page with type "1". Any other value
                // opens the refund page with type "2".
                if (StaticBean.cashPay.equals("0")){
                    //跳转到缴保证金页面
                    startActivity(new Intent(UserDepositActivity.this,MarginPayActivity.class));
                    finish();

                }else if (StaticBean.cashPay.equals("1")){
                    //跳转到申请退款页面
                    startActivity(new Intent(UserDepositActivity.this,MarginReturnActivity.class).putExtra("type","1"));
                    finish();
                }else {
                    startActivity(new Intent(UserDepositActivity.this,MarginReturnActivity.class).putExtra("type","2"));
                    finish();
                }
            }
        },params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMarginStatus();
    }
}
