/*
 * Fills a ListView with task rows, one per ListBean. Each row shows service names, price, area,
 * day, publish time, required sex and whether the task is taken. The Jo list is used only to look
 * up names by order id, and listBeans alone sets the row count. Rows reuse their views through a
 * TaskItemHolder stored as the view's tag, so every field is set again on each getView call.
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
import com.lorrera.master20.utils.LogUtil;

import java.util.List;

public class MoreTaskAdapter extends BaseAdapter{
    private Context context;
    private List<Jo> jos;
    private List<ListBean> listBeans;

    /**
     * Tag passed to LogUtil for the date trace in getView.
     */
    private String logTag = "MoreTaskLvAdapter";

    public MoreTaskAdapter(Context context, List<Jo> jos, List<ListBean> listBeans) {
        this.context = context;
        this.jos = jos;
        this.listBeans = listBeans;
    }

    /**
     * Caches the row's TextViews so a reused row skips repeated findViewById lookups.
     */
    class TaskItemHolder{
        TextView titleView;
        TextView dateView;
        TextView createTimeView;
        TextView sexView;
        TextView domainView;
        TextView scheduleView;
        TextView priceView;
    }

    /**
     * Joins the name of every Jo whose id equals this row's JO_ID, each followed by two spaces.
     * For example, two matches named A and B give "A  B  ". With no match the result is an empty
     * string. The whole Jo list is scanned for each row.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskItemHolder taskItemHolder;
        // A null convertView means a fresh row: inflate it, find the views once and park the
        // holder in the tag. Otherwise the tag already holds that holder.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_2, parent, false);
            taskItemHolder = new TaskItemHolder();
            taskItemHolder.domainView = (TextView) convertView.findViewById(R.id.item_orderAddress);
            taskItemHolder.sexView = (TextView) convertView.findViewById(R.id.item_orderSex);
            taskItemHolder.dateView = (TextView) convertView.findViewById(R.id.item_orderTime);
            taskItemHolder.createTimeView = (TextView) convertView.findViewById(R.id.tv_publish_time);
            taskItemHolder.titleView = (TextView) convertView.findViewById(R.id.item_orderTitle);
            taskItemHolder.scheduleView = (TextView) convertView.findViewById(R.id.item_orderToComment);
            taskItemHolder.priceView = (TextView) convertView.findViewById(R.id.item_order_price);
            convertView.setTag(taskItemHolder);
        }else {
            taskItemHolder = (TaskItemHolder) convertView.getTag();
        }
        taskItemHolder.titleView.setSelected(true);
        //设置服务名
        taskItemHolder.titleView.setText(buildServiceNames(position));
        //设置价格
        double jo_price = listBeans.get(position).getJO_PRICE();
        // Zero or negative prices show the negotiable label. Positive prices are cut to whole
        // units by the int cast, so 99.9 shows as "99元".
        if(jo_price <= 0){
            taskItemHolder.priceView.setText("面议");
        }else {
            taskItemHolder.priceView.setText((int)jo_price + "元");
        }
        //设置地址
        taskItemHolder.domainView.setText(listBeans.get(position).getJO_DOMAIN() + "");
        //设置时间
        String jo_date = listBeans.get(position).getJO_DATE();
        LogUtil.log(logTag, "jo_date: " + jo_date);
        // JO_DATE and JO_CREATE_TIME must be numeric strings, since Long.parseLong throws
        // NumberFormatException otherwise. The date value is logged just before, which helps trace
        // a bad value.
        taskItemHolder.dateView.setText(DateUtil.formatDayLabel(Long.parseLong(listBeans.get(position).getJO_DATE())));
        taskItemHolder.createTimeView.setText(DateUtil.formatRelativeTime(Long.parseLong(listBeans.get(position).getJO_CREATE_TIME())));
        //设置服务要求性别
        switch (listBeans.get(position).getJO_SEX()){
            // Only codes 1, 2 and 3 set text. Any other code leaves the view with whatever text it
            // last held.
            case "1":
                taskItemHolder.sexView.setText("男");
                break;
            case "2":
                taskItemHolder.sexView.setText("女");
                break;
            case "3":
                taskItemHolder.sexView.setText("不限");
                break;
        }
        //未接单Label
        switch (listBeans.get(position).getJO_SCHEDULE()){
            // Schedule 1 is shown as not taken in the accent color. Every other value counts as
            // taken and is shown in gray.
            case 1://未接单
                taskItemHolder.scheduleView.setText("未接单");
                taskItemHolder.scheduleView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                break;
            default:
                taskItemHolder.scheduleView.setText("已接单");
                taskItemHolder.scheduleView.setTextColor(context.getResources().getColor(R.color.common_text_gray));
                break;
        }

        return convertView;
    }
}
