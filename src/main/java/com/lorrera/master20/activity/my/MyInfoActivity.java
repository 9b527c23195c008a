/*
 * Shows and edits the signed-in provider's profile. onCreate binds the views, wires one shared
 * click listener and calls loadUserInfo, which stores the image base URL and the user bean that
 * later steps read. A new head image moves from the pick dialog to the camera or album, then to
 * crop, save, upload and updateHeadImg, chained through onActivityResult request codes 1, 2 and 3.
 * Submitting checks the fields and posts the edits; saveMasterInfo then refetches the profile into
 * StaticBean and shared preferences and finishes with RESULT_OK. headChanged records a successful
 * avatar update so that back navigation also reports RESULT_OK.
 */
package com.lorrera.master20.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import okhttp3.Call;
import com.example.administrator.ylserviceapp.R;
import com.google.gson.Gson;
import com.lorrera.master20.activity.BaseActivity;
import com.lorrera.master20.activity.CommonImageDetailActivity;
import com.lorrera.master20.bean.DataBean;
import com.lorrera.master20.bean.Jprovider;
import com.lorrera.master20.bean.ParentBean;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.bean.UserInfoBean;
import com.lorrera.master20.camera.CameraDir;
import com.lorrera.master20.utils.BitmapFileUtil;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.IdCardUtil;
import com.lorrera.master20.utils.ImageLoadUtil;
import com.lorrera.master20.utils.LogUtil;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.ProgressUtil;
import com.lorrera.master20.utils.SpUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MyInfoActivity extends BaseActivity {
    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    // 个人头像
    @BindView(R.id.personal_details_head_portrait)
    LinearLayout myPortrait;

    @BindView(R.id.iv_user_info_head)
    ImageView iv_user_info_head;

    // 个人昵称
    @BindView(R.id.personal_details_nickname)
    LinearLayout myNickName;

    @BindView(R.id.status_nickname)
    EditText nickNameEdit;

    @BindView(R.id.personal_details_name)
    LinearLayout nameLly;

    @BindView(R.id.status_name)
    EditText nameEdit;

    @BindView(R.id.personal_details_id_number)
    LinearLayout peopleIdLly;
    @BindView(R.id.status_id_number)
    EditText idTv;

    @BindView(R.id.personal_details_home_address)
    LinearLayout homeAddressLly;
    // 家庭地址
    @BindView(R.id.status_home_address)
    TextView addressTv;
    /**
     * Prefix returned by the profile request; every relative image path is appended to it, and it
     * stays null until loadUserInfo succeeds.
     */
    private String imageBaseUrl;
    /**
     * Null until loadUserInfo gets a non-null provider, so every reader checks for null or runs
     * only after showUserInfo.
     */
    private UserInfoBean.UserBean userBean;
    private Context context;
    private String logTag = "MyInfoActivity";

    @BindView(R.id.et_user_current_address)
    TextView et_user_current_address; // 现居住地址
    //拍照图片路径
    private String cameraImagePath;


    /**
     * Replaced by a new dialog each time showPicDialog runs; the option listeners dismiss
     * whichever dialog is current.
     */
    private AlertDialog pickDialog;
    @BindView(R.id.tv_user_sex)
    TextView tv_user_sex;
    @BindView(R.id.upview)
    View upview;

    /**
     * 保存信息
     */
    @BindView(R.id.btn_submit)
    Button submitBtn;
    private ProgressUtil progressUtil;
    /**
     * Stays empty unless maskIdCard masked an 18-character id; getIdCard compares the field's text
     * with it to tell whether the user edited the id.
     */
    private String lastMaskedIdCard = "";

    // 认证技能
    @BindView(R.id.personal_details_home_skill)
    LinearLayout personalDetailsHomeSkill;

    /**
     * Set only after the server accepts a new head image; read on back navigation.
     */
    private boolean headChanged = false;


    /**
     * One listener for every clickable view, dispatching on the view id; bindClickListeners
     * registers it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.itemTop_ivBack:
                    // RESULT_OK is reported only after an avatar change, so the caller can refresh
                    // the picture it shows.
                    if (headChanged) {
                        setResult(RESULT_OK);
                    }
                    finish();
                    break;
                //头像
                case R.id.personal_details_head_portrait:
                    showPicDialog();
                    break;
                case R.id.iv_user_info_head:
                    // Does nothing before the profile has loaded or when there is no head image to
                    // enlarge.
                    if (null != userBean && !TextUtils.isEmpty(userBean.getJpHeadImg())) {
                        CommonImageDetailActivity.start(context, imageBaseUrl + userBean.getJpHeadImg());
                    }
                    break;
                // 技能
                case R.id.personal_details_home_skill:
                    // A null status ignores the click; "0" opens the skill editor and any other
                    // value opens the skill review screen.
                    if (null != StaticBean.skillModifyStatus) {
                        if (StaticBean.skillModifyStatus.equals("0")) {
                            intent = new Intent(MyInfoActivity.this, MySkillActivity.class);
                            startActivity(intent);
                        } else {
                            intent = new Intent(MyInfoActivity.this, MySkillReviewActivity.class);
                            startActivity(intent);
                        }
                    }
                    break;
                case R.id.btn_submit: //保存信息
                    submitPersonInfo();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 裁剪图片
     */
    private void startCrop(Uri uri) {
        // Asks a crop activity for a square 300 by 300 JPEG, with the bitmap returned inside the
        // result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //设置宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true); //取消人脸识别
        intent.putExtra("return-data", true);
        // Request code 3 is read in onActivityResult, which takes the bitmap from the "data"
        // extra.
        startActivityForResult(intent, 3);
    }

    /**
     * 加载用户信息
     *
     * @param userBean
     */
    private void showUserInfo(UserInfoBean.UserBean userBean) {
        //头像
        String jpHeadImg = userBean.getJpHeadImg();
        // The avatar is loaded only when a path exists; otherwise the layout's default image
        // stays.
        if (!TextUtils.isEmpty(jpHeadImg)) {
            ImageLoadUtil.loadCircleImage(context, imageBaseUrl + jpHeadImg, iv_user_info_head);
        }
        //昵称
        nickNameEdit.setText(TextUtils.isEmpty(userBean.getJpNickName()) ? "" : userBean.getJpNickName());
        //名字
        nameEdit.setText(TextUtils.isEmpty(userBean.getJpName()) ? "" : userBean.getJpName());
        //身份证
        String jpIdCard = userBean.getJpIdCard();
        // maskIdCard also records lastMaskedIdCard, which getIdCard later compares with the edited
        // text.
        String maskedIdCard = maskIdCard(jpIdCard);
        idTv.setText(maskedIdCard);
        //性别
        String jpSex = userBean.getJpSex();
        if (!TextUtils.isEmpty(jpSex)) {
            if ("1".equals(jpSex)) {
                tv_user_sex.setText("");
            } else {
                tv_user_sex.setText("");
            }
        }
        //家庭地址
        addressTv.setText(TextUtils.isEmpty(userBean.getJpAreaText()) ? "" : userBean.getJpAreaText());

        //现居住地址
        et_user_current_address.setText(TextUtils.isEmpty(userBean.getJpCurrentAddress()) ? "" : userBean.getJpCurrentAddress());
    }

    /**
     * Sends the uploaded image's path to the server; on success it refreshes the avatar, caches
     * the full URL in StaticBean.headPic and preferences, updates userBean and sets headChanged.
     */
    private void updateHeadImg(final String headImg) {
        Map<String, String> params = new HashMap<>();
        params.put("", StaticBean.userConfig.getM_ID());
        params.put("jpImg", headImg);
        HttpUtil.post("http://www.homeservice.example/app/admin/jujia/jprovider/updateheadimg", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.log(logTag, "updateUserHead -- e: " + e);
                Toast.makeText(context, R.string.common_commit_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(RootBean response) {
                Log.i(logTag, "updateUserHead--ok: " + new Gson().toJson(response));
                ImageLoadUtil.loadCircleImage(context, imageBaseUrl + headImg, iv_user_info_head);
                StaticBean.headPic = imageBaseUrl + headImg;
                new SpUtil(context).put("master_head_pic", StaticBean.headPic);
                // userBean can still be null here if the profile never loaded.
                if (null != userBean) userBean.setJpHeadImg(headImg);
                headChanged = true;
            }
        }, params);
    }

    /**
     * The progress shown here is dismissed in both callbacks.
     */
    private void loadUserInfo() {
        progressUtil.show();
        Map<String, String> params = new HashMap<>();
        params.put("", StaticBean.userConfig.getM_ID());
        LogUtil.log(logTag, "getM_ID: " + StaticBean.userConfig.getM_ID());
        HttpUtil.post("http://www.homeservice.example/app/api/servicecentre/myinfo", new HttpUtil.HttpCallback<UserInfoBean>() {
            @Override
            public void onError(Call call, Exception e) {
                progressUtil.dismiss();
                Toast.makeText(MyInfoActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(UserInfoBean response) {
                progressUtil.dismiss();
                // Status 0 means success; any other status shows the server's description instead.
                if (0 == response.getMsg().getStatus()) {
                    imageBaseUrl = response.getData().getUploadImg();
                    userBean = response.getData().getJprovider();

                    // A success reply without a provider is treated as a service error and the
                    // fields stay blank.
                    if (null == userBean) {
                        Toast.makeText(MyInfoActivity.this, R.string.common_service_error, Toast.LENGTH_SHORT).show();
                    } else {
                        showUserInfo(userBean);
                    }
                } else {
                    DialogUtils.showToast(MyInfoActivity.this, "" + response.getMsg().getDesc());
                }
            }
        }, params);
    }

    /**
     * 获取最终真实的身份证
     */
    private String getIdCard() {
        // Example: a stored 123456789012345678 is shown as 123456********5678; if the field still
        // holds that masked text, the stored id is sent, otherwise the typed text is sent.
        String idCard;
        if (TextUtils.isEmpty(lastMaskedIdCard)) {
            // 用户从未填写过，只能填写新的
            idCard = idTv.getText().toString();
        } else {
            // The comparison ignores letter case.
            if (idTv.getText().toString().toUpperCase().equals(lastMaskedIdCard.toUpperCase())) {
                // 身份证复原了，使用原来身份证
                idCard = userBean.getJpIdCard();
            } else {
                // 身份证更改了，使用新的身份证信息
                idCard = idTv.getText().toString();
            }
        }
        Log.i(logTag, "idCard: " + idCard);
        return idCard;
    }

    /**
     * 保存身份证返回的信息
     */
    private void saveMasterInfo() {
        // Called after a successful edit while the progress dialog is still showing. It refetches
        // the profile from the same endpoint as loadUserInfo, copies it into StaticBean, saves it
        // through SpUtil and finishes with RESULT_OK.
        Map<String, String> params = new HashMap<>();
        params.put("", StaticBean.userConfig.getM_ID());
        HttpUtil.post("http://www.homeservice.example/app/api/servicecentre/myinfo", new HttpUtil.HttpCallback<RootBean>() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed refetch still closes the screen, but without setting RESULT_OK.
                progressUtil.dismiss();
                finish();
            }

            @Override
            public void onResponse(RootBean response) {
                progressUtil.dismiss();
                if (0 == response.getMsg().getStatus()) {
                    DataBean infoBean = response.getData();
                    if (null == infoBean.getJprovider()) {
                        com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(MyInfoActivity.this, "");
                    } else {
                        Jprovider jprovider = infoBean.getJprovider();
                        //根据用户信息得出首页用户信息参数
                        StaticBean.masterId = jprovider.getJpId(); // 工匠编号
                        StaticBean.masterName = jprovider.getJpName();  //工匠名称
                        StaticBean.jpCity = jprovider.getJpCity();  //工匠所在的城市
                        StaticBean.serviceId = infoBean.getJcId(); //工匠所提供的服务
                        StaticBean.count = infoBean.getCount(); //工匠的订单完成数
                        StaticBean.jwallet = infoBean.getIncome();  //总收入
                        StaticBean.cashPay = infoBean.getJprovider().getJpMessage3();  //工匠钱包
                        // Built the same way as in updateHeadImg: base upload URL plus the
                        // relative head-image path.
                        StaticBean.headPic = infoBean.getUploadImg() + response.getData().getJprovider().getJpHeadImg();
                        StaticBean.yue = infoBean.getJwallet();
                        StaticBean.creaditScore = infoBean.getJprovider().getCreaditScore();
                        StaticBean.skillModifyStatus = infoBean.getJprovider().getJpMessage4();

                        Map<String, String> params = new HashMap<>();
                        params.put("master_id", StaticBean.masterId);
                        params.put("master_name", StaticBean.masterName);
                        params.put("master_jp_city", StaticBean.jpCity);
                        // jcIdList is not set in this method; whatever StaticBean already holds is
                        // saved.
                        params.put("master_jc_ids", StaticBean.jcIdList);
                        params.put("master_service_id", StaticBean.serviceId);
                        params.put("master_count", StaticBean.count);
                        params.put("master_wallet", StaticBean.jwallet);
                        params.put("master_cash_pay", StaticBean.cashPay);
                        params.put("master_head_pic", StaticBean.headPic);
                        params.put("master_yu_e", StaticBean.yue);
                        params.put("master_creadit_score", StaticBean.creaditScore);
                        params.put("master_skill_modify_status", StaticBean.skillModifyStatus);
                        SpUtil spUtil = new SpUtil(context);
                        // All values go to storage in one call, under the same "master_" keys that
                        // updateHeadImg uses for the head picture.
                        spUtil.putAll(params);

                        setResult(RESULT_OK);
                        finish();
                    }
                } else {
                    DialogUtils.showToast(MyInfoActivity.this, "" + response.getMsg().getDesc());
                }
            }
        }, params);
    }

    /**
     * 显示图片上传dialog
     */
    private void showPicDialog() {
        // A new dialog is built on each call; each option starts its picker and then dismisses the
        // dialog.
        pickDialog = new AlertDialog.Builder(this).create();
        pickDialog.show();
        Window window = pickDialog.getWindow();
        window.setContentView(R.layout.dialog_pic);

        /**
         * 相册
         */
        TextView album = (TextView) window.findViewById(R.id.tv_dilaog_album);
        /**
         * 相机
         */
        TextView camara = (TextView) window.findViewById(R.id.tv_dilaog_camara);
        /**设置点击事件**/
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                pickDialog.dismiss();
            }
        });
        /**设置点击事件**/
        camara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                pickDialog.dismiss();
            }
        });

    }

    /**
     * Works only when external storage is mounted. It makes sure the camera directory exists,
     * names the photo file with the current timestamp, and gets the result under request code 1.
     */
    private void openCamera() {
        //判断是否存在sd卡
        boolean sdExist = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdExist) {
            File cameraDirFile = new File(CameraDir.getCameraPath());
            if (!cameraDirFile.exists() || !cameraDirFile.isDirectory()) {
                cameraDirFile.mkdirs();
            }

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File cameraFile = new File(cameraDirFile, "camara_" + String.valueOf(System.currentTimeMillis()) + ".png");
            // Kept in a field because the camera writes to EXTRA_OUTPUT and the result intent
            // carries no path; case 1 of onActivityResult reads it.
            cameraImagePath = cameraFile.getAbsolutePath();

            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
            startActivityForResult(intent, 1);
        } else {
            Toast.makeText(context, "", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uploads the file as the multipart field "file"; on success the path returned by the server
     * goes to updateHeadImg.
     */
    public void uploadImage(String path) {
        File file = new File(path);
        try {
            HttpUtil.uploadFile("http://www.homeservice.example/app/upload/upload", new HttpUtil.HttpCallback<String>() {
                @Override
                public void onError(Call call, Exception e) {
                    Toast.makeText(context, "头像上传失败", Toast.LENGTH_SHORT).show();
                    progressUtil.dismiss();
                }

                @Override
                public void onResponse(String response) {
                    progressUtil.dismiss();
                    // The raw reply loses its first character and last three; a 20-character reply
                    // gives substring(1, 17), 16 characters. A reply shorter than four characters
                    // makes substring throw.
                    String result = response.substring(1, response.length() - 3);
                    LogUtil.log(logTag, "=====postimage成功path==========" + result);
                    updateHeadImg(result);
                }
            }, file, "file");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 身份证这里中间需要遮盖一部分，不要给艺匠看见完全
     */
    public String maskIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            idCard = "";
        } else if (idCard.length() == 18) {
            lastMaskedIdCard = idCard.replace(idCard.substring(6, 14), "********");
            idCard = lastMaskedIdCard;
        }
        return idCard;
    }

    /**
     * Must run after ButterKnife.bind, because it reads the bound view fields.
     */
    public void bindClickListeners() {
        itemTopTv.setText("");
        myPortrait.setOnClickListener(clickListener);
        iv_user_info_head.setOnClickListener(clickListener);
        submitBtn.setOnClickListener(clickListener);
        itemTopIvBack.setOnClickListener(clickListener);
        personalDetailsHomeSkill.setOnClickListener(clickListener);
    }

    /**
     * The picked image's Uri comes back under request code 2 and goes to startCrop.
     */
    protected void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);

        intent.setType("image/*");//相片类型
        startActivityForResult(intent, 2);
    }

    /**
     * 暂存工匠信息
     * 封装好在页面上获取的需要提交的信息点
     */
    public void submitPersonInfo() {
        // Unlike realName, the nickname is not trimmed before the emptiness check.
        final String nickName = nickNameEdit.getText().toString(); //昵称
        if (TextUtils.isEmpty(nickName)) {
            DialogUtils.showToast(context, "昵称不能为空");
            return;
        }
        String realName = nameEdit.getText().toString().trim();    //姓名
        if (TextUtils.isEmpty(realName)) {
            DialogUtils.showToast(context, "姓名不能为空");
            return;
        }

        String sex = tv_user_sex.getText().toString().equals("") ? "1" : "2"; //性别
        final String idCard = getIdCard();
        if (TextUtils.isEmpty(idCard)) {
            DialogUtils.showToast(context, "");
            return;
        } else {
            if (!IdCardUtil.isValidIdCard(idCard)) { //身份证
                DialogUtils.showToast(context, "");
                return;
            }
        }

        String currentAddress = et_user_current_address.getText().toString().trim(); //现居住地址

        Map<String, String> params = new HashMap<>();
        params.put("", StaticBean.userConfig.getM_ID());
        params.put("nickName", nickName);
        params.put("realName", realName);
        params.put("", sex);
        params.put("idCard", idCard);
        params.put("jpCurrentAddress", currentAddress);
        params.put("type", "2");

        // On success the progress stays up until saveMasterInfo's callback dismisses it; it is
        // dismissed here only on failure.
        progressUtil.show();
        HttpUtil.post("https://www.homeservice.example/app/api/members/members/editPersonMsg", new HttpUtil.HttpCallback<ParentBean>() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, R.string.common_commit_failed, Toast.LENGTH_SHORT).show();
                LogUtil.log(logTag, "e.getMessage(): " + e.getMessage());
                progressUtil.dismiss();
            }

            @Override
            public void onResponse(ParentBean response) {
                if (0 == response.getMsg().getStatus()) {
                    // The edit is saved; the refetch updates the cached profile and closes the
                    // screen.
                    saveMasterInfo();
                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(context, "");
                } else {
                    progressUtil.dismiss();
                    DialogUtils.showToast(context, response.getMsg().getDesc());
                }
            }
        }, params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled camera, album or crop result ends that flow; cameraImagePath keeps its last
        // value.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 1: //调用相机拍照之后的result处理
                // Crops only when openCamera recorded a path and the check passes; otherwise
                // nothing follows.
                if (!TextUtils.isEmpty(cameraImagePath) && BitmapFileUtil.hasSdCard()) {
                    Uri imageUri = Uri.fromFile(new File(cameraImagePath));
                    startCrop(imageUri);
                    break;
                }
                break;
            case 2://调用图库之后的result处理
                if (null != intent) {
                    Uri imageUri = intent.getData();
                    startCrop(imageUri);
                }
                break;
            case 3:// 裁剪返回
                // 获取返回数据
                Bitmap photo = null == intent ? null : (Bitmap) intent.getParcelableExtra("data");
                if (null == photo) {
                    break;
                }

                // 保存图片
                String saveFileName = BitmapFileUtil.saveBitmap(photo, CameraDir.getCameraPath(), "userHeadIcon");

                uploadImage(saveFileName);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button: RESULT_OK only after a successful avatar change.
        if (headChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        // Set before any request, because the callbacks, toasts and SpUtil all use it.
        this.context = this;
        // Binding must come before bindClickListeners, which reads the bound fields.
        ButterKnife.bind(this);

        // Created before loadUserInfo, which shows it right away.
        progressUtil = new ProgressUtil(this);

        bindClickListeners();

        loadUserInfo();
    }
}
