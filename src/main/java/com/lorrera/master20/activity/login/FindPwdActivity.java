/*
 * Password reset screen. The user enters an 11-digit phone number and requests an SMS code, then
 * submits the code and a new password typed twice; on success the server's message is shown and
 * LoginActivity opens. A code request sets codeSending so repeats are blocked. A successful
 * request starts CountdownThread, which posts one message per second to countdownHandler. The
 * handler updates the get-code label on the main thread and allows a new request when the count
 * ends. onDestroy interrupts the thread.
 */
package com.lorrera.master20.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.google.gson.Gson;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.bean.ParentBean;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class FindPwdActivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.findPwd_edtPhoneNum)
    EditText findPwdEdtPhoneNum;
    @BindView(R.id.findPwd_edtSmsCode)
    EditText findPwdEdtSmsCode;
    @BindView(R.id.findPwd_tvGetCode)
    TextView findPwdTvGetCode;
    @BindView(R.id.findPwd_pwd1)
    EditText findPwdPwd1;
    @BindView(R.id.findPwd_pwd2)
    EditText findPwdPwd2;
    @BindView(R.id.findPwd_btnFinish)
    Button findPwdBtnFinish;

    /**
     * Seconds shown on the label. It is reset to 60 when the countdown ends.
     */
    private int countdownSeconds = 60;
    /**
     * 1 while a code request or its countdown is active; 0 when a new request is allowed.
     */
    private int codeSending = 0;
    private CountdownThread countdownThread;
    /**
     * Created on the main thread during construction, so handleMessage runs there and can touch
     * views the countdown thread must not.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each message removes one second. The first message shows 59; the 60th brings the
            // count to 0, which restores the label, clickability and the flag and resets the count
            // to 60.
            countdownSeconds--;
            if (countdownSeconds > 0) {
                findPwdTvGetCode.setText("剩余" + countdownSeconds + "秒");
                findPwdTvGetCode.setClickable(false);
            }else {
                codeSending = 0;
                findPwdTvGetCode.setText("重新验证");
                findPwdTvGetCode.setClickable(true);
                countdownSeconds = 60;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 生成标题
     */
    private void initTitle() {
        itemTopTv.setText("重置密码");
    }

    /**
     * Form values read again from the inputs on every submit.
     */
    private String newPassword;
    private String confirmPassword;
    private String smsCode;
    private String phone;

    /**
     * 重置密码，成功跳转至登录界面，失败的话不跳转
     */
    private void submitPasswordReset() {
        newPassword = findPwdPwd1.getText().toString();
        confirmPassword = findPwdPwd2.getText().toString();
        smsCode = findPwdEdtSmsCode.getText().toString();
        phone = findPwdEdtPhoneNum.getText().toString();
        // Checks run in order and stop at the first failure, each with its own toast. The phone
        // field needs at least 11 characters. For example, a full phone number, any code and
        // "abc123" typed twice pass, while "abc12" fails the six-character minimum.
        if (phone.equals("") || findPwdEdtPhoneNum.length() < 11) {
            DialogUtils.showToast(this, "请正确填写手机号");
            return;
        }
        if (smsCode.equals("")) {
            DialogUtils.showToast(this, "请填写验证码");
            return;
        }
        if (newPassword.equals("") || newPassword.length() < 6) {
            DialogUtils.showToast(this, "请正确填写密码");
            return;
        }
        if (confirmPassword.equals("")) {
            DialogUtils.showToast(this, "请填写确认密码");
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            DialogUtils.showToast(this, "两次密码输入不一致");
            return;
        }
        findPwdBtnFinish.setText("完成");
        DialogUtils.showProgress(FindPwdActivity.this, "加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("telphone", phone);
        // confirmPassword is sent, and at this point it equals newPassword.
        params.put("password", confirmPassword);
        params.put("validateCode", smsCode);
        HttpUtil.post("https://www.masterapp.example/app/api/members/members/forgotPassword", new HttpUtil.HttpCallback<ParentBean>() {
            @Override
            public void onError(Call call, Exception e) {
                findPwdBtnFinish.setText("完成");
                DialogUtils.dismissProgress();
                DialogUtils.showToast(FindPwdActivity.this, "网络链接异常");
            }

            @Override
            public void onResponse(ParentBean response) {
                Log.i("tag","======更改密码======"+new Gson().toJson(response));
                DialogUtils.dismissProgress();
                // Status 0 means success: the login screen opens and this one closes. Any other
                // status keeps the screen open with the server's description shown.
                if (response.getMsg().getStatus() == 0) {
                    Intent intent = new Intent(FindPwdActivity.this, LoginActivity.class);
                    DialogUtils.showToast(FindPwdActivity.this, response.getMsg().getDesc());
                    startActivity(intent);
                    finish();
                } else {
                    findPwdBtnFinish.setText("完成");
                    DialogUtils.showToast(FindPwdActivity.this, response.getMsg().getDesc());
                }
            }
        }, params);
    }

    /**
     * 验证码倒计时
     */
    class CountdownThread extends Thread {
        /**
         * Posts one message per second, 60 in all, to match the handler's 60-second start.
         */
        @Override
        public void run() {
            super.run();
            int count = 0;
            while (count < 60) {
                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
                countdownHandler.sendEmptyMessage(0);
                count++;
            }
        }
    }

    /**
     * 获取验证码
     */
    private void requestSmsCode(){
        // Taps are ignored while a request or its countdown is in progress.
        if (codeSending != 0) {
            return;
        }
        // The flag is set before the request goes out, so a second tap before the reply cannot
        // send another request.
        codeSending = 1;
        Map<String, String> params = new HashMap<>();
        params.put("telphone", findPwdEdtPhoneNum.getText().toString());
        HttpUtil.post("http://www.masterapp.example/app/api/members/members/GetRegisterSMSByForget", new HttpUtil.HttpCallback<ResponseBean>() {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtils.showToast(FindPwdActivity.this, "网络链接异常");
                // A network error, like a nonzero status below, clears the flag so the user can
                // retry at once.
                codeSending = 0;
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getMsg().getStatus() == 0) {
                    countdownThread = new CountdownThread();
                    countdownThread.start();
                    DialogUtils.showToast(FindPwdActivity.this, response.getMsg().getDesc().toString());
                } else {
                    DialogUtils.showToast(FindPwdActivity.this, response.getMsg().getDesc().toString());
                    codeSending = 0;
                }
            }
        }, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ButterKnife.bind(this);
        initTitle();
    }

    @OnClick({R.id.itemTop_ivBack, R.id.findPwd_tvGetCode, R.id.findPwd_btnFinish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.findPwd_tvGetCode:
                    // Requesting a code needs exactly 11 characters, which is stricter than the
                    // at-least-11 check on submit.
                    if (!TextUtils.isEmpty(findPwdEdtPhoneNum.getText().toString()) && findPwdEdtPhoneNum.getText().length() == 11) {
                        requestSmsCode();
                    } else {
                        DialogUtils.showToast(FindPwdActivity.this, "请输入正确的手机号");
                    }
                break;
            case R.id.findPwd_btnFinish:
                submitPasswordReset();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Interrupting stops the countdown thread from posting to a handler whose views belong to
        // a destroyed screen.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        super.onDestroy();
    }
}
