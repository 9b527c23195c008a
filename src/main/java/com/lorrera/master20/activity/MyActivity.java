/*
 * Shows the master's personal centre: it fetches the profile by the user id, copies the reply into
 * static StaticBean fields and fills the name, avatar, balance, order count, income and credit
 * score from them. All clicks reach onViewClicked, which opens other screens. The deposit entry
 * picks its screen by the stored cash-pay status and asks the server again when that status is
 * "2". When the order or cash screen returns OK, the profile is fetched again. When the info
 * screen returns OK, the views are only redrawn from StaticBean.
 */
package com.lorrera.master20.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.google.gson.Gson;
import com.lorrera.master20.activity.my.AddAlipayActivity;
import com.lorrera.master20.activity.my.CashMoneyActivity;
import com.lorrera.master20.activity.my.CustomerCenterActivity;
import com.lorrera.master20.activity.my.MarginPayActivity;
import com.lorrera.master20.activity.my.MarginReturnActivity;
import com.lorrera.master20.activity.my.MyBalanceActivity;
import com.lorrera.master20.activity.my.MyIncomeActivity;
import com.lorrera.master20.activity.my.MyInfoActivity;
import com.lorrera.master20.activity.my.MyOrderActivity;
import com.lorrera.master20.activity.my.QrCodeAcrtivity;
import com.lorrera.master20.bean.DataBean;
import com.lorrera.master20.bean.Jprovider;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.ImageLoadUtil;
import com.lorrera.master20.utils.LogUtil;
import com.lorrera.master20.utils.ProgressUtil;
import com.lorrera.master20.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心
 */

