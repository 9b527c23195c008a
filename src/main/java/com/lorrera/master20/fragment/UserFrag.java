/*
 * Shows the user's account screen and routes its taps. ButterKnife binds the layout's views on
 * creation, unbinds them when the view is destroyed, and sends every bound click to onViewClicked.
 * That method picks an action by view id: it opens an activity for three ids, shows the order
 * dialog for one and ignores the other three. The dialog's views are looked up into fields each
 * time it opens, so those fields refer to the most recently shown dialog.
 */
package com.lorrera.master20.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.UserDepositActivity;
import com.lorrera.master20.activity.my.MyInfoActivity;
import com.lorrera.master20.activity.my.MyOrderActivity;
import com.lorrera.master20.customerview.RoundImageView;

public class UserFrag extends Fragment {
    private Unbinder unbinder;
    @BindView(R.id.user_ivHeadPic)
    RoundImageView userIvHeadPic;
    @BindView(R.id.user_relaLayoutAlipay)
    RelativeLayout userRelaLayoutAlipay;
    @BindView(R.id.user_relaLayoutDeposit)
    RelativeLayout userRelaLayoutDeposit;
    @BindView(R.id.user_relaLayoutCash)
    RelativeLayout userRelaLayoutCash;
    @BindView(R.id.user_relaLayoutUpdata)
    RelativeLayout userRelaLayoutUpdata;
    @BindView(R.id.userInfo_orderCenter)
    RelativeLayout userRelaLayoutOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the inflated view is not attached to container, which the framework
        // does with the returned view, and the root's own layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.fragment_user, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView makes a new unbinder, so this runs once per bound view; the check
        // skips it when binding never happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.userInfo_orderCenter, R.id.user_ivHeadPic, R.id.user_relaLayoutDeposit, R.id.user_relaLayoutAlipay,
            R.id.user_relaLayoutCash, R.id.user_relaLayoutUpdata, R.id.userInfo_relaLayout_userInfo})
    public void onViewClicked(View view) {
        // Ids for Alipay, cash and the user info row fall into cases that do nothing, so those
        // taps are consumed with no effect.
        switch (view.getId()) {
            case R.id.user_ivHeadPic:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.userInfo_relaLayout_userInfo:
                break;
            case R.id.userInfo_orderCenter:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.user_relaLayoutDeposit:
                startActivity(new Intent(getActivity(), UserDepositActivity.class));
                break;
            case R.id.user_relaLayoutAlipay:
                break;
            case R.id.user_relaLayoutCash:
                break;
            case R.id.user_relaLayoutUpdata:
                showOrderDialog();
                break;

        }
    }

    private ImageView closeView;
    private TextView serviceInfoText;//服务信息
    private TextView serviceSexText;//服务性别
    private TextView serviceTimeText;//服务时间
    private TextView serviceAddressText;//服务地址
    private TextView giveOrderText;//给订单

    /**
     * Builds and shows a new dialog on each call; tapping the give-order text shows a toast and
     * dismisses it, the close icon only dismisses it, and because it is cancelable the back key
     * also closes it.
     */
    private void showOrderDialog() {//订单的弹窗
       /*
       弹出dialog
        */
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.item_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Views are found through dialogView rather than the dialog, so these lookups do not depend
        // on the call to show.
        closeView = ((ImageView) dialogView.findViewById(R.id.item_close));
        serviceInfoText = ((TextView) dialogView.findViewById(R.id.item_serviceIfo));
        serviceAddressText = ((TextView) dialogView.findViewById(R.id.item_serviceAddress));
        serviceSexText = ((TextView) dialogView.findViewById(R.id.item_serviceSex));
        serviceTimeText = ((TextView) dialogView.findViewById(R.id.item_serviceTime));
        giveOrderText = (TextView) dialogView.findViewById(R.id.item_giveOrder);
        // dialog is captured as final so both listeners dismiss the same instance shown above.
        giveOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//给订单的点击事件
                Toast.makeText(getActivity(), "接订单了，马上上班吧", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
