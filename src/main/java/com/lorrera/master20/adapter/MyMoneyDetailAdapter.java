/*
 * Lists balance movements in a RecyclerView, with one item_money row for each entry of the
 * supplied list. The RecyclerView callbacks pass the work to inflateViewHolder and bindItem.
 * bindItem picks the label and sign from the record's state code, formats the creation time and
 * sets the result text. The list is held by reference.
 */
package com.lorrera.master20.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.bean.MoneyDetailBean;
import com.lorrera.master20.utils.AppUtils;

import java.util.List;

public class MyMoneyDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MoneyDetailBean.DataBean.JBalanceDetailsListBean> data;
    private LayoutInflater inflater;

    public MyMoneyDetailAdapter(Context context, List<MoneyDetailBean.DataBean.JBalanceDetailsListBean> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift when rows are inserted or removed.
        // RecyclerView only relies on ids when stable ids are turned on.
        return position;
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_money,
                parent, false);
        return new MyViewHolder(view);
    }

    public void bindItem(MyViewHolder holder, int position) {
        //数据
        MoneyDetailBean.DataBean.JBalanceDetailsListBean jBalanceDetailsListBean = data.get(position);

        //资金流水状态：1收入，10提现，14提现驳回
        switch (jBalanceDetailsListBean.getJSWD_STATE()){
            // Income: the raw amount is shown with a plus sign, for example 50 becomes +50.
            case 1:
                holder.title.setText("收入");
                holder.money.setText("+"+jBalanceDetailsListBean.getJSWD_MONEY());
                break;
            // A withdrawal gets a minus sign in front of the amount.
            case 10:
                holder.title.setText("提现");
                holder.money.setText("-"+jBalanceDetailsListBean.getJSWD_MONEY());
                break;
            // A rejected withdrawal is shown with a plus sign, the same as income.
            case 14:
                holder.title.setText("提现驳回");
                holder.money.setText("+"+jBalanceDetailsListBean.getJSWD_MONEY());
                break;
        }

        //字符串时间
        holder.time.setText(AppUtils.formatDate(AppUtils.parseTimestamp(jBalanceDetailsListBean.getJSWD_CREATE_TIME()),"yyyy/MM/dd HH:mm"));

        //提现结果
        holder.result.setText("成功");
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.result)
        TextView result;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView; they stay null until this returns.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from inflateViewHolder.
        bindItem((MyViewHolder) holder, position);
    }
}