public class MyActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.iv_my_head)
    ImageView mineIvHeadPic;  //头像

    @BindView(R.id.user_tvMoney)
    TextView userTvMoney;    //余额

    @BindView(R.id.user_tvMark)
    TextView userTvMark;     //信用分

    @BindView(R.id.userInfo_orderCenter)
    RelativeLayout userInfoOrderCenter;   //订单中心布局

    @BindView(R.id.user_relaLayoutUpdata)
    RelativeLayout userRelaLayoutUpdata;

    @BindView(R.id.user_relaLayoutAddAlipay)
    RelativeLayout userRelaLayoutAddAlipay;  //支付宝账号布局

    @BindView(R.id.user_relaLayoutDeposit)
    RelativeLayout userRelaLayoutDeposit;  //保证金布局

    @BindView(R.id.user_relaLayoutCash)
    RelativeLayout userRelaLayoutCash;   //现金支付布局

    @BindView(R.id.user_relaLayoutServiceCenter)
    RelativeLayout userRelaLayoutServiceCenter;   //服务中心布局

    @BindView(R.id.user_relaLayoutAppNum)
    RelativeLayout userRelaLayoutAppNum;  //二维码布局

    @BindView(R.id.user_relaLayoutSet)
    RelativeLayout userRelaLayoutSet;    //设置布局

    @BindView(R.id.common_iv_back)
    ImageView common_iv_back;   //返回图标

    @BindView(R.id.mine_userName)
    TextView mineUserName;      //昵称

    @BindView(R.id.mine_orderCenter)
    TextView mineOrderCenter;   //总接单

    /**
     * This is both a displayed field and a click target; it opens the balance detail screen.
     */
    @BindView(R.id.tv_my_balance)
    TextView tv_my_balance;    //余额明细

    @BindView(R.id.tv_all_order_num)
    TextView tv_all_order_num;    //接单总数

    @BindView(R.id.tv_all_income)
    TextView tv_all_income;     //总收入


    /**
     * Created in onCreate before loadMyInfo, which shows it immediately.
     */
    private ProgressUtil progressUtil;      //等待框
    /**
     * A final int with a constant initializer is a compile-time constant, which lets
     * onActivityResult use these as switch case labels. The cash screen also uses
     * orderRequestCode, so its OK result reloads the profile too.
     */
    private final int orderRequestCode = 3476;  //订单请求码
    private final int infoRequestCode = 3477;  //修改个人信息请求码
    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    static Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because required views are looked up in it and a
        // missing one fails the bind.
        setContentView(R.layout.activity_my);
        ButterKnife.bind(this);
        currentActivity = this;
        progressUtil = new ProgressUtil(this);
        //获取师傅信息
        loadMyInfo();
    }

    /**
     * These ids match the listeners set in the view binder; each listener calls this method.
     */
    @OnClick({R.id.common_iv_back, R.id.mine_orderCenter, R.id.user_relaLayoutDeposit,
            R.id.user_relaLayoutCash, R.id.user_relaLayoutServiceCenter, R.id.user_relaLayoutAppNum,
            R.id.user_relaLayoutSet, R.id.user_relaLayoutAddAlipay, R.id.tv_my_balance,R.id.rl_my_info,
            R.id.tv_my_income})
    public void onViewClicked(View view) {
        // One Intent is built per click and filled by the matching case; the back case does not
        // use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            //返回
            case R.id.common_iv_back:
                finish();
                break;
            //总接单
            case R.id.mine_orderCenter:
                intent.setClass(this, MyOrderActivity.class);
                startActivityForResult(intent, orderRequestCode);
                break;
            //保证金
            case R.id.user_relaLayoutDeposit:
                // Three separate checks on a string status: "1" opens the refund screen, "0" the
                // payment screen and "2" a fresh check. Any other value does nothing, and a null
                // status throws at equals.
                if (StaticBean.cashPay.equals("1")) {    //现金支付状态为1，进入退保证金页面
                    intent.setClass(this, MarginReturnActivity.class);
                    startActivity(intent);
                }
                if (StaticBean.cashPay.equals("0")) {    //现金支付状态为0，进入缴纳保证金页面
                    intent.setClass(this, MarginPayActivity.class);
                    startActivity(intent);
                }
                // Status "2" is resolved by asking the server, and checkMarginStatus then opens a
                // screen itself.
                if (StaticBean.cashPay.equals("2")) {  //现金支付状态为2，重新获取状态后再跳转
                    checkMarginStatus();
                }
                break;
            //现金支付
            case R.id.user_relaLayoutCash:
                intent.setClass(this, CashMoneyActivity.class);
                startActivityForResult(intent, orderRequestCode);
                break;
            //服务中心
            case R.id.user_relaLayoutServiceCenter:
                intent.setClass(this, CustomerCenterActivity.class);
                startActivity(intent);
                break;
            //二维码
            case R.id.user_relaLayoutAppNum:
                intent.setClass(this, QrCodeAcrtivity.class);
                startActivity(intent);
                break;
            //设置
            case R.id.user_relaLayoutSet:
                intent.setClass(this, SettingActivity.class);
                startActivity(intent);
                break;
            //添加支付宝账号
            case R.id.user_relaLayoutAddAlipay:
                intent.setClass(this, AddAlipayActivity.class);
                startActivity(intent);
                break;
            //余额明细
            case R.id.tv_my_balance:
                intent.setClass(this, MyBalanceActivity.class);
                startActivity(intent);
                break;
            //我的信息
            case R.id.rl_my_info:
                intent.setClass(this, MyInfoActivity.class);
                // Its OK result only redraws the views, without a new request.
                startActivityForResult(intent, infoRequestCode);
                break;
            //总收入
            case R.id.tv_my_income:
                intent.setClass(this, MyIncomeActivity.class);
                startActivity(intent);
        }
    }

    /**
     * 获取师傅信息
     */
    private void loadMyInfo() {
        // The dialog is dismissed in both callbacks, so each path out of the request closes it.
        progressUtil.show();
        Map<String, String> paramsMap = new HashMap<>();
        // The request needs StaticBean.userConfig to be set already; a null userConfig throws
        // here.
        paramsMap.put("mId", StaticBean.userConfig.getM_ID());

        HttpUtil.post("https://www.master-service.example/app/api/servicecentre/myinfo", new HttpUtil.HttpCallback<RootBean>() {

            @Override
            public void onError(Call httpCall, Exception e) {
                e.printStackTrace();
                // On failure the screen stays open and the views keep whatever values they showed
                // before.
                Toast.makeText(MyActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                progressUtil.dismiss();
            }

            @Override
            public void onResponse(RootBean rootBean) {
                // Dismissing first means the dialog closes even if reading the reply below throws.
                progressUtil.dismiss();
                DataBean data = rootBean.getData();
                Jprovider jprovider = data.getJprovider();

                // Logs the whole reply serialized back to JSON with Gson.
                LogUtil.log("xxxxxx", "=====获取师傅信息========" + new Gson().toJson(rootBean));
                StaticBean.serviceId = data.getJcId();//接单服务ID
                StaticBean.count = data.getCount();//接单数量
                // The names cross over: StaticBean.jwallet receives total income and
                // StaticBean.yue receives the wallet balance. updateViews reads them with that
                // meaning.
                StaticBean.jwallet = data.getIncome();//总收入
                StaticBean.yue = data.getJwallet();//师傅余额
                // The avatar address is the image base joined to the relative file name; Java
                // turns a null part into the text "null", so the result is then non-empty and
                // loading is still attempted.
                StaticBean.headPic = data.getUploadImg() + jprovider.getJpHeadImg();
                // This status decides which deposit screen onViewClicked opens.
                StaticBean.cashPay = jprovider.getJpMessage3(); //保存现金状态
                StaticBean.skillModifyStatus = jprovider.getJpMessage4();
                StaticBean.creaditScore = jprovider.getCreaditScore();
                StaticBean.masterName = jprovider.getJpName();
                StaticBean.jpCity = jprovider.getJpCity();
                //更新界面
                updateViews();
            }
        }, paramsMap);

    }

    /**
     * 更新界面
     */
    private void updateViews() {
        // An empty address skips loading and keeps the layout's default image; a null headPic
        // throws at equals.
        String headPic = StaticBean.headPic; //头像
        if (!headPic.equals("")) {
            ImageLoadUtil.loadCircleImage(this, headPic, mineIvHeadPic);
        }
        // Concatenating with "" shows a null name as the text "null" instead of throwing.
        mineUserName.setText("" + StaticBean.masterName);  //师傅名字
        // For example, a balance of 12.5 is shown as "余额：12.5元".
        userTvMoney.setText("余额：" + StaticBean.yue + "元");
        tv_all_order_num.setText("总接单：" + StaticBean.count);
        tv_all_income.setText("总收入：" + StaticBean.jwallet + "元");
        userTvMark.setText("信用分：" + StaticBean.creaditScore);
    }

    /**
     * 查看保证金状态
     */
    private void checkMarginStatus() {
        // Calls the same endpoint as loadMyInfo but keeps only the cash-pay status.
        progressUtil.show();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mId", StaticBean.userConfig.getM_ID());
        HttpUtil.post("https://www.master-service.example/app/api/servicecentre/myinfo", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call httpCall, Exception e) {
                progressUtil.dismiss();
                Toast.makeText(MyActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                // Unlike a loadMyInfo failure, a failure here closes the whole personal centre.
                finish();
            }

            @Override
            public void onResponse(RootBean rootBean) {
                progressUtil.dismiss();
                DataBean data = rootBean.getData();
                Jprovider jprovider = data.getJprovider();
                StaticBean.cashPay = jprovider.getJpMessage3();
                // The fresh status is also saved through SpUtil under "master_cash_pay".
                SpUtil spUtil = new SpUtil(MyActivity.this);
                spUtil.put("master_cash_pay", StaticBean.cashPay);
                // Only "0" leads to payment; every other value, including "2" again, opens the
                // refund screen.
                if (StaticBean.cashPay.equals("0")) {   //现金支付状态为0
                    //进入缴纳保证金界面
                    startActivity(new Intent(MyActivity.this, MarginPayActivity.class));
                } else {
                    //进入保证金退还界面
                    startActivity(new Intent(MyActivity.this, MarginReturnActivity.class));
                }
            }
        }, paramsMap);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case orderRequestCode:   //请求码3476
                    loadMyInfo();
                    break;
                case infoRequestCode:  //请求码3477
                    // No request is made, so only changes already present in StaticBean appear.
                    updateViews();
                    break;
            }
        }
    }
}
