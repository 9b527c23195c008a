/*
 * Shows a paged, pull-to-refresh list of the user's orders fetched with status "3", with an image
 * shown in place of an empty list. onCreateView binds the views, wires the list in initViews and
 * requests the first page. loadOrders posts the page and size, and its callback replaces the two
 * lists on page 1 or appends to them otherwise, then refreshes the adapter and the empty image.
 * orderList and serviceList are shared by the adapter and the click handler, which matches
 * services to an order by its id.
 */
package com.lorrera.master20.fragment;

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
import com.lorrera.master20.activity.task.TaskDetailActivity;
import com.lorrera.master20.adapter.OrderListAdapter;
import com.lorrera.master20.bean.Jo;
import com.lorrera.master20.bean.ListBean;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCenterFinishFrag extends Fragment {
    @BindView(R.id.orderFinish_listView)
    PullToRefreshListView orderFinishListView;
    @BindView(R.id.myPublish_iv)
    ImageView myPublishIv;
    private Unbinder unbinder;
    private String TAG = "OrderCenterFinishFrag";

    private OrderListAdapter orderAdapter;

    /**
     * Both lists belong to the fragment instance, so they outlive onDestroyView and may already
     * hold rows when the view is created again; the adapter reads them directly.
     */
    private List<ListBean> orderList = new ArrayList<>();
    private List<Jo> serviceList = new ArrayList<>();

    /**
     * 1-based page last requested; totalPages stays 0 until the first response arrives.
     */
    private int pageIndex = 1;
    private int totalPages = 0;
    private int pageSize = 30;
    private final int noMoreDataWhat = 1374;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case noMoreDataWhat:
                    // The message arrives 100 ms after posting, by which time the view may have
                    // been unbound and this field nulled.
                    if (orderFinishListView != null) {
                        orderFinishListView.onRefreshComplete();
                        Toast.makeText(getContext(), "无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    private void initViews() {
        orderAdapter = new OrderListAdapter(getActivity(), orderList, serviceList);
        // When the view is re-created, rows kept from before hide the empty image at once.
        if (orderList.size() == 0) {
            myPublishIv.setVisibility(View.VISIBLE);
        } else {
            myPublishIv.setVisibility(View.INVISIBLE);
        }
        orderFinishListView.setAdapter(orderAdapter);

        orderFinishListView.setMode(PullToRefreshBase.Mode.BOTH);
        orderFinishListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            // Pulled down: reload from the first page
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    pageIndex = 1;
                    loadOrders();
                }

            // Pulled up: load the next page, or report that there is none
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // With totalPages 3 and pageIndex 3 no request is sent and the delayed message
                    // ends the refresh animation; before any response totalPages is 0, so pull-up
                    // also stops here.
                    if (pageIndex >= totalPages) {
                        handler.sendEmptyMessageDelayed(noMoreDataWhat, 100);
                    } else {
                        pageIndex++;
                        loadOrders();
                    }
            }
        });

        orderFinishListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String services = "";
                for (Jo job : serviceList) {
                    // position minus one indexes orderList, so tapping position 1 reads
                    // orderList.get(0). Each Jo whose id equals the order's JO_ID adds its name
                    // plus two spaces, so two matches give "A  B  ".
                    if (job.getJoId().equals(orderList.get(position - 1).getJO_ID())) {
                        services += job.getJosName()+"  ";
                    }
                }
                startActivity(new Intent(getActivity(), TaskDetailActivity.class)
                        .putExtra("complete", "1")
                        .putExtra("data", orderList.get(position - 1))
                        .putExtra("service", services)
                );
            }
        });
    }

    /**
     * Posts mId, status "3", page and pageSize; the callbacks run later, possibly after the view
     * is gone, so each checks the bound fields first.
     */
    public void loadOrders() {
        LogUtil.log(TAG, "getOrderData--3");
        Map<String, String> map = new HashMap<>();
        map.put("mId", StaticBean.userConfig.getM_ID());
        map.put("status", "3");
        map.put("page", "" + pageIndex);
        map.put("pageSize", "" + pageSize);
        HttpUtil.post("https://www.app-host.example/app/api/servicecentre/mynewtasklist", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                // Undoes the increment made by pull-up: a failed request for page 3 leaves
                // pageIndex at 2, so the next pull-up asks for page 3 again.
                if (pageIndex > 1) pageIndex--;
                if (orderFinishListView == null) return;
                orderFinishListView.onRefreshComplete();
                Toast.makeText(getContext(), R.string.common_service_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RootBean rootBean) {
                if (orderFinishListView == null || orderAdapter == null) return;
                // Updated on every response, so later pull-ups compare against the latest total.
                totalPages = Integer.valueOf(rootBean.getData().getPageInfo().getTotalPage());
                // Page 1 replaces the contents of both lists; any other page appends after the
                // rows already shown.
                if (pageIndex == 1) {
                    orderList.clear();
                    serviceList.clear();
                }
                serviceList.addAll(rootBean.getData().getJolist());
                orderList.addAll(rootBean.getData().getList());
                LogUtil.log(TAG, "list.size:  " + orderList.size());
                orderAdapter.notifyDataSetChanged();
                orderFinishListView.onRefreshComplete();
                updateEmptyView();
            }
        }, map);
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
        View view = inflater.inflate(R.layout.orderfinish, null);
        // Binding must come first because initViews uses the fields, and initViews must create
        // orderAdapter before loadOrders, since onResponse drops results while it is null.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        loadOrders();
        return view;
    }

    // Releases the view bindings
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls both view fields, which makes any pending callback return without
        // touching views.
        if (unbinder != null) unbinder.unbind();
    }
}
