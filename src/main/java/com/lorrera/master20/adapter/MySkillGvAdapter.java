/*
 * Feeds skills into an AdapterView, with one publish_service_adapter cell for each ListOne entry.
 * When getView is given a recycled cell it reuses that cell and takes its ViewHolder from the
 * view's tag. It then sets the text, and marks the cell selected and red for a checked skill or
 * black otherwise. The adapter only reads the check flag and never changes it.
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

public class MySkillGvAdapter extends BaseAdapter {

    private List<ListOne> skills;
    private Context context;
    /**
     * Holds the holder of the cell that getView handled last; each call overwrites it.
     */
    ViewHolder holder = null;

    public MySkillGvAdapter(Context context, List<ListOne> skills) {
        this.skills = skills;
        this.context = context;
    }

    @Override
    public int getCount() {
        return skills.size();
    }


    @Override
    public Object getItem(int position) {
        return skills.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new cell stores its holder as the tag, so reusing this view later skips the id
            // lookups.
            convertView = View.inflate(context, R.layout.publish_service_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Selection and colour are both set on every call, so a reused cell never keeps the look
        // of the previous row.
        holder.publishServiceText.setSelected(skills.get(position).isCheck());
        holder.publishServiceText.setText(skills.get(position).getJsName());
        if (skills.get(position).isCheck()) {
            holder.publishServiceText.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.publishServiceText.setTextColor(context.getResources().getColor(R.color.colorTextBlack));
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.publish_service_text)
        TextView publishServiceText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
