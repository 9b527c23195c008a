/*
 * Shows the user's balance and a paged list of balance entries fetched by POST, with
 * pull-to-refresh and load-more on scroll. onCreate binds the views, initViews builds the list and
 * its listeners, then loadFirstPage fetches page 1 and replaces the list contents. Reaching the
 * list end fires loadMoreListener, which calls loadNextPage while loadedCount is below the
 * server's totalCount; new rows are appended to the balanceDetails list that the adapter reads.
 * The footer state keeps scroll-triggered loads apart: a new one starts only when the footer is
 * not Loading, and every finished next-page request sets it back to Normal.
 */
package com.lorrera.master20.activity.my;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cundong.recyclerview.EndlessRecyclerOnScrollListener;
import com.cundong.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.adapter.MyMoneyDetailAdapter;
import com.lorrera.master20.bean.MoneyDetailBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.customerview.LoadingFooter;
import com.lorrera.master20.utils.DensityUtil;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.LoadingFooterUtils;
import com.lorrera.master20.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 余额明细*
 */

public class MyBalanceActivity extends BaseActivity {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview_my_money_detail)
    RecyclerView mRecyclerView;
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.myMoney_tvMoney)
    TextView myMoneyTvMoney;
    private Context mContext;
    /**
     * One list shared with detailAdapter: page 1 replaces its contents and later pages append, and
     * refreshAdapter then redraws the rows.
     */
    private List<MoneyDetailBean.DataBean.JBalanceDetailsListBean> balanceDetails;
    private MyMoneyDetailAdapter detailAdapter;
    /**
     * This wrapper, not detailAdapter, is the adapter attached to the RecyclerView, so it is the
     * one notified of changes.
     */
    private HeaderAndFooterRecyclerViewAdapter wrapperAdapter;
    private String TAG = "MyBalanceActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        // Must run before initViews, which uses the bound view fields.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        loadFirstPage();
    }

    /**
     * For page 3 this gives page "3" and rows "20", along with the current user's mId.
     */
    private Map<String, String> buildParams(int pageNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("mId", StaticBean.userConfig.getM_ID());
        params.put("page", "" + pageNumber);
        params.put("rows", "" + pageSize);
        return params;
    }

    /**
     * Last page number requested: 1 after loadFirstPage, raised by loadNextPage before each
     * request and lowered again when there is no network or the request errors.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * loadedCount is the list size after each successful load and totalCount is the server's
     * count; paging goes on while loadedCount < totalCount.
     */
    private int loadedCount = 0;
    private int totalCount = 0;

    private void initViews() {
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
        // A pull gesture reloads from page 1.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });
        itemTopTv.setText(R.string.my_balance_detail);
        // Shows the balance held in StaticBean.yue with a currency suffix.
        myMoneyTvMoney.setText(StaticBean.yue + "元");
        balanceDetails = new ArrayList<>();
        detailAdapter = new MyMoneyDetailAdapter(this, balanceDetails);
        wrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(detailAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row gets a 1dp bottom gap, converted to pixels for this screen.
        mRecyclerView.addItemDecoration(new BottomSpaceDecoration(DensityUtil.dip2px(mContext, 1.0F)));
        mRecyclerView.addOnScrollListener(loadMoreListener);
    }

    public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
        private int bottomSpace;

        public BottomSpaceDecoration(int bottomSpace) {
            this.bottomSpace = bottomSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set; the other sides stay at zero.
            outRect.bottom = bottomSpace;
        }
    }

    private void loadFirstPage() {
        // When the check returns true, the spinner is stopped and no request is sent.
        if(NetworkUtil.checkNetworkAndToast(mContext)){
            mRefreshLayout.setRefreshing(false);
            return;
        }
        // A pull gesture has already started the spinner; on the initial load it is started here.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        // Resets paging so the next scroll load asks for page 2.
        page = 1;
        Map<String, String> params = buildParams(page);
        HttpUtil.post("https://www.service.example/app/api/members/members/getBalanceDetails", new HttpUtil.HttpCallback<MoneyDetailBean>() {
            @Override
            public void onError(Call request, Exception e) {
                DialogUtils.showToast(MyBalanceActivity.this,e.getMessage());
                mRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(MoneyDetailBean bean) {
                mRefreshLayout.setRefreshing(false);
                // Status 0 means success; otherwise the server's message is shown as a toast.
                if (bean.getMsg().getStatus() == 0) {
                    MoneyDetailBean.DataBean data = bean.getData();
                    // A missing data block or an empty list returns early, leaving the current
                    // rows and footer as they are.
                    if(data == null){
                        return;
                    }
                    // Updated before the empty check, so the total can change even when no rows
                    // arrive.
                    totalCount = data.getCount();
                    List<MoneyDetailBean.DataBean.JBalanceDetailsListBean> balanceDetailsList = data.getJBalanceDetailsList();
                    if(balanceDetailsList == null || balanceDetailsList.size() == 0){
                        return;
                    }
                    // The first page replaces existing rows rather than appending to them.
                    balanceDetails.clear();
                    balanceDetails.addAll(balanceDetailsList);
                    loadedCount = balanceDetails.size();
                    refreshAdapter();
                } else {
                    DialogUtils.showToast(MyBalanceActivity.this,""+bean.getMsg().getDesc());
                }
                LoadingFooterUtils.setFooterState(mRecyclerView,LoadingFooter.State.Normal);
            }
        }, params);
    }

    //------------------------loadMore相关操作----------------------------
    private EndlessRecyclerOnScrollListener loadMoreListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            // Branch order: no network shows a retry footer, a load already running is ignored,
            // and otherwise the next page loads or the end is shown.
            super.onLoadNextPage(view);
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                LoadingFooterUtils.showFooter(MyBalanceActivity.this,mRecyclerView,pageSize,LoadingFooter.State.NetWorkError,retryListener);
            } else if (LoadingFooterUtils.getFooterState(mRecyclerView) == LoadingFooter.State.Loading) {
                Log.d("@Jordan", "the state is Loading, just wait..");

            } else {
                // With totalCount 45 and pages of 20, page 2 brings loadedCount to 40, page 3 to
                // 45, and the following scroll shows TheEnd.
                if (loadedCount < totalCount) {
                    LoadingFooterUtils.showFooter(MyBalanceActivity.this,mRecyclerView,pageSize,LoadingFooter.State.Loading,null);
                    loadNextPage();
                } else {
                    LoadingFooterUtils.showFooter(MyBalanceActivity.this,mRecyclerView,pageSize,LoadingFooter.State.TheEnd,null);
                }
            }
        }
    };

    /**
     * Tapping the network-error footer shows Loading and requests the next page straight away,
     * without the loaded-count check.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadingFooterUtils.showFooter(MyBalanceActivity.this,mRecyclerView,pageSize,LoadingFooter.State.Loading,null);
            loadNextPage();
        }
    };

    /**
     * Appends the following page. After an error, a nonzero status or any page, the footer
     * returns to Normal, which lets the scroll listener fire again. A page that fails is asked
     * for again next time.
     */
    private void loadNextPage() {
        // Raised before the request so buildParams asks for the following page.
        page++;
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            page--;
            LoadingFooterUtils.showFooter(MyBalanceActivity.this,mRecyclerView,pageSize,LoadingFooter.State.NetWorkError,retryListener);
            return;
        }
        Map<String, String> params = buildParams(page);
        HttpUtil.post("https://www.service.example/app/api/members/members/getBalanceDetails", new HttpUtil.HttpCallback<MoneyDetailBean>() {
            @Override
            public void onError(Call request, Exception e) {
                // Rolled back so the next attempt asks for the same page again.
                page--;
                Toast.makeText(MyBalanceActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                LoadingFooterUtils.setFooterState(mRecyclerView,LoadingFooter.State.Normal);
            }

            @Override
            public void onResponse(MoneyDetailBean bean) {
                if (bean.getMsg().getStatus() == 0) {
                    MoneyDetailBean.DataBean data = bean.getData();
                    // A missing data block is handled the same as an empty list.
                    List<MoneyDetailBean.DataBean.JBalanceDetailsListBean> balanceDetailsList = data == null ? null : data.getJBalanceDetailsList();
                    if(balanceDetailsList == null || balanceDetailsList.size() == 0){
                        LoadingFooterUtils.setFooterState(mRecyclerView,LoadingFooter.State.Normal);
                        return;
                    }
                    balanceDetails.addAll(balanceDetailsList);
                    loadedCount = balanceDetails.size();
                    refreshAdapter();
                } else {
                    DialogUtils.showToast(MyBalanceActivity.this,""+bean.getMsg().getDesc());
                }
                LoadingFooterUtils.setFooterState(mRecyclerView,LoadingFooter.State.Normal);
            }
        }, params);
    }

    private void refreshAdapter() {
        // Redraws every row, including the footer held by the wrapper.
        wrapperAdapter.notifyDataSetChanged();
    }

    /**
     * Wired to the back button by the view binder; closes the screen.
     */
    @OnClick(R.id.itemTop_ivBack)
    public void onViewClicked() {
        finish();
    }
}
