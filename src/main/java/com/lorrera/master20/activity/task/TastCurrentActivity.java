/*
 * Shows the current tasks for the signed-in worker's city, loaded 20 per page from the task list
 * service, with pull-to-refresh and an endless-scroll footer that loads further pages. Tapping a
 * row opens a dialog built from that row, where the worker can claim the task and, once it is
 * claimed, abandon it through a confirmation dialog. A broadcast receiver, registered in onCreate
 * and unregistered in onDestroy, takes push notification beans: it reloads the list and, unless a
 * claim is open, fills one reusable notification dialog whose countdown closes it. taskList is
 * shared by the adapter and every loader. pageIndex, loadedCount and totalCount drive paging, and
 * orderAccepted marks an open claimed order.
 */
package com.lorrera.master20.activity.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lorrera.master20.adapter.TaskRecyclerViewAdapter;
import com.lorrera.master20.api.ApiUrls;
import com.lorrera.master20.bean.NotificationBean;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.bean.TaskBean;
import com.lorrera.master20.camera.CameraFlags;
import com.lorrera.master20.customerview.LoadingFooter;
import com.lorrera.master20.recevier.MyJPushReceiver;
import com.cundong.recyclerview.EndlessRecyclerOnScrollListener;
import com.cundong.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.lorrera.master20.utils.DateUtil;
import com.lorrera.master20.utils.DensityUtil;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.LogUtil;
import com.lorrera.master20.utils.LoadingFooterUtils;
import com.lorrera.master20.utils.NetworkUtil;
import com.lorrera.master20.utils.SpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TastCurrentActivity extends BaseActivity implements Serializable {
    @BindView(R.id.itemTop_tv)
    TextView itemTop_tv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.realTime_tvMoreTask)
    TextView realTimeTvMoreTask;
    @BindView(R.id.realTime_tvWorking)
    TextView realTimeTvWorking;
    @BindView(R.id.realTime_tvOffWork)
    TextView realTimeTvOffWork;
    //收到广播后弹出的通知dialog
    private AlertDialog notificationDialog;
    //刷新控件
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Set to this activity in onCreate. The network and toast helpers use it.
     */
    private Context context;
    //抢单、关闭
    private AlertDialog receiveDialog;
    /**
     * Created anew each time abandoning is confirmed. Its cancel and close buttons reopen
     * whichever dialog led to it.
     */
    private AlertDialog abandonConfirmDialog;
    /**
     * Wraps taskAdapter so a loading footer can follow the rows. Every list change is announced
     * through this wrapper.
     */
    private HeaderAndFooterRecyclerViewAdapter wrapperAdapter;
    private TaskRecyclerViewAdapter taskAdapter;
    //收到通知更新的数据
    private String pendingJoId;
    /**
     * These widgets belong to the single notification dialog and are bound in
     * initNotificationDialog. showTaskDialog uses local variables with the same names for each
     * list dialog it inflates.
     */
    ImageView closeButton;
    TextView sexText;
    TextView addressText;
    TextView priceText;
    TextView supplementText;
    TextView giveOrderButton;//dialog中的抢单按钮
    RelativeLayout abandonLayout;//抢单之后的放弃布局容器
    TextView abandonButton;//放弃订单按钮
    LinearLayout publisherInfoLayout;//抢单之后显示的发单者信息
    TextView phoneText;//抢单之后，发单者联系电话
    TextView publisherNameText;
    TextView countdownText;//倒计时
    @BindView(R.id.recyclerview_task_current)
    RecyclerView mRecyclerView;
    TextView serviceInfoText;
    TextView serviceTimeText;
    TextView publishTimeText;
    /**
     * Replaced by each startCountdown call. It is cancelled when a notification order is claimed,
     * fails or is closed.
     */
    CountDownTimer countDownTimer;
    private SpUtil spUtil;
    private String cityCode;
    private String logTag = TastCurrentActivity.class.getSimpleName();
    /**
     * fromListType and fromNotificationType tell showAbandonDialog which dialog to reopen on
     * cancel and how to update the list after a successful abandon.
     */
    private final int fromListType = 1;//从列表进入抢单对话框
    private NotificationReceiver notificationReceiver;
    private final int fromNotificationType = 2;//从通知进入抢单对话框
    /**
     * 1-based page number. The full loaders reset it to 1, loadMoreTasks advances it, and it is
     * stepped back when a page request fails.
     */
    private int pageIndex = 1;
    /**
     * True while a dialog shows an order this worker has just claimed. The receiver then leaves
     * the dialog alone.
     */
    private boolean orderAccepted = false;
    /**
     * Paging stops when loadedCount reaches totalCount. For example, with a total of 45, pages
     * give 20, 40, then 45, and the next scroll shows the end footer.
     */
    private int loadedCount = 0;
    private int totalCount = 0;
    private List<TaskBean.TaskItemBean> taskList = new ArrayList<>();
    /**
     * Minimum time, in milliseconds, from a load-more request to handling its response, so the
     * loading footer stays visible.
     */
    private final long retryDelayMs = 500;

    /**
     * Only creates the timer; the caller must start it. The duration is scaled by 10 into
     * milliseconds, so 2000 gives 20000 ms, ticking every second. A tick with 15400 ms left shows
     * 15. When it finishes, it dismisses the notification dialog.
     */
    private void startCountdown(long duration) {
        countDownTimer = new CountDownTimer((10L * duration), 1000) {
            public void onTick(long millisUntilFinished) {
                long second = (millisUntilFinished / 1000);
                Log.d("tag", "onTick  " + second);
                countdownText.setVisibility(View.VISIBLE);
                countdownText.setText(second + "");

            }

            public void onFinish() {
                Log.d("tag", "");
                notificationDialog.dismiss();
            }
        };
    }

    /**
     * Builds a new dialog from a freshly inflated view for the row at position. Its claim, close
     * and abandon handlers capture this row's item and this dialog's widgets.
     */
    private void showTaskDialog(View view, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(true);
        receiveDialog = builder.create();
        receiveDialog.show();
        // Non-cancelable after creation, so back and outside taps do nothing. Only the close
        // button, an abandon or a failed claim dismiss it.
        receiveDialog.setCancelable(false);
        //抢单布局的控件初始化
        final TextView giveOrderButton = (TextView) view.findViewById(R.id.item_giveOrder);
        ImageView closeButton = (ImageView) view.findViewById(R.id.item_close);
        final RelativeLayout abandonLayout = (RelativeLayout) view.findViewById(R.id.item_serviceRelayoutAbandon);
        TextView abandonButton = (TextView) view.findViewById(R.id.item_serviceAbandon);
        TextView serviceInfoText = (TextView) view.findViewById(R.id.item_serviceIfo);
        TextView serviceTimeText = (TextView) view.findViewById(R.id.item_serviceTime);
        TextView publishTimeText = (TextView) view.findViewById(R.id.item_service_publish_time);
        final TextView addressText = (TextView) view.findViewById(R.id.item_serviceAddress);
        TextView supplementText = (TextView) view.findViewById(R.id.item_service_supplement);
        TextView sexText = (TextView) view.findViewById(R.id.item_serviceSex);
        TextView priceText = (TextView) view.findViewById(R.id.item_service_price);
        final LinearLayout publisherInfoLayout = (LinearLayout) view.findViewById(R.id.ll_dialog_publisher_info);
        TextView publisherNameText = (TextView) view.findViewById(R.id.tv_publisher_name);
        TextView phoneText = (TextView) view.findViewById(R.id.item_phoneNumber1);

        final TaskBean.TaskItemBean item = taskList.get(position);
        serviceInfoText.setText(item.getJOS_NAME() + "");
        // JO_DATE and JO_CREATE_TIME are numeric strings parsed as long. A non-numeric value makes
        // parseLong throw before the dialog is filled.
        serviceTimeText.setText(DateUtil.formatDayLabel(Long.parseLong(item.getJO_DATE())));
        publishTimeText.setText(DateUtil.formatRelativeTime(Long.parseLong(item.getJO_CREATE_TIME())));
        switch (item.getJO_SEX()) {
            case "1":
                sexText.setText("");
                break;
            case "2":
                sexText.setText("");
                break;
            case "3":
                sexText.setText("");
                break;
        }
        final String message = item.getJO_MESSAGE_3();
        // The address is shown masked until a claim succeeds; the full message then replaces it.
        addressText.setText(TaskHistoryActivity.maskText(message) + "");
        supplementText.setText(item.getJO_INFO() == null ? "" : item.getJO_INFO());
        supplementText.setMovementMethod(ScrollingMovementMethod.getInstance());
        publisherInfoLayout.setVisibility(View.GONE);
        phoneText.setText(item.getJO_PHONE() + "");
        publisherNameText.setText(item.getJO_NAME() == null ? "" : item.getJO_NAME());
        double price = item.getJO_PRICE();
        // A price of zero or less gets the placeholder text. Otherwise the price is truncated to
        // an int, so 88.9 shows as "88".
        if (price <= 0) {
            priceText.setText("");
        } else {
            priceText.setText((int) price + "");
        }
        abandonLayout.setVisibility(View.INVISIBLE);
        giveOrderButton.setVisibility(View.VISIBLE);
        // Schedule 1 marks a claimable task, with a red clickable button. Any other schedule gets
        // a grey button that is not clickable, so no claim listener is attached below.
        if (item.getJO_SCHEDULE() == 1) {
            giveOrderButton.setBackgroundResource(R.mipmap.red_background_s);
            giveOrderButton.setText("");
            giveOrderButton.setTextColor(getResources().getColor(R.color.white));
            giveOrderButton.setClickable(true);
        } else {
            giveOrderButton.setBackgroundResource(R.mipmap.gray_background_s);
            giveOrderButton.setText("");
            giveOrderButton.setTextColor(getResources().getColor(R.color.common_text));
            giveOrderButton.setClickable(false);
        }
        //抢单
        if (giveOrderButton.isClickable()) {
            giveOrderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    // The claim request carries the worker's M_ID and this task's JO_ID.
                    map.put("", StaticBean.userConfig.getM_ID());
                    map.put("", item.getJO_ID());
                    DialogUtils.showProgress(TastCurrentActivity.this, "");
                    HttpUtil.post("http://www.task-service.example/app/api/servicecentre/receiving", new HttpUtil.HttpCallback<ResponseBean>() {
                        @Override
                        public void onError(Call call, Exception e) {
                            DialogUtils.dismissProgress();
                            receiveDialog.dismiss();
                            orderAccepted = false;
                            Log.i(logTag, e.getMessage() + "");
                            Toast.makeText(TastCurrentActivity.this, "", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(ResponseBean responseBean) {
                            DialogUtils.dismissProgress();
                            // Status 0 is success. The dialog switches in place to its claimed
                            // state, and the row's schedule becomes 2, so the list and any
                            // reopened dialog show it as taken.
                            if (responseBean.getMsg().getStatus() == 0) {
                                orderAccepted = true;
                                Toast.makeText(TastCurrentActivity.this, "", Toast.LENGTH_LONG).show();
                                giveOrderButton.setVisibility(View.INVISIBLE);
                                abandonLayout.setVisibility(View.VISIBLE);
                                publisherInfoLayout.setVisibility(View.VISIBLE);
                                addressText.setText(message + "");
                                taskList.get(position).setJO_SCHEDULE(2);
                                //刷新列表界面
                                refreshAdapter();
                            } else {
                                // A rejected claim closes the dialog and shows the server's
                                // description.
                                receiveDialog.dismiss();
                                DialogUtils.showToast(TastCurrentActivity.this, responseBean.getMsg().getDesc());
                                orderAccepted = false;
                            }
                        }
                    }, map);

                }
            });
        }
        //抢单界面关闭
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveDialog.dismiss();
                orderAccepted = false;
            }
        });
        //放弃订单按钮
        abandonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiveDialog.dismiss();
                // Passes the list and row position, so a confirmed abandon can reset this row and
                // a cancel can reopen receiveDialog.
                showAbandonDialog(taskList, null, fromListType, position);
            }
        });
    }

    //显示放弃订单提示对话框
    private void showAbandonDialog(final List<TaskBean.TaskItemBean> taskList, String joId, final int fromType, final int position) {
        // For a notification, the id comes from joId and taskList may be null. For the list, the
        // id is read from the row at position. This local shadows the field of the same name.
        final String pendingJoId = fromType == fromNotificationType ? joId : taskList.get(position).getJO_ID();
        View abandonView = LayoutInflater.from(this).inflate(R.layout.item_dialog_no_order, null);
        TextView orderAbandonCancel = (TextView) abandonView.findViewById(R.id.item_orderAbandonCancel);
        TextView orderAbandonSure = (TextView) abandonView.findViewById(R.id.item_orderAbandonSure);
        ImageView closeButton = (ImageView) abandonView.findViewById(R.id.item_order_close);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(abandonView);
        builder.setCancelable(true);
        abandonConfirmDialog = builder.create();
        abandonConfirmDialog.show();
        abandonConfirmDialog.setCancelable(false);
        orderAbandonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abandonConfirmDialog.dismiss();
                // The originating dialog was only dismissed, so show() brings it back with its
                // claimed state intact.
                if (fromType == fromListType) {
                    receiveDialog.show();
                } else {
                    notificationDialog.show();
                }
            }
        });
        orderAbandonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                // Falls back to the stored user config when the static copy is missing. If both
                // are absent, it shows a toast and sends no request.
                if (StaticBean.userConfig == null) {
                    StaticBean.userConfig = spUtil.getUserConfig();
                }
                if (StaticBean.userConfig == null) {
                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(context, "");
                    return;
                }
                map.put("", StaticBean.userConfig.getM_ID());
                map.put("", pendingJoId);
                DialogUtils.showProgress(TastCurrentActivity.this, "");
                HttpUtil.post("http://www.task-service.example/app/api/servicecentre/giveupreceiving", new HttpUtil.HttpCallback<ResponseBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        DialogUtils.dismissProgress();
                        Log.d("tag", "====" + e);
                        Toast.makeText(TastCurrentActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(ResponseBean responseBean) {
                        Gson gson = new Gson();
                        String json = gson.toJson(responseBean);
                        Log.i("tag", "===abandon===map=====" + json);
                        DialogUtils.dismissProgress();
                        // The confirmation closes on any server response. onError leaves it open
                        // so the worker can retry or cancel.
                        abandonConfirmDialog.dismiss();
                        // On success, the claim flag clears and both task dialogs close if
                        // showing. The notification path reloads the whole list because it has no
                        // row index. The list path sets the row back to schedule 1, making it
                        // claimable again.
                        if (responseBean.getMsg().getStatus() == 0) {
                            orderAccepted = false;
                            if (receiveDialog != null && receiveDialog.isShowing()) {
                                receiveDialog.dismiss();
                            }
                            if (notificationDialog != null && notificationDialog.isShowing()) {
                                notificationDialog.dismiss();
                            }
                            Toast.makeText(TastCurrentActivity.this, "", Toast.LENGTH_LONG).show();
                            orderAccepted = false;
                            if (fromType == fromNotificationType) {
                                reloadTasks();
                            } else {
                                taskList.get(position).setJO_SCHEDULE(1);
                                refreshAdapter();
                            }
                        } else {
                            DialogUtils.showToast(TastCurrentActivity.this, responseBean.getMsg().getDesc());
                        }
                    }
                }, map);

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abandonConfirmDialog.dismiss();
                if (fromType == fromListType) {
                    receiveDialog.show();
                } else {
                    notificationDialog.show();
                }
            }
        });
    }

    /**
     * Must run after initRecyclerView, because it uses taskAdapter.
     */
    private void setListeners() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadTasks();
            }
        });
        taskAdapter.setItemClickListener(new TaskRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Each tap inflates a new view, so list dialogs never share widgets with the
                // notification dialog.
                final View dialogView = LayoutInflater.from(TastCurrentActivity.this).inflate(R.layout.item_dialog, null);
                showTaskDialog(dialogView, position);
            }
        });
    }

    //刷新列表界面
    private void refreshAdapter() {
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Initial or intent-driven load of page 1. It returns at once when the network helper returns
     * true. On a non-zero status it only stops the spinner, leaving the list unchanged.
     */
    private void loadTasks() {
        if (NetworkUtil.checkNetworkAndToast(context)) return;
        mRefreshLayout.setRefreshing(true);
        // Without a city code it cannot query, so it shows a locating toast and stops the spinner.
        if (isCityCodeMissing()) {
            Toast.makeText(this, R.string.locating, Toast.LENGTH_SHORT).show();
            mRefreshLayout.setRefreshing(false);
            return;
        }
        pageIndex = 1;
        // Builds page 1 with 20 items for this worker and city.
        Map<String, String> params = ApiUrls.buildTaskListParams(StaticBean.userConfig.getM_ID(), cityCode, pageIndex, 20);
        HttpUtil.post("http://www.task-service.example/app/api/servicecentre/taskAllList", new HttpUtil.HttpCallback<TaskBean>() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(TastCurrentActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                LogUtil.log(logTag, "onError: " + e.getMessage());
                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(TaskBean taskBean) {
                mRefreshLayout.setRefreshing(false);
                if (taskBean.getMsg().getStatus() == 0) {
                    TaskBean.DataBean data = taskBean.getData();
                    totalCount = data.getPageInfo().getCount();
                    LogUtil.log(logTag, "totalCounter: " + totalCount);
                    List<TaskBean.TaskItemBean> serviceCentreList = data.getList();
                    // taskList is changed in place, not reassigned, since it is the object handed
                    // to the adapter in initRecyclerView. loadedCount restarts from the new page
                    // size.
                    if (serviceCentreList != null && serviceCentreList.size() != 0) {
                        taskList.clear();
                        taskList.addAll(serviceCentreList);
                        loadedCount = taskList.size();
                        refreshAdapter();
                        LoadingFooterUtils.setFooterState(mRecyclerView, LoadingFooter.State.Normal);
                    } else {
                        taskList.clear();
                        loadedCount = 0;
                        refreshAdapter();
                    }
                }
            }
        }, params);
    }

    /**
     * Tries the stored city code when the field is empty and caches it in cityCode. Returns true
     * only if both are empty.
     */
    private boolean isCityCodeMissing() {
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = spUtil.getString("cityCode");
        }

        return TextUtils.isEmpty(cityCode);
    }

    /**
     * Pull-to-refresh and post-action reload of page 1. Unlike loadTasks, it also stops the
     * spinner when offline, shows a toast on a non-zero status, and resets the footer on error.
     */
    private void reloadTasks() {
        if (NetworkUtil.checkNetworkAndToast(context)) {
            mRefreshLayout.setRefreshing(false);
            return;
        }
        if (isCityCodeMissing()) {
            Toast.makeText(this, R.string.locating, Toast.LENGTH_SHORT).show();
            mRefreshLayout.setRefreshing(false);
            return;
        }
        // A swipe has already set the spinner; other callers, such as the receiver, turn it on
        // here.
        if (!(mRefreshLayout.isRefreshing())) {
            mRefreshLayout.setRefreshing(true);
        }
        pageIndex = 1;
        Map<String, String> params = ApiUrls.buildTaskListParams(StaticBean.userConfig.getM_ID(), cityCode, pageIndex, 20);
        HttpUtil.post("http://www.task-service.example/app/api/servicecentre/taskAllList", new HttpUtil.HttpCallback<TaskBean>() {
            @Override
            public void onError(Call call, Exception e) {
                mRefreshLayout.setRefreshing(false);
                LoadingFooterUtils.setFooterState(mRecyclerView, LoadingFooter.State.Normal);
                Toast.makeText(TastCurrentActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                LogUtil.log(logTag, "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(TaskBean taskBean) {
                mRefreshLayout.setRefreshing(false);
                if (taskBean.getMsg().getStatus() != 0) {
                    Toast.makeText(TastCurrentActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                } else {
                    TaskBean.DataBean data = taskBean.getData();
                    totalCount = data.getPageInfo().getCount();
                    LogUtil.log(logTag, "totalCounter: " + totalCount);
                    List<TaskBean.TaskItemBean> serviceCentreList = data.getList();
                    if (serviceCentreList != null && serviceCentreList.size() != 0) {
                        taskList.clear();
                        taskList.addAll(serviceCentreList);
                        loadedCount = taskList.size();
                        refreshAdapter();
                        LoadingFooterUtils.setFooterState(mRecyclerView, LoadingFooter.State.Normal);
                    } else {
                        taskList.clear();
                        loadedCount = 0;
                        refreshAdapter();
                    }
                }
            }
        }, params);
    }

    /**
     * Advances pageIndex before requesting and steps it back when offline or on error, so a retry
     * asks for the same page. For example, 2 becomes 3, a failure restores 2, and a retry asks for
     * 3 again.
     */
    private void loadMoreTasks() {
        LogUtil.log(logTag, "getMoreTsakData()");
        final long startTime = System.currentTimeMillis();
        pageIndex++;
        if (!NetworkUtil.isNetworkAvailable(context)) {
            pageIndex--;
            // Shows the network-error footer, which calls retryListener when tapped.
            LoadingFooterUtils.showFooter(this, mRecyclerView, 20, LoadingFooter.State.NetWorkError, retryListener);
        } else {
            Map<String, String> params = ApiUrls.buildTaskListParams(StaticBean.userConfig.getM_ID(), cityCode, pageIndex, 20);
            HttpUtil.post("http://www.task-service.example/app/api/servicecentre/taskAllList", new HttpUtil.HttpCallback<TaskBean>() {
                @Override
                public void onError(Call call, Exception e) {
                    LogUtil.log(logTag, "onError: " + e.getMessage());
                    pageIndex--;
                    LoadingFooterUtils.setFooterState(mRecyclerView, LoadingFooter.State.Normal);
                    Toast.makeText(TastCurrentActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(TaskBean taskBean) {
                    LogUtil.log(logTag, "onResponse: ");
                    long currentTime = System.currentTimeMillis();
                    long temp = currentTime - startTime;
                    LogUtil.log(logTag, "temp:" + temp);
                    // Pads fast responses. If the reply came after 200 ms, the callback sleeps 300
                    // ms before updating the list.
                    if (temp < retryDelayMs) {
                        try {
                            Thread.sleep(retryDelayMs - temp);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // A non-zero status or an empty page appends nothing but keeps the advanced
                    // pageIndex. The footer returns to Normal in every case.
                    if (taskBean.getMsg().getStatus() == 0) {
                        List<TaskBean.TaskItemBean> serviceCentreList = taskBean.getData().getList();
                        if (serviceCentreList != null && serviceCentreList.size() != 0) {
                            // Appends to the existing rows, so loadedCount grows, for example from
                            // 20 to 40.
                            taskList.addAll(serviceCentreList);
                            loadedCount = taskList.size();
                            refreshAdapter();
                        }
                    }
                    LoadingFooterUtils.setFooterState(mRecyclerView, LoadingFooter.State.Normal);
                }
            }, params);
        }
    }

    /**
     * Creates the one dialog reused for every notification and binds its widgets to the fields
     * that showNotificationDialog fills. It must run before the receiver is registered, because
     * onReceive uses notificationDialog.
     */
    private void initNotificationDialog() {
        //消息对话框的布局初始化
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View notificationView = LayoutInflater.from(this).inflate(R.layout.item_dialog, null);
        builder.setView(notificationView);
        builder.setCancelable(true);
        notificationDialog = builder.create();
        notificationDialog.setCancelable(false);
        giveOrderButton = (TextView) notificationView.findViewById(R.id.item_giveOrder);
        closeButton = (ImageView) notificationView.findViewById(R.id.item_close);
        abandonLayout = (RelativeLayout) notificationView.findViewById(R.id.item_serviceRelayoutAbandon);
        abandonButton = (TextView) notificationView.findViewById(R.id.item_serviceAbandon);
        publisherInfoLayout = (LinearLayout) notificationView.findViewById(R.id.ll_dialog_publisher_info);
        publisherNameText = (TextView) notificationView.findViewById(R.id.tv_publisher_name);
        phoneText = (TextView) notificationView.findViewById(R.id.item_phoneNumber1);
        // The countdown label exists only in this dialog; list dialogs never show it.
        countdownText = (TextView) notificationView.findViewById(R.id.item_serviceCancel);
        serviceInfoText = (TextView) notificationView.findViewById(R.id.item_serviceIfo);
        serviceTimeText = (TextView) notificationView.findViewById(R.id.item_serviceTime);
        publishTimeText = (TextView) notificationView.findViewById(R.id.item_service_publish_time);
        sexText = (TextView) notificationView.findViewById(R.id.item_serviceSex);
        addressText = (TextView) notificationView.findViewById(R.id.item_serviceAddress);
        priceText = (TextView) notificationView.findViewById(R.id.item_service_price);
        supplementText = (TextView) notificationView.findViewById(R.id.item_service_supplement);
        supplementText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Wires taskList into the inner and wrapper adapters and adds a 12dp top gap per row. It also
     * attaches the endless-scroll listener that calls onLoadNextPage.
     */
    public void initRecyclerView() {
        itemTop_tv.setText("");
        //设置下拉刷新行为
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
        taskAdapter = new TaskRecyclerViewAdapter(TastCurrentActivity.this, taskList);
        wrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(taskAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new TaskItemDecoration(DensityUtil.dip2px(context, 12.0F)));
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    /**
     * Listens only for the push relay action, at high priority. On Android 13 and later it
     * registers as not exported, so other apps cannot deliver to it.
     */
    public void registerNotificationReceiver() {
        notificationReceiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        intentFilter.addAction("receiver_msg_form_jpush_action");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationReceiver, intentFilter);
        }
    }

    /**
     * The order matters: the views are bound before initRecyclerView, the adapter exists before
     * setListeners, and the dialog exists before the receiver is registered. The first load runs
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_time);
        ButterKnife.bind(this);
        context = this;
        // Set true while this activity exists; onDestroy sets it false.
        MainActivity.updateChecked = true;
        spUtil = new SpUtil(this);
        cityCode = spUtil.getString("cityCode");
        initRecyclerView();
        setListeners();
        initNotificationDialog();
        registerNotificationReceiver();
        loadTasks();
    }

    /**
     * Public static flag, true between onStart and onStop.
     */
    public static boolean isForeground = false;

    @Override
    protected void onDestroy() {
        MainActivity.updateChecked = false;
        // Pairs with registerNotificationReceiver in onCreate.
        unregisterReceiver(notificationReceiver);
        super.onDestroy();
    }

    /**
     * A reused instance reloads page 1 when it receives a new intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.log(logTag, "onNewIntent");
        loadTasks();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isForeground = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isForeground = false;
    }

    /**
     * Bound to the back button; it closes this screen.
     */
    @OnClick(R.id.itemTop_ivBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Adds the given pixel gap above each row except the footer.
     */
    public class TaskItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public TaskItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With 20 tasks and no header, positions 0 to 19 get the gap, and position 20, where
            // the footer sits, does not.
            if (parent.getChildAdapterPosition(view) != taskAdapter.getItemCount()) {//加载更多的底部视图不加间距
                outRect.top = spacing;
            }
        }
    }

    /**
     * An inner class, so it reads and changes this activity's dialogs, timer and claim flag.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationBean notificationBean = intent.getParcelableExtra(MyJPushReceiver.NOTIFICATION_BEAN_EXTRA);
            // Broadcasts without a notification bean are ignored.
            if (notificationBean != null) {
                LogUtil.log(logTag, "notificationBean: " + notificationBean.toString());
                // The list reloads for every notification, even while a claimed order is open.
                reloadTasks();
                //不在抢单界面，就弹出抢单对话框
                LogUtil.log(logTag, "isGetOrderSuccessAndLookingOrder: " + orderAccepted);
                // Only when no claim is open is the list dialog closed and the notification shown.
                if (!orderAccepted) {
                    if (receiveDialog != null && receiveDialog.isShowing()) {
                        receiveDialog.dismiss();
                    }
                    pendingJoId = notificationBean.getJoId();
                    // If the dialog is already showing, it is refilled and its countdown restarts.
                    // Otherwise it is shown first and then filled. Either way it gets a fresh
                    // 20-second timer.
                    if (notificationDialog.isShowing()) {
                        showNotificationDialog(notificationBean);
                        countDownTimer.cancel();
                        startCountdown(2000);
                        countDownTimer.start();
                    } else {
                        notificationDialog.show();
                        showNotificationDialog(notificationBean);
                        startCountdown(2000);
                        countDownTimer.start();
                    }
                }
            }
        }
    }

    /**
     * Refills the shared notification widgets and replaces their click listeners on each call. The
     * dialog returns to its unclaimed state, with the claim button visible and the publisher
     * details hidden.
     */
    private void showNotificationDialog(NotificationBean notificationBean) {
        serviceInfoText.setText(notificationBean.getTitle());
        final String serviceTime = notificationBean.getJoDate();
        final String publishTime = notificationBean.getCurrentTime();
        final String fullAddress = notificationBean.getAddress();
        final String supplement = notificationBean.getJoInfo();
        final String serviceFee = notificationBean.getJoPrice();
        final String joId = notificationBean.getJoId();
        final String publisherName = notificationBean.getJoName();
        final String phone = notificationBean.getJoPhone();

        // Service and publish times are numeric strings parsed as long; a non-numeric value throws
        // here.
        serviceTimeText.setText(DateUtil.formatDayLabel(Long.parseLong(serviceTime)));
        publishTimeText.setText(DateUtil.formatRelativeTime(Long.parseLong(publishTime)));
        switch (notificationBean.getSex()) {
            case "1":
                sexText.setText("");
                break;
            case "2":
                sexText.setText("");
                break;
            case "3":
                sexText.setText("");
                break;
            default:
                break;
        }

        addressText.setText(TaskHistoryActivity.maskText(fullAddress) + "");
        supplementText.setText(supplement + "");
        publisherInfoLayout.setVisibility(View.GONE);
        publisherNameText.setText(publisherName == null ? "" : publisherName);
        phoneText.setText(phone == null ? "" : phone);
        // An empty fee or "0" shows the negotiable-price text. Otherwise the price label is
        // followed by the fee, for example "50".
        if (TextUtils.isEmpty(serviceFee) || serviceFee.equals("0")) {
            priceText.setText(R.string.service_price_discuss);
        } else {
            priceText.setText(getString(R.string.service_price) + serviceFee + "");
        }

        giveOrderButton.setVisibility(View.VISIBLE);
        abandonLayout.setVisibility(View.INVISIBLE);
        // The claim reads the pendingJoId field when clicked. Abandon uses joId captured from this
        // bean.
        giveOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new HashMap<>();
                map.put("", StaticBean.userConfig.getM_ID());
                map.put("", pendingJoId);
                DialogUtils.showProgress(TastCurrentActivity.this, "");
                HttpUtil.post("http://www.task-service.example/app/api/servicecentre/receiving", new HttpUtil.HttpCallback<ResponseBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        DialogUtils.dismissProgress();
                        notificationDialog.dismiss();
                        countDownTimer.cancel();
                        Log.d("tag", "====" + e);
                        orderAccepted = false;
                    }

                    @Override
                    public void onResponse(ResponseBean responseBean) {
                        DialogUtils.dismissProgress();
                        // On success, the countdown stops so the dialog stays open in its claimed
                        // state. The list reloads so the claimed task updates.
                        if (responseBean.getMsg().getStatus() == 0) {
                            Toast.makeText(TastCurrentActivity.this, "", Toast.LENGTH_LONG).show();
                            countDownTimer.cancel();
                            countdownText.setVisibility(View.GONE);
                            giveOrderButton.setVisibility(View.INVISIBLE);
                            abandonLayout.setVisibility(View.VISIBLE);
                            publisherInfoLayout.setVisibility(View.VISIBLE);
                            addressText.setText("" + fullAddress);
                            orderAccepted = true;
                            reloadTasks();
                        } else {
                            notificationDialog.dismiss();
                            orderAccepted = false;
                            countDownTimer.cancel();
                            DialogUtils.showToast(TastCurrentActivity.this, responseBean.getMsg().getDesc());
                        }
                    }
                }, map);

            }

        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notificationDialog.dismiss();
                orderAccepted = false;
                countDownTimer.cancel();
            }
        });
        abandonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation opens before this dialog closes. Its cancel reopens
                // notificationDialog. Position 0 is unused on this path.
                showAbandonDialog(null, joId, fromNotificationType, 0);
                notificationDialog.dismiss();
            }
        });
    }

    //切换页面
    @OnClick({R.id.realTime_tvMoreTask, R.id.realTime_tvOffWork})
    public void onViewClicked(View view) {
        // The more-task id opens the history list. The off-work id clears the working flag, both
        // in memory and in stored preferences, and closes this screen.
        switch (view.getId()) {
            case R.id.realTime_tvMoreTask://跳转到查看任务列表页面
                startActivity(new Intent(TastCurrentActivity.this, TaskHistoryActivity.class));
                break;
            case R.id.realTime_tvOffWork://上班界面和实时任务界面切换
                CameraFlags.isWorking = false;
                new SpUtil(this).put("is_working", false);
                finish();
                break;
        }
    }

    //***************************************下拉刷新、上拉加载更多***************************************
    private EndlessRecyclerOnScrollListener loadMoreListener = new EndlessRecyclerOnScrollListener() {

        // Offline scrolling shows the network-error footer. A footer already in the Loading state
        // is left alone, so only one page request runs. More pages load only while loadedCount is
        // below totalCount.
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            if (!NetworkUtil.isNetworkAvailable(context)) {
                LoadingFooterUtils.showFooter(TastCurrentActivity.this, mRecyclerView, 20, LoadingFooter.State.NetWorkError, retryListener);
            } else {
                LoadingFooter.State state = LoadingFooterUtils.getFooterState(mRecyclerView);
                if (state == LoadingFooter.State.Loading) {
                    Log.d("@Cundong", "the state is Loading, just wait..");
                    return;
                }
                LogUtil.log(logTag, "totalCounter: " + totalCount);
                LogUtil.log(logTag, "mCurrentCounter: " + loadedCount);
                if (loadedCount < totalCount) {
                    // loading more
                    LoadingFooterUtils.showFooter(TastCurrentActivity.this, mRecyclerView, 20, LoadingFooter.State.Loading, null);
                    loadMoreTasks();
                } else {
                    //the end
                    LoadingFooterUtils.showFooter(TastCurrentActivity.this, mRecyclerView, 20, LoadingFooter.State.TheEnd, null);
                }
            }
        }
    };
    /**
     * Tapping the error footer shows Loading and requests the next page. pageIndex was stepped
     * back after the failure, so the same page is asked for again.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadingFooterUtils.showFooter(TastCurrentActivity.this, mRecyclerView, 20, LoadingFooter.State.Loading, null);
            loadMoreTasks();
        }
    };

}
