/*
 * Drives a registration form that collects personal details, an SMS code, passwords, ID and
 * certificate photos, sex, nation and area, then checks them. It uploads the photos one after
 * another and then posts the form. The intent extra haveAccent decides the mode: "have" fills in
 * an existing account and skips the phone, code and password checks, while anything else creates a
 * new account. onViewClicked routes every click. validateForm must succeed and build master before
 * submitForm starts uploadPhotos, whose callback chain ends in submitRegistration. A background
 * thread and a main-thread handler share countdownRemaining and smsRequestState to lock the code
 * button during the countdown.
 */
package com.lorrera.master20.activity.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lorrera.master20.activity.AreaChoiseActivity;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.activity.XieYiActivity;
import com.lorrera.master20.activity.my.NationalActivity;
import com.lorrera.master20.bean.CommonAreaBean;
import com.lorrera.master20.bean.MasterBean;
import com.lorrera.master20.bean.ResponseBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.utils.ActivityStack;
import com.lorrera.master20.utils.CommonUtil;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.ImageLoadUtil;
import com.lorrera.master20.utils.ProgressUtil;
import com.lorrera.master20.utils.IdCardUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册页面
 */

public class RegistActivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;

    @BindView(R.id.regist_edtName)
    EditText registEdtName;              //姓名
    @BindView(R.id.regist_edtPhoneNum)
    EditText registEdtPhoneNum;          //手机号
    @BindView(R.id.regist_edtSmsCode)
    EditText registEdtSmsCode;           //短信验证码
    @BindView(R.id.regist_edtPwd1)
    EditText registEdtPwd1;              //密码
    @BindView(R.id.regist_edtPwd2)
    EditText registEdtPwd2;              //确认密码
    @BindView(R.id.regist_edtCardnumber)
    EditText registEdtCardnumber;        //身份证号码
    @BindView(R.id.regist_sex)
    TextView registSex;                  //性别
    @BindView(R.id.regist_reLayoutSex)
    LinearLayout registReLayoutSex;      //选择性别布局
    @BindView(R.id.regist_tvNation)
    TextView registTvNation;             //民族
    @BindView(R.id.regist_reLayoutNation)
    LinearLayout registReLayoutNation;   //选择民族布局
    @BindView(R.id.regist_edtFrendName)
    EditText registEdtFrendName;         //紧急联系人名字
    @BindView(R.id.regist_edtFrendPhone)
    EditText registEdtFrendPhone;        //紧急联系人电话

    @BindView(R.id.regist_ivCard1)
    ImageView registIvCard1;             //身份证正面照片
    @BindView(R.id.regist_ivCard2)
    ImageView registIvCard2;             //身份证背面照片
    @BindView(R.id.regist_ivCertify)
    ImageView registIvCertify;           //技能证书照片

    @BindView(R.id.regist_checkBox)
    CheckBox registCheckBox;             //注册协议选择框

    @BindView(R.id.regist_tvXieyi)
    TextView registTvXieyi;              //注册协议

    @BindView(R.id.regist_tvGetCode)
    TextView registTvGetCode;            //获取验证码按钮

    @BindView(R.id.regist_loading)
    LinearLayout registLoading;

    @BindView(R.id.regist_tvSubmit)
    TextView registTvSubmit;             //提交按钮

    @BindView(R.id.tvCertify)
    TextView tvCertify;

    /**
     * Index-aligned with inputLabels; validateForm relies on positions 0 (name), 1 (phone), 3 and
     * 4 (passwords) and 5 (ID card).
     */
    private EditText[] inputFields;             //注册时要输入的所有信息
    private String[] imagePaths;                //所选图片的路径

    /**
     * Labels used in empty-field messages, one for each entry of inputFields at the same index.
     */
    private String[] inputLabels;

    /**
     * Labels for requiredFields in the same order.
     */
    private String[] requiredLabels;

    private String[] imageLabels;

    /**
     * Subset checked when haveAccent is "have": name, ID card and the two emergency-contact
     * fields.
     */
    private EditText[] requiredFields;

    private String TAG = "RegistActivity";

    /**
     * Set by onViewClicked before the picker opens and read when compression finishes, to choose
     * which imagePaths slot receives the file.
     */
    private int imageIndex;                          //通过哪个选项获取的相片

    private final int maxCountdown = 180;            //获取验证码时间默认三分钟 单位秒
    /**
     * Decremented once per handler message and reset to maxCountdown when it reaches zero.
     */
    private int countdownRemaining = maxCountdown;   //距离下次获取验证码时间默认三分钟 单位秒
    /**
     * Set to 1 while a request or countdown is in progress; requestSmsCode ignores taps until it
     * is back to 0.
     */
    private int smsRequestState = 0;                 //短信请求状态    0：未请求 或请求结束
    private CountdownThread countdownThread;

    /**
     * Rebuilt on each submitRegistration call.
     */
    private Map<String, String> requestParams;

    /**
     * Filled in upload order, so indexes 0, 1 and 2 hold the results for files[0], files[1] and
     * files[2].
     */
    private List<String> uploadedUrls = new ArrayList<>();    //已接收上传后的文件路径

    /**
     * Index of the next file to upload, which is also the count of finished uploads; reset by
     * submitForm.
     */
    private int uploadCount = 0;

    private String haveAccent;          //为 have 时沿用已登录账号注册
    private String phoneNumber;         //个人手机号
    private ProgressUtil progress;

    private String nation;              //民族

    /**
     * Both are passed unchanged from intent extras into every registration request.
     */
    private String jcId;
    private String jsId;

    private MasterBean master;          //用于将页面信息转为javabean中
    private boolean needCertify;     //是否需要上传技能证书   true：需要  false：不需要

    private AlertDialog dialog;

    /**
     * Copied from needCertify in initIntentData; decides whether validateForm demands the third
     * photo.
     */
    private boolean certifyRequired;                 //上传技能证书照片必须的  true：必须  false 不是必须上传照片

    @BindView(R.id.ll_regist_area)
    LinearLayout ll_regist_area;

    @BindView(R.id.tv_regist_area)
    TextView tv_regist_area;

    @BindView(R.id.et_regist_crrent_adress)
    EditText et_regist_crrent_adress;

    /**
     * All three are set together by onActivityResult for request code 2211 and must all be
     * non-null before submission.
     */
    private CommonAreaBean.AreaBean provinceArea;    //省
    private CommonAreaBean.AreaBean cityArea;        //市
    private CommonAreaBean.AreaBean districtArea;    //区


    /**
     * Must run after view binding because it writes to bound views; it reads the mode, phone
     * number, certificate flag and the two ids from the launching intent, then builds the field
     * arrays.
     */
    private void initIntentData() {
        itemTopTv.setText("注册");
        Intent intent = getIntent();
        haveAccent = intent.getStringExtra("haveAccent");
        phoneNumber = intent.getStringExtra("jpPhoneNum");
        needCertify = intent.getBooleanExtra("isNeed", false);

        Log.i("tag", "=-==regist==" + phoneNumber);
        // When haveAccent is missing, neither branch runs and registLoading keeps the visibility
        // set by the layout.
        if (haveAccent != null) {
            if (haveAccent.equals("have")) {
                registLoading.setVisibility(View.GONE);
            } else {
                registLoading.setVisibility(View.VISIBLE);
            }
        }
        jcId = intent.getStringExtra("jcIdSum");

        // The certificate hint is shown exactly when the certificate photo becomes mandatory.
        if (needCertify) {
            tvCertify.setVisibility(View.VISIBLE);
            certifyRequired = true;
        } else {
            tvCertify.setVisibility(View.GONE);
            certifyRequired = false;
        }
        jsId = intent.getStringExtra("jsIdSum");

        initFieldArrays();
    }

    /**
     * 初始化字段数组
     */
    private void initFieldArrays() {
        // Order matters: validateForm reads entries by position and pairs them with inputLabels.
        inputFields = new EditText[]{
                registEdtName,
                registEdtPhoneNum,
                registEdtSmsCode,
                registEdtPwd1,
                registEdtPwd2,
                registEdtCardnumber,
                registEdtFrendName,
                registEdtFrendPhone
        };

        inputLabels = new String[]{
                "姓名", "手机号", "手机验证码", "密码", "确认密码", "身份证号码", "紧急联系人姓名", "紧急联系人电话"
        };

        // validateForm passes entries 0 to 3 to the MasterBean constructor in the "have" branch,
        // so this order must stay fixed.
        requiredFields = new EditText[]{
                registEdtName,
                registEdtCardnumber,
                registEdtFrendName,
                registEdtFrendPhone
        };

        requiredLabels = new String[]{
                "姓名", "身份证号码", "紧急联系人姓名", "紧急联系人电话"
        };

        // An empty string marks a slot with no photo chosen; slots 0, 1 and 2 match imageLabels
        // and the imageIndex values set in onViewClicked.
        imagePaths = new String[]{
                "", "", ""
        };

        imageLabels = new String[]{
                "身份证正面照片", "身份证背面照片", "技能证书照片"
        };
    }

    /**
     * 检查表单数据完整性
     */
    private boolean validateForm() {

        // Existing-account mode checks only the four required fields; the full form checks all
        // eight, including the code and the passwords.
        if ("have".equals(haveAccent)) {
            for (int i = 0; i < requiredFields.length; i++) {

                if (requiredFields[i].getText().toString().equals("")) {
                    Toast.makeText(this, requiredLabels[i] + "不能为空", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    // The name needs at least two characters; for example "王" alone is rejected
                    // while "王五" passes.
                    if (i == 0) {
                        if (requiredFields[0].getText().toString().length() < 2) {
                            Toast.makeText(this, requiredLabels[0] + "长度不能小于两个字符", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < inputFields.length; i++) {

                if (inputFields[i].getText().toString().equals("")) {
                    Toast.makeText(this, inputLabels[i] + "不能为空", Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (i == 0) {
                        if (inputFields[0].getText().toString().length() < 2) {
                            Toast.makeText(this, inputLabels[0] + "长度不能小于两个字符", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }

                    // The first password needs text and the second needs at least six characters;
                    // for example "abc"/"abc" fails on length and "abcdef"/"abcdeg" fails as a
                    // mismatch. The same check repeats at index 4.
                    if (i == 3 || i == 4) {
                        if (TextUtils.isEmpty(registEdtPwd1.getText().toString())
                                || registEdtPwd2.getText().toString().length() < 6) {
                            DialogUtils.showToast(this, "请输入6-20位密码");
                            return false;
                        } else if (registEdtPwd2.getText().toString().equals("")) {
                            DialogUtils.showToast(this, "请填写确认密码");
                            return false;
                        } else if (!registEdtPwd1.getText().toString().equals(registEdtPwd2.getText().toString())) {
                            DialogUtils.showToast(this, "两次密码输入不一致");
                            return false;
                        }
                    }
                }
            }
        }

        // Sex is only set through showSexDialog, so empty text means no choice was made.
        if (TextUtils.isEmpty(registSex.getText().toString())) {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only the two ID photos are required unless certifyRequired is true; when it is false, a
        // photo already chosen for slot 2 is still carried into master.
        int pathLength = 2;
        if (certifyRequired) {
            pathLength = 3;
        }

        for (int j = 0; j < pathLength; j++) {
            if (imagePaths[j].equals("")) {
                Toast.makeText(this, "请选择" + imageLabels[j], Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // In existing-account mode the phone comes from the intent, so the typed field is not
        // checked.
        if (!"have".equals(haveAccent)) {
            Log.i("tag", "=====isMobileNO=========" + inputFields[1].getText().toString());
            if (!CommonUtil.isPhoneNumber(inputFields[1].getText().toString())) {
                Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // The ID check runs in both modes; the text is lowercased first, so an upper-case trailing
        // letter is validated the same as its lower-case form.
        try {
            Log.i("tag", "======身份证号=====" + inputFields[5].getText().toString());

            if (!IdCardUtil.isValidIdCard(inputFields[5].getText().toString().toLowerCase())) {
                Toast.makeText(this, "请输入正确的身份证号", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (Exception e) {
            // Any exception from the validator rejects the form without showing a message.
            return false;
        }

        if (!registCheckBox.isChecked()) {
            Toast.makeText(this, "请先阅读并同意师傅注册协议", Toast.LENGTH_SHORT).show();
            return false;
        }

        // master is built only after the field, photo and checkbox checks pass; in this mode the
        // phone comes from the intent and no password or code is set.
        if ("have".equals(haveAccent)) {
            master = new MasterBean(
                    requiredFields[0].getText().toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    requiredFields[1].getText().toString(),
                    "",
                    "",
                    nation,
                    requiredFields[2].getText().toString(),
                    requiredFields[3].getText().toString(),
                    "",
                    imagePaths[0],
                    imagePaths[1],
                    "",
                    imagePaths[2],
                    "",
                    "");
            master.setPhoneNumber(phoneNumber);
            // Sex is stored as "1" for 男 and "2" otherwise; the dialog offers only 男 and 女.
            if (registSex.getText().toString().equals("男")) {
                master.setSex("1");
            } else {
                master.setSex("2");
            }
        } else {
            master = new MasterBean(
                    inputFields[0].getText().toString(),
                    "",
                    "",
                    "",
                    "",
                    inputFields[1].getText().toString(),
                    inputFields[5].getText().toString(),
                    "",
                    "",
                    nation,
                    inputFields[6].getText().toString(), inputFields[7].getText().toString(),
                    "",
                    imagePaths[0],
                    imagePaths[1],
                    "",
                    imagePaths[2],
                    "",
                    "");
            // The confirmation password, already equal to the first, is the one stored.
            master.setJpCode(registEdtSmsCode.getText().toString());
            master.setPwd(registEdtPwd2.getText().toString());
            if (registSex.getText().toString().equals("男")) {
                master.setSex("1");
            } else {
                master.setSex("2");
            }
        }

        // The area and address checks come after master is built, so a failure here leaves a fresh
        // master unused until the next attempt.
        if (provinceArea == null || cityArea == null || districtArea == null) {
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "请选择地区");
            return false;
        }

        if (TextUtils.isEmpty(et_regist_crrent_adress.getText().toString().trim())) {
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "请填写现居住地");
            return false;
        }

        return true;
    }

    /**
     * 提交表单
     */
    private void submitForm() {
        // The progress dialog stays up through all uploads and is dismissed by the first upload
        // error or by the final registration response.
        progress.show("提交数据中，请稍等");
        // Resetting both lets a resubmission after a failed upload start again from the first file
        // without stale URLs.
        uploadCount = 0;
        uploadedUrls.clear();
        try {
            // Whether two or three files are uploaded depends on this stored image path being
            // non-empty, not on certifyRequired.
            if (master.getImg5() != null && !master.getImg5().equals("")) {

                File[] files = {
                        new File(master.getImg2()),
                        new File(master.getImg3()),
                        new File(master.getImg5())
                };
                uploadPhotos(jsId, jcId, 3, files);
            } else {
                File[] files = {
                        new File(master.getImg2()),
                        new File(master.getImg3())
                };
                uploadPhotos(jsId, jcId, 2, files);
            }
        } catch (Exception e) {
            // An exception here is only printed, and no upload is started.
            e.printStackTrace();
        }
    }

    /**
     * 提交注册信息，上传照片路径
     */
    private void submitRegistration(String jsId, String jcId, int num, String str) {
        // Read at submit time from the field, because validateForm does not put the address into
        // master.
        String jpCurrentAddress = et_regist_crrent_adress.getText().toString().trim();
        requestParams = new HashMap<>();
        String url;

        // "all" registers a new account with a password, an SMS code and an empty member id; any
        // other value sends the logged-in member id from StaticBean and no credentials.
        if (str.equals("all")) {
            requestParams.put("mId", "");
            requestParams.put("jpName", master.getName());
            requestParams.put("jpAge", master.getAge());
            requestParams.put("password", master.getPwd());
            requestParams.put("jpCode", master.getJpCode());
            requestParams.put("jpBirth", master.getBirthday());
            requestParams.put("jpCurrentAddress", jpCurrentAddress);
            requestParams.put("jpHomeAddress", "");
            requestParams.put("jpPhone", master.getPhoneNumber());
            requestParams.put("jpIdCard", master.getCardNumber());
            requestParams.put("jpRecord", "");
            requestParams.put("jpCrime", "");
            requestParams.put("jpNational", TextUtils.isEmpty(master.getNational()) ? "" : master.getNational());
            requestParams.put("jpImg", "");
            // uploadedUrls holds at least two entries here, because uploadPhotos calls this method
            // only after num uploads.
            requestParams.put("jpUpImg", uploadedUrls.get(0));
            requestParams.put("jpDownImg", uploadedUrls.get(1));
            requestParams.put("jpResidenceImg", "");
            // num is 2 or 3 from submitForm, so only num 3 has a third URL to send.
            if (num == 3) {
                requestParams.put("jpSkillImg", uploadedUrls.get(2));
            } else {
                requestParams.put("jpSkillImg", "");
            }
            requestParams.put("jpEmergencyUser", master.getConatoct());
            requestParams.put("jpEmergencyPhone", master.getConatoctPhone());
            requestParams.put("jpEmergencyUpImg", "");
            requestParams.put("jpEmergencyDownImg", "");
            requestParams.put("jcId", jcId);
            requestParams.put("jsId", jsId);
            requestParams.put("jpSex", master.getSex());
            requestParams.put("jpProvince", provinceArea.getD_CODE());
            requestParams.put("jpCity", cityArea.getD_CODE());
            requestParams.put("jpArea", districtArea.getD_CODE());
            url = "https://www.homeservice.example/app/api/jujia/newinsertjprovider";
        } else {
            requestParams.put("mId", StaticBean.userConfig.getM_ID());
            requestParams.put("jpName", master.getName());
            requestParams.put("jpAge", master.getAge());
            requestParams.put("jpBirth", master.getBirthday());
            requestParams.put("jpCurrentAddress", jpCurrentAddress);
            requestParams.put("jpHomeAddress", "");
            requestParams.put("jpPhone", master.getPhoneNumber());
            requestParams.put("jpIdCard", master.getCardNumber());
            requestParams.put("jpRecord", "");
            requestParams.put("jpCrime", "");
            requestParams.put("jpNational", TextUtils.isEmpty(master.getNational()) ? "" : master.getNational());
            requestParams.put("jpImg", "");
            requestParams.put("jpUpImg", uploadedUrls.get(0));
            requestParams.put("jpDownImg", uploadedUrls.get(1));
            requestParams.put("jpSex", master.getSex());
            requestParams.put("jpResidenceImg", "");
            if (num == 2) {
                requestParams.put("jpSkillImg", "");
            } else {
                requestParams.put("jpSkillImg", uploadedUrls.get(2));
            }

            requestParams.put("jpEmergencyUser", master.getConatoct());
            requestParams.put("jpEmergencyPhone", master.getConatoctPhone());
            requestParams.put("jpEmergencyUpImg", "");
            requestParams.put("jpEmergencyDownImg", "");
            requestParams.put("jcId", jcId);
            requestParams.put("jsId", jsId);
            requestParams.put("jpProvince", provinceArea.getD_CODE());
            requestParams.put("jpCity", cityArea.getD_CODE());
            requestParams.put("jpArea", districtArea.getD_CODE());
            url = "https://www.homeservice.example/app/api/jujia/insertjprovider";
        }

        // 日志中不输出密码和验证码
        Map<String, String> logParams = new HashMap<>(requestParams);
        logParams.remove("password");
        logParams.remove("jpCode");
        Log.i("tag", "=====registMaster========" + new Gson().toJson(logParams));
        // The callback runs after the request completes; both outcomes dismiss the progress
        // dialog.
        HttpUtil.post(url, new HttpUtil.HttpCallback<ResponseBean>() {
            @Override
            public void onError(Call call, Exception e) {
                progress.dismiss();
                Toast.makeText(RegistActivity.this, "数据提交失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ResponseBean response) {
                progress.dismiss();
                Log.i("tag", "=====response=========" + new Gson().toJson(response));
                // Status 0 means success and opens the non-cancelable success dialog; any other
                // status only shows the server's message and leaves the form open for another try.
                if (response.getMsg().getStatus() == 0) {
                    Toast.makeText(RegistActivity.this, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                    showSuccessDialog();
                } else {
                    Toast.makeText(RegistActivity.this, response.getMsg().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        }, requestParams);
    }

    /**
     * 上传照片，逐张上传完成后提交注册信息
     */
    private void uploadPhotos(String jsId, String jcId, int num, File[] files) {
        // Works as a chain: each successful response triggers the next upload, so files go up one
        // at a time and in order, and once uploadCount reaches num the form is posted. With num 2,
        // the calls are upload files[0], upload files[1], then submitRegistration.
        if (uploadCount < num) {
            try {
                HttpUtil.uploadFile("https://www.homeservice.example/app/upload/upload", new HttpUtil.HttpCallback<String>() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // An error ends the chain; uploadCount and uploadedUrls keep the partial
                        // progress until submitForm resets them.
                        progress.dismiss();
                        Toast.makeText(RegistActivity.this, "照片上传失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Drops the first character and the last three of the response; for a
                        // 10-character response, characters 1 through 6 are kept.
                        uploadedUrls.add(response.substring(1, response.length() - 3));
                        ++uploadCount;
                        uploadPhotos(jsId, jcId, num, files);
                    }
                }, files[uploadCount], "file");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // The mode string passed on selects the request body and endpoint in
            // submitRegistration.
            if ("have".equals(haveAccent)) {
                submitRegistration(jsId, jcId, num, "have");
            } else {
                submitRegistration(jsId, jcId, num, "all");
            }
        }
    }

    /**
     * Offers album or camera, then compresses the chosen picture and shows it in imageView; its
     * path goes to the slot given by imageIndex.
     */
    private void showImageSourceDialog(final ImageView imageView) {
        dialog = new AlertDialog.Builder(this)
                .setSingleChoiceItems(new String[]{
                        "相册", "相机"
                }, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the activity's dialog field rather than the callback parameter;
                        // picking an item closes the chooser at once.
                        RegistActivity.this.dialog.dismiss();

                        // which is 0 for the album entry and 1 for the camera entry; the request
                        // codes passed to the picker are only logged on failure.
                        if (which == 0) {
                            GalleryFinal.openGallerySingle(0, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {
                                    Log.i("ceshi", "照片失败了" + requestCode + "--" + errorMsg);
                                }

                                @Override
                                public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                    // Only the first result is used, since the gallery was opened
                                    // for a single picture.
                                    top.zibin.luban.Luban.get(RegistActivity.this).load(new File(resultList.get(0).getPhotoPath())).putGear(3).setCompressListener(new top.zibin.luban.OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            Log.i("ceshi", "开始压缩");
                                            progress.show("图片压缩中，请稍后...");
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            Log.i("ceshi", "压缩成功" + file.getAbsolutePath() + "--");
                                            progress.dismiss();
                                            ImageLoadUtil.loadImage(RegistActivity.this, file.getAbsolutePath(), imageView);
                                            // The compressed file's path, not the original one, is
                                            // what submitForm later uploads.
                                            imagePaths[imageIndex] = file.getAbsolutePath();

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            progress.dismiss();
                                            Log.i("ceshi", "压缩出现问题");
                                        }
                                    }).launch();
                                }
                            });
                        } else {
                            // The camera branch mirrors the album branch, with the same
                            // compression, display and path storage.
                            GalleryFinal.openCamera(1, new GalleryFinal.OnHanlderResultCallback() {
                                @Override
                                public void onHanlderFailure(int requestCode, String errorMsg) {
                                    Log.i("ceshi", "照片照相失败了" + requestCode + "--" + errorMsg);
                                }

                                @Override
                                public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                                    top.zibin.luban.Luban.get(RegistActivity.this).load(new File(resultList.get(0).getPhotoPath())).putGear(3).setCompressListener(new top.zibin.luban.OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            Log.i("ceshi", "开始压缩");
                                            progress.show("图片压缩中，请稍后...");
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            Log.i("ceshi", "压缩成功" + file.getAbsolutePath() + "--");
                                            progress.dismiss();
                                            ImageLoadUtil.loadImage(RegistActivity.this, file.getAbsolutePath(), imageView);
                                            imagePaths[imageIndex] = file.getAbsolutePath();

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            progress.dismiss();
                                            Log.i("ceshi", "压缩出现问题");
                                        }
                                    }).launch();
                                }
                            });
                        }
                    }
                }).show();
    }

    /**
     * 注册成功时显示的界面
     */
    private void showSuccessDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_dialog_in_my_skill, null); //对话框布局
        AlertDialog.Builder builder = new AlertDialog.Builder(RegistActivity.this);
        builder.setView(dialogView);
        // Not cancelable, so the only way out is the confirm button.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create(); //实例化对话框
        alertDialog.show();

        TextView tvDialogContent = (TextView) dialogView.findViewById(R.id.tv_dialog_content);
        TextView tvDialogCloseTime = (TextView) dialogView.findViewById(R.id.tv_dialog_close_time);
        TextView tvDialogConfirm = (TextView) dialogView.findViewById(R.id.tv_dialog_confirm);

        tvDialogContent.setText(R.string.regist_success_and_wait_audit);
        // INVISIBLE rather than GONE keeps the time view's space in the layout.
        tvDialogCloseTime.setVisibility(View.INVISIBLE);
        tvDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Ends all activities tracked by ActivityStack, not only this screen, after a
                // successful registration.
                ActivityStack.finishAll();
            }
        });
    }

    /**
     * 选择性别
     */
    private void showSexDialog() {

        String sex = registSex.getText().toString().trim();
        // Preselects 女 only when it is the current text; otherwise 男 is highlighted, though
        // nothing is stored until the user taps.
        int pos = 0;
        if (!TextUtils.isEmpty(sex) && sex.equals("女"))
            pos = 1;

        final String sexs[] = {"男", "女"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        builder.setSingleChoiceItems(sexs, pos, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();            //消失对话框
                // which indexes sexs, so the stored text is always one of the two choices.
                registSex.setText(sexs[which]);
            }
        });
        builder.create().show();
    }


    /**
     * 获取短信验证码
     */
    private void requestSmsCode() {
        // Guards against repeated taps while a request or countdown is active.
        if (smsRequestState != 0) {
            return;
        }
        // Set before the request is sent, so a second tap during the network call is ignored.
        smsRequestState = 1;
        Map<String, String> params = new HashMap<>();
        params.put("telphone", registEdtPhoneNum.getText().toString());
        HttpUtil.post("http://www.homeservice.example/app/api/members/members/GetRegisterSMSByRegister", new HttpUtil.HttpCallback<ResponseBean>() {
            @Override
            public void onError(Call call, Exception e) {
                DialogUtils.showToast(RegistActivity.this, "网络链接异常");
                // A failure reopens the button at once, since no countdown starts.
                smsRequestState = 0;
            }

            @Override
            public void onResponse(ResponseBean response) {
                if (response.getMsg().getStatus() == 0) {
                    // On success the state stays 1; only the handler resets it, when the countdown
                    // ends.
                    countdownThread = new CountdownThread();
                    countdownThread.start();
                    DialogUtils.showToast(RegistActivity.this, response.getMsg().getDesc().toString());
                } else {
                    DialogUtils.showToast(RegistActivity.this, response.getMsg().getDesc().toString());
                    smsRequestState = 0;
                }
            }
        }, params);

    }

    /**
     * 跳转到 选择民族界面
     */
    private void openNationPicker() {
        String item = "";
        try {
            item = registTvNation.getText().toString();
        } catch (Exception e) {

        }
        // The current nation is sent as "data" so the picker can show it; the answer comes back
        // with request code 1.
        startActivityForResult(new Intent(this, NationalActivity.class).putExtra("data", item), 1);

    }

    /**
     * 放弃注册时的警告弹窗
     */
    private void confirmAbandonRegist() {
        // "继续注册" only dismisses the dialog; "放弃注册" also finishes this activity.
        new AlertDialog.Builder(this)
                .setMessage("您的信息还未提交，确定要放弃注册吗？")
                .setPositiveButton("继续注册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("放弃注册", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, because only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    setNation(data.getStringExtra("data"));
                    break;
                // Area picker result: the three extras are read together, and the text is updated
                // only when all three are present.
                case 2211:

                    provinceArea = (CommonAreaBean.AreaBean) data.getSerializableExtra("extra_province");
                    cityArea = (CommonAreaBean.AreaBean) data.getSerializableExtra("extra_city");
                    districtArea = (CommonAreaBean.AreaBean) data.getSerializableExtra("extra_count");

                    // The fields are already overwritten at this point, so a partial result clears
                    // the earlier choice and validateForm will ask for an area again.
                    if (provinceArea == null || cityArea == null || districtArea == null) {
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(this, "选择地区失败，请重新选择");
                        return;
                    }

                    // Displays the three names separated by spaces; submitRegistration sends their
                    // codes instead.
                    tv_regist_area.setText(provinceArea.getD_NAME() + " " + cityArea.getD_NAME() + " " + districtArea.getD_NAME());
                    break;
            }
        }
    }

    /**
     * 设置民族
     *
     * @param nation 民族
     */
    public void setNation(String nation) {
        // Kept in a field because validateForm passes this value, not the displayed text, into
        // master.
        this.nation = nation;
        registTvNation.setText(nation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // Binding must follow setContentView so the views exist, and it must come before
        // initIntentData, which writes to them.
        ButterKnife.bind(this);
        progress = new ProgressUtil(this);
        initIntentData();
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断是否按下返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is intercepted only once a name has been typed; with an empty name, the default
            // back behaviour closes the screen.
            if (!TextUtils.isEmpty(registEdtName.getText().toString().trim())) {
                confirmAbandonRegist();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.itemTop_ivBack, R.id.regist_reLayoutSex,
            R.id.regist_reLayoutNation, R.id.regist_ivCard1,
            R.id.regist_ivCard2, R.id.regist_ivCertify, R.id.regist_tvXieyi,
            R.id.regist_tvGetCode, R.id.regist_tvSubmit, R.id.ll_regist_area})

    public void onViewClicked(View view) {
        // Every bound click from the view binder lands here and is routed by view id.
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                if (!TextUtils.isEmpty(registEdtName.getText().toString().trim())) {
                    confirmAbandonRegist();
                } else {
                    finish();
                }
                break;
            case R.id.regist_reLayoutSex:       //选择性别
                showSexDialog();
                break;
            case R.id.regist_reLayoutNation:    //选择民族
                openNationPicker();
                break;
            case R.id.regist_ivCard1:           //身份证正面照片
                // imageIndex is set before the chooser opens, so the compressed result goes into
                // the matching imagePaths slot.
                imageIndex = 0;
                showImageSourceDialog(registIvCard1);
                break;
            case R.id.regist_ivCard2:           //身份证背面照片
                imageIndex = 1;
                showImageSourceDialog(registIvCard2);
                break;
            case R.id.regist_ivCertify:         //技能证书照片
                imageIndex = 2;
                showImageSourceDialog(registIvCertify);
                break;
            case R.id.regist_tvXieyi:           //注册协议
                startActivity(new Intent(this, XieYiActivity.class).putExtra("data", "注册协议"));
                break;
            case R.id.regist_tvGetCode:         //获取验证码
                requestSmsCode();
                break;
            case R.id.regist_tvSubmit:          //注册信息提交
                // Submission starts only when validation passes, which also ensures master has
                // been built.
                if (validateForm()) {
                    submitForm();
                }
                break;
            case R.id.ll_regist_area:
                // 2211 is the request code that onActivityResult matches for the area result.
                startActivityForResult(new Intent(this, AreaChoiseActivity.class), 2211);
                break;
        }
    }

    /**
     * 计时线程
     */
    class CountdownThread extends Thread {
        /**
         * Posts one message per second to the handler, at most maxCountdown times, and never
         * touches views itself.
         */
        @Override
        public void run() {
            super.run();

            for (int i = 0; i < maxCountdown; i++) {
                try {
                    sleep(1000);
                    // The message carries no data; the handler only counts it.
                    countdownHandler.sendEmptyMessage(0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt from onDestroy ends the loop, so no further ticks are posted.
                    break;
                }
            }
        }
    }


    /**
     * Created with the no-argument constructor as a field initializer, so it runs on the thread
     * that builds the activity and updates the button there.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace from 180: the first tick shows 179 seconds, and the 180th tick brings the
            // count to 0, which re-enables the button and restores 180 for the next request.
            countdownRemaining--;
            if (countdownRemaining > 0) {
                registTvGetCode.setText("剩余" + countdownRemaining + "秒");
                registTvGetCode.setClickable(false);
            } else {
                // Resetting smsRequestState here is what allows requestSmsCode to send again.
                smsRequestState = 0;
                registTvGetCode.setText("重新验证");
                registTvGetCode.setClickable(true);
                countdownRemaining = maxCountdown;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Null when no code was ever requested.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        super.onDestroy();
    }
}
