/*
 * Shows income records in a RecyclerView, with one item_income row for each entry of the list
 * given to the constructor. onCreateViewHolder passes the work to inflateViewHolder.
 * onBindViewHolder casts the holder and passes it to bindItem, which fills the title, amount and
 * payment time from the record at that position. Row clicks report the holder's adapter position
 * to the listener set through setOnItemClickListener, if one is set. The list is kept by reference
 * and not copied, so changes to it reach the screen only once the adapter is notified.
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
import com.lorrera.master20.bean.MyIncomeBean;
import com.lorrera.master20.utils.NumberFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyIncomeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MyIncomeBean.ResultListBean> data;
    private LayoutInflater inflater;
    private String TAG = "MyIncomeAdapter";
    private OnItemClickListener listener = null;
    /**
     * One formatter is reused for every row; its pattern gives a four-digit year, month and day
     * separated by slashes, then hour and minute.
     */
    private final SimpleDateFormat dateFormat;

    public MyIncomeAdapter(Context context, List<MyIncomeBean.ResultListBean> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    }

    @Override
    public int getItemCount() {
        // Reads the size on every call, so the count follows the shared list.
        return data.size();
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // view itself.
        View view = inflater.inflate(R.layout.item_income,
                parent, false);
        return new MyViewHolder(view);
    }

    public void bindItem(MyViewHolder holder, int position) {
        MyIncomeBean.ResultListBean resultListBean = data.get(position);
        //标题
        holder.tv_item_income_title.setText(resultListBean.getJosName());
        //收入金额
        holder.tv_item_income_money.setText("收入：" + NumberFormatter.formatDecimal(resultListBean.getJoTotalPrice()) + "元");
        //长整型时间戳先转化为Date，再将Date转化为String
        Date date = new Date(resultListBean.getJoCreateTime());
        // getJoCreateTime is read as milliseconds since the epoch, which is what the Date(long)
        // constructor expects.
        String dateString = dateFormat.format(date);
        holder.tv_item_income_receiving_time.setText("支付时间：" + dateString);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_income_title)
        TextView tv_item_income_title;
        @BindView(R.id.tv_item_income_money)
        TextView tv_item_income_money;
        @BindView(R.id.tv_item_income_receiving_time)
        TextView tv_item_income_receiving_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener field is read when the click happens, not when the holder is built, so
            // a listener set after rows exist still gets the clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // getAdapterPosition gives the holder's current place in the adapter, not
                        // the position it was first bound at.
                        int position = getAdapterPosition();
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder instances.
        bindItem((MyViewHolder) holder, position);
    }
}
