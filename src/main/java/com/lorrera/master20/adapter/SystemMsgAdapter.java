/*
 * Shows a header row with order and income texts, followed by one row per system message, in a
 * RecyclerView with two view types. Position 0 is always the header, so message i sits at position
 * i+1 and the item count is one more than the message count. The header texts and the new-message
 * count live in the adapter. Only setNewMsgCount and refresh redraw the list.
 */
package com.lorrera.master20.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.bean.SystemMsgBean;
import com.lorrera.master20.utils.AppUtils;

import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SystemMsgBean.SystemMsg> messages;

    /**
     * View type codes compared in getItemViewType and onCreateViewHolder.
     */
    private final int typeTop = 0;
    private final int typeMessage = 1;

    /**
     * Header texts shown until the setters replace them.
     */
    private String topOrderText = "接单：0";
    private String topIncomeText = "收入：0元";
    /**
     * The first newMsgCount messages are new: only they show the mark.
     */
    private int newMsgCount;

    public SystemMsgAdapter(Context context, List<SystemMsgBean.SystemMsg> messages){
        this.context = context;
        this.messages = messages;
    }

    class TopViewHolder  extends RecyclerView.ViewHolder{
        TextView orderCountView;
        TextView incomeView;

        public TopViewHolder(View itemView) {
            super(itemView);
            orderCountView = (TextView) itemView.findViewById(R.id.homeFragNew_orderNum);
            incomeView = (TextView) itemView.findViewById(R.id.homeFragNew_money);
        }
    }

    class MessageViewHolder extends RecyclerView.ViewHolder{
        ImageView cancelIcon;
        TextView infoView;
        TextView timeView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            cancelIcon = (ImageView) itemView.findViewById(R.id.item_homeIvCancel);
            infoView = (TextView) itemView.findViewById(R.id.item_homeTvInfo);
            timeView = (TextView) itemView.findViewById(R.id.item_homeTvTime);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(getItemViewType(position) == typeTop){
            ((TopViewHolder)holder).orderCountView.setText(topOrderText);
            ((TopViewHolder)holder).incomeView.setText(topIncomeText);
        }else {
            // The header takes position 0, so positions shift by one. Position 1 shows message 0.
            SystemMsgBean.SystemMsg msg = messages.get(position - 1);
            ((MessageViewHolder)holder).infoView.setText(msg.getmMessage());
            ((MessageViewHolder)holder).cancelIcon.setVisibility(position <= newMsgCount ? View.VISIBLE : View.GONE);
            String time = AppUtils.formatDate(msg.getmCreateTime(), "MM月dd日 HH:mm");
            ((MessageViewHolder)holder).timeView.setText(time);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? typeTop : typeMessage;
    }

    @Override
    public int getItemCount() {
        // The extra item is the header, so an empty message list still shows one row.
        return messages.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == typeTop){
            View v = LayoutInflater.from(context).inflate(R.layout.item_home_system_top, parent, false);
            holder = new TopViewHolder(v);
        }else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_home_system_message, parent, false);
            holder = new MessageViewHolder(v);
        }
        return holder;
    }

    /**
     * Neither header setter redraws anything. Call refresh or setNewMsgCount afterwards for the
     * new text to appear.
     */
    public void setTopOrderText(String topOrderText) {
        this.topOrderText = topOrderText;
    }

    public void setTopIncomeText(String topIncomeText) {
        this.topIncomeText = topIncomeText;
    }

    public void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
        refresh();
    }

    /**
     * Shows the header texts and the message list as they are now.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
