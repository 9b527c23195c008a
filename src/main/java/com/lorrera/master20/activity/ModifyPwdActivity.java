/*
 * Lets a signed-in user change their password. onCreate inflates the layout, binds the fields and
 * sets the title; after that, clicks on the back or confirm view reach onViewClicked. Confirm
 * reads the old password and the first new password and passes them to modifyPassword. That method
 * checks the first new password against the second box and, while a progress dialog shows, posts
 * the old password, member id and new password. A response status of 0 sends the user to the login
 * screen and finishes this activity and three others; any other status shows the server's
 * description.
 */
package com.lorrera.master20.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.login.LoginActivity;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:  修改密码
 */
public class ModifyPwdActivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.modifyPwd_edtOldPwd)
    EditText modifyPwdEdtOldPwd;
    @BindView(R.id.modifyPwd_edtPwd1)
    EditText modifyPwdEdtPwd1;
    @BindView(R.id.modifyPwd_edtPwd2)
    EditText modifyPwdEdtPwd2;
    @BindView(R.id.modifyPwd_tvSure)
    TextView modifyPwdTvSure;

    /**
     * 密码修改
     * <p>
     * password    修改前密码
     * againpassword   修改后密码
     */
    private void modifyPassword(String oldPwd, String newPwd) {
        // Only the two new-password entries are compared here, with an exact, case-sensitive
        // match; the old password is sent as typed without any local check.
        if (newPwd.equals(modifyPwdEdtPwd2.getText().toString())) {
            // 请求修改
            DialogUtils.showProgress(ModifyPwdActivity.this, "密码更改中,请稍后...");
            Map<String, String> params = new HashMap<>();
            params.put("password", oldPwd);
            // The member id is read from the shared StaticBean user config when the request is
            // built, not when the screen opens.
            params.put("mId", StaticBean.userConfig.getM_ID());
            params.put("againpassword", newPwd);
            String url = "https://www.service-host.example/ggw//api/members/members/modifyPasd";
            //密码修改
            HttpUtil.post(url, new HttpUtil.HttpCallback<ResponseBean>() {
                @Override
                public void onError(Call call, Exception e) {
                    // The progress dialog is dismissed in both callbacks, so it closes whether the
                    // request fails or returns.
                    DialogUtils.dismissProgress();
                    DialogUtils.showToast(ModifyPwdActivity.this, "网络链接异常");
                }

                @Override
                public void onResponse(ResponseBean responseBean) {
                    DialogUtils.dismissProgress();
                    // Status 0 is the only value treated as success; any other status falls
                    // through to showing the server's desc text.
                    if (responseBean.getMsg().getStatus() == 0) {
                        DialogUtils.showToast(ModifyPwdActivity.this, "修改成功");
                        // After the login screen starts, the settings, my and main activities are
                        // finished through their static references, and then this one, so Back
                        // cannot return to the screens of the old session.
                        Intent intent = new Intent(ModifyPwdActivity.this, LoginActivity.class);
                        startActivity(intent);
                        SettingActivity.currentActivity.finish();
                        MyActivity.currentActivity.finish();
                        MainActivity.activeInstance.finish();
                        ModifyPwdActivity.this.finish();
                    } else {
                        DialogUtils.showToast(ModifyPwdActivity.this, responseBean.getMsg().getDesc());
                    }
                }
            }, params);
        } else {
            DialogUtils.showToast(ModifyPwdActivity.this, "两次密码不一致，请重新输入");
        }
    }

    private void initTitle() {
        itemTopTv.setText("修改密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; initTitle comes after binding because it uses itemTopTv.
        ButterKnife.bind(this);
        initTitle();
    }

    @OnClick({R.id.itemTop_ivBack, R.id.modifyPwd_tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.modifyPwd_tvSure:
                // The text of both boxes is read at click time, so the values sent are whatever
                // the fields hold when confirm is pressed.
                modifyPassword(modifyPwdEdtOldPwd.getText().toString(), modifyPwdEdtPwd1.getText().toString());
                break;
            default:
                break;
        }
    }
}
