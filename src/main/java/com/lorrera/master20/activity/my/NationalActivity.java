/*
 * Lets the user pick a nation from a fixed list and returns the choice to the calling activity.
 * When the incoming "data" extra is present and non-empty, it is shown as the current value.
 * Tapping a row puts that name into a result Intent under the same "data" key, sets RESULT_OK and
 * finishes. Pressing back finishes without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.lorrera.master20.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择民族的页面
public class NationalActivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.ational_lv)
    ListView ationalLv;
    @BindView(R.id.national_tvSelectedNational)
    TextView nationalTvSelectedNational;

    private SimpleAdapter nationAdapter;
    private String[] nationNames;
    private String selectedNation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_national);
        ButterKnife.bind(this);
        setTopTitle();
        initNationList();
        // A missing or empty extra leaves the label showing whatever the layout defines.
        if (getIntent().getStringExtra("data")!=null&&!getIntent().getStringExtra("data").equals("")){
            nationalTvSelectedNational.setText("当前民族："+getIntent().getStringExtra("data"));
        }
    }

    private void setTopTitle() {
        itemTopTv.setText("民族");
    }

    private void initNationList() {
        // Holds 56 names, and their order is the row order, because the list below is built by
        // walking this array.
        nationNames = new String[] { "汉族", "壮族", "回族", "满族", "维吾尔族",
                "苗族", "彝族", "土家族", "藏族", "蒙古族",
                "侗族", "布依族", "瑶族", "白族", "朝鲜族",
                "哈尼族", "黎族", "哈萨克族", "傣族", "畲族",
                "傈僳族", "东乡族", "仡佬族", "拉祜族", "佤族",
                "水族", "纳西族", "羌族", "土族", "仫佬族",
                "锡伯族", "柯尔克孜族", "景颇族", "达斡尔族", "撒拉族",
                "布朗族", "毛南族", "塔吉克族", "普米族", "阿昌族",
                "怒族", "鄂温克族", "京族", "基诺族", "德昂族",
                "保安族", "俄罗斯族", "裕固族", "乌孜别克族", "门巴族",
                "鄂伦春族", "独龙族", "赫哲族", "高山族", "珞巴族",
                "塔塔尔族" };
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < nationNames.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("content", nationNames[i]);
            list.add(map);
        }
        // Each row map has the single key "content", which the adapter copies into
        // item_nationName.
        nationAdapter = new SimpleAdapter(this, list, R.layout.item_national,
                new String[] { "content" },
                new int[] { R.id.item_nationName });
        ationalLv.setAdapter(nationAdapter);

        ationalLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes nationNames directly because each row was built from the same
                // index; tapping the first row returns the first name.
                nationalTvSelectedNational.setText(nationNames[position]);
                selectedNation = nationNames[position];

                //点击了就把数据传回原来的activity
                Intent intent = new Intent();
                intent.putExtra("data", nationNames[position]);
                // The result must be set before finish so that it reaches the caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.itemTop_ivBack)
    public void onViewClicked() {
        finish();
    }
}
