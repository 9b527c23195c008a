/*
 * Shows a list of areas in a RecyclerView, one name per row, with checked areas in a different
 * color. onCreateViewHolder and onBindViewHolder only hand off to inflateViewHolder and bindItem,
 * where the real work is. The list is held by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.lorrera.master20.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.bean.CommonAreaBean;

import java.util.List;

public class CommonAreaAdapter extends RecyclerView.Adapter {
    private List<CommonAreaBean.AreaBean> areas;
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;

    public CommonAreaAdapter(Context context, List<CommonAreaBean.AreaBean> areas){
        this.context = context;
        this.areas = areas;
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public AreaViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(context).inflate(R.layout.item_common_area, parent, false);
        return new AreaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AreaViewHolder)holder, position);
    }

    class AreaViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;

        public AreaViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_item_area_name);
        }
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null name is shown as empty text. isChecked picks blue or the common text color on every
     * bind, so a reused row never keeps the other state's color.
     */
    public void bindItem(final AreaViewHolder holder, final int position){
        CommonAreaBean.AreaBean area = areas.get(position);
        String name = area.getD_NAME();
        name = (name == null) ? "" : name;
        holder.nameView.setText(name);
        //设置TextView样式
        if(area.isChecked()){
            holder.nameView.setTextColor(context.getResources().getColor(R.color.textBlue));
        }else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.common_text));
        }
        // The click handler is attached during bind, so a listener set after rows are bound only
        // reaches rows bound later. The position it reports is the one captured at bind time.
        if(itemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no AdapterView here, so null is passed as the parent. The id stays
                    // RecyclerView.NO_ID (-1) unless stable ids are turned on for this adapter.
                    itemClickListener.onItemClick(null, v, position, holder.getItemId());
                }
            });
        }
    }
}
