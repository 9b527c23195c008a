/*
 * Shows one task's details from the Intent that opened it and lets the user call the publisher or
 * give the task up. onCreate binds the views, reads the ListBean extra, fills the labels from it,
 * then posts a request whose answer fills the publisher's name and phone. Clicks arrive in
 * onViewClicked: back finishes the screen, the phone label dials its own text, and the give-up
 * label opens a dialog whose confirm button posts the give-up request. Both requests show the
 * progress indicator and dismiss it in each callback.
 */
package com.lorrera.master20.activity.task;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.bean.Joffer;
import com.lorrera.master20.bean.ListBean;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.AppUtils;
import com.lorrera.master20.utils.DateUtil;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.ProgressUtil;
import com.lorrera.master20.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

public class TaskDetailActivity extends BaseActivity {

    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.service_location)
    TextView serviceLocation;
    @BindView(R.id.service_price)
    TextView servicePrice;
    @BindView(R.id.service_sex)
    TextView serviceSex;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.service_type)
    TextView serviceType;
    @BindView(R.id.service_ex)
    TextView serviceEx;
    @BindView(R.id.service_publish_time)
    TextView servicePublishTime;
    @BindView(R.id.service_receiving_time)
    TextView service_receiving_time;
    @BindView(R.id.publish_name)
    TextView publishName;
    @BindView(R.id.publish_phone)
    TextView publishPhone;
    @BindView(R.id.service_address)
    TextView serviceAddress;
    @BindView(R.id.tv_task_info_giveup)
    TextView tv_giveup;
    @BindView(R.id.service_info)
    TextView serviceInfo;

    private String text = "";

    private ListBean listBean;

    private ProgressUtil progressUtil;

    private Context context;

    private String pageSource;

    private String logTag = "TaskDetailActivity_";

    /**
     * Order matters: views must be bound before initIntentData touches them, and listBean must be
     * read before bindServiceInfo and loadTaskDetail, which both dereference it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_info);
        ButterKnife.bind(this);
        context = this;
        progressUtil = new ProgressUtil(this);
        initIntentData();
        bindServiceInfo();
        loadTaskDetail();
    }

    private void initIntentData() {

        itemTopTv.setText("");
        // The "data" extra is required here; every later method that fills the screen or sends a
        // request reads listBean.
        listBean = (ListBean) getIntent().getSerializableExtra("data");
        pageSource = getIntent().getStringExtra("complete");
        // Only a schedule value of exactly 2 shows the give-up action; any other value hides it
        // with GONE, so it also takes no space.
        if (listBean.getJO_SCHEDULE() == 2) {
            tv_giveup.setVisibility(View.VISIBLE);
        } else {
            tv_giveup.setVisibility(View.GONE);
        }

    }

    private void loadTaskDetail() {
        // The indicator is dismissed in both onError and onResponse, so it does not outlive the
        // request.
        progressUtil.show();
        Map<String, String> params = new HashMap<>();
        // The request carries this task's id from listBean.
        params.put("", listBean.getJO_ID());
        Log.i(logTag, "" + listBean.getJO_ID());
        HttpUtil.post("http://www.taskhub.example/app/api/servicecentre/taskdetails", new HttpUtil.HttpCallback<RootBean>() {

            @Override
            public void onError(Call call, Exception e) {
                progressUtil.dismiss();
                Toast.makeText(TaskDetailActivity.this, "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RootBean beans) {
                progressUtil.dismiss();
                // Only status 0 fills the publisher's name and phone; any other status leaves
                // those labels as they were.
                if (beans.getMsg().getStatus() == 0) {
                    Joffer joffer = beans.getData().getJoffer();
                    publishName.setText("发布者姓名 ：" + joffer.joLinkMan);
                    // This label is also the phone number source: onViewClicked reads its text
                    // back to dial.
                    publishPhone.setText("" + joffer.joLinkManPhone);
                }
            }
        }, params);
    }

    private void bindServiceInfo() {
        serviceType.setText("" + listBean.getJC_NAME());
        serviceInfo.setText("" + getIntent().getStringExtra("service"));
        // JO_SEX is a string code; a value other than "1", "2" or "3" matches no case and leaves
        // the label unchanged.
        switch (listBean.getJO_SEX()) {
            case "1":
                serviceSex.setText("");
                break;
            case "2":
                serviceSex.setText("");
                break;
            case "3":
                serviceSex.setText("服务者性别：不限");
                break;
        }
        // Domain parts separated by "|" are shown with two spaces between them, e.g. "A|B" becomes
        // "A  B".
        serviceLocation.setText("" + listBean.getJO_DOMAIN().replace("|", "  "));
        // JO_DATE and JO_CREATE_TIME must be numeric strings; Long.parseLong throws
        // NumberFormatException otherwise.
        serviceTime.setText("" + DateUtil.formatDayLabel(Long.parseLong(listBean.getJO_DATE())));
        servicePublishTime.setText("" + DateUtil.formatRelativeTime(Long.parseLong(listBean.getJO_CREATE_TIME())));
        // TextUtils.isEmpty also covers null, so a task with no receiving time gets a blank label
        // instead of a parse attempt.
        if (TextUtils.isEmpty(listBean.getJO_CREATETIME())) {
            service_receiving_time.setText("");
        } else {
            service_receiving_time.setText("" + DateUtil.formatRelativeTime(Long.parseLong(listBean.getJO_CREATETIME())));
        }

        serviceEx.setText("" + listBean.getJO_INFO());
        serviceAddress.setText("" + listBean.getJO_MESSAGE_3());
        double price = listBean.getJO_PRICE();

        // Zero or negative prices show the fixed negotiable label; positive prices are truncated
        // by the int cast, e.g. 99.9 shows as 99.
        if (price <= 0) {
            servicePrice.setText("服务价格：面议");
        } else {
            servicePrice.setText("" + (int) price + "");
        }
    }

    @OnClick({R.id.itemTop_ivBack, R.id.tv_task_info_giveup, R.id.publish_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.tv_task_info_giveup:
                showGiveUpDialog();
                break;
            case R.id.publish_phone:
                // If the detail request has not yet succeeded, the label still holds its layout
                // text; an empty or all-whitespace number skips the call.
                String number = publishPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(number)) {
                    AppUtils.callPhone(this, number);
                }
                break;
        }
    }


    /**
     * The user config is cached in the shared static StaticBean.userConfig and loaded from SpUtil
     * only when that cache is null.
     */
    private void giveUpTask() {

        progressUtil.show();
        Map<String, String> params = new HashMap<>();
        if (StaticBean.userConfig == null) {
            StaticBean.userConfig = new SpUtil(context).getUserConfig();
        }
        // If no user config can be loaded, the indicator is dismissed and no request is sent.
        if (StaticBean.userConfig == null) {
            progressUtil.dismiss();
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(context, "");
            return;
        }
        params.put("", StaticBean.userConfig.getM_ID());
        params.put("", listBean.getJO_ID());
        HttpUtil.post("http://www.taskhub.example/app/api/servicecentre/giveupreceiving", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                progressUtil.dismiss();
                Toast.makeText(TaskDetailActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RootBean beans) {
                progressUtil.dismiss();
                if (beans.getMsg().getStatus() == 0) {
                    Toast.makeText(TaskDetailActivity.this, "", Toast.LENGTH_LONG).show();
                    // RESULT_OK tells the launching activity that the task was given up before
                    // this screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // For a non-zero status the server's description is shown and the screen stays
                    // open.
                    Toast.makeText(TaskDetailActivity.this, beans.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        }, params);

    }

    /**
     * Kept as a field so the anonymous listeners can dismiss it; each call to showGiveUpDialog
     * replaces it with a new dialog.
     */
    private AlertDialog dialog;

    private void showGiveUpDialog() {
        //创建布局
        View view = LayoutInflater.from(TaskDetailActivity.this).inflate(R.layout.item_dialog_no_order, null);
        TextView cancel = (TextView) view.findViewById(R.id.item_orderAbandonCancel);
        TextView sure = (TextView) view.findViewById(R.id.item_orderAbandonSure);
        ImageView close = (ImageView) view.findViewById(R.id.item_order_close);

        //创建AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(TaskDetailActivity.this);
        builder.setView(view);

        // Cancelable, so back or a tap outside also dismisses it, in addition to the cancel and
        // close views.
        builder.setCancelable(true);

        //builder生成dialog
        dialog = builder.create();
        dialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The confirm button starts the give-up request; on success the activity finishes.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                giveUpTask();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
