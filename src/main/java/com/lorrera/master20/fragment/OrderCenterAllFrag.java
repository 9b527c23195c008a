/*
 * Paged list of a master's orders: pulling down reloads, and pulling up fetches the next page.
 * onCreateView binds views, wires the list and requests page 1. onActivityCreated takes the
 * progress dialog from the host activity and shows it. Each answer sets totalPages, clears both
 * lists on page 1 or appends to them otherwise, notifies the adapter, ends the refresh through the
 * handler and toggles the empty image.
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

import com.example.administrator.ylserviceapp.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import okhttp3.Call;
import com.lorrera.master20.activity.my.MyOrderActivity;
import com.lorrera.master20.activity.task.TaskDetailActivity;
import com.lorrera.master20.adapter.OrderListAdapter;
import com.lorrera.master20.bean.DataBean;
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

public class OrderCenterAllFrag extends Fragment {
    private Unbinder unbinder;
    private ProgressUtil progressUtil;
    MyOrderActivity myOrderActivity;

    /**
     * These are handler message codes: one ends a refresh, and the other also shows a toast when
     * no page is left. REQUEST_CODE_DETAIL marks the detail screen, which onActivityResult checks
     * before reloading.
     */
    private final int MSG_REFRESH_DONE = 1370;
    private final int MSG_NO_MORE_DATA = 1371;
    private final int REQUEST_CODE_DETAIL = 1460;

    @BindView(R.id.orderAll_listView)
    PullToRefreshListView orderAllListView;
    @BindView(R.id.myPublish_iv)
    ImageView myPublishIv;


    private String tag = OrderCenterAllFrag.class.getSimpleName();
    private OrderListAdapter adapter;

    /**
     * Both lists are passed to the adapter and filled in place. jobOrders can hold several service
     * entries for one order, matched to it by order id.
     */
    private List<ListBean> orders = new ArrayList<>();
    private List<Jo> jobOrders = new ArrayList<>();
    /**
     * currentPage is 1-based. It goes up before a next-page request and back down if that request
     * fails.
     */
    private int currentPage = 1;//当前数据页面
    private int totalPages = 0;//总的页数
    private int pageSize = 30;//每一页数据的大小


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.orderall, null);

        unbinder = ButterKnife.bind(OrderCenterAllFrag.this, view);

        initListView();//订单listview
        loadOrderData();//加载订单数据
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            // Resetting to page 1 makes the answer clear both lists before appending, so the list
            // is rebuilt from scratch.
            if (progressUtil != null) progressUtil.show();
            currentPage = 1;
            loadOrderData();
        }
    }


    /**
     * 初始化listview 列表
     */
    private void initListView() {
        adapter = new OrderListAdapter(getActivity(), orders, jobOrders);
        orderAllListView.setAdapter(adapter);
        // BOTH enables pulling down and pulling up, which call the two listener methods below.
        orderAllListView.setMode(PullToRefreshBase.Mode.BOTH);


        orderAllListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {

                currentPage = 1;
                loadOrderData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // For example, with totalPages 3 and currentPage 3, no request is sent; the
                // message ends the spinner after 100 ms and shows the toast.
                if (currentPage >= totalPages) {
                    handler.sendEmptyMessageDelayed(MSG_NO_MORE_DATA, 100);
                    return;
                }
                ++currentPage;
                loadOrderData();
            }
        });

        //点击事件
        orderAllListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String service = "";

                // Collects the names of all service entries whose order id matches the tapped
                // order into one string, each name followed by two spaces.
                for (Jo jo : jobOrders) {
                    // Positions run one ahead of orders, so position 1 reads orders.get(0).
                    if (jo.getJoId().equals(orders.get(position - 1).getJO_ID())) {
                        service += jo.getJosName() + "  ";
                    }
                }

                Intent intent = new Intent(getActivity(), TaskDetailActivity.class);

                intent.putExtra("data", orders.get(position - 1)).putExtra("service", service);

                startActivityForResult(intent, REQUEST_CODE_DETAIL);
            }
        });
    }


    /**
     * 加载订单数据
     */

    public void loadOrderData() {
        LogUtil.log(tag, "getOrderData--1");
        Map<String, String> map = new HashMap<>();
        // Precondition: StaticBean.userConfig must be set before any load, because it is read here
        // without a check.
        map.put("", StaticBean.userConfig.getM_ID());//master id
        map.put("status", "");
        map.put("page", "" + currentPage);
        map.put("pageSize", "" + pageSize);

        HttpUtil.post("http://www.service-master.example/app/api/servicecentre/mynewtasklist", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call httpCall, Exception e) {
                if (progressUtil != null) progressUtil.dismiss();
                LogUtil.log(tag, "onError -- msg: " + e.getMessage());
                // Undoes the increment from a pull-up so the same page is requested next time;
                // page 1 is never lowered.
                if (currentPage > 1) --currentPage;
                handler.sendEmptyMessageDelayed(MSG_REFRESH_DONE, 100);
            }

            @Override
            public void onResponse(RootBean rootBean) {
                if (progressUtil != null) progressUtil.dismiss();

                // Answers that arrive after onDestroyView find the list null and are dropped.
                if (orderAllListView == null) return;
                if (adapter == null) return;

                //分页总数
                totalPages = Integer.valueOf(rootBean.getData().getPageInfo().getTotalPage());

                // Page 1 replaces the contents and later pages append. For example, page 2 with 30
                // rows grows a 30-row list to 60.
                if (currentPage == 1) {
                    orders.clear();
                    jobOrders.clear();
                }
                DataBean data = rootBean.getData();
                List<ListBean> tempList = data.getList();

                List<Jo> tempJobOrders = data.getJolist();
                LogUtil.log(tag, "tempList.size:  " + tempList.size());

                jobOrders.addAll(tempJobOrders);

                orders.addAll(tempList);

                //刷新
                adapter.notifyDataSetChanged();
                handler.sendEmptyMessageDelayed(MSG_REFRESH_DONE, 100);
                updateEmptyView();
            }

        }, map);
    }


    public void updateEmptyView() {
        // The image shows only when no orders are held; INVISIBLE keeps its space in the layout.
        if (orders.size() == 0) {
            myPublishIv.setVisibility(View.VISIBLE);
        } else {
            myPublishIv.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * The handler uses the looper of the thread that creates the fragment. Both messages end the
     * list's refresh, and each first checks that the list is still bound.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_REFRESH_DONE:

                    if (orderAllListView != null)
                        orderAllListView.onRefreshComplete();

                    break;
                case MSG_NO_MORE_DATA:
                    if (orderAllListView != null) {
                        orderAllListView.onRefreshComplete();
                        Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    break;
            }
        }
    };


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a MyOrderActivity for this cast. Its progress dialog is shown here and
        // dismissed by the first answer or error.
        myOrderActivity = ((MyOrderActivity) getActivity());
        progressUtil = myOrderActivity.getProgressUtil();

        if (progressUtil != null) {
            progressUtil.show();
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Unbinding nulls the list and the image, and the response and handler checks rely on
        // that.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
