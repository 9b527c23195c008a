/*
 * Shows the member's history task list in a pull-to-refresh list, loading pages from the server by
 * member id, city code and page number. onCreate binds the views, builds the adapter and
 * listeners, then loads page 1; pulling down reloads page 1 and replaces the list, and pulling up
 * appends the next page until totalPage is reached. tasks and joList are filled together by
 * loadTasks and read by index when an item is tapped, which opens a detail dialog. From there an
 * abandon confirmation can post a give-up request for that order. The single dialog field holds
 * whichever of these dialogs was shown last.
 */
package com.lorrera.master20.activity.task;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.adapter.MoreTaskAdapter;
import com.lorrera.master20.bean.Jo;
import com.lorrera.master20.bean.ListBean;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.DateUtil;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.ProgressUtil;
import com.lorrera.master20.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史任务列表页面
 */

public class TaskHistoryActivity extends BaseActivity {
    private String logTag = "TaskHistoryActivity";
    @BindView(R.id.taskList_Lv)
    PullToRefreshListView taskListLv;

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    AlertDialog dialog;

    /**
     * Filled together with joList by loadTasks; a tapped row's position minus one indexes this
     * list, and each entry's JO_ID links it to joList entries.
     */
    private List<ListBean> tasks = new ArrayList<ListBean>();
    /**
     * Named entries linked to tasks by joId; several can belong to one task, and getJosNames joins
     * their names for the detail dialog.
     */
    private List<Jo> joList = new ArrayList<Jo>();

    private MoreTaskAdapter adapter;

    private SpUtil spUtil;
    private ProgressUtil progressUtil;
    /**
     * Page requested next by loadTasks; a pull-down resets it to 1, which also makes the next
     * response replace the lists rather than append to them.
     */
    private int pageNo = 1;
    /**
     * Page count from the last successful response; it stays 0 until then, so a pull-up before any
     * load reports no more data.
     */
    private int totalPage = 0;
    private String cityCode = "";

