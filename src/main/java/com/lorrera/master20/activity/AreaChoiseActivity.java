/*
 * Three-column picker for province, city and county. onCreate gives each RecyclerView an adapter
 * over one of three lists, then requests the top level. Each loadAreas response refills the list
 * for its level. The province response also checks the first province and chains a city request.
 * Clicking a province or city checks it and loads the next level. Clicking a county returns all
 * three selections as a RESULT_OK intent and finishes. The adapters hold the same list objects, so
 * the lists are always cleared and refilled in place, never replaced.
 */
package com.lorrera.master20.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.login.RegistActivity;
import com.lorrera.master20.adapter.CommonAreaAdapter;
import com.lorrera.master20.bean.CommonAreaBean;
import com.lorrera.master20.customerview.RecycleViewDivider;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.ProgressUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaChoiseActivity extends AppCompatActivity {
    @BindView(R.id.common_iv_back)
    ImageView common_iv_back;
    @BindView(R.id.province_rv)
    RecyclerView provinceRv;
    @BindView(R.id.city_rv)
    RecyclerView cityRv;
    @BindView(R.id.county_rv)
    RecyclerView countyRv;
    private List<CommonAreaBean.AreaBean> provinces;
    private List<CommonAreaBean.AreaBean> cities;
    private List<CommonAreaBean.AreaBean> counties;
    /**
     * These are final with constant initialisers, which lets the switch in loadAreas use them as
     * case labels. Level 1 is the initial load, which runs without the progress dialog.
     */
    private final int provinceLevel = 1;
    private final int cityLevel = 2;
    private final int countyLevel = 3;
    private CommonAreaAdapter provinceAdapter;
    private CommonAreaAdapter cityAdapter;
    private CommonAreaAdapter countyAdapter;
    private ProgressUtil progressUtil;
    /**
     * These hold the latest pick at each level. All three are returned together when a county is
     * clicked.
     */
    private CommonAreaBean.AreaBean selectedProvince;
    private CommonAreaBean.AreaBean selectedCity;
    private CommonAreaBean.AreaBean selectedCounty;


    /**
     * The lists are created here so they already exist when onCreate hands them to the adapters.
     */
    public AreaChoiseActivity() {
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        counties = new ArrayList<>();
    }

    /**
     * Posts pId and fills the list for the given level with the areas returned. The progress
     * dialog is shown and dismissed only for levels 2 and 3. For example, loadAreas(2, code) after
     * a province click shows the dialog, dismisses it on either callback, and on success refills
     * cities.
     */
    private void loadAreas(final int level, String pId) {
        if(level!=provinceLevel){
            progressUtil.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("pId", pId);
        HttpUtil.post("http://www.eldercare.example/app/api/nursingHome/hNursingHomes/getDoMainById", new HttpUtil.HttpCallback<CommonAreaBean>() {
            @Override
            public void onError(Call call, Exception e) {
                // The dismiss uses the same condition as the show, so the dialog closes on the
                // error path too.
                if(level!=provinceLevel){
                    progressUtil.dismiss();
                }
                Toast.makeText(AreaChoiseActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(CommonAreaBean bean) {
                if(level!=provinceLevel){
                    progressUtil.dismiss();
                }
                CommonAreaBean.DataBean dataBean = bean.getData();

                if (dataBean == null) {
                    Toast.makeText(AreaChoiseActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                } else {
                    List<CommonAreaBean.AreaBean> arrays = dataBean.getList();
                    // A null or empty list counts as an error. The list for that level stays as it
                    // was, and a toast is shown.
                    if (arrays == null || arrays.size() == 0) {
                        Toast.makeText(AreaChoiseActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                    } else {
                        switch (level) {
                            case provinceLevel:
                                provinces.clear();
                                provinces.addAll(arrays);
                                // Checking the first province and requesting its cities at once
                                // means the screen opens with a city column already shown.
                                CommonAreaBean.AreaBean province = provinces.get(0);
                                province.setChecked(true);
                                provinceAdapter.notifyDataSetChanged();
                                loadAreas(cityLevel, province.getD_CODE());
                                selectedProvince = province;
                                break;
                            case cityLevel:
                                cities.clear();
                                cities.addAll(arrays);
                                cityAdapter.notifyDataSetChanged();
                                break;
                            case countyLevel:
                                counties.clear();
                                counties.addAll(arrays);
                                countyAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                }
            }
        }, map);
    }

    private void initListeners() {
        common_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        provinceAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unchecking every entry first leaves exactly one province checked.
                for (CommonAreaBean.AreaBean b : provinces) {
                    b.setChecked(false);
                }

                CommonAreaBean.AreaBean province = provinces.get(position);
                province.setChecked(true);
                provinceAdapter.notifyDataSetChanged();
                // Cities and counties are cleared immediately. The city list is filled when the
                // response arrives and stays empty if the request fails.
                loadAreas(cityLevel, province.getD_CODE());
                selectedProvince = province;
                //清空区县数据
                cities.clear();
                cityAdapter.notifyDataSetChanged();
                counties.clear();
                countyAdapter.notifyDataSetChanged();
            }
        });

        cityAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only one city stays checked. The county list keeps its old entries until the
                // county response replaces them.
                for (CommonAreaBean.AreaBean b : cities) {
                    b.setChecked(false);
                }
                CommonAreaBean.AreaBean city = cities.get(position);
                city.setChecked(true);
                cityAdapter.notifyDataSetChanged();
                loadAreas(countyLevel, city.getD_CODE());
                selectedCity = city;
            }
        });
        countyAdapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (CommonAreaBean.AreaBean b : counties) {
                    b.setChecked(false);
                }
                // No adapter refresh is needed here, because the activity finishes right after.
                CommonAreaBean.AreaBean county = counties.get(position);
                county.setChecked(true);
                selectedCounty = county;

                // The intent's target class does not matter here: setResult hands the intent back
                // to whichever activity started this one for a result.
                Intent intent = new Intent(AreaChoiseActivity.this, RegistActivity.class);
                intent.putExtra("extra_province", selectedProvince);
                intent.putExtra("extra_city", selectedCity);
                intent.putExtra("extra_count", selectedCounty);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_choise);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        progressUtil = new ProgressUtil(this);
        // One divider instance decorates all three lists.
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.common_line));
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        provinceAdapter = new CommonAreaAdapter(AreaChoiseActivity.this, provinces);
        provinceRv.setLayoutManager(manager1);
        provinceRv.addItemDecoration(divider);
        provinceRv.setAdapter(provinceAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        cityAdapter = new CommonAreaAdapter(AreaChoiseActivity.this, cities);
        cityRv.setLayoutManager(manager2);
        cityRv.addItemDecoration(divider);
        cityRv.setAdapter(cityAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        countyAdapter = new CommonAreaAdapter(AreaChoiseActivity.this, counties);
        countyRv.setLayoutManager(manager3);
        countyRv.addItemDecoration(divider);
        countyRv.setAdapter(countyAdapter);
        // The listeners need the adapters, so they are set up after them. The first request comes
        // last, so its response finds every adapter ready.
        initListeners();
        // The province level is requested with parent id "0".
        loadAreas(provinceLevel, "0");
    }
}
