/*
 * Home screen that lists system messages in a recycler view, with a header area showing today's
 * order count and income. onCreateView binds views and sets a vertical linear layout. It then
 * starts the message request, attaches an adapter over the shared systemMsgs list and requests the
 * daily figures. onResume requests the figures again. Message answers refill systemMsgs in place
 * and refresh the same adapter.
 */
package com.lorrera.master20.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.ylserviceapp.R;
import com.lljjcoder.citylist.Toast.ToastUtils;
import okhttp3.Call;
import com.lorrera.master20.activity.MainActivity;
import com.lorrera.master20.adapter.SystemMsgAdapter;
import com.lorrera.master20.api.ApiUrls;
import com.lorrera.master20.bean.DayInfoBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.bean.SystemMsgBean;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.LogUtil;
import com.lorrera.master20.utils.ProgressUtil;
import com.lorrera.master20.utils.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第一个界面，用于显示，系统消息，今天的订单数等信息
 *
 */
public class HomeFrag extends Fragment {

    private Unbinder unbinder;
    private ProgressUtil progressUtil;
    private MainActivity activity;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private String tag = HomeFrag.class.getSimpleName();
    private SpUtil spUtil;

    private final int pageSize = 20;
    public SystemMsgAdapter adapter;

    /**
     * The list is created once with the fragment and passed to the adapter. It is cleared and
     * refilled rather than replaced, so the list object given to the adapter is the one that gets
     * updated.
     */
    private List<SystemMsgBean.SystemMsg> systemMsgs = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_home_frag, null);

        unbinder = ButterKnife.bind(HomeFrag.this, view);
        activity = (MainActivity) getActivity();

        progressUtil = new ProgressUtil(getActivity());
        spUtil = new SpUtil(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // showSystemMsgs is called right after this with the current list, so the adapter is
        // attached even before any answer fills it.
        loadSystemMsgs(spUtil.getString("cityCode"));//获取系统消息内容
        showSystemMsgs(systemMsgs);//显示系统消息
        loadDayInfo();
        return view;
    }

    /**
     * 加载当天新订单的信息
     */

    public void loadDayInfo() {
        Map<String, String> map = new HashMap<>();

        // The user config is read from preferences only when the static copy is missing. If both
        // are null, a toast is shown and no request is sent.
        if (StaticBean.userConfig == null) {
            StaticBean.userConfig = spUtil.getUserConfig();
        }
        if (StaticBean.userConfig == null) {
            ToastUtils.showShortToast(activity, "");
            return;
        }
        map.put("", StaticBean.userConfig.getM_ID());//master id

        HttpUtil.post("http://www.service-master.example/app//api/servicecentre/dailyinfo", new HttpUtil.HttpCallback<DayInfoBean>() {

            @Override
            public void onResponse(DayInfoBean dayInfoBean) {
                // Answers with a non-zero status or no data are dropped, and the header keeps its
                // previous values.
                if (dayInfoBean.getMsg().getStatus() != 0 || dayInfoBean.getData() == null) return;
                int singularNum = dayInfoBean.getData().getSingularNum();
                LogUtil.log(tag, "singularNum: " + singularNum);

                double dailyIncome = dayInfoBean.getData().getDailyIncome();

                // The figures are shown as text: singularNum 3 and dailyIncome 120.5 become "3"
                // and "120.5". The new-message count is reset to 0.
                adapter.setTopOrderText(singularNum + "");
                adapter.setTopIncomeText(dailyIncome + "");
                adapter.setNewMsgCount(0);
            }

            @Override
            public void onError(Call httpCall, Exception e) {
            }
        }, map);
    }

    /**
     * 从后台加载系统消息
     */
    public void loadSystemMsgs(String cityCode) {
        LogUtil.log(tag, "getSystemMsg === cityCode: " + cityCode);

        HttpUtil.get(ApiUrls.buildMasterInfoUrl(cityCode), new HttpUtil.HttpCallback<SystemMsgBean>() {

            @Override
            public void onResponse(SystemMsgBean systemMsgBean) {
                // Only a zero status with a non-empty list replaces the messages; an empty answer
                // keeps the old ones on screen.
                if (systemMsgBean.getMsg().getStatus() == 0) {
                    SystemMsgBean.DataBean data = systemMsgBean.getData();
                    if (data == null) return;
                    List<SystemMsgBean.SystemMsg> list = data.getList();

                    if (list == null || list.size() == 0) return;
                    systemMsgs.clear();
                    systemMsgs.addAll(list);
                    showSystemMsgs(systemMsgs);
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
            }
        });
    }

    /**
     * 显示系统消息
     */
    public void showSystemMsgs(List<SystemMsgBean.SystemMsg> systemMsgs) {
        // The first call creates the adapter over the given list and attaches it. Later calls
        // ignore the argument; they reattach the kept adapter if needed and call refresh.
        if (adapter == null) {
            adapter = new SystemMsgAdapter(getActivity(), systemMsgs);
            mRecyclerView.setAdapter(adapter);
        } else {
            // A view made again while the fragment lives on gets the kept adapter.
            if (mRecyclerView != null && mRecyclerView.getAdapter() != adapter) {
                mRecyclerView.setAdapter(adapter);
            }
            adapter.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The daily figures are fetched on every resume as well as in onCreateView, so on first
        // display the request is sent twice.
        loadDayInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRecyclerView, but adapter stays in its field and is reused when the
        // view is created again.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
