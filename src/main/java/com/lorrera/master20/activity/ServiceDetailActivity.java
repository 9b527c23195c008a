/*
 * Shows the service items of one category in a grid, lets the user toggle them, and returns the
 * checked item ids to the calling activity. onCreate binds the views and reads the title, category
 * id and earlier chosen ids from the intent. It then posts the category id to the service endpoint
 * and sets up the grid adapter. The response refills serviceItems, a list the adapter and click
 * listener share. The back key, the back icon and the add button all end in submitSelection, which
 * joins the checked ids into the result intent and finishes.
 */
package com.lorrera.master20.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.adapter.ServiceDetailGvAdapter;
import com.lorrera.master20.bean.ListOne;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择具体服务项  类
 */

public class ServiceDetailActivity extends BaseActivity {
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.serviceDetail_ServicePrice)
    TextView serviceDetailServicePrice;
    @BindView(R.id.serviceDetail_gv)
    GridView serviceDetailGv;
    @BindView(R.id.servicDetail_tvAdd)
    TextView servicDetailTvAdd;

    private ServiceDetailGvAdapter adapter;
    //数据存放ListOne为item、selectedIds 存放选择的ID
    private List<ListOne> serviceItems = new ArrayList<>();
    /**
     * Filled from the comma-separated "jsIds" extra and handed to the adapter. When an item is
     * tapped and its id is in this list, the id is removed.
     */
    private List<String> selectedIds = new ArrayList<>();
    //传入的分类主ID、提交的id字符串、传入的id数组
    private String categoryId, resultIds;
    private String[] jsIdArray;
    /**
     * Set only when the category id is "4". It is returned as the "isNeed" extra, and
     * submitSelection clears it when nothing is checked.
     */
    private boolean needFlag;

    //初始化Adapter转入数据方法
    private void setupGridView() {
        adapter = new ServiceDetailGvAdapter(serviceItems, this, selectedIds);
        serviceDetailGv.setAdapter(adapter);
        serviceDetailGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An incoming id is removed from selectedIds the first time its item is tapped.
                // Later taps find it absent and only flip the item's check flag.
                if (selectedIds.contains( serviceItems.get(position).getJsId())) {
                    selectedIds.remove(serviceItems.get(position).getJsId());
                    adapter.notifyDataSetChanged();
                }
                //点中的item, 取反
                serviceItems.get(position).setCheck(!(serviceItems.get(position).isCheck()));
                adapter.notifyDataSetChanged();
            }
        });
    }

    //读取传入的标题、分类主ID、id集合(String格式)，并转成一个集合(list格式)
    private void readIntentData() {
        itemTopTv.setText(getIntent().getStringExtra("topName"));
        categoryId = getIntent().getStringExtra("jcId");
        // String.split drops trailing empty strings, so "3,7," gives ["3","7"]. An empty extra
        // gives one empty string, which is still added. A missing extra throws
        // NullPointerException here.
        jsIdArray = getIntent().getStringExtra("jsIds").split(",");
        if (categoryId.equals("4")) {
            needFlag = true;
        }
        for (int i = 0; i < jsIdArray.length; i++) {
            selectedIds.add(jsIdArray[i]);
        }
    }

    //调接口方法 请求数据
    public void loadServices(String jcId) {
        DialogUtils.showProgress(this, "数据加载中...");
        //传递主ID
        Map<String, String> cate = new HashMap<>();
        cate.put("jcId", jcId);
        HttpUtil.post("http://www.service-app.example/api/jujia/service", new HttpUtil.HttpCallback<ResponseBean>() {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtils.dismissProgress();
                Toast.makeText(ServiceDetailActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(ResponseBean s) {
                DialogUtils.dismissProgress();
                // The same list is cleared and refilled rather than replaced, so the adapter and
                // click listener keep pointing at the data they were given.
                serviceItems.clear();
                serviceItems.addAll((s.getData().getListone()));
                adapter.notifyDataSetChanged();
            }
        }, cate);
    }

    //邦定控件 初始化GridVIew各方法
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);    //邦定控件
        readIntentData();          //初始化读取数据
        loadServices(categoryId);  //调接口方法-请求数据
        setupGridView();           //初始化Adapter转入数据
    }

    //  点击完成时 提交（将选择的ID）结果数据入口方法
    private void submitSelection() {
        //将点选的ID拼接成字符串
        resultIds = "";
        // Only items whose check flag is set are joined, each followed by a comma; with ids 3 and
        // 7 checked the result is "3,7,".
        for (int i = 0; i < serviceItems.size(); i++) {
            if (serviceItems.get(i).isCheck()) {
                resultIds += serviceItems.get(i).getJsId() + ",";
            }
        }
        Intent intent = new Intent();
        // Any checked id adds at least two characters, the id plus a comma, so a shorter string
        // means nothing was picked. The result is then empty and needFlag is reset to false.
        if (resultIds.length()<2){
            resultIds="";
            needFlag=false;
        }
        intent.putExtra("jsId", resultIds);
        intent.putExtra("jcId", categoryId);
        intent.putExtra("isNeed", needFlag);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    //重写返回键方法 判断并返回选择的服务结果数据
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the selection instead of just closing. Other keys go on to their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitSelection();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.itemTop_ivBack, R.id.serviceDetail_ServicePrice, R.id.servicDetail_tvAdd})
    public void onViewClicked(View view) {
        // Both handled cases end in submitSelection, which places jsId, jcId and isNeed in the
        // result intent and finishes the activity.
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                submitSelection();
                finish();
                break;
            case R.id.servicDetail_tvAdd:
                //点击完成时 方法
                submitSelection();
                break;
        }
    }


}
