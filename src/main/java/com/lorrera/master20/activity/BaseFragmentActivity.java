/*
 * Fragment-based counterpart of the base activity. It only forwards pause and resume to
 * MobclickAgent and does not register with ActivityStack.
 */
package com.lorrera.master20.activity;

import android.support.v4.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

public class BaseFragmentActivity extends FragmentActivity {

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
