/*
 * Base activity that adds each instance to ActivityStack from creation until destruction, and
 * reports pause and resume to the MobclickAgent analytics agent. Subclasses that override these
 * callbacks must call super, or they drop out of both the stack and the analytics.
 */
package com.lorrera.master20.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.lorrera.master20.utils.ActivityStack;

/**
 * Activity基类，加入全局变量，比如栈内Activity
 */

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 将当前的Activity添加到栈中
         */
        ActivityStack.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }



}
