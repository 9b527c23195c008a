/*
 * Fills a ListView with order rows, one per ListBean, using a reused holder kept in each view's
 * tag. Service names come from scanning the Jo list for entries that share the row's JO_ID. The
 * other fields come straight from the bean. The row's label marks the order unfinished or finished
 * from its schedule code.
 */
package com.lorrera.master20.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.bean.Jo;
import com.lorrera.master20.bean.ListBean;
import com.lorrera.master20.utils.DateUtil;

import java.util.List;

/**
 *
 * 订单列表界面 Adapter
 */

public class OrderListAdapter extends BaseAdapter {
    private Context context;
    private List<ListBean> listBeans;
    private List<Jo> jos;

    public OrderListAdapter(Context context, List<ListBean> listBeans, List<Jo> jos) {
        this.context = context;
        this.listBeans = listBeans;
        this.jos = jos;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position itself serves as the id.
        return position;
    }

    /**
     * Joins the name of each Jo matching this row's JO_ID, with two spaces after each name. No
     * match gives an empty string.
     */
    private String buildServiceNames(int position){
        String name = "";
        for (Jo jo: jos){
            if(jo.getJoId().equals(listBeans.get(position).getJO_ID())){
                name = name + jo.getJosName() + "  ";
            }
        }
        return name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItemHolder orderItemHolder;
        if(convertView == null){
            // Inflated with no parent, so the root's layout params from the XML are not applied. A
            // reused row takes its holder from the tag instead.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_3, null);
            orderItemHolder = new OrderItemHolder();
            orderItemHolder.addressView = (TextView) convertView.findViewById(R.id.item_orderAddress);
            orderItemHolder.sexView = (TextView) convertView.findViewById(R.id.item_orderSex);
            orderItemHolder.timeView = (TextView) convertView.findViewById(R.id.item_orderTime);
            orderItemHolder.titleView = (TextView) convertView.findViewById(R.id.item_orderTitle);
            orderItemHolder.commentView = (TextView) convertView.findViewById(R.id.item_orderToComment);
            orderItemHolder.priceView = (TextView) convertView.findViewById(R.id.item_order_price);
            convertView.setTag(orderItemHolder);
        }else {
            orderItemHolder = (OrderItemHolder) convertView.getTag();
        }

        //设置服务名
        orderItemHolder.titleView.setText(buildServiceNames(position));
        //设置地址
        orderItemHolder.addressView.setText(listBeans.get(position).getJO_DOMAIN().trim().toString());
        //设置时间
        orderItemHolder.timeView.setText(DateUtil.formatDayLabel(Long.parseLong(listBeans.get(position).getJO_DATE())));
        //设置价格
        double jo_price = listBeans.get(position).getJO_PRICE();
        // A price of zero or less shows the string resource. A positive price is cut to a whole
        // number, so 150.5 shows as "150元".
        if(jo_price <= 0){
            orderItemHolder.priceView.setText(R.string.service_price_discuss);
        }else {
            orderItemHolder.priceView.setText((int)jo_price + "元");
        }
        //设置服务要求性别
        switch (listBeans.get(position).getJO_SEX()){
            // Codes other than 1, 2 or 3 set no text, so the view keeps its previous content.
            case "1":
                orderItemHolder.sexView.setText("男");
                break;
            case "2":
                orderItemHolder.sexView.setText("女");
                break;
            case "3":
                orderItemHolder.sexView.setText("不限");
                break;
        }
        //完成状态Label
        switch (listBeans.get(position).getJO_SCHEDULE()){
            // Schedules 2 and 4 are both shown as unfinished in the accent color. Every other
            // value is shown as finished in gray.
            case 2:
            case 4:
                orderItemHolder.commentView.setText("未完成");
                orderItemHolder.commentView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                break;
            default:
                orderItemHolder.commentView.setText("已完成");
                orderItemHolder.commentView.setTextColor(context.getResources().getColor(R.color.common_text_gray));
                break;
        }

        return convertView;
    }

    /**
     * Holds the row's TextViews so a reused row skips repeated lookups.
     */
    class OrderItemHolder{
        TextView titleView;
        TextView timeView;
        TextView sexView;
        TextView addressView;
        TextView commentView;
        TextView priceView;
    }

}
