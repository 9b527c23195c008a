/*
 * Lets the user withdraw account balance to a bound bank card. onCreate binds views and calls
 * loadBankCardInfo, which posts the user's mId. When a card is present, it shows the amount form,
 * displays the card number and chains loadBalance, which stores the withdrawable amount in balance
 * and shows it as the amount field's hint. Tapping the withdraw button checks the typed amount
 * against balance and only then calls withdraw. On success, withdraw opens a non-cancelable dialog
 * that returns RESULT_OK and closes the screen, and each request's callbacks dismiss the progress
 * dialog shown for it.
 */
package com.lorrera.master20.activity.my;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lorrera.master20.utils.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现
 */

public class CashMoneyActivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.add_bank_card_bankname)
    EditText addBankCardBankname;
    @BindView(R.id.add_bank_card_number)
    TextView addBankCardNumber;
    @BindView(R.id.activity_get_crash)
    TextView addBankCardBtn;
    @BindView(R.id.activity_get_crash1)
    RelativeLayout activityGetCrash;
    @BindView(R.id.ll_cash_money_container)
    LinearLayout ll_cash_money_container;
    @BindView(R.id.tv_cash_money_hint)
    TextView tv_cash_money_hint;
    private String bankCardNumber;
    /**
     * Withdrawable amount as text; it stays empty until loadBalance succeeds, and the click
     * handler refuses to withdraw while it is empty.
     */
    private String balance = "";
    /**
     * Set only when the server reports a bound card; otherwise it is read only by log lines.
     */
    private boolean hasBankCard = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_money);
        // Views must be bound before initTitleBar and the request callbacks touch them.
        ButterKnife.bind(this);
        initTitleBar();
        loadBankCardInfo();
        Log.i("tag", "=====" + hasBankCard);
    }


    private void initTitleBar() {
        itemTopTv.setText("提现");
    }

    private void loadBankCardInfo() {
        DialogUtils.showProgress(this, "数据加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("mId", StaticBean.userConfig.getM_ID());
        HttpUtil.post("http://www.service-platform.example/ggw//api/servicecentre/viewbindbank", new HttpUtil.HttpCallback<AliInfoBean>() {
            @Override
            public void onError(Call call, Exception exception) {
                DialogUtils.dismissProgress();
                DialogUtils.showToast(CashMoneyActivity.this, "网络连接失败");
            }

            @Override
            public void onResponse(AliInfoBean data) {
                DialogUtils.dismissProgress();
                // Status 0 is success; any other status shows the server's desc text and leaves
                // the form as it was.
                if (data.getMsg().getStatus() == 0) {
                    // Without a card, the form is hidden and the hint shown, and loadBalance is
                    // never called, so balance stays empty and any withdraw tap only shows the
                    // wait message.
                    if (data.getData().getJshopbankcard() != null) {
                        ll_cash_money_container.setVisibility(View.VISIBLE);
                        tv_cash_money_hint.setVisibility(View.GONE);
                        hasBankCard = true;
                        bankCardNumber = "" + data.getData().getJshopbankcard().getJsbcMessage1();
                        Log.i("tag", "==isBindAlipay=======" + hasBankCard);
                        addBankCardNumber.setText(bankCardNumber);
                        // A second progress dialog covers the balance request; both of
                        // loadBalance's callbacks dismiss it.
                        DialogUtils.showProgress(CashMoneyActivity.this, "获取数据中，请稍后");
                        loadBalance(); //获取可提现金额
                    } else {
                        ll_cash_money_container.setVisibility(View.GONE);
                        tv_cash_money_hint.setVisibility(View.VISIBLE);
                    }
                } else {
                    DialogUtils.showToast(CashMoneyActivity.this, "" + data.getMsg().getDesc());
                }
            }
        }, params);
        // Runs right after the request is posted, not in its callback, so the amount field's input
        // limit applies whether or not a card exists.
        NetworkUtils.limitDecimalInput(addBankCardBankname);
    }


    /**
     * 获取可提现金额
     */
    private void loadBalance() {
        Map<String, String> params = new HashMap<>();
        params.put("mId", StaticBean.userConfig.getM_ID());
        HttpUtil.post("http://www.service-platform.example/ggw/api/servicecentre/viewmoney", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception exception) {
                DialogUtils.dismissProgress();
                Toast.makeText(CashMoneyActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RootBean data) {
                DialogUtils.dismissProgress();
                // For a balance of "100.50", the hint reads 可提现金额100.50元.
                balance = data.getData().getMoney();
                addBankCardBankname.setHint("可提现金额" + balance + "元");

            }
        }, params);
    }

    /**
     * 提现
     */
    private void withdraw() {
        DialogUtils.showProgress(this, "数据加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("mId", StaticBean.userConfig.getM_ID());
        // The amount is sent exactly as typed; onViewClicked has already checked that it parses
        // and lies in the range greater than 0 and at most balance.
        params.put("money", addBankCardBankname.getText().toString());
        HttpUtil.post("https://www.service-platform.example/ggw/api/servicecentre/withdrawals", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception exception) {
                DialogUtils.dismissProgress();
                DialogUtils.showToast(CashMoneyActivity.this, "网络连接失败");
            }

            @Override
            public void onResponse(RootBean data) {
                DialogUtils.dismissProgress();
                if (data.getMsg().getStatus() == 0) {
                    showWithdrawSuccessDialog();
                } else {
                    Toast.makeText(CashMoneyActivity.this, data.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        }, params);
    }

    /**
     * 显示提现成功的dialog
     */
    private void showWithdrawSuccessDialog() {
        // Not cancelable, so the only way out is the OK button, which reports RESULT_OK to the
        // caller and then finishes.
        AlertDialog successDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(R.string.cash_money_success)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setResult(RESULT_OK);
                        finish();
                    }
                })
                .setCancelable(false)
                .create();
        successDialog.show();
        // getButton is called after show because the dialog creates its buttons when it is shown.
        successDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.colorPrimary));

    }

    @OnClick({R.id.activity_get_crash, R.id.itemTop_ivBack})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, so one handler serves both bound views.
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;

            case R.id.activity_get_crash:
                if (addBankCardBankname.getText().toString() != null && !addBankCardBankname.getText().toString().equals("")) {
                    // Double.valueOf requires the text to be a valid decimal number.
                    Double withdrawMoney = Double.valueOf(addBankCardBankname.getText().toString());
                    // Checking balance first keeps Double.valueOf(balance) from running on an
                    // empty string. With balance "100.50", an input of 120 is rejected as above
                    // the maximum, 0 is rejected as invalid, and 50 passes to withdraw.
                    if (TextUtils.isEmpty(balance)) {
                        Toast.makeText(CashMoneyActivity.this, "获取数据中，请稍后", Toast.LENGTH_SHORT).show();
                    } else if (withdrawMoney > Double.valueOf(balance)) {
                        Toast.makeText(CashMoneyActivity.this, "输入现金金额不得大于最高提现金额", Toast.LENGTH_SHORT).show();
                    } else if (withdrawMoney <= 0) {
                        Toast.makeText(CashMoneyActivity.this, "请输入正确提现金额", Toast.LENGTH_SHORT).show();
                    } else {
                        withdraw();
                    }
                } else {
                    Toast.makeText(CashMoneyActivity.this, "请输入正确提现金额", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