    //超过5位时，第5位之后的字符（最多末尾5位）用*隐藏
    public static String maskText(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "";
        } else {
            if (s.length() > 5) {
                // Lengths 6 to 9 keep the first five characters and star the rest, e.g. "abcdefg"
                // becomes "abcde**"; lengths of 10 or more star exactly the last five, e.g.
                // "0123456789ab" becomes "0123456*****". Five or fewer characters return
                // unchanged, and null or empty returns "".
                if (s.length() < 10) {
                    String s1 = s.substring(0, 5);
                    for (int i = 0; i < s.length() - 5; i++) {
                        s1 = s1 + "*";
                    }
                    s = s1;
                } else {
                    String s1 = s.substring(0, s.length() - 5);
                    s = s1 + "*****";
                }
            }
        }
        return s;
    }

    /**
     * 详情弹窗显示
     */
    private void showDetailDialog(View dialogView, final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(TaskHistoryActivity.this);

        builder.setView(dialogView);
        //点击外部区域关闭掉
        builder.setCancelable(true);

        // Stored in the shared field so the close and abandon listeners below dismiss this dialog;
        // showAbandonDialog later overwrites it.
        dialog = builder.create();
        dialog.show();

        //初始化id
        RelativeLayout serviceRelayout =  (RelativeLayout) dialogView.findViewById(R.id.item_serviceRelayoutAbandon);
        TextView shareOrder = (TextView) dialogView.findViewById(R.id.item_giveOrder);
        ImageView closeTv = (ImageView) dialogView.findViewById(R.id.item_close);
        RelativeLayout serviceRelayoutAbandon = (RelativeLayout) dialogView.findViewById(R.id.item_serviceRelayoutAbandon);
        TextView serviceAbandon = (TextView) dialogView.findViewById(R.id.item_serviceAbandon);
        TextView serviceIfo = (TextView) dialogView.findViewById(R.id.item_serviceIfo);
        TextView servicetime = (TextView) dialogView.findViewById(R.id.item_serviceTime);
        TextView servicePublishTime = (TextView) dialogView.findViewById(R.id.item_service_publish_time);
        TextView servicePrice = (TextView) dialogView.findViewById(R.id.item_service_price);

        TextView serviceAddress = (TextView) dialogView.findViewById(R.id.item_serviceAddress);
        TextView serviceSex = (TextView) dialogView.findViewById(R.id.item_serviceSex);

        TextView serviceSupplement = (TextView) dialogView.findViewById(R.id.item_service_supplement);

        //设置data数据
        serviceIfo.setText("" + getJosNames(position));
        // JO_DATE and JO_CREATE_TIME are parsed as long values, so a non-numeric string throws
        // NumberFormatException here.
        servicetime.setText("" + DateUtil.formatDayLabel(Long.parseLong(tasks.get(position).getJO_DATE())));
        servicePublishTime.setText("" + DateUtil.formatRelativeTime(Long.parseLong(tasks.get(position).getJO_CREATE_TIME())));

        // Values other than "1", "2" or "3" leave the sex text as the layout set it.
        switch (tasks.get(position).getJO_SEX()) {
            case "1":
                serviceSex.setText("男");
                break;
            case "2":
                serviceSex.setText("女");
                break;
            case "3":
                serviceSex.setText("不限");
                break;
        }

        serviceAddress.setText("" + maskText(tasks.get(position).getJO_MESSAGE_3()));
        serviceSupplement.setText("" + tasks.get(position).getJO_INFO());
       //设置滚动条
        serviceSupplement.setMovementMethod(ScrollingMovementMethod.getInstance());

        // A price of zero or less shows the negotiable text; otherwise the int cast drops any
        // fraction, so 99.9 is shown as 99 元 after the price label.
        double jobPrice = tasks.get(position).getJO_PRICE();
        if (jobPrice <= 0) {
            servicePrice.setText(getString(R.string.service_price_discuss));
        } else {
            servicePrice.setText(getString(R.string.service_price) + (int) jobPrice + "元");
        }

        //隐藏
        serviceRelayout.setVisibility(View.GONE);
        shareOrder.setVisibility(View.GONE);

        /**
         * 关闭弹窗
         */
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        /**
         * 废弃订单
         *
         */
        serviceAbandon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail dialog is dismissed before showAbandonDialog replaces the shared
                // field; otherwise it would stay on screen with no reference left to close it.
                dialog.dismiss();
                showAbandonDialog(tasks.get(position).getJO_ID());
            }
        });
    }


    /**
     * 如果选择了遗弃订单，则弹出此对话框
     */
    private void showAbandonDialog(final String jobOrderId){
        // 自定义一个对话框布局
        View dialogView = LayoutInflater.from(TaskHistoryActivity.this).inflate(R.layout.item_dialog_no_order, null);
        //初始化控件

        TextView noOrderCancel = (TextView) dialogView.findViewById(R.id.item_orderAbandonCancel);
        TextView noOrderSure = (TextView) dialogView.findViewById(R.id.item_orderAbandonSure);
        ImageView noOrderClose = (ImageView) dialogView.findViewById(R.id.item_order_close);

        AlertDialog.Builder builder = new AlertDialog.Builder(TaskHistoryActivity.this);

        // 把自定义对话框布局设置进去
        builder.setView(dialogView);
        //点击外部区域关闭掉
        builder.setCancelable(true);

        // Overwrites the shared field so the cancel, confirm and close listeners below act on this
        // confirmation dialog.
        dialog = builder.create();
        dialog.show();

        // 取消
        noOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭自定义对话框
                dialog.dismiss();
                Toast.makeText(TaskHistoryActivity.this, "取消放弃了，记得查看订单哦", Toast.LENGTH_LONG).show();
            }
        });

        /**
         * 真的忍心放弃此订单嘛
         */
        noOrderSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 提交参数
                Map<String, String> map = new HashMap<>();
                // StaticBean.userConfig is read directly here; only loadTasks restores it from
                // preferences when it is null.
                map.put("mId",StaticBean.userConfig.getM_ID());
                map.put("joId",jobOrderId);
                //显示加载圈
                DialogUtils.showProgress(TaskHistoryActivity.this, "拼命加载中...");

                // Posts the member and order ids. On either outcome the progress indicator and the
                // confirmation dialog are dismissed, and the task list is not reloaded.
                HttpUtil.post("http://www.service-platform.example/platform/api/servicecentre/giveupreceiving", new HttpUtil.HttpCallback<ResponseBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        //销毁进度条
                        DialogUtils.dismissProgress();
                        dialog.dismiss();
                        Log.d("tag","===="+e);
                        Toast.makeText(TaskHistoryActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ResponseBean info) {
                        Log.i("tag","===abandon===map====="+new Gson().toJson(info));
                        //销毁进度条
                        DialogUtils.dismissProgress();
                        // Status 0 means the order was given up; any other status shows the
                        // server's desc text instead.
                        if (info.getMsg().getStatus()==0) {
                            dialog.dismiss();
                            Toast.makeText(TaskHistoryActivity.this,"放弃订单啦",Toast.LENGTH_LONG).show();
                        } else {
                            dialog.dismiss();
                            DialogUtils.showToast(TaskHistoryActivity.this, info.getMsg().getDesc());
                        }
                    }
                }, map);

            }
        });

        // 关闭
        noOrderClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭自定义对话框
                dialog.dismiss();
                Toast.makeText(TaskHistoryActivity.this, "取消放弃了，记得查看订单哦", Toast.LENGTH_LONG).show();
            }
        });
    }


    private String getJosNames(int position) {
        String josNames = "";
        // Each Jo whose joId equals the task's JO_ID adds its name followed by two spaces; with no
        // match the result is an empty string.
        for (Jo s : joList) {
            if (s.getJoId().equals(tasks.get(position).getJO_ID()))
                josNames += s.getJosName() + "  ";
        }
        return josNames;
    }




    private void initView(){

        itemTopTv.setText("历史任务");

        // The adapter is given the same two list objects that loadTasks clears and fills before it
        // calls notifyDataSetChanged.
        adapter = new MoreTaskAdapter(this, joList, tasks);
        taskListLv.setAdapter(adapter);

        // 可上拉下拉刷新
        taskListLv.setMode(PullToRefreshBase.Mode.BOTH);
        taskListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {// 下拉刷新执行
                cityCode = spUtil.getString("cityCode");
                // Resetting to 1 makes loadTasks clear both lists before adding the response, so
                // the current contents are replaced.
                pageNo = 1;
                loadTasks();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {// 上拉加载执行
                // With pageNo 3 and totalPage 3 no request is sent; the refresh state is cleared
                // through a 100 ms post on the list rather than inside this callback.
                if (pageNo >= totalPage) {// 已经加受不完了
                    taskListLv.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            taskListLv.onRefreshComplete();// 关闭正在刷新
                            Toast.makeText(TaskHistoryActivity.this, "无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }, 100L);// 延迟100毫秒去执行这个线程

                } else {// 没加载完
                    // Advanced before loading so the request asks for the following page, whose
                    // items are then appended.
                    pageNo++;
                    loadTasks();
                }
            }
        });
        taskListLv.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //弹窗自定义布局
                View dialogView = LayoutInflater.from(TaskHistoryActivity.this).inflate(R.layout.item_dialog, null);
                // Subtracting one turns the list position into a tasks index, e.g. position 1
                // selects tasks.get(0).
                showDetailDialog(dialogView, position - 1);

            }
        });
    }

    /**
     * 获取任务
     */
    private void loadTasks() {
        cityCode = spUtil.getString("cityCode");
        // Without a stored city code no request is sent; the progress indicator is dismissed so
        // the first load does not leave it showing.
        if (TextUtils.isEmpty(cityCode)) {// 没有位置城市
            Toast.makeText(TaskHistoryActivity.this, R.string.locating, Toast.LENGTH_SHORT)
                    .show();
            progressUtil.dismiss();
            return;
        } else {
            //初始化参数
            Map<String, String> map = new HashMap<>();
            if (StaticBean.userConfig == null) {
                // Restores the user configuration from preferences when the static copy is null,
                // because mId is read from it just below.
                StaticBean.userConfig = spUtil.getUserConfig();
            }
            // 添加到map
            map.put("mId",StaticBean.userConfig.getM_ID());
            map.put("quyu",""+cityCode);
            // quyu carries the city code and page carries the current pageNo, both as strings.
            map.put("page",""+pageNo);

            Log.i("tag","=====task======"+new Gson().toJson(map));

            //获取订单列表
            HttpUtil.post("http://www.service-platform.example/platform//api/servicecentre/constanttasklist", new HttpUtil.HttpCallback<RootBean>() {
                @Override
                public void onError(Call call, Exception e) {
                    Toast.makeText(TaskHistoryActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                    progressUtil.dismiss();
                    taskListLv.onRefreshComplete();// 关闭正在刷新
                }

                @Override
                public void onResponse(RootBean info) {
                    Log.i("tag","==totalPage====="+new Gson().toJson(info));

                    progressUtil.dismiss();//取消加载进度
                    // A status other than 0 or missing data counts as failure; the lists and
                    // totalPage keep their previous values.
                    if (info.getMsg().getStatus() != 0 || info.getData() == null) {
                        Toast.makeText(TaskHistoryActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                        taskListLv.onRefreshComplete();// 关闭正在刷新
                        return;
                    }
                    // Updated on every successful page so the pull-up handler knows when to stop
                    // asking for more.
                    totalPage = Integer.valueOf(info.getData().getPageInfo().getTotalPage());

                            // Page 1 clears both lists so a refresh replaces the contents; later
                            // pages append to what is already shown.
                            if (pageNo == 1) {// 刷新
                                joList.clear();
                                tasks.clear();
                            }
                            joList.addAll(info.getData().getJolist());
                            tasks.addAll(info.getData().getList());

                            // Both lists are changed before one notify, so tasks and joList stay
                            // in step when the adapter redraws.
                            adapter.notifyDataSetChanged();// 通知ListView刷新了

                            taskListLv.onRefreshComplete();// 关闭正在刷新
                }
            }, map);
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        // Binding must come before initView, which sets text, an adapter and listeners on the
        // bound views.
        ButterKnife.bind(this);

        spUtil = new SpUtil(this);
        initView();
        // Created before loadTasks, because every outcome of loadTasks, including a missing city
        // code, dismisses it.
        progressUtil = new ProgressUtil(this);
        progressUtil.show();

        loadTasks();
    }

    /**
     * Wired by the view binder to the back button; it closes the activity.
     */
    @OnClick(R.id.itemTop_ivBack)
    public void onViewClicked() {
        finish();
    }
}
