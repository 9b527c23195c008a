/*
 * Shows editable skills as check boxes, with one my_skill_modify_item for each SkillDetailBean,
 * and writes each tick back into that bean. getView recycles views through the ViewHolder stored
 * in the tag and restores the box from the model. It then attaches a listener tied to the current
 * position. The model list is shared by reference, so ticks are visible to whoever holds that
 * list.
 */
package com.lorrera.master20.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.bean.SkillBean;

import java.util.List;

public class MySkillModifyAdapter extends BaseAdapter {
    private List<SkillBean.SkillDetailBean> skills;
    private Context context;

    public MySkillModifyAdapter(Context context, List<SkillBean.SkillDetailBean> skillData) {
        this.skills = skillData;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A local variable, not a field, so each call works only with the holder of the view it
        // returns.
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_skill_modify_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SkillBean.SkillDetailBean skill = skills.get(position);
        holder.publishServiceText.setText(skill.getJsName());
        // 复用的视图仍带着上一位置的监听器，先移除以免改写其他条目
        holder.publishServiceText.setOnCheckedChangeListener(null);
        // The box is restored while no listener is attached, so this setChecked writes nothing
        // back into any model entry.
        holder.publishServiceText.setChecked(skill.isChecked());
        // Each bind attaches a new listener that captures this call's position; the final
        // parameter is what lets the anonymous class use it.
        holder.publishServiceText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //将勾选状态存入数据模型
                skills.get(position).setChecked(isChecked);
            }
        });

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.publish_service_text)
        CheckBox publishServiceText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
