/*
 * Renders a grid of services in which entries whose id appears in the given selected-id list start
 * out checked. getView recycles cells through the ViewHolder stored in the tag and compares the
 * item's getJsId with every selected id. It marks matches as checked in the model, then styles the
 * cell from the model flag: selected and red when checked, black otherwise. The matching only ever
 * sets the flag to true, so a check stays on in later calls even if its id leaves selectedIds.
 */
package com.lorrera.master20.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.bean.ListOne;

import java.util.List;

public class ServiceDetailGvAdapter extends BaseAdapter {
    private List<ListOne> items;
    private Context context;
    private List<String> selectedIds;
    /**
     * Public, and overwritten by each getView, so it refers to the holder of the cell bound last.
     */
    public ViewHolder holder = null;

    public ServiceDetailGvAdapter(List<ListOne> items, Context context, List<String> selectedIds) {
        this.items = items;
        this.context = context;
        this.selectedIds = selectedIds;
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.publish_service_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs a linear scan on every bind: with three selected ids, each cell costs three string
        // comparisons. A match writes setCheck(true) into the shared item.
        for (int i = 0; i < selectedIds.size(); i++) {
            // equals is called on the selected id, so a null getJsId simply fails to match.
            if (selectedIds.get(i).equals(items.get(position).getJsId())) {
                items.get(position).setCheck(true);
                holder.publishServiceText.setSelected(true);
            }
        }


        // The final selection state comes from the model flag, read after the loop may have set
        // it.
        holder.publishServiceText.setSelected(items.get(position).isCheck());
        holder.publishServiceText.setText(items.get(position).getJsName());
        if (items.get(position).isCheck()) {
            holder.publishServiceText.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.publishServiceText.setTextColor(context.getResources().getColor(R.color.colorTextBlack));
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.publish_service_text)
        public TextView publishServiceText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
