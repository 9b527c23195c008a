/*
 * Runs the first registration step, choosing service classes. onCreate binds views, reads
 * haveAccent and jpPhoneNum from the launching Intent, and posts a request whose response fills
 * jclassList and the ListView. Tapping a row opens ServiceDetailActivity for that class with
 * request code 0. onActivityResult stores the returned jcId and jsId in one of four per-class
 * slots and rebuilds the comma-joined jcIdSum and jsIdSum. The registFirst_tvNext button passes
 * those sums, the two Intent extras and isNeed on to RegistActivity, but only after some slot
 * holds a jsId.
 */
package com.lorrera.master20.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.activity.ServiceDetailActivity;
import com.lorrera.master20.bean.Jclass;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册第一步 选择服务类别
 */
public class RegistFirstActivity extends BaseActivity {
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.registFirst_lv)
    ListView registFirstLv;
    @BindView(R.id.itemTop_tv_next)
    TextView itemTopTvNext;
    @BindView(R.id.registFirst_tvNext)
    TextView registFirstTvNext;
    /**
     * Filled only from the network response, in the order the ListView shows, so a click position
     * indexes straight into it.
     */
    private List<Jclass> jclassList = new ArrayList<>();
    private SimpleAdapter adapter;
    private List<String> jcNames = new ArrayList<>();
    private List<String> jcIds = new ArrayList<>();
    private List<String> jsNames = new ArrayList<>();
    private String selectedJcName;
    private String haveAccent;
    private String jcIdSum = "";
    private String jsIdSum = "";
    /**
     * One slot per class id "1" to "4", each "" until ServiceDetailActivity returns a value for
     * that class; both sums join all four in this order.
     */
    private String jcId1 = "", jcId2 = "", jcId3 = "", jcId4 = "";
    private String jsId1 = "", jsId2 = "", jsId3 = "", jsId4 = "";
    private String selectedJcId;
    private boolean isNeed;
    private String jpPhoneNum;
    private Map<String, String> extras;

    private void initData() {
        itemTopTv.setText("服务信息");
        extras = new HashMap<>();

        Intent intent = getIntent();
        haveAccent = intent.getStringExtra("haveAccent");
        jpPhoneNum = intent.getStringExtra("jpPhoneNum");

    }

    private void setupListView() {
        List<Map<String, String>> list = new ArrayList<>();
        // Each row map holds only the class name under "content", which the adapter draws into
        // item_JcName.
        for (int i = 0; i < jclassList.size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("content", jclassList.get(i).getJcName());
            list.add(map);
        }
        adapter = new SimpleAdapter(this, list, R.layout.item_servicefour,
                new String[]{"content"}, new int[]{R.id.item_JcName});
        registFirstLv.setAdapter(adapter);
        registFirstLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //全局变量
                selectedJcId = jclassList.get(position).getJcId();
                Intent intent = new Intent(RegistFirstActivity.this, ServiceDetailActivity.class);
                selectedJcName = jclassList.get(position).getJcName().toString();

                intent.putExtra("topName", jclassList.get(position).getJcName().toString());
                intent.putExtra("jcId", jclassList.get(position).getJcId());


                // The jsIds extra carries the value last returned for this class, or "" before any
                // return; a class id other than "1" to "4" gets no jsIds extra at all.
                if (jclassList.get(position).getJcId().equals("1")) {
                    intent.putExtra("jsIds", "" + jsId1);
                } else if (jclassList.get(position).getJcId().equals("2")) {
                    intent.putExtra("jsIds", "" + jsId2);

                } else if (jclassList.get(position).getJcId().equals("3")) {
                    intent.putExtra("jsIds", "" + jsId3);

                } else if (jclassList.get(position).getJcId().equals("4")) {
                    intent.putExtra("jsIds", "" + jsId4);

                }


                // Request code 0 is the only code onActivityResult acts on.
                startActivityForResult(intent, 0);

            }
        });
    }

    /**
     * Counts finished requests for onLoadDone; nothing resets it.
     */
    private int loadedCount = 0;

    private void loadServiceList() {
        DialogUtils.showProgress(this, "拼命加载中...");
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        HttpUtil.post("http://www.servicehub.example/app/api/jujia/jujia", new HttpUtil.HttpCallback<ResponseBean>() {
            @Override
            public void onError(Call call, Exception e) {
                onLoadDone();
                DialogUtils.dismissProgress();
                Toast.makeText(RegistFirstActivity.this, "网络链接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ResponseBean responseBean) {
                DialogUtils.dismissProgress();
                onLoadDone();
                // Clearing before addAll makes a repeated response replace the list rather than
                // append to it, and setupListView then builds a fresh adapter over it.
                jclassList.clear();
                jclassList.addAll(responseBean.getData().getJclasslist());
                setupListView();

            }
        }, map);
    }


    // 统计完成的请求数，满两次时关闭进度框
    void onLoadDone() {
        // The dialog closes here on the second completion; the callbacks in loadServiceList also
        // dismiss it directly.
        loadedCount++;
        if (loadedCount == 2) {
            DialogUtils.dismissProgress();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String jcId = "";
        String jsId = "";

        // isNeed is overwritten on every result and falls back to false when the extra is absent.
        isNeed = data.getBooleanExtra("isNeed", false);
        // If either id is missing, both locals stay "", so the inner switch matches no case and
        // every slot keeps its earlier value.
        if (data.getStringExtra("jcId") == null || data.getStringExtra("jsId") == null) {
            Log.e("tag", "=======按下返回键了=====");
        } else {
            jcId = data.getStringExtra("jcId");
            jsId = data.getStringExtra("jsId");
        }

        switch (requestCode) {
            case 0:
                switch (jcId) {
                    case "1":
                        jsId1 = jsId;
                        jcId1 = jcId;
                        break;
                    case "2":
                        jsId2 = jsId;
                        jcId2 = jcId;
                        break;
                    case "3":
                        jsId3 = jsId;
                        jcId3 = jcId;
                        break;
                    case "4":
                        jsId4 = jsId;
                        jcId4 = jcId;
                        break;
                }

                // Example: if only class 2 has returned, with jsId "7", jsIdSum becomes ",7,," and
                // jcIdSum ",2,,".
                jcIdSum = jcId1 + "," + jcId2 + "," + jcId3 + "," + jcId4;
                jsIdSum = jsId1 + "," + jsId2 + "," + jsId3 + "," + jsId4;


                Log.i("tag", "========jsIdSum====" + jsIdSum.substring(0, jsIdSum.length() - 2));
                Log.i("tag", "========jcIdSum====" + jcIdSum);


            // case 0 has no break, so it runs on into this default, which does nothing more.
            default: {
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_first);
        ButterKnife.bind(this);
        initData();
        loadServiceList();

    }

    @OnClick({R.id.itemTop_ivBack, R.id.itemTop_tv_next, R.id.registFirst_tvNext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;
            case R.id.itemTop_tv_next:
                // The title-bar next control closes the screen just as the back arrow does.
                finish();
                break;
            case R.id.registFirst_tvNext:
                // With every slot empty, jsIdSum is ",,," (length 3), so the check passes only
                // once some slot holds a non-empty jsId, as in ",7,," (length 4).
                if (jsIdSum.length() < 4) {
                    DialogUtils.showToast(RegistFirstActivity.this, "请选择服务类别");
                } else {

                    // Appending "" to a null jpPhoneNum sends the string "null".
                    startActivity(new Intent(RegistFirstActivity.this, RegistActivity.class)
                            .putExtra("jcIdSum", jcIdSum)
                            .putExtra("jsIdSum", jsIdSum)
                            .putExtra("haveAccent", haveAccent)
                            .putExtra("jpPhoneNum", jpPhoneNum + "")
                            .putExtra("isNeed", isNeed));
                }


                break;
        }
    }

}
