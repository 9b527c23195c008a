/*
 * Shows task rows in a RecyclerView, one per TaskItemBean, reusing the row layout of the task list
 * adapter. onCreateViewHolder and onBindViewHolder hand off to inflateViewHolder and bindItem.
 * Each holder binds its views through ButterKnife and reports taps on the row container to an
 * optional ItemClickListener. The listener is checked when the tap happens, so setting it at any
 * time works for every row.
 */
package com.lorrera.master20.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.bean.TaskBean;
import com.lorrera.master20.utils.DateUtil;
import com.lorrera.master20.utils.LogUtil;

import java.util.List;

public class TaskRecyclerViewAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<TaskBean.TaskItemBean> tasks;
    /**
     * Created once in the constructor from the same context and reused for every inflate.
     */
    private LayoutInflater inflater;
    /**
     * Tag passed to LogUtil when a tap is logged.
     */
    private String logTag = TaskRecyclerViewAdapter.class.getSimpleName();

    private ItemClickListener itemClickListener = null;

    public TaskRecyclerViewAdapter(Context context, List<TaskBean.TaskItemBean> tasks){
        this.context = context;
        this.tasks = tasks;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface ItemClickListener{
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View v = inflater.inflate(R.layout.item_order_2, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder)holder, position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_orderTitle)
        TextView tv_title;
        @BindView(R.id.item_orderTime)
        TextView tv_time;
        @BindView(R.id.tv_publish_time)
        TextView tv_publish_time;
        @BindView(R.id.item_orderSex)
        TextView tv_serviceSex;
        @BindView(R.id.item_orderAddress)
        TextView tv_address;
        @BindView(R.id.item_orderToComment)
        TextView tv_toComment;
        @BindView(R.id.item_order_price)
        TextView tv_price;
        @BindView(R.id.ll_order_item)
        LinearLayout ll_order_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            // This call must come before the click setup below, because ll_order_item stays null
            // until ButterKnife fills the fields.
            ButterKnife.bind(this, itemView);

            ll_order_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The position is read when the tap happens, not at bind time, so it
                        // follows the row's current place in the layout.
                        int position = getLayoutPosition();
                        LogUtil.log(logTag, "layoutPosition: " + position);
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Fills one row from its bean. Unlike the list adapters, the title comes straight from
     * JOS_NAME with no Jo lookup.
     */
    public void bindItem(MyViewHolder holder, int position){
        TaskBean.TaskItemBean taskItemBean = tasks.get(position);
        holder.tv_title.setText(taskItemBean.getJOS_NAME());

        double jo_price = taskItemBean.getJO_PRICE();
        // Zero or negative prices show the negotiable label. Positive ones are cut to a whole
        // number, so 80.9 becomes "80元".
        if(jo_price <= 0){
            holder.tv_price.setText("面议");
        }else {
            holder.tv_price.setText((int)jo_price + "元");
        }
        holder.tv_address.setText(taskItemBean.getJO_DOMAIN() + "");
        // Both time fields must be numeric strings, since Long.parseLong throws
        // NumberFormatException otherwise. The raw values are passed to DateUtil for formatting.
        holder.tv_time.setText(DateUtil.formatDayLabel(Long.parseLong(taskItemBean.getJO_DATE())));
        holder.tv_publish_time.setText(DateUtil.formatRelativeTime(Long.parseLong(taskItemBean.getJO_CREATE_TIME())));
        // Codes other than 1, 2 or 3 set no text, so a reused row keeps its old sex label.
        switch (taskItemBean.getJO_SEX()){
            case "1":
                holder.tv_serviceSex.setText("男");
                break;
            case "2":
                holder.tv_serviceSex.setText("女");
                break;
            case "3":
                holder.tv_serviceSex.setText("不限");
                break;
        }
        // Schedule 1 shows as not taken in the accent color. Any other value shows as taken in
        // gray.
        switch (taskItemBean.getJO_SCHEDULE()){
            case 1://未接单
                holder.tv_toComment.setText("未接单");
                holder.tv_toComment.setTextColor(context.getResources().getColor(R.color.colorAccent));
                break;
            default:
                holder.tv_toComment.setText("已接单");
                holder.tv_toComment.setTextColor(context.getResources().getColor(R.color.common_text_gray));
                break;
        }

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
