/*
 * Runs the deposit-return screen. If StaticBean.cashPay is "1", it shows the first layout and
 * loads the paid amount from the server; otherwise it shows only the second layout. The confirm
 * button posts a return request. When the server's status is 0, cashPay becomes "2" in memory and
 * through SpUtil, and a dialog then closes the screen once its button is pressed.
 */
package com.lorrera.master20.activity.my;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.ProgressUtil;
import com.lorrera.master20.utils.SpUtil;
import com.lorrera.master20.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

public class MarginReturnActivity extends BaseActivity {
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.deposit_money)
    TextView depositMoney;
    @BindView(R.id.depost_sure)
    Button depostSure;

    @BindView(R.id.linLayout_1)
    LinearLayout linLayout1;
    @BindView(R.id.linLayout_2)
    LinearLayout linLayout2;

    private Context context;
    private ProgressUtil progressUtil;
    /**
     * Holds the amount from the last successful query; it is only displayed, never sent back.
     */
    private String money = "";

    /**
     * 根据缴费状态. 获取缴费金额信息
     */
    private void loadDepositMoney(int status) {
        Map<String, String> mapNotice = new HashMap<>();
        mapNotice.put("", StaticBean.userConfig.getM_ID());
        mapNotice.put("type", (status + 1) + "");

        HttpUtil.post("http://www.service.example/app/api/servicecentre/jbond", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onResponse(RootBean cashBean) {
                DialogUtils.dismissProgress();
                money = cashBean.getData().getMoney();
                depositMoney.setText("" + money + "");
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                DialogUtils.dismissProgress();
                Toast.makeText(MarginReturnActivity.this, "", Toast.LENGTH_SHORT).show();
                finish();
            }
        }, mapNotice);
    }

    private void initViews() {
        itemTopTv.setText("");
        // "1" selects the first layout with the amount; any other value, including "2" after a
        // return request, shows the second layout.
        if (StaticBean.cashPay.equals("1")) {
            linLayout1.setVisibility(View.VISIBLE);
            linLayout2.setVisibility(View.GONE);
            loadDepositMoney(Integer.parseInt(StaticBean.cashPay));
        } else {
            linLayout2.setVisibility(View.VISIBLE);
            linLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * 添加提示框
     */
    private void showReviewDialog() {
        // The dialog cannot be cancelled, so the user must press its button, which also closes
        // this screen.
        new AlertDialog.Builder(context)
                .setTitle("")
                .setMessage("\u4fdd\u8bc1\u91d1\u9000\u8fd8\u7533\u8bf7\u5df2\u63d0\u4ea4\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\u5ba1\u6838")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        MarginReturnActivity.this.finish();
                    }
                })
                .setCancelable(false)
                .create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_draw);
        ButterKnife.bind(this);
        progressUtil = new ProgressUtil(this);
        // context must be set before initViews, which may start a request whose callbacks use it.
        context = this;

        initViews();
    }

    @OnClick({R.id.itemTop_ivBack, R.id.depost_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.depost_sure:
                // Shown here and dismissed in both callbacks of the request below.
                progressUtil.show();
                final Map<String, String> reqData = new HashMap<>();
                reqData.put("", StaticBean.userConfig.getM_ID());
                HttpUtil.post("http://www.service.example/app/api/servicecentre/tuihuan", new HttpUtil.HttpCallback<RootBean>() {
                    @Override
                    public void onResponse(RootBean rootBean) {
                        progressUtil.dismiss();
                        // On status 0, the flag is written in memory and through SpUtil before the
                        // dialog opens, so a later screen reading cashPay sees "2". Any other
                        // status shows the server's description and leaves the screen open.
                        if (rootBean.getMsg().getStatus() == 0) {  // 0表示已提交
                            StaticBean.cashPay = "2";
                            new SpUtil(context).put("master_cash_pay", "2");
                            showReviewDialog();
                        } else {
                            Toast.makeText(MarginReturnActivity.this, rootBean.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call httpCall, Exception e) {
                        progressUtil.dismiss();
                        Toast.makeText(MarginReturnActivity.this, "", Toast.LENGTH_SHORT).show();
                    }
                }, reqData);
                break;
        }
    }
}
