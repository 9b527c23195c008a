/*
 * Shows the worker's skills in up to four category grids and submits the checked ones. onCreate
 * binds the views and calls loadSkills, whose response fills bigCategories and, through
 * bindSkillCategories, the grid adapters and the initial fourth-category selection. Pressing
 * confirm runs collectAndSubmit, which builds comma-joined category and skill id strings. When the
 * fourth category gained a new choice, uploadCertifyAndSave uploads the picked certificate image
 * first and then calls submitSkills; otherwise submitSkills runs directly. A successful submit
 * opens a dialog whose handler counts down three seconds and then finishes the activity.
 */
package com.lorrera.master20.activity.my;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.google.gson.Gson;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.adapter.MySkillModifyAdapter;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.bean.SkillBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.customerview.MyGridView;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.ImageLoadUtil;
import com.lorrera.master20.utils.LogUtil;
import com.lorrera.master20.utils.ProgressUtil;
import com.lorrera.master20.utils.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//我的技能
public class MySkillActivity extends BaseActivity {

    private String logTag = "MySkillActivity";
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.jcIName1)
    TextView tv_big_category_name_1;
    @BindView(R.id.serviceDetail_gv1)
    MyGridView serviceDetailGv1;
    @BindView(R.id.jcIName2)
    TextView tv_big_category_name_2;
    @BindView(R.id.serviceDetail_gv2)
    MyGridView serviceDetailGv2;
    @BindView(R.id.jcIName3)
    TextView tv_big_category_name_3;
    @BindView(R.id.serviceDetail_gv3)
    MyGridView serviceDetailGv3;
    @BindView(R.id.jcIName4)
    TextView tv_big_category_name_4;
    @BindView(R.id.serviceDetail_gv4)
    MyGridView serviceDetailGv4;
    @BindView(R.id.tvSureSkill)
    TextView tvSureSkill;
    @BindView(R.id.regist_ivCertify)
    ImageView registIvCertify;

    /**
     * Each adapter is created only if its category slot exists and has a non-empty skill list, so
     * any of them may stay null.
     */
    private MySkillModifyAdapter skillAdapter1, skillAdapter2, skillAdapter3, skillAdapter4;
    private ProgressUtil progressUtil;
    /**
     * Local path of the compressed certificate image, set by showCertifyPicker;
     * uploadCertifyAndSave refuses to proceed while it is empty.
     */
    private String certifyPath;
    /**
     * Server path taken from the upload response, then passed to submitSkills as the skill image.
     */
    private String certifyUrl;
    /**
     * Filled once from the load response; its bean objects are the ones handed to the adapters,
     * and they are read back at submit time.
     */
    private List<SkillBean.BigCategory> bigCategories = new ArrayList<>();
    AlertDialog pickerDialog;

    ArrayList<Integer> initialCategory4Ids = new ArrayList<>(); //第一次进入时，第四类技能的选中情况
    ArrayList<Integer> selectedCategory4Ids = new ArrayList<>(); //点击提交时，第四类技能的选中情况

    /**
     * Rebuilt on each showSuccessDialog call; the countdown handler checks it for null before
     * dismissing.
     */
    private AlertDialog countdownDialog;
    private TextView dialogContentTv, closeTimeTv, confirmTv;
    /**
     * Seconds left before the success dialog closes itself; reset to 3 each time the dialog is
     * shown.
     */
    private int countdownSeconds = 3;

    /**
     * Each message 1000 costs one second. Starting from 3, the label reads 3, then 2, then 1, and
     * the third tick reaches 0, dismisses the dialog and finishes the activity.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    countdownSeconds--;
                    // Finishing is tied to the dialog existing, so a stray tick with no dialog
                    // only counts down.
                    if (countdownSeconds == 0) {
                        if (countdownDialog != null) {
                            countdownDialog.dismiss();
                            finish();
                        }
                    } else {
                        if (closeTimeTv != null) {
                            closeTimeTv.setText(countdownSeconds + "\u79d2\u540e\u5173\u95ed");
                        }
                        // Re-posting from inside the handler keeps a single one-second chain going
                        // until the count hits zero.
                        countdownHandler.sendEmptyMessageDelayed(1000, 1000);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_skill);
        ButterKnife.bind(this);

        progressUtil = new ProgressUtil(this);

        itemTopTv.setText("\u6211\u7684\u6280\u80fd");

        // Runs after the views are bound and progressUtil exists, since both are used by the
        // request callbacks.
        loadSkills();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending ticks stops the countdown from calling finish or touching the dialog
        // after the activity is destroyed.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(1000);
        }
    }

    /**
     * One handler serves all three bound click targets and branches on the clicked view's id.
     */
    @OnClick({R.id.itemTop_ivBack, R.id.regist_ivCertify, R.id.tvSureSkill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                finish();
                break;

            case R.id.regist_ivCertify:
                showCertifyPicker(registIvCertify);
                break;

            case R.id.tvSureSkill:
                collectAndSubmit();
                break;
        }
    }

    /**
     * Offers two choices; whichever is picked, the first returned photo is compressed and the
     * result becomes certifyPath and is shown in the given image view.
     */
    private void showCertifyPicker(final ImageView imageView) {
        // Index 0 is preselected, and tapping any item both closes the dialog and starts that
        // source.
        pickerDialog = new AlertDialog.Builder(this).setSingleChoiceItems(new String[]{"\u76f8\u518c", "\u76f8\u673a"}, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //选择相机还是相册的dialog
                pickerDialog.dismiss();
                if (i == 0) {
                    // Request code 0 marks a gallery pick, and 1 below marks a camera capture;
                    // both results pass through the same compression steps.
                    GalleryFinal.openGallerySingle(0, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {
                            Log.i("ceshi", "\u7167\u7247\u5931\u8d25\u4e86" + requestCode + "--" + errorMsg);
                        }

                        @Override
                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                            // Only the first photo in resultList is used; compression runs with
                            // gear 3 and reports back through the listener below.
                            top.zibin.luban.Luban.get(MySkillActivity.this).load(new File(resultList.get(0).getPhotoPath())).putGear(3).setCompressListener(new top.zibin.luban.OnCompressListener() {//压缩图片
                                @Override
                                public void onStart() {
                                    Log.i("ceshi", "\u5f00\u59cb\u538b\u7f29");
                                    progressUtil.show("\u56fe\u7247\u538b\u7f29\u4e2d\uff0c\u8bf7\u7a0d\u540e...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("ceshi", "\u538b\u7f29\u6210\u529f" + file.getAbsolutePath() + "--");
                                    progressUtil.dismiss();

                                    ImageLoadUtil.loadImage(MySkillActivity.this, file.getAbsolutePath(), imageView);  //展示图片
                                    // certifyPath changes only on successful compression, so a
                                    // failed pick or compression leaves any earlier image in
                                    // place.
                                    certifyPath = file.getAbsolutePath();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    progressUtil.dismiss();
                                    Log.i("ceshi", "\u538b\u7f29\u51fa\u73b0\u95ee\u9898");
                                }
                            }).launch();
                        }
                    });

                } else {
                    GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                        @Override
                        public void onHanlderFailure(int requestCode, String errorMsg) {
                            Log.i("ceshi", "\u7167\u7247\u7167\u76f8\u5931\u8d25\u4e86" + requestCode + "--" + errorMsg);
                        }

                        @Override
                        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                            top.zibin.luban.Luban.get(MySkillActivity.this).load(new File(resultList.get(0).getPhotoPath())).putGear(3).setCompressListener(new top.zibin.luban.OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("ceshi", "\u5f00\u59cb\u538b\u7f29");
                                    progressUtil.show("\u56fe\u7247\u538b\u7f29\u4e2d\uff0c\u8bf7\u7a0d\u540e...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("ceshi", "\u538b\u7f29\u6210\u529f" + file.getAbsolutePath() + "--");
                                    progressUtil.dismiss();

                                    ImageLoadUtil.loadImage(MySkillActivity.this, file.getAbsolutePath(), imageView);
                                    certifyPath = file.getAbsolutePath();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    progressUtil.dismiss();
                                    Log.i("ceshi", "\u538b\u7f29\u51fa\u73b0\u95ee\u9898");
                                }
                            }).launch();
                        }
                    });
                }
            }
        }).show();
    }

    /**
     * Called only when the fourth category has a new selection. It needs a certificate image,
     * uploads it, and passes the returned path on to submitSkills.
     */
    private void uploadCertifyAndSave(final String jcId, final String jsId) {
        if (TextUtils.isEmpty(certifyPath)) {
            Toast.makeText(this, "\u8bf7\u4e0a\u4f20\u8d44\u8d28\u8bc1\u660e", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // The progress indicator shown here stays up through submitSkills, which shows it only
            // if it is not already showing.
            progressUtil.show();

            HttpUtil.uploadFile("http://www.master-service.example/app/upload/upload", new HttpUtil.HttpCallback<String>() {
                @Override
                public void onError(Call httpCall, Exception e) {
                    Toast.makeText(MySkillActivity.this, "\u8d44\u8d28\u8bc1\u660e\u4e0a\u4f20\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    progressUtil.dismiss();
                }

                @Override
                public void onResponse(String response) {
                    //去掉response的首字符及末尾三个字符
                    certifyUrl = response.length() > 4 ? response.substring(1, response.length() - 3) : "";
                    // For example, a 10-character response yields characters 1 to 6; a response of
                    // 4 or fewer characters gives an empty path and takes the failure branch.
                    if (!TextUtils.isEmpty(certifyUrl)) {
                        submitSkills(jcId, jsId, certifyUrl);
                    } else {
                        Toast.makeText(MySkillActivity.this, "\u8d44\u8d28\u8bc1\u660e\u4e0a\u4f20\u5931\u8d25", Toast.LENGTH_SHORT).show();
                        progressUtil.dismiss();
                    }
                }
            }, new File(certifyPath), "file");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the member id with the joined category and skill ids. skillImg is null on the plain
     * path and a server path after an upload, and that choice decides which success message is
     * shown.
     */
    private void submitSkills(String jcId, String jsId, final String skillImg) {
        if (!progressUtil.isShowing()) {
            progressUtil.show();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mId", StaticBean.userConfig.getM_ID());
        map.put("jcId", jcId);
        map.put("jsId", jsId);

        LogUtil.log(logTag, "mId: " + StaticBean.userConfig.getM_ID());
        LogUtil.log(logTag, "jcId: " + jcId);
        LogUtil.log(logTag, "jsId: " + jsId);

        // The image key is always sent, with an empty value when there is no image.
        if (!TextUtils.isEmpty(skillImg)) {
            map.put("jpSkillImg", skillImg);
            LogUtil.log(logTag, "jpSkillImg: " + skillImg);
        } else {
            map.put("jpSkillImg", "");
        }

        HttpUtil.post("http://www.master-service.example/app/api/jujia/updatejprovider", new HttpUtil.HttpCallback<ResponseBean>() {
            @Override
            public void onError(Call httpCall, Exception e) {
                progressUtil.dismiss();

                Toast.makeText(MySkillActivity.this, R.string.common_commit_failed, Toast.LENGTH_SHORT).show();
                LogUtil.log(logTag, "getMessage: " + e.getMessage());
            }

            @Override
            public void onResponse(ResponseBean response) {
                progressUtil.dismiss();
                Log.i(logTag, "=====response=========" + new Gson().toJson(response));

                // Status 0 means success; any other status shows the server's description and
                // keeps the screen open.
                if (response.getMsg().getStatus() == 0) {
                    if (TextUtils.isEmpty(skillImg)) {
                        showSuccessDialog(R.string.my_skill_modify_success);
                    } else {
                        // After an image submission, the modify status "1" is stored both in
                        // memory and in SharedPreferences-backed storage under the same meaning.
                        StaticBean.skillModifyStatus = "1";
                        new SpUtil(MySkillActivity.this).put("master_skill_modify_status", "1");

                        showSuccessDialog(R.string.my_skill_commite_and_wait_audit);
                    }
                } else {
                    Toast.makeText(MySkillActivity.this, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        }, map);
    }

    /**
     * Inflates a custom dialog, shows the given message and starts a three-second auto-close.
     * Either the confirm button or the countdown finishes the activity.
     */
    private void showSuccessDialog(int messageResId) {
        countdownSeconds = 3;

        View view = LayoutInflater.from(this).inflate(R.layout.item_dialog_in_my_skill, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(true);
        countdownDialog = builder.create();
        countdownDialog.show();
        // Back can still cancel the dialog because it is cancelable, but pending ticks are not
        // removed then, so the countdown still finishes the activity.
        countdownDialog.setCanceledOnTouchOutside(false);

        dialogContentTv = (TextView) view.findViewById(R.id.tv_dialog_content);
        closeTimeTv = (TextView) view.findViewById(R.id.tv_dialog_close_time);
        confirmTv = (TextView) view.findViewById(R.id.tv_dialog_confirm);

        dialogContentTv.setText(messageResId);
        closeTimeTv.setText(countdownSeconds + "\u79d2\u540e\u5173\u95ed");
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countdownDialog.dismiss();
                finish();
            }
        });

        // Clearing queued ticks first prevents two countdown chains if the dialog is shown again
        // before the last one ended.
        countdownHandler.removeMessages(1000);
        countdownHandler.sendEmptyMessageDelayed(1000, 1000);
    }


    /**
     * Fetches the member's skill tree once on creation; an empty or null category list leaves
     * every slot blank.
     */
    private void loadSkills() {
        progressUtil.show();

        Map<String, String> map = new HashMap<>();
        map.put("mId", StaticBean.userConfig.getM_ID());

        LogUtil.log(logTag, "mId" + StaticBean.userConfig.getM_ID());

        HttpUtil.post("http://www.master-service.example/app/api/servicecentre/mySkills", new HttpUtil.HttpCallback<SkillBean>() {
            @Override
            public void onError(Call httpCall, Exception e) {
                Toast.makeText(MySkillActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                progressUtil.dismiss();
            }

            @Override
            public void onResponse(SkillBean response) {
                progressUtil.dismiss();

                if (response.getMsg().getStatus() == 0) {
                    List<SkillBean.BigCategory> jclasslist = response.getData().getJclasslist();
                    if (jclasslist != null && jclasslist.size() != 0) {
                        // Appended rather than replaced, since this list starts empty and is
                        // loaded only from onCreate.
                        bigCategories.addAll(jclasslist);
                        bindSkillCategories();
                    }
                } else {
                    DialogUtils.showToast(MySkillActivity.this, "" + response.getMsg().getDesc());
                }
            }
        }, map);
    }

    /**
     * Maps the first four categories to the four fixed name and grid slots by index. Categories
     * past the fourth get no slot but are still walked by collectAndSubmit.
     */
    private void bindSkillCategories() {
        int categorySize = bigCategories.size();

        if (categorySize >= 1) {
            SkillBean.BigCategory bigCategory = bigCategories.get(0);
            tv_big_category_name_1.setText(bigCategory.getJcName());

            List<SkillBean.SkillDetailBean> listone = bigCategory.getListone();
            if (listone != null && listone.size() > 0) {
                skillAdapter1 = new MySkillModifyAdapter(this, listone);
                serviceDetailGv1.setAdapter(skillAdapter1);
            }
        }

        if (categorySize >= 2) {
            SkillBean.BigCategory bigCategory = bigCategories.get(1);
            tv_big_category_name_2.setText(bigCategory.getJcName());

            List<SkillBean.SkillDetailBean> listone = bigCategory.getListone();
            if (listone != null && listone.size() > 0) {
                skillAdapter2 = new MySkillModifyAdapter(this, listone);
                serviceDetailGv2.setAdapter(skillAdapter2);
            }
        }

        if (categorySize >= 3) {
            SkillBean.BigCategory bigCategory = bigCategories.get(2);
            tv_big_category_name_3.setText(bigCategory.getJcName());

            List<SkillBean.SkillDetailBean> listone = bigCategory.getListone();
            if (listone != null && listone.size() > 0) {
                skillAdapter3 = new MySkillModifyAdapter(this, listone);
                serviceDetailGv3.setAdapter(skillAdapter3);
            }
        }

        // Only the fourth slot records its initially checked skill ids, which later act as the
        // baseline for hasNewSelection.
        if (categorySize >= 4) {
            SkillBean.BigCategory bigCategory = bigCategories.get(3);
            tv_big_category_name_4.setText(bigCategory.getJcName());

            List<SkillBean.SkillDetailBean> listone = bigCategory.getListone();
            if (listone != null && listone.size() > 0) {
                skillAdapter4 = new MySkillModifyAdapter(this, listone);
                serviceDetailGv4.setAdapter(skillAdapter4);

                //将初始选中的第四类熟练技能id添加到集合
                for (SkillBean.SkillDetailBean bean : listone) {
                    // For example, if jsIds 5 and 7 are checked at load time, initialCategory4Ids
                    // becomes [5, 7].
                    if (bean.isChecked()) {
                        initialCategory4Ids.add(bean.getJsId());
                    }
                }
            }
        }
    }

    /**
     * Walks every category's beans for their checked state at the moment of the click. It joins
     * the checked skill ids, and the ids of categories with at least one checked skill, into
     * comma-separated strings.
     */
    private void collectAndSubmit() {
        int categorySize = bigCategories.size();
        StringBuffer jcIds = new StringBuffer();
        StringBuffer jsIds = new StringBuffer();

        //清除上一次的数据
        selectedCategory4Ids.clear();

        // For example, if skills 5 and 9 are checked in a category with jcId 3 and none elsewhere,
        // the buffers become "3," and "5,9,", and they are trimmed to "3" and "5,9".
        for (int i = 0; i < categorySize; i++) {
            boolean hasSelected = false;
            SkillBean.BigCategory bigCategory = bigCategories.get(i);
            List<SkillBean.SkillDetailBean> listone = bigCategory.getListone();
            // A category without a list adds nothing to either buffer and cannot count as
            // selected.
            if (listone == null) {
                continue;
            }
            for (SkillBean.SkillDetailBean bean : listone) {
                if (bean.isChecked()) {
                    hasSelected = true;
                    jsIds.append(bean.getJsId()).append(",");

                    //是否为第四类，是则记录
                    if (i == 3) {
                        selectedCategory4Ids.add(bean.getJsId());
                    }
                }
            }

            // The category id is appended once per category, however many of its skills are
            // checked.
            if (hasSelected) {
                jcIds.append(bigCategory.getJcId()).append(",");
            }
        }

        String postJcIds = trimTrailingComma(jcIds);
        String postJsIds = trimTrailingComma(jsIds);

        // Both strings are empty together when nothing is checked, which shows the choose-skills
        // toast instead of sending a request.
        if (!TextUtils.isEmpty(postJcIds) && !TextUtils.isEmpty(postJsIds)) {
            // For example, a baseline of [5, 7] and a selection of [5, 9] gives a new choice, so
            // the certificate upload is required before saving.
            if (hasNewSelection(initialCategory4Ids, selectedCategory4Ids)) {
                //第四类技能有新的选择，需要上传资质证明
                uploadCertifyAndSave(postJcIds, postJsIds);
            } else {
                submitSkills(postJcIds, postJsIds, null);
            }
        } else {
            Toast.makeText(this, "\u8bf7\u9009\u62e9\u60a8\u7684\u6280\u80fd", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the final character when the buffer holds any comma. The callers always end each
     * entry with a comma, so "3,8," becomes "3,8". The buffer passed in is changed in place.
     */
    private String trimTrailingComma(StringBuffer jcIds) {
        String postJcIds = "";
        if (jcIds.length() == 0) {
            postJcIds = "";
        } else {
            if (jcIds.length() > 0) {
                int isLast = jcIds.indexOf(",");
                if (isLast != -1) {
                    jcIds.deleteCharAt(jcIds.length() - 1);
                }
            }
            postJcIds = jcIds.toString();
        }
        return postJcIds;
    }

    /**
     * afterList中存在beforeList不包含的元素时返回true
     * afterList比beforeList长时返回true
     * afterList的长度为0必然是false
     */
    public boolean hasNewSelection(List beforeList, List afterList) {
        // An empty selection never counts as new, even if the baseline had items.
        if (afterList.size() == 0) {
            return false;
        }

        // With equal or shorter selections each element is looked up in the baseline: [5, 7] then
        // [5] gives false, while [5, 7] then [5, 9] gives true because 9 is absent.
        if (beforeList.size() >= afterList.size()) {
            Iterator iterator = afterList.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!beforeList.contains(next)) {
                    return true;
                }
            }
            return false;
        } else {
            // A longer selection is treated as new without checking contents: [5] then [5, 7]
            // gives true.
            return true;
        }
    }
}
