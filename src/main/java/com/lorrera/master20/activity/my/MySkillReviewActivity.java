/*
 * Shows the status of a skill change. A StaticBean.skillModifyStatus of "1" means the change is
 * still under review and hides the resubmit button; any other value shows a failure and asks the
 * server for a resubmission at once. The skillSubmitted flag links that request to the button: it
 * turns true only when the server answers with status 0, and only then does the button open
 * MySkillActivity. On success the shared status is also reset to "0", both in memory and in SpUtil
 * storage.
 */
package com.lorrera.master20.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.api.ApiUrls;
import com.lorrera.master20.bean.MessageBean;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.SpUtil;

import java.util.Map;

//我的技能页面的审核状态页面
public class MySkillReviewActivity extends BaseActivity{
    private String logTag="MySkillReviewActivity";
    @BindView(R.id.itemTop_tv)
    TextView tv_top_title;
    @BindView(R.id.itemTop_ivBack)
    ImageView iv_back;
    @BindView(R.id.btn_submit_again)
    Button btn_submit_again;
    @BindView(R.id.tv_skill_hint)
    TextView tv_skill_hint;

    /**
     * Stays false until requestReviewStatus gets a status-0 reply, and is never set back to false
     * afterwards.
     */
    private boolean skillSubmitted=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_skill_review);
        ButterKnife.bind(this);
        tv_top_title.setText("技能审核");
        // skillModifyStatus must be non-null here, since equals is called on it.
        if (StaticBean.skillModifyStatus.equals("1")){
            //在审核中，隐藏部分
            tv_skill_hint.setText("审核中，请耐心等待");
            btn_submit_again.setVisibility(View.GONE);
        }else{
            //审核失败了，则显示重新提交按钮
            tv_skill_hint.setText("审核失败");
            btn_submit_again.setVisibility(View.VISIBLE);
            // Sent only in the failure branch, because only that branch shows the button whose
            // click depends on the reply.
            requestReviewStatus();
        }
        bindClickListeners();
    }

    private void bindClickListeners() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_submit_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the reply arrives, or after an error reply, lands in the toast
                // branch because the flag is still false.
                if (skillSubmitted) {
                    startActivity(new Intent(MySkillReviewActivity.this,MySkillActivity.class));
                    finish();
                }else{
                    Toast.makeText(MySkillReviewActivity.this, "出错了，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //向服务器申请重新提交技能，成功后才允许进入技能编辑页面
    private void requestReviewStatus() {
        // The parameters are built from the master ID in StaticBean.userConfig, which must already
        // be set.
        Map<String, String> params = ApiUrls.buildMasterParams(StaticBean.userConfig.getM_ID());

        HttpUtil.post("http://www.master-service.example/app/api/jujia/remasterSpecialSikll",new HttpUtil.HttpCallback<ResponseBean>(){
            @Override
            public void onResponse(ResponseBean bean) {
                MessageBean msg=bean.getMsg();
                if (msg==null){
                    Toast.makeText(MySkillReviewActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                }else{
                    // A reply with a null msg, a reply with a non-zero status, and a transport
                    // error all end in the same service-error toast and leave the flag false.
                    if (msg.getStatus()==0){
                        //0代表成功
                        skillSubmitted=true;

                        StaticBean.skillModifyStatus="0";
                        //这里手动去重置为0.
                        new SpUtil(MySkillReviewActivity.this).put("master_skill_modify_status",StaticBean.skillModifyStatus);
                    }else{
                        Toast.makeText(MySkillReviewActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(MySkillReviewActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
            }
        },params);
    }
}
