/*
 * Runs the login screen: it validates the phone and password, posts them, and on status 0 stores
 * the member info in preferences and StaticBean.userConfig. It then checks the master registration
 * and branches on the provider record. With no record it sends the user to registration, with one
 * of two audit states it shows a dialog or a waiting screen, and otherwise it joins the skill ids
 * and loads the master profile. The profile is copied into StaticBean and preferences, and then
 * MainActivity opens. The calls must run in this order: phoneNumber and userConfig are set in
 * login's callback and read later, and jcIds is built before loadMasterInfo reads it.
 */
package com.lorrera.master20.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.ylserviceapp.R;
import com.google.gson.Gson;
import okhttp3.Call;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.activity.MainActivity;
import com.lorrera.master20.activity.ShowMessageActivity;
import com.lorrera.master20.bean.DataBean;
import com.lorrera.master20.bean.Jprovider;
import com.lorrera.master20.bean.MemberInfo;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.CommonUtil;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.LogUtil;
import com.lorrera.master20.utils.SpUtil;
import com.lorrera.master20.utils.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录页面
 */

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_edtPhoneNum)
    EditText loginEdtPhoneNum;
    @BindView(R.id.login_edtPwd)
    EditText loginEdtPwd;
    @BindView(R.id.login_btnLogin)
    Button loginBtnLogin;
    @BindView(R.id.login_forgetPwd)
    TextView loginForgetPwd;
    @BindView(R.id.login_tvRegist)
    TextView loginTvRegist;

    /**
     * Created in onCreate and used to persist the user info JSON, the master_state_ok flag and the
     * master_* profile keys.
     */
    private SpUtil spUtil;
    private String tag = LoginActivity.class.getSimpleName();

    /**
     * Comma-joined skill ids, rebuilt in checkMasterRegistration and copied into
     * StaticBean.jcIdList by loadMasterInfo.
     */
    private String jcIds = "";
    /**
     * Set only when login returns status 0, then passed as jpPhoneNum on the later registration
     * redirects.
     */
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the views exist; it fills the @BindView fields and
        // attaches onViewClicked to the three clickable ids.
        ButterKnife.bind(this);
        spUtil = new SpUtil(this);
    }

    @OnClick({R.id.login_btnLogin, R.id.login_forgetPwd, R.id.login_tvRegist})
    public void onViewClicked(View view) {
        // All three clickable views share this handler, and the view id decides the action.
        switch (view.getId()) {
            case R.id.login_btnLogin:
                checkInputAndLogin();
                break;
            case R.id.login_forgetPwd:
                startActivity(new Intent(this, FindPwdActivity.class));
                break;
            case R.id.login_tvRegist:
                // The "noHave" value for "haveAccent" marks an entry without a logged-in account,
                // unlike the "have" value sent on the redirects after login.
                startActivity(new Intent(this, RegistFirstActivity.class).putExtra("haveAccent", "noHave"));
                break;
        }
    }

    /**
     * The checks run in order: empty phone, empty password, then phone format. Only the first
     * failing check shows a toast, and login is called only when all three pass.
     */
    private void checkInputAndLogin() {
        if (loginEdtPhoneNum.getText().toString().equals("")) {
            Toast.makeText(LoginActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (loginEdtPwd.getText().toString().equals("")) {
            Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
        } else if (!CommonUtil.isPhoneNumber(loginEdtPhoneNum.getText().toString())) {
            Toast.makeText(LoginActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
        } else {
            login();
        }
    }

    private void login() {
        final String account = loginEdtPhoneNum.getText().toString();
        final String pwd = loginEdtPwd.getText().toString();
        if (TextUtils.isEmpty(account)) {
            com.lljjcoder.citylist.Toast.ToastUtils.showLongToast(this, "请输入手机号码");
            return;
        }
        // Any account whose length is not exactly 11 stops here with no request sent; for example,
        // a 10-character entry shows the error toast.
        if (account.length() != 11) {
            com.lljjcoder.citylist.Toast.ToastUtils.showLongToast(this, "手机号码有误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            com.lljjcoder.citylist.Toast.ToastUtils.showLongToast(LoginActivity.this, "");
            return;
        }
        // This progress dialog stays up across the chained requests until one of the later
        // callbacks dismisses it.
        DialogUtils.showProgress(LoginActivity.this, "登录中,请稍后...");

        String loginReqUrl = "https://www.service-platform.example/app/api/members/members//landing";
        Map<String, String> loginParams = new HashMap<>();
        loginParams.put("telphone", account);
        loginParams.put("password", pwd);
        HttpUtil.post(loginReqUrl, new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtils.dismissProgress();
                LogUtil.log(tag, "看看为啥登陆错误" + e.getMessage());
                Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            @Override
            public void onResponse(RootBean loginResponseBean) {
                Log.i("tag", "======login===response===" + new Gson().toJson(loginResponseBean));
                // Status 0 in the response's msg means success, and any other status shows msg's
                // desc and ends the flow.
                int status = loginResponseBean.getMsg().getStatus();
                if (status == 0) {
                    // The phone number is read from the field when the response arrives, for use
                    // by the later redirects.
                    phoneNumber = loginEdtPhoneNum.getText().toString();
                    MemberInfo memberInfo = loginResponseBean.getData().getMemberInfo();
                    if (null == memberInfo) {
                        DialogUtils.dismissProgress();
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(LoginActivity.this, "");
                    } else {
                        //保存用户基本信息
                        spUtil.put("user_info_json", new Gson().toJson(memberInfo));
                        // checkMasterRegistration reads the member id from StaticBean.userConfig,
                        // so this assignment must come before that call.
                        StaticBean.userConfig = memberInfo;
                        //检测师傅注册信息
                        checkMasterRegistration();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, loginResponseBean.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                    DialogUtils.dismissProgress();
                }
            }
        }, loginParams);
    }

    /**
     * 拥有手机号码信息之后需要检测师傅注册信息
     */
    private void checkMasterRegistration() {
        String checkMasterUrl = "http://www.service-platform.example/app/api/jujia/masterRegistration?mId="
                + StaticBean.userConfig.getM_ID();
        HttpUtil.get(checkMasterUrl, new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtils.dismissProgress();
                Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RootBean loginBean) {
                DialogUtils.dismissProgress();
                LogUtil.log(tag, "" + new Gson().toJson(loginBean.getData().getJprovider()));
                Jprovider jprovider = loginBean.getData().getJprovider();
                // With no provider record, the user goes to registration with "have" and the phone
                // number, and this screen closes.
                if (jprovider == null) {
                    Toast.makeText(LoginActivity.this, "", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(LoginActivity.this, RegistFirstActivity.class)
                            .putExtra("haveAccent", "have").putExtra("jpPhoneNum", "" + phoneNumber));
                    finish();
                } else {
                    // jpMessage1 decides the next step: "0" opens showAuditFailedDialog, "1" opens
                    // ShowMessageActivity and closes this screen, and any other value continues to
                    // loadMasterInfo.
                    if (loginBean.getData().getJprovider().getJpMessage1().equals("0")) {
                        showAuditFailedDialog();
                    } else if (loginBean.getData().getJprovider().getJpMessage1().equals("1")) {
                        startActivity(new Intent(LoginActivity.this, ShowMessageActivity.class).putExtra("message",
                                "恭喜您\n您的师傅权限正在审核中\n请您先退出软件等待审核\n"));
                        finish();
                    } else {
                        //拼接技能id，然后加载师傅信息
                        List<String> jcIdList = loginBean.getData().getJcIdList();
                        // jcIds is reset before joining so that a repeated check does not append
                        // to old ids; for example, ["3","7","12"] yields "3,7,12".
                        jcIds = "";
                        for (int i = 0; i < jcIdList.size(); i++) {
                            jcIds = jcIds + (i == 0 ? "" : ",") + jcIdList.get(i);
                        }
                        // The master_state_ok flag is stored before the profile request, so it is
                        // set even if loadMasterInfo later fails.
                        spUtil.put("master_state_ok", true);
                        loadMasterInfo();
                    }
                }
            }
        });
    }

    /**
     * 显示审核失败弹窗
     */
    private void showAuditFailedDialog() {
        // The dialog cannot be cancelled, so the user must press a button: the negative button
        // only closes it, and the positive button clears the registration history.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("").setMessage(R.string.audit_conclusion_failed)
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        clearRegistrationHistory();
                    }
                }).setCancelable(false).create();
        dialog.show();
        // AlertDialog creates its buttons only when shown, so getButton must come after
        // dialog.show() or it returns null.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.common_text_black));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.common_text_gray));
    }

    /**
     * 清空用户历史注册数据
     */
    private void clearRegistrationHistory() {
        DialogUtils.showProgress(this, "清空你的历史注册信息中，请稍后");
        Map<String, String> param = new HashMap<>();
        // The member id here comes from a new SpUtil's getUserConfig rather than from
        // StaticBean.userConfig.
        param.put("", String.valueOf(new SpUtil(this).getUserConfig().getM_ID()));
        HttpUtil.post("http://www.service-platform.example/app/api/jujia/remasterRegistration", new HttpUtil.HttpCallback<ResponseBean>() {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtils.dismissProgress();
                Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ResponseBean responseBean) {
                // Any response, whatever its content, leads to registration with "have" and the
                // phone number.
                DialogUtils.dismissProgress();
                startActivity(new Intent(LoginActivity.this, RegistFirstActivity.class).
                        putExtra("haveAccent", "have").putExtra("jpPhoneNum", phoneNumber + ""));
                finish();
            }
        }, param);

    }


    /**
     * 获取详细的服务信息
     */
    private void loadMasterInfo() {
        Map<String, String> param = new HashMap<>();
        // The member id comes from StaticBean.userConfig, which login set earlier.
        param.put("", StaticBean.userConfig.getM_ID());
        HttpUtil.post("http://www.service-platform.example/app/api/servicecentre/myinfo", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                DialogUtils.dismissProgress();
                Log.i("tag", "getusermasterinfo" + e.getMessage());
                Toast.makeText(LoginActivity.this, "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RootBean infoBean) {
                Log.i("tag", "tag" + new Gson().toJson(infoBean));
                DialogUtils.dismissProgress();
                // Without a provider record the user stays on the login screen after a toast, and
                // nothing is stored.
                if (null == infoBean.getData().getJprovider()) {
                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(LoginActivity.this, "");
                    return;
                }
                DataBean data = infoBean.getData();
                Jprovider rootJprovider = data.getJprovider();
                // The provider and data fields are copied into StaticBean statics, and jcIds
                // supplies the skill list built earlier.
                StaticBean.masterId = rootJprovider.getJpId();
                StaticBean.masterName = rootJprovider.getJpName();
                StaticBean.jpCity = rootJprovider.getJpCity();
                StaticBean.creaditScore = rootJprovider.getCreaditScore();
                StaticBean.cashPay = rootJprovider.getJpMessage3();
                StaticBean.skillModifyStatus = rootJprovider.getJpMessage4();
                StaticBean.jcIdList = jcIds;
                StaticBean.serviceId = data.getJcId();
                StaticBean.count = data.getCount();
                StaticBean.jwallet = data.getIncome();
                // The head picture path joins the upload image prefix with the provider's image
                // name; for example, a prefix of img/ and a name of a.jpg give img/a.jpg.
                StaticBean.headPic = data.getUploadImg() + infoBean.getData().getJprovider().getJpHeadImg();
                StaticBean.yue = data.getJwallet();

                // The same values are mirrored into preferences under master_* keys in a single
                // putAll call.
                Map<String, String> map = new HashMap<>();
                map.put("master_id", StaticBean.masterId);
                map.put("master_name", StaticBean.masterName);
                map.put("master_jp_city", StaticBean.jpCity);
                map.put("master_jc_ids", StaticBean.jcIdList);
                map.put("master_service_id", StaticBean.serviceId);
                map.put("master_count", StaticBean.count);
                map.put("master_wallet", StaticBean.jwallet);
                map.put("master_cash_pay", StaticBean.cashPay);
                map.put("master_skill_modify_status", StaticBean.skillModifyStatus);
                map.put("master_head_pic", StaticBean.headPic);
                map.put("master_yu_e", StaticBean.yue);
                map.put("master_creadit_score", StaticBean.creaditScore);
                spUtil.putAll(map);
                // MainActivity opens only after StaticBean and preferences are filled, and finish
                // removes the login screen from the back stack.
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                finish();
            }
        }, param);
    }
}
