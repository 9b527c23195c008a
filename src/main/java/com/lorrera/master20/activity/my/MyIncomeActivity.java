/*
 * Shows a paged list of the user's income records between a start date and an end date. onCreate
 * sets the default range, from the first of the current month to today, builds the date picker and
 * the list, and loads page 1. Tapping a date label opens the shared picker preset to that label's
 * date, and the chosen date is written back to whichever label mIsStartDate names. Search checks
 * that the end is not before the start and reloads page 1, and pull-to-refresh also reloads.
 * Scrolling to the bottom appends further pages while fewer rows are held than the server's total,
 * and the list footer shows the loading, end and network-error states.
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

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.adapter.MyIncomeAdapter;
import com.lorrera.master20.api.ApiUrls;
import com.lorrera.master20.bean.MyIncomeBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.customerview.LoadingFooter;
import com.bigkoo.pickerview.TimePickerView;
import com.cundong.recyclerview.EndlessRecyclerOnScrollListener;
import com.cundong.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.lorrera.master20.utils.DensityUtil;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.LoadingFooterUtils;
import com.lorrera.master20.utils.NetworkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyIncomeActivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView tvTitle;
    @BindView(R.id.itemTop_ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_my_income_search)
    TextView tvMyIncomeSearch;
    @BindView(R.id.recyclerview_my_income)
    RecyclerView mRecyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * One picker serves both date labels, and mIsStartDate decides which label receives the
     * selection.
     */
    private TimePickerView mPickerView;
    /**
     * The yyyy-MM-dd pattern formats the label text and parses it back, so the labels and the
     * request always carry the same string form.
     */
    private SimpleDateFormat mDateFormat;

    private boolean mIsStartDate;
    private Context mContext;
    /**
     * The range of the current query: loadFirstPage copies it from the labels, and loadNextPage
     * reuses it, so later pages match page 1 even if a label changed in between.
     */
    private String mStartDate;
    private String mEndDate;

    private HeaderAndFooterRecyclerViewAdapter mWrapperAdapter;
    private MyIncomeAdapter mAdapter;

    private String TAG = "MyIncomeActivity";

    /**
     * Rows held against the total count the server reports. For a total of 45 with 20 per page,
     * page 1 gives 20 and page 2 gives 40. Page 3 gives 45, and the next bottom scroll shows
     * TheEnd.
     */
    private int mCurrentCounter = 0;
    private int mTotalCounter = 0;
    /**
     * One-based; loadFirstPage resets it to 1 and loadNextPage advances it.
     */
    private int mCurrentPage = 1;
    private final int mPageSize = 20;

    private List<MyIncomeBean.ResultListBean> mDataList = new ArrayList<>();


    private EndlessRecyclerOnScrollListener mEndlessListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);

            // Offline, the footer switches to a network error with mRetryClickListener attached
            // instead of sending a request.
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                LoadingFooterUtils.showFooter(MyIncomeActivity.this, mRecyclerview, mPageSize, LoadingFooter.State.NetWorkError, mRetryClickListener);

            } else {
                // loading more
                LoadingFooter.State state = LoadingFooterUtils.getFooterState(mRecyclerview);
                // A footer already in Loading means a page request is in flight, so a second
                // request for the same page is not sent.
                if (state == LoadingFooter.State.Loading) {
                    Log.d("@Pager", "the state is Loading, just wait..");
                    return;
                }

                Log.i(TAG, "totalCounter: " + mTotalCounter);
                Log.i(TAG, "mCurrentCounter: " + mCurrentCounter);
                if (mCurrentCounter < mTotalCounter) {
                    LoadingFooterUtils.showFooter(MyIncomeActivity.this, mRecyclerview, mPageSize, LoadingFooter.State.Loading, null);
                    loadNextPage();

                } else {
                    LoadingFooterUtils.showFooter(MyIncomeActivity.this, mRecyclerview, mPageSize, LoadingFooter.State.TheEnd, null);
                }
            }
        }
    };

    /**
     * Retrying goes back through loadNextPage, which checks the network again and can show the
     * error footer once more.
     */
    private View.OnClickListener mRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoadingFooterUtils.showFooter(MyIncomeActivity.this, mRecyclerview, mPageSize, LoadingFooter.State.Loading, null);
            loadNextPage();
        }
    };

    /**
     * If the label text does not parse, the exception is printed and the picker keeps whatever
     * date it already held.
     */
    private void setPickerDate(String dateString) {
        try {
            Date date = mDateFormat.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            mPickerView.setDate(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        tvTitle.setText(R.string.my_income);
        tvStartDate.setText(mStartDate);
        tvEndDate.setText(mEndDate);

        mRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();

            }
        });

        mAdapter = new MyIncomeAdapter(this, mDataList);
        // The wrapper carries the footer, so change notifications go to the wrapper rather than to
        // mAdapter.
        mWrapperAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerview.setAdapter(mWrapperAdapter);

        //设置RecyclerView管理器
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        //添加ItemDecoration
        mRecyclerview.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(mContext, 1.0F)));
        //设置滑动底部监听器
        mRecyclerview.addOnScrollListener(mEndlessListener);

        //设置Item点击监听
        mAdapter.setOnItemClickListener(new MyIncomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    private void loadFirstPage() {
        // A swipe has already started the spinner, so it is only turned on here for a search or
        // the first load.
        if (!mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
        mCurrentPage = 1;

        // The range is read from the labels as shown, and later pages use these stored values.
        mStartDate = tvStartDate.getText().toString();
        mEndDate = tvEndDate.getText().toString();
        String url = ApiUrls.buildFinishedTaskListUrl(StaticBean.userConfig.getM_ID(), mStartDate,
                mEndDate, mCurrentPage, mPageSize);
        HttpUtil.get(url, new HttpUtil.HttpCallback<MyIncomeBean>() {
            @Override
            public void onError(Call call, Exception error) {
                // A failed first load only stops the spinner and leaves the current list and
                // counters as they were.
                mRefreshLayout.setRefreshing(false);

            }

            @Override
            public void onResponse(MyIncomeBean bean) {
                mRefreshLayout.setRefreshing(false);

                MyIncomeBean.DataBean data = bean.getData();
                // A missing or empty result clears the list and zeroes both counters, so the next
                // bottom scroll shows TheEnd.
                if(data == null) {
                    mTotalCounter = 0;
                    mCurrentCounter = 0;
                    mDataList.clear();
                    notifyAdapter();
                    return;
                }
                List<MyIncomeBean.ResultListBean> resultBeanList = data.getResultList();
                if(resultBeanList == null || resultBeanList.size() == 0) {
                    mTotalCounter = 0;
                    mCurrentCounter = 0;
                    mDataList.clear();
                    notifyAdapter();
                    return;
                }

                // The total comes from the server's page info, not from the size of this page, and
                // it decides when paging stops.
                mTotalCounter = data.getPageInfo().getCount();
                mDataList.clear();
                mDataList.addAll(resultBeanList);
                mCurrentCounter = mDataList.size();
                notifyAdapter();

                // Putting the footer back to Normal lets the next bottom scroll request a page.
                LoadingFooterUtils.setFooterState(mRecyclerview, LoadingFooter.State.Normal);
            }
        });

    }

    private void loadNextPage() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            LoadingFooterUtils.showFooter(this, mRecyclerview, mPageSize, LoadingFooter.State.NetWorkError, mRetryClickListener);

        } else {
            // The page number advances before the request, and onError steps it back so a retry
            // asks for the same page.
            mCurrentPage += 1;
            String url = ApiUrls.buildFinishedTaskListUrl(StaticBean.userConfig.getM_ID(), mStartDate,
                    mEndDate, mCurrentPage, mPageSize);
            HttpUtil.get(url, new HttpUtil.HttpCallback<MyIncomeBean>() {
                @Override
                public void onError(Call call, Exception error) {
                    mCurrentPage -= 1;
                    Toast.makeText(MyIncomeActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                    LoadingFooterUtils.setFooterState(mRecyclerview, LoadingFooter.State.Normal);
                }

                @Override
                public void onResponse(MyIncomeBean bean) {
                    mRefreshLayout.setRefreshing(false);

                    MyIncomeBean.DataBean data = bean.getData();
                    // An empty later page leaves the list and both counters unchanged, and the
                    // footer back to Normal.
                    if(data == null) {
                        LoadingFooterUtils.setFooterState(mRecyclerview, LoadingFooter.State.Normal);
                        return;
                    }
                    List<MyIncomeBean.ResultListBean> resultBeanList = data.getResultList();
                    if(resultBeanList == null || resultBeanList.size() == 0) {
                        LoadingFooterUtils.setFooterState(mRecyclerview, LoadingFooter.State.Normal);
                        return;
                    }

                    mDataList.addAll(resultBeanList);
                    mCurrentCounter = mDataList.size();
                    notifyAdapter();

                    LoadingFooterUtils.setFooterState(mRecyclerview, LoadingFooter.State.Normal);
                }
            });
        }
    }

    private void notifyAdapter() {
        mWrapperAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化日期选择器
     */
    private void initPicker() {
        // Calendar months count from zero, so this is 1 February 2010. The end of the range is the
        // current moment.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 1, 1);
        Calendar endDate = Calendar.getInstance();
        mPickerView = new TimePickerView.Builder(mContext, new TimeSelectListener())
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(mContext.getResources().getColor(R.color.textBlue))
                .setCancelColor(mContext.getResources().getColor(R.color.textBlue))
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isCyclic(true)
                .isDialog(true)
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        ButterKnife.bind(this);

        // mContext must be set before initPicker and initViews use it. initViews must run before
        // loadFirstPage, which needs the wrapper adapter and the refresh layout.
        mContext = MyIncomeActivity.this;
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        mEndDate = mDateFormat.format(new Date());
        Calendar calendar = Calendar.getInstance();
        // Setting the day of month to 1 moves today back to the first of this month, so on the
        // 17th the range runs from the 1st to the 17th.
        calendar.set(Calendar.DATE, 1);
        mStartDate = mDateFormat.format(calendar.getTime());

        initPicker();
        initViews();
        loadFirstPage();

    }

    @OnClick({R.id.itemTop_ivBack, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_my_income_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;

            case R.id.tv_start_date:// 选择起始时间
                mIsStartDate = true;
                // The picker opens on the label's current date, not on the last date picked for
                // the other label.
                setPickerDate(tvStartDate.getText().toString());
                mPickerView.show();

                break;

            case R.id.tv_end_date:// 选择结束时间
                mIsStartDate = false;
                setPickerDate(tvEndDate.getText().toString());
                mPickerView.show();

                break;

            case R.id.tv_my_income_search: // 查找
                try {
                    mStartDate = tvStartDate.getText().toString();
                    mEndDate = tvEndDate.getText().toString();
                    // A label that does not parse raises ParseException, and the catch below loads
                    // nothing.
                    long startTime = mDateFormat.parse(mStartDate).getTime();
                    long endTime = mDateFormat.parse(mEndDate).getTime();

                    // Equal dates give a difference of 0 and load. A start on the 10th with an end
                    // on the 5th of the same month gives a negative difference and shows only the
                    // toast.
                    if (endTime - startTime >= 0) {
                        loadFirstPage();
                    } else {
                        Toast.makeText(mContext, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                break;

            default:
                break;
        }
    }

    /**
     * 时间选择器监听器
     */
    private class TimeSelectListener implements TimePickerView.OnTimeSelectListener {
        @Override
        public void onTimeSelect(Date date, View v) {
            // The flag was set by onViewClicked just before the picker was shown.
            if (mIsStartDate) {
                tvStartDate.setText(mDateFormat.format(date));

            } else {
                tvEndDate.setText(mDateFormat.format(date));
            }

        }
    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int mBottomSpace;

        public SpaceItemDecoration(int space) {
            this.mBottomSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // Only the bottom offset is set, and the top, left and right offsets are left as
            // given.
            outRect.bottom = mBottomSpace;
        }

    }
}
