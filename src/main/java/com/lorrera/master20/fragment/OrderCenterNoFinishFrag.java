/*
 * Shows a paged, pull-to-refresh list of the user's orders fetched with status "2", with an image
 * shown when the list is empty. onCreateView binds views, wires the list in initViews and requests
 * page 1. loadOrders posts the page request, and its callback replaces or appends to orderList and
 * serviceList. Tapping a row opens TaskDetailActivity for a result, and an OK result reloads while
 * showing the progressUtil taken from the hosting MyOrderActivity in onActivityCreated.
 */
package com.lorrera.master20.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorrera.master20.activity.my.MyOrderActivity;
import com.lorrera.master20.activity.task.TaskDetailActivity;
import com.lorrera.master20.adapter.OrderListAdapter;
import com.lorrera.master20.bean.Jo;
import com.lorrera.master20.bean.ListBean;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.LogUtil;
import com.lorrera.master20.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCenterNoFinishFrag extends Fragment {
    @BindView(R.id.orderNoFinsih_listView)
    PullToRefreshListView orderNoFinsihListView;
    @BindView(R.id.myPublish_iv)
    ImageView myPublishIv;
    private Unbinder unbinder;

    private String TAG = "OrderCenterNoFinishFrag";

    private OrderListAdapter orderAdapter;
    /**
     * Kept on the fragment instance, so they survive view re-creation; the adapter reads these
     * lists directly.
     */
    private List<ListBean> orderList = new ArrayList<>();
    private List<Jo> serviceList = new ArrayList<>();

    /**
     * 1-based page last requested; totalPages stays 0 until a response, so a pull-up before then
     * only shows the notice.
     */
    private int pageIndex = 1;
    private int totalPages = 0;
    private int pageSize = 30;
    private final int noMoreDataWhat = 1373;
    /**
     * Identifies this fragment's detail request when the result comes back in onActivityResult.
     */
    private final int requestCode = 1461;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case noMoreDataWhat:
                    // Delivered 100 ms after posting, when the view may already be unbound.
                    if (orderNoFinsihListView != null) {
                        orderNoFinsihListView.onRefreshComplete();
                        Toast.makeText(getContext(), "无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    public void initViews() {
        orderAdapter = new OrderListAdapter(getActivity(), orderList, serviceList);
        if (orderList.size() == 0) {
            myPublishIv.setVisibility(View.VISIBLE);
        } else {
            myPublishIv.setVisibility(View.INVISIBLE);
        }
        orderNoFinsihListView.setAdapter(orderAdapter);

        orderNoFinsihListView.setMode(PullToRefreshBase.Mode.BOTH);
        orderNoFinsihListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Pulled down: reload from the first page
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadOrders(false);
            }

            // Pulled up: load the next page, or report that there is none
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With totalPages 4 and pageIndex 4 no request is sent; the delayed message ends
                // the refresh animation instead.
                if (pageIndex >= totalPages) {
                    handler.sendEmptyMessageDelayed(noMoreDataWhat, 100);
                } else {
                    pageIndex++;
                    loadOrders(false);
                }
            }
        });

        orderNoFinsihListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shifts from list position to orderList index, so position 1 becomes 0.
                position--;
                String services = "";
                // Collects the name of each Jo whose id equals the order's JO_ID, each followed by
                // two spaces.
                for (Jo job : serviceList) {
                    if (job.getJoId().equals(orderList.get(position).getJO_ID())) {
                        services += job.getJosName()+"  ";
                    }
                }
                startActivityForResult(new Intent(getActivity(), TaskDetailActivity.class)
                        .putExtra("complete", "1")
                        .putExtra("data", orderList.get(position))
                        .putExtra("service", services), OrderCenterNoFinishFrag.this.requestCode);
            }
        });
    }

    public void updateEmptyView() {
        if (orderList.size() == 0) {
            myPublishIv.setVisibility(View.VISIBLE);
        } else {
            myPublishIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_nofinish, null);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: fields are bound first, and orderAdapter must exist before the load,
        // since onResponse drops results while it is null.
        initViews();
        loadOrders(false);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored; the reload keeps the current
        // pageIndex, and passing true makes the callbacks dismiss progressUtil.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // progressUtil stays null until onActivityCreated has run.
            if (progressUtil != null) {
                progressUtil.show();
            }
            loadOrders(true);
        }
    }

    private ProgressUtil progressUtil;
    // Takes the progress dialog from the hosting MyOrderActivity
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException unless getActivity() returns a MyOrderActivity.
        progressUtil = ((MyOrderActivity) getActivity()).getProgressUtil();
    }

    /**
     * showProgress only controls dismissal, so callers that pass true must have shown progressUtil
     * themselves, as onActivityResult does.
     */
    public void loadOrders(final boolean showProgress) {
        LogUtil.log(TAG, "getOrderData--2");
        Map<String, String> map = new HashMap<>();
        // mId comes from StaticBean.userConfig, which must be set before the first load.
        map.put("mId", StaticBean.userConfig.getM_ID());
        map.put("status", "2");
        map.put("page", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        HttpUtil.post("https://www.app-host.example/app/api/servicecentre/mynewtasklist", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                // Dismissed before the view check, so it closes even if the view was destroyed
                // while the request was pending.
                if (showProgress && progressUtil != null) {
                    progressUtil.dismiss();
                }
                // Reverts a pull-up's increment so the failed page is requested again; page 1
                // stays 1.
                if (pageIndex > 1) pageIndex--;
                if (orderNoFinsihListView == null) return;
                orderNoFinsihListView.onRefreshComplete();
                Toast.makeText(getContext(), R.string.common_service_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RootBean rootBean) {
                if (showProgress && progressUtil != null) {
                    progressUtil.dismiss();
                }
                if (orderNoFinsihListView == null || orderAdapter == null) return;
                // Updated from every response, so the pull-up limit follows the latest total.
                totalPages = Integer.valueOf(rootBean.getData().getPageInfo().getTotalPage());
                // Page 1, from pull-down, the first load or a reload on that page, replaces both
                // lists; higher pages append.
                if (pageIndex == 1) {
                    orderList.clear();
                    serviceList.clear();
                }
                serviceList.addAll(rootBean.getData().getJolist());
                orderList.addAll(rootBean.getData().getList());
                LogUtil.log(TAG, "list.size:  " + orderList.size());
                orderAdapter.notifyDataSetChanged();
                orderNoFinsihListView.onRefreshComplete();
                // Runs after the lists change so the empty image reflects the new row count.
                updateEmptyView();
            }
        }, map);
    }

    // Releases the view bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both view fields, which makes late load callbacks return early after any dismissal
        // of progressUtil.
        if (unbinder != null) unbinder.unbind();
    }
}
