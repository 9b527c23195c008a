/*
 * Shows the order center screen, a three-page ViewPager of order lists (all, not finished,
 * finished) under a row of three tab labels and a red indicator line. onCreate binds the annotated
 * views, then initViews builds the fragment list and sizes the indicator to a third of the screen
 * width. It also installs a page listener that slides the indicator and recolours the labels.
 * Tapping a label selects the matching page by index, and both the back arrow and the system back
 * key finish with RESULT_OK.
 */
package com.lorrera.master20.activity.my;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.fragment.OrderCenterAllFrag;
import com.lorrera.master20.fragment.OrderCenterFinishFrag;
import com.lorrera.master20.fragment.OrderCenterNoFinishFrag;
import com.lorrera.master20.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单中心
 */
public class MyOrderActivity extends AppCompatActivity {

    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.orderCenter_all)
    TextView orderCenterAll;
    @BindView(R.id.orderCenter_finish)
    TextView orderCenterFinish;
    @BindView(R.id.orderCenter_notFinish)
    TextView orderCenterNotFinish;
    @BindView(R.id.orderCeterTopLayout)
    LinearLayout orderCeterTopLayout;
    @BindView(R.id.ordeCenterVp)
    ViewPager ordeCenterVp;

    /**
     * Created once in initViews; their order in fragments fixes the page indices 0, 1 and 2 that
     * the click handler and onPageSelected rely on.
     */
    private OrderCenterAllFrag allFragment;
    private OrderCenterNoFinishFrag notFinishFragment;
    private OrderCenterFinishFrag finishFragment;

    /**
     * Backing list for OrderPagerAdapter; its size, three, is also the divisor in the indicator
     * scroll calculation.
     */
    private List<Fragment> fragments;

    /**
     * A third of the screen width in pixels, set in initViews; used both as the indicator width
     * and as the indicator offset per page.
     */
    private int tabWidth;
    private Display display;
    /**
     * The same params object is changed and re-applied on every scroll, so the indicator keeps its
     * other layout settings.
     */
    private RelativeLayout.LayoutParams redLineParams;
    private View redLine;

    private ProgressUtil progressUtil;

    /**
     * Null until onCreate has run; returns the single ProgressUtil this activity creates.
     */
    public ProgressUtil getProgressUtil() {
        return progressUtil;
    }

    @Override
    public void onBackPressed() {
        // Matches the back arrow in onViewClicked by reporting RESULT_OK to the starting activity
        // before finishing.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_center);
        progressUtil = new ProgressUtil(this);
        // Must come after setContentView, because binding looks up views in the inflated layout,
        // and before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Fragment -- 分别是 全部，待完成，已完成
     * 滑动ViewPager的监听
     */
    private void initViews() {
        itemTopTv.setText(R.string.my_order);
        fragments = new ArrayList<>();
        allFragment = new OrderCenterAllFrag();
        notFinishFragment = new OrderCenterNoFinishFrag();
        finishFragment = new OrderCenterFinishFrag();
        // The indicator line is looked up directly instead of bound, so the binder's unbind does
        // not clear it.
        redLine = this.findViewById(R.id.order_ivRedLine);
        // Insertion order defines page order: 0 is all, 1 is not finished, 2 is finished.
        fragments.add(allFragment);
        fragments.add(notFinishFragment);
        fragments.add(finishFragment);

        ordeCenterVp.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));

        display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Integer division, e.g. a 1080-pixel-wide screen gives 360-pixel tabs.
        tabWidth = displayMetrics.widthPixels / 3;
        // The cast requires the indicator's parent to be a RelativeLayout; any other parent type
        // throws ClassCastException here.
        redLineParams = (RelativeLayout.LayoutParams) redLine.getLayoutParams();
        redLineParams.width = tabWidth;
        redLine.setLayoutParams(redLineParams);

        ordeCenterVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Skips callbacks that report no offset, which is the case when a page is fully
                // settled.
                if (positionOffset != 0 && positionOffsetPixels != 0) {
                    // positionOffsetPixels spans the pager width, so dividing by the page count
                    // scales it down to one tab width when the pager is as wide as the screen. On
                    // a 1080-pixel screen, halfway from page 0 to page 1 gives 0*360 + 540/3 =
                    // 180, which is half a tab.
                    redLineParams.leftMargin = tabWidth * position + positionOffsetPixels / fragments.size();
                    redLine.setLayoutParams(redLineParams);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Only indices 0 to 2 exist; the selected tab turns red and the other two turn
                // grey.
                switch (position) {
                    case 0:
                        orderCenterAll.setTextColor(Color.rgb(255, 0, 0));
                        orderCenterFinish.setTextColor(Color.rgb(56, 56, 56));
                        orderCenterNotFinish.setTextColor(Color.rgb(56, 56, 56));
                        break;
                    case 1:
                        orderCenterAll.setTextColor(Color.rgb(56, 56, 56));
                        orderCenterNotFinish.setTextColor(Color.rgb(255, 0, 0));
                        orderCenterFinish.setTextColor(Color.rgb(56, 56, 56));
                        break;
                    case 2:
                        orderCenterAll.setTextColor(Color.rgb(56, 56, 56));
                        orderCenterNotFinish.setTextColor(Color.rgb(56, 56, 56));
                        orderCenterFinish.setTextColor(Color.rgb(255, 0, 0));
                        break;

                }
            }
        });
    }

    @OnClick({R.id.itemTop_ivBack, R.id.orderCenter_all, R.id.orderCenter_finish, R.id.orderCenter_notFinish})
    public void onViewClicked(View view) {
        // Label taps colour the tabs from colour resources and move the pager; when the page
        // actually changes, onPageSelected recolours the tabs again with its fixed RGB values.
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.orderCenter_all:
                orderCenterAll.setTextColor(getResources().getColor(R.color.colorRed));
                orderCenterFinish.setTextColor(getResources().getColor(R.color.common_text));
                orderCenterNotFinish.setTextColor(getResources().getColor(R.color.common_text));
                ordeCenterVp.setCurrentItem(0);
                break;
            case R.id.orderCenter_finish:
                orderCenterFinish.setTextColor(getResources().getColor(R.color.colorRed));
                orderCenterAll.setTextColor(getResources().getColor(R.color.common_text));
                orderCenterNotFinish.setTextColor(getResources().getColor(R.color.common_text));
                // Finished is page 2 and not finished is page 1, matching the order in which the
                // fragments were added in initViews.
                ordeCenterVp.setCurrentItem(2);
                break;
            case R.id.orderCenter_notFinish:
                orderCenterNotFinish.setTextColor(getResources().getColor(R.color.colorRed));
                orderCenterAll.setTextColor(getResources().getColor(R.color.common_text));
                orderCenterFinish.setTextColor(getResources().getColor(R.color.common_text));
                ordeCenterVp.setCurrentItem(1);
                break;
        }
    }

    /**
     * Inner class so it can read the activity's fragments list; it returns the fragment instances
     * built in initViews instead of creating new ones.
     */
    class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
