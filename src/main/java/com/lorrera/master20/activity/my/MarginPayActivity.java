/*
 * Shows the deposit a user must pay and takes payment through either a PayTask flow or an IWXAPI
 * flow. onCreate binds the views, registers a broadcast receiver for the IWXAPI result, and asks
 * the server for the deposit state derived from StaticBean.cashPay; the reply either shows an
 * error text or fills in the amount. The pay button picks a flow by comparing payType, which the
 * radio group listener writes. The PayTask result returns through a Handler on the main thread and
 * the IWXAPI result returns as a broadcast. Both success paths call saveCashPayStatus and then
 * finish.
 */
package com.lorrera.master20.activity.my;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Call;
import com.alipay.sdk.app.PayTask;
import com.example.administrator.ylserviceapp.R;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.bean.WXPayBean;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.NetworkUtils;
import com.lorrera.master20.utils.ProgressUtil;
import com.lorrera.master20.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class MarginPayActivity extends BaseActivity {
    private String logTag = "MarginPayActivity";
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.submit_edtMoneyNum)
    TextView submitEdtMoneyNum;
    @BindView(R.id.submit_rbAlipay)
    RadioButton submitRbAlipay;
    @BindView(R.id.submit_rbWechat)
    RadioButton submitRbWechat;
    @BindView(R.id.submit_rg)
    RadioGroup submitRg;
    @BindView(R.id.submit_tv1)
    TextView submitTv1;
    @BindView(R.id.submit_btnTopay)
    Button submitBtnTopay;
    @BindView(R.id.tv_error_msg)
    TextView tv_error_msg;

    @BindView(R.id.ll_deposite_container)
    LinearLayout ll_deposite_container;

    /**
     * Set to this in onCreate; saveCashPayStatus passes it to SpUtil.
     */
    private Context context;
    private ProgressUtil progressUtil;

    //微信支付相关
    private PayResultReceiver payResultReceiver;
    /**
     * Created anew on each press that takes the second pay branch in onViewClicked;
     * requestWechatPay and its callback use this instance.
     */
    IWXAPI wxApi;

    /**
     * Starts empty and is overwritten by the radio group listener; onViewClicked compares it to
     * choose a flow.
     */
    private String payType = "";
    /**
     * Holds the amount from the last deposit query, filled only when the audit status is not -1.
     */
    private String money = "";

    /**
     * Sends status + 1 as the type, so a cashPay of "0" sends type 1 and "1" sends type 2. The
     * progress dialog opens before the post and closes in both callbacks.
     */
    private void loadDepositStatus(int status) {
        progressUtil.show();
        Map<String, String> mapNotice = new HashMap<>();
        mapNotice.put("", StaticBean.userConfig.getM_ID());
        mapNotice.put("type", (status + 1) + "");

        HttpUtil.post("http://www.service.example/app/api/servicecentre/jbond", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onResponse(RootBean rootBean) {
                progressUtil.dismiss();
                // An audit status of -1 hides the payment form and shows the server's description
                // instead; any other value shows the returned amount and hides the error text.
                if (rootBean.getData().getAuditStatus() == -1) {
                    String message = rootBean.getMsg().getDesc();
                    tv_error_msg.setText("" + message);
                    tv_error_msg.setVisibility(View.VISIBLE);
                    ll_deposite_container.setVisibility(View.GONE);
                } else {
                    money = rootBean.getData().getMoney();
                    submitEdtMoneyNum.setText("" + money);
                    tv_error_msg.setVisibility(View.GONE);
                    ll_deposite_container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                progressUtil.dismiss();
                // A failed request uses the same error view as the -1 case, with the exception
                // message as its text.
                tv_error_msg.setText("" + e.getMessage());
                tv_error_msg.setVisibility(View.VISIBLE);
                ll_deposite_container.setVisibility(View.GONE);
            }
        }, mapNotice);
    }

    // 初始化支付方式选择
    private void setupPayTypeListener() {
        // Only the two known radio ids write payType; any other checked id leaves it unchanged.
        submitRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.submit_rbAlipay:
                        payType = "";
                        break;
                    case R.id.submit_rbWechat:
                        payType = "";
                        break;
                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void requestAlipayInfo() {
        // Fetches the pay string from the server and then runs PayTask.pay on a new thread,
        // because that call blocks until the payment UI returns; the raw result string goes to
        // handler with what = 1.
        final Map<String, String> reqData = new HashMap<>();
        reqData.put("", StaticBean.userConfig.getM_ID());
        HttpUtil.post("https://www.service.example/app/api/servicecentre/payinfo", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onResponse(RootBean rootBean) {
                Log.i("tag", "==========alipay====" + new Gson().toJson(rootBean));
                final String payInfo = rootBean.getData().getPayinfo();
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask payTask = new PayTask(MarginPayActivity.this);
                        String res = payTask.pay(payInfo, true);
                        Log.i("", res.toString());
                        // The result is posted to handler so the toast and finish run on the main
                        // thread rather than on the pay thread.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = res;
                        handler.sendMessage(msg);
                    }
                };

                // Closes the progress dialog that onViewClicked opened, before the payment UI
                // takes over.
                DialogUtils.dismissProgress();
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                DialogUtils.dismissProgress();
                DialogUtils.showToast(MarginPayActivity.this, "网络连接失败");
            }
        }, reqData);
        DialogUtils.dismissProgress();
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    String res = (String) msg.obj;
                    try {
                        // Takes the text between "resultStatus={" and "};memo=". For a result
                        // beginning resultStatus={9000};memo=, the start is i + 14, which gives
                        // "9000". If "};memo=" is missing, indexOf returns -1 and substring
                        // throws; the catch then drops the result, so there is no toast and no
                        // finish.
                        int i = res.indexOf("resultStatus=");
                        String str_payResult = res.substring(i + "resultStatus={".length(), res.indexOf("};memo="));
                        // Only "9000" takes the success path, which records the paid status and
                        // closes the screen; any other code only shows a toast and logs.
                        if (str_payResult.equals("9000")) {
                            // 支付成功
                            Toast.makeText(MarginPayActivity.this, "", Toast.LENGTH_LONG).show();
                            saveCashPayStatus();
                            finish();
                        } else {
                            Toast.makeText(MarginPayActivity.this, "", Toast.LENGTH_LONG).show();
                            Log.i("result of this pay", "falied");
                        }
                    } catch (Exception e) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付成功后保存状态
     */
    private void saveCashPayStatus() {
        // Sets the in-memory flag and the "master_cash_pay" SpUtil entry to the same "1". onCreate
        // here and MarginReturnActivity both read StaticBean.cashPay, so the two values must
        // match.
        StaticBean.cashPay = "1";
        SpUtil spUtil = new SpUtil(context);
        spUtil.put("master_cash_pay", "1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_submit);
        // ButterKnife.bind must run before any bound field is used; the listener setup and the
        // status load below both touch views.
        ButterKnife.bind(this);
        context = this;
        progressUtil = new ProgressUtil(this);

        // 监听微信支付结果
        payResultReceiver = new PayResultReceiver();
        // Registered here and unregistered in onDestroy, so the result broadcast is received only
        // while this activity exists.
        IntentFilter intentFilter = new IntentFilter("receiver_wx_pay_result_action");
        registerReceiver(payResultReceiver, intentFilter);

        itemTopTv.setText("");
        setupPayTypeListener();
        // Integer.parseInt throws if cashPay is not a number; a stored "1" requests type 2.
        loadDepositStatus(Integer.parseInt(StaticBean.cashPay));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.itemTop_ivBack, R.id.submit_btnTopay})
    public void onViewClicked(View view) {
        // Both bound clicks arrive here; the view id decides whether to close the screen or start
        // a payment.
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.submit_btnTopay:    // 去支付
                if (payType.equals("")) {
                    DialogUtils.dismissProgress();
                    // Any dialog still open is closed first, so only one progress dialog shows
                    // while the pay string is fetched.
                    DialogUtils.showProgress(this, "\u652f\u4ed8\u73af\u5883\u521d\u59cb\u5316\u4e2d,\u8bf7\u7a0d\u540e...");
                    requestAlipayInfo();
                } else if (payType.equals("")) {
                    DialogUtils.dismissProgress();
                    // The new instance is stored in wxApi so requestWechatPay can register with it
                    // and send through it.
                    wxApi = WXAPIFactory.createWXAPI(this, "");
                    // If isWXAppInstalled returns false, the press ends here with a toast and no
                    // request is sent.
                    if (!wxApi.isWXAppInstalled()) {
                        DialogUtils.dismissProgress();
                        DialogUtils.showToast(this, "\u672a\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u65b9\u5f0f\u4ed8\u6b3e");
                        return;
                    }
                    // 微信版本需达到支持支付的版本号
                    if (wxApi.getWXAppSupportAPI() >= 570425345) {
                        requestWechatPay();
                    } else {
                        Toast.makeText(this, "\u60a8\u7684\u5fae\u4fe1\u7248\u672c\u4e0d\u652f\u6301\u652f\u4ed8\u529f\u80fd\uff0c\u8bf7\u5347\u7ea7\u5fae\u4fe1\u5230\u6700\u65b0\u7248\u672c", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Any broadcast carrying the registered action counts as a completed payment: the receiver
     * saves the paid status and closes the screen without reading the intent.
     */
    class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(MarginPayActivity.this, "");
            saveCashPayStatus();
            finish();
        }
    }

    /**
     * 微信支付
     */
    public void requestWechatPay() {
        // Posts the user id and the device's local IP address, then builds a PayReq from the
        // server's signed fields and hands it to wxApi.sendReq. This callback never sees the
        // payment outcome; that arrives through PayResultReceiver.
        HashMap<String, String> reqData = new HashMap<>();
        reqData.put("", StaticBean.userConfig.getM_ID());
        reqData.put("", NetworkUtils.getLocalIpAddress(this));
        HttpUtil.post("http://www.service.example/app/api/servicecentre/weixinpayinfo", new HttpUtil.HttpCallback<WXPayBean>() {
            @Override
            public void onResponse(WXPayBean wxPayBean) {
                WXPayBean.WXData wxData = wxPayBean.getData();
                // Only a data code of 200 builds and sends the request; any other code shows a
                // toast, and the progress dialog closes on both paths.
                if (wxData.getCode() == 200) {
                    WXPayBean.MsgBean msg = wxData.getMsg();
                    Log.e("111", "msg: " + msg.toString());
                    PayReq request = new PayReq();
                    request.appId = msg.getAppid();
                    request.partnerId = msg.getPartnerid();
                    request.prepayId = msg.getPrepayid();
                    request.nonceStr = msg.getNoncestr();
                    request.timeStamp = msg.getTimestamp();
                    request.packageValue = "Sign=WXPay";
                    request.sign = msg.getSign();
                    request.extData = "app data";
                    // registerApp runs on every send, on the instance that onViewClicked created
                    // just before this request.
                    wxApi.registerApp("");
                    wxApi.sendReq(request);
                } else {
                    DialogUtils.showToast(MarginPayActivity.this, "");
                }
                DialogUtils.dismissProgress();
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                DialogUtils.dismissProgress();
                Toast.makeText(MarginPayActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }, reqData);
        DialogUtils.dismissProgress();
    }
}
