/*
 * Splash screen that waits 800 ms and then opens either the login screen or the main screen.
 * needsLogin decides this from the stored preferences. When login is not needed, the saved profile
 * values are first copied from SpUtil into the static StaticBean fields, so later screens can read
 * them without going back to preferences. Either way the splash finishes itself afterwards.
 */
package com.lorrera.master20.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.login.LoginActivity;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.SpUtil;

import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends AppCompatActivity {

    /**
     * Returns true at the first failed check: no stored user config, a "master_state_ok" flag that
     * is not true, or an empty "master_id". For example, a saved config with the flag true but an
     * empty id still needs login.
     */
    public static boolean needsLogin(Context context) {
        //需要登录:遇到空值
        SpUtil spUtil = new SpUtil(context);
        if(spUtil.getUserConfig() == null) return true;
        if (!spUtil.getBoolean("master_state_ok")) return true;
        if(TextUtils.isEmpty(spUtil.getString("master_id"))) return true;
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // One-shot timer. The task cancels it after running so the timer's thread can end.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the timer's background thread, not the main thread.
                if (needsLogin(StartActivity.this)) {
                    Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    SpUtil spUtil = new SpUtil(StartActivity.this);
                    // Each StaticBean field is filled from its own "master_..." key, so a key that
                    // was never saved gives whatever SpUtil.getString returns for a missing key.
                    StaticBean.userConfig = spUtil.getUserConfig();
                    StaticBean.masterId = spUtil.getString("master_id");
                    StaticBean.jcIdList = spUtil.getString("master_jc_ids");
                    StaticBean.masterName = spUtil.getString("master_name");
                    StaticBean.jpCity = spUtil.getString("master_jp_city");
                    StaticBean.serviceId = spUtil.getString("master_service_id");
                    StaticBean.count = spUtil.getString("master_count");
                    StaticBean.jwallet = spUtil.getString("master_wallet");
                    StaticBean.cashPay = spUtil.getString("master_cash_pay");
                    StaticBean.headPic = spUtil.getString("master_head_pic");
                    StaticBean.yue = spUtil.getString("master_yu_e");
                    StaticBean.creaditScore = spUtil.getString("master_creadit_score");
                    StaticBean.skillModifyStatus = spUtil.getString("master_skill_modify_status");
                    Intent intent = new Intent(StartActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
                timer.cancel();
            }
        }, 800);
    }
}
