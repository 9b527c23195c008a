/*
 * Hosts the master's home screen: two fragments switched by a bottom bar of three labels, a
 * location broadcast that drives city push tags, notice reloads and GPS uploads, and a self-update
 * flow. onCreate restores the working flag and saved city code from SpUtil, tags push with that
 * city, adds the fragments, registers the location receiver, starts the location service and, if
 * the last recorded check is over 48 hours old, asks the server for a newer version. A newer
 * version opens a dialog whose confirm button, on Wi-Fi, downloads the package on an OkHttp
 * thread, reports progress through Handlers, then checks the package signature before opening the
 * installer.
 */
package com.lorrera.master20.activity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.telecom.Connection;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.task.TastCurrentActivity;
import com.lorrera.master20.amap.LocationHelper;
import com.lorrera.master20.amap.LocationService;
import com.lorrera.master20.bean.MasterDownBean;
import com.lorrera.master20.bean.RootBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.camera.CameraFlags;
import com.lorrera.master20.fragment.AboutFrag;
import com.lorrera.master20.fragment.HomeFrag;
import com.lorrera.master20.utils.AppUtils;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.LogUtil;
import com.lorrera.master20.utils.NetworkUtil;
import com.lorrera.master20.utils.SpUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MainActivity extends BaseActivity {

    @BindView(R.id.home_tvAboutUs)
    TextView homeTvAboutUs;
    @BindView(R.id.home_tvWorking)
    TextView homeTvWorking;
    @BindView(R.id.home_ivMine)
    TextView homeIvMine;
    @BindView(R.id.home_point)
    TextView homePoint;

    /**
     * Reassigned on each click; every click starts a new transaction and commits it at the end of
     * onViewClicked.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private HomeFrag homeFrag;
    private AboutFrag aboutFrag;
    private AudioManager audioManager;
    private SpUtil spUtil;
    private String logTag = "MainActivity_";
    /**
     * Time of the last back press that showed the exit toast; static, so it outlives a single
     * instance of the activity.
     */
    static long lastBackPressTime = 0;

    /**
     * True between onResume and onPause.
     */
    public static boolean resumed = false;
    /**
     * Assigned in onCreate to the newest instance.
     */
    static Activity activeInstance;

    public static boolean updateChecked = false;

    /**
     * City code from SP or the latest location broadcast; compared with each new code to decide
     * whether notices must reload. Empty until one is known.
     */
    public String cityCode = "";
    private Map<String, String> paramMap = new HashMap<>();


    private Connection connection = null;


    /**
     * Wraps the tag in a one-element set, the form JPushInterface.setTags takes, with 0 as the
     * sequence argument.
     */
    private void setPushTags(String tag) {
        Set<String> tagSet = new HashSet<String>();
        tagSet.add(tag);
        JPushInterface.setTags(this, 0, tagSet);
    }

    private String buildPushTag(String spCityCode) {
        String jpushTag = "tag_";
        //正式环境与测试环境使用不同的推送标签
        if ("http://www.service.example/app/".equals("http://www.service.example/app/")) {
            // For city code 110100 this yields tag_110100.
            jpushTag += spCityCode;
        } else {
            jpushTag += spCityCode + "_test";
        }

        LogUtil.log(logTag, "jpushTag : " + jpushTag);

        return jpushTag;


    }

    //地理位置广播
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        // Acts only on the location_in_background action with a non-blank result and a six-digit
        // adCode; anything else returns without saving, tagging or uploading.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("location_in_background")) {
                if (intent.getStringExtra("result") != null && !intent.getStringExtra("result").trim().equals("")) {
                    String adCode = intent.getStringExtra("adCode");
                    // Six digits are required because the last two are replaced next; e.g. 110105
                    // becomes 110100.
                    if (TextUtils.isEmpty(adCode) || adCode.length() != 6) {
                        return;
                    }
                    //区县编码末两位改为"00"，得到城市编码
                    adCode = adCode.substring(0, adCode.length() - 2) + "00";
                    //保存cityCode到SP
                    spUtil.put("cityCode", adCode);

                    LogUtil.log(logTag, "cityCode: " + adCode);

                    // The tag is rebuilt and sent on every accepted broadcast, even when the city
                    // has not changed.
                    String currentPushTag = buildPushTag(adCode);
                    //设置tag
                    setPushTags(currentPushTag);

                    // Notices reload only when the adjusted code differs from the remembered one,
                    // so 110105 and 110108, both turned into 110100, count as the same city. The
                    // GPS upload that follows runs on every accepted broadcast, with 0.02 used for
                    // a missing lng or lat extra.
                    if (cityCode == null || !cityCode.equals(adCode)) {
                        cityCode = adCode;

                        //地理位置发生更新 重新获取系统公告
                        if (homeFrag != null) {
                            homeFrag.loadSystemMsgs(cityCode);
                        }
                    }

                    //上传地址
                    uploadGpsInfo(intent.getDoubleExtra("lng", 0.02),
                            intent.getDoubleExtra("lat", 0.02),
                            intent.getStringExtra("city"),
                            intent.getStringExtra("area"),
                            intent.getStringExtra("Pro"),
                            intent.getStringExtra("address"));
                }
            }
        }
    };


    //安装包签名需与当前应用一致
    private boolean hasSameSignature(File apkFile) {
        // Returns true only when the package file and the installed app carry equal sets of
        // signing certificates; an unreadable file, an unsigned package or a failed lookup of this
        // app gives false.
        PackageManager pm = getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo selfInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (selfInfo.signatures == null || selfInfo.signatures.length == 0) {
                return false;
            }
            // Comparing as sets ignores order and duplicates, so the same certificates listed
            // differently still match, while an extra or missing certificate on either side does
            // not.
            Set<Signature> selfSigs = new HashSet<Signature>(Arrays.asList(selfInfo.signatures));
            Set<Signature> archiveSigs = new HashSet<Signature>(Arrays.asList(archiveInfo.signatures));
            return selfSigs.equals(archiveSigs);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //安装apk
    private void installDownloadedApk() {
        // Rejects and deletes a package whose signature differs from this app's; otherwise opens
        // the system installer on it and finishes this activity. Exceptions end the method
        // quietly.
        try {
            File apkFile = new File(Environment
                    .getExternalStorageDirectory() + File.separator
                    + "zmzhyl" + File.separator + "zmzhylclient.apk");
            if (!hasSameSignature(apkFile)) {
                Log.i("ceshi", "安装包签名校验失败");
                // With the file gone, the next downloadApk takes the no-file path and fetches the
                // package afresh.
                apkFile.delete();
                return;
            }
            //下载完毕后开启安装页面
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // Tell the activity manager that we want to launch an activity
            startActivity(intent);
            sendBroadcast(new Intent());
            finish();

        } catch (Exception e) {
        }
    }

    /**
     * Created on the main thread, so the download thread can post here to run the install step on
     * the UI thread; message contents are ignored.
     */
    private Handler installHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            installDownloadedApk();
        }
    };

    /**
     * Built by downloadStartHandler and updated by downloadProgressHandler; null until the first
     * download starts.
     */
    private ProgressDialog progressDialog;

    //更新版本
    private void downloadApk(String url) {
        // The call is queued on OkHttp's own threads, so showing the dialog and updating progress
        // go through main-thread handlers.
        final String path = url;
        Log.i("ceshi", "看看下载的师傅端地址" + path);
        Request request = new Request.Builder()
                .url(path)
                .build();

        final OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                try {
                    is = response.body().byteStream();
                    // Besides the progress math, this is the size an already present file must
                    // match to be reused.
                    long contentLength = response.body().contentLength();
                    Log.i("ceshi", "流的长度" + contentLength);
                    File folder = new File(Environment
                            .getExternalStorageDirectory() + File.separator + "zmzhyl");
                    if (folder.exists()) {
                        Log.i("ceshi", "folder存在");
                    } else {
                        Log.i("ceshi", "folder不存在");
                        // The folder must exist before createNewFile below, which throws if the
                        // parent directory is missing.
                        folder.mkdirs();
                    }
                    if (is != null) {

                        File tempFile = new File(Environment
                                .getExternalStorageDirectory() + File.separator
                                + "zmzhyl" + File.separator + "zmzhylclient.apk");
                        // Three outcomes: no file yet, so download it; a file of a different
                        // length, so delete and download again; a file of matching length, so
                        // install it without reading the body.
                        if (!tempFile.exists()) {
                            // Posted before any progress message; both handlers use the main
                            // looper, so the dialog exists before the first setProgress runs.
                            downloadStartHandler.sendEmptyMessage(0);
                            Log.i("ceshi", "tempFile不存在");
                            tempFile.createNewFile();
                            BufferedInputStream bis = new BufferedInputStream(is);
                            //写入本地文件
                            FileOutputStream fos = new FileOutputStream(tempFile);
                            BufferedOutputStream bos = new BufferedOutputStream(fos);
                            int len;
                            byte[] buf = new byte[1024];
                            long temp = 0;
                            while ((len = bis.read(buf)) > 0) {
                                temp += len;
                                Message message = new Message();
                                // Reads up to 1024 bytes per pass and sends one progress message
                                // per chunk. Example: after 512,000 of 2,048,000 bytes, arg1 =
                                // 512000 * 100 / 2048000 = 25; temp is a long, so temp * 100 does
                                // not overflow on large files.
                                message.arg1 = (int) (temp * 100 / contentLength);
                                downloadProgressHandler.sendMessage(message);
                                bos.write(buf, 0, len);
                            }
                            //关闭 输入输出流
                            bos.flush();
                            bos.close();
                            fos.flush();
                            fos.close();
                            is.close();
                            bis.close();
                            Log.i("ceshi", "下载客户端完成");
                            progressDialog.dismiss();
                            // Install is requested only after all streams are closed, so the
                            // signature check reads the complete file.
                            installHandler.sendEmptyMessage(0);
                        } else {
                            Log.i("ceshi", "tempFile的长度" + tempFile.length());
                            // A length differing from contentLength, such as a partial file, means
                            // the file is replaced; equal lengths are taken as a complete package.
                            if (contentLength != tempFile.length()) {
                                downloadStartHandler.sendEmptyMessage(0);

                                Log.i("ceshi", "tempFile存在但是流大小不同");
                                tempFile.delete();
                                tempFile.createNewFile();
                                BufferedInputStream bis = new BufferedInputStream(is);
                                //写入本地文件
                                FileOutputStream fos = new FileOutputStream(tempFile);
                                BufferedOutputStream bos = new BufferedOutputStream(fos);
                                int len;
                                byte[] buf = new byte[1024];
                                long temp = 0;
                                while ((len = bis.read(buf)) > 0) {
                                    Message message = new Message();
                                    temp += len;

                                    message.arg1 = (int) (temp * 100 / contentLength);
                                    downloadProgressHandler.sendMessage(message);
                                    bos.write(buf, 0, len);
                                }
                                //关闭 输入输出流
                                bos.flush();
                                bos.close();
                                fos.flush();
                                fos.close();
                                is.close();
                                bis.close();
                                Log.i("ceshi", "下载客户端完成");
                                progressDialog.dismiss();
                                installHandler.sendEmptyMessage(0);
                            } else {
                                Log.i("ceshi", "handlerhandler发送啊");
                                // Matching length: the body is not read, and control goes straight
                                // to the signature check and installer.
                                installHandler.sendEmptyMessage(0);

                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures, including an unknown or zero length in the percentage math, end
                    // here: the progress dialog goes and the user is told.
                    Log.d("h_bl", "文件下载失败");
                    // Dialog and toast work must run on the main thread; progressDialog is null if
                    // the failure came before any download had shown it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            DialogUtils.showToast(MainActivity.this, "升级包下载失败");
                        }
                    });
                } finally {
                    // Closes the response stream on every path, including when the existing file
                    // was reused and the body never read.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {

                        }
                    }
                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only logs; no start message was sent, so no dialog is open.
                Log.i("ceshi", "下载失败" + e.getMessage());
            }
        });

    }

    private Handler downloadStartHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A new dialog per download; horizontal style with max 100 so the arg1 percentages map
            // directly onto it.
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setMessage("正在下载升级包,请稍后...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();
            super.handleMessage(msg);
        }
    };


    private Handler downloadProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Relies on downloadStartHandler having run first, which the posting order and the
            // shared main looper ensure.
            progressDialog.setProgress(msg.arg1);
            super.handleMessage(msg);
        }
    };

    /**
     * Adds both fragments to one container in a single transaction with the about fragment hidden,
     * so later clicks only toggle visibility instead of recreating them.
     */
    private void initFragments() {

        // Used by onKeyDown to change the music volume.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        aboutFrag = new AboutFrag();
        homeFrag = new HomeFrag();
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.home_relaLayout, homeFrag);
        fragmentTransaction.add(R.id.home_relaLayout, aboutFrag);
        fragmentTransaction.hide(aboutFrag);
        fragmentTransaction.commit();

        //注册广播接收地址更改
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("location_in_background");
        // Registered here and unregistered in onDestroy.
        registerReceiver(locationReceiver, intentFilter);

        // Starts location after the receiver is in place, so a broadcast sent as soon as the
        // service starts can be received.
        startService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        // Must follow setContentView so the ids resolve; updateWorkingLabel below needs
        // homeTvWorking bound.
        ButterKnife.bind(this);

        activeInstance = this;

        spUtil = new SpUtil(this);

        //设置接单状态
        CameraFlags.isWorking = spUtil.getBoolean("is_working");
        // Sets the middle button's text from the flag just restored.
        updateWorkingLabel();

        // The saved code stands as the current city until a location broadcast changes it; no tag
        // is sent when it is empty.
        cityCode = spUtil.getString("cityCode");

        //设置tag  如果原先定位城市标签与现在的不一样 重新设置上传城市
        if (!TextUtils.isEmpty(cityCode)) {
            setPushTags(buildPushTag(cityCode));
        }

        // Must follow spUtil creation, since the receiver it registers writes through spUtil.
        initFragments();

        //---------------------------------判断时间间隔初始化检查更新------------------------------------
        long lastCheckTime = spUtil.getLong("last_version_check_time");
        // 1000 * 60 * 60 * 48 = 172,800,000 ms. The time is stored only when the user declines an
        // optional update, so other outcomes leave the old value and the check runs again on the
        // next onCreate.
        if (System.currentTimeMillis() - lastCheckTime > 1000 * 60 * 60 * 48) {
            checkForUpdate();
        }


    }

    @Override
    protected void onDestroy() {
        LogUtil.log(logTag, "onDestroy");
        if (locationReceiver != null) {
            // Pairs with registerReceiver in initFragments.
            unregisterReceiver(locationReceiver);
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JCVideoPlayer.backPress()) {
                JCVideoPlayer.backPress();
            } else {
                handleBackPress();
            }
        }
        // Volume keys change the music stream and show the system volume panel with a sound.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI
            );
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
        }
        // Always returns true without calling super, so the activity's default back handling never
        // runs; leaving goes through handleBackPress.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.log(logTag, "=================== onNewIntent");

        //重新获取公告信息
        if (homeFrag != null) {
            // Uses the remembered cityCode, which is empty if no city has been saved or received
            // yet.
            homeFrag.loadSystemMsgs(cityCode);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Hidden whenever the screen is left; nothing in this class shows it again.
        homePoint.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(logTag, "onRestart()");

        // A label of 首页 means the about page is showing and the button acts as the home tab; only
        // otherwise is the working text refreshed.
        if (!homeTvWorking.getText().toString().trim().equals("首页")) {
            updateWorkingLabel();
        }
    }

    @Override
    protected void onResume() {

        resumed = true;
        super.onResume();
    }

    @OnClick({R.id.home_ivMine, R.id.home_tvAboutUs, R.id.home_tvWorking})
    public void onViewClicked(View view) {

        // Every path except an empty label commits this transaction at the end, even when no
        // fragment changes.
        fragmentTransaction = fragmentManager.beginTransaction();

        switch (view.getId()) {
            case R.id.home_tvAboutUs:

                // Highlights the about tab, greys the others and turns the middle button into a 首页
                // tab, so its next tap returns home.
                homeTvAboutUs.setTextColor(Color.rgb(255, 255, 255));
                homeTvAboutUs.setBackgroundResource(R.mipmap.red_background_s);

                homeTvWorking.setTextColor(Color.rgb(3, 3, 3));
                homeTvWorking.setText("首页");
                homeTvWorking.setBackgroundResource(R.mipmap.gray_background_m);

                homeIvMine.setTextColor(Color.rgb(3, 3, 3));
                homeIvMine.setBackgroundResource(R.mipmap.gray_background_s);


                fragmentTransaction.show(aboutFrag);
                fragmentTransaction.hide(homeFrag);

                break;
            case R.id.home_tvWorking:

                // The middle button's role is decided by its text: 首页 returns to the home
                // fragment, while any other non-empty text marks the master as working, saves that
                // and opens the current task screen.
                String label = homeTvWorking.getText().toString().trim();

                if (!TextUtils.isEmpty(label)) {
                    if (label.equals("首页")) {
                        // Restores the working text first, so the next tap on this button starts
                        // work instead of switching fragments.
                        updateWorkingLabel();

                        homeTvWorking.setTextColor(Color.rgb(255, 255, 255));
                        homeTvWorking.setBackgroundResource(R.mipmap.red_background_m);

                        homeTvAboutUs.setTextColor(Color.rgb(3, 3, 3));
                        homeTvAboutUs.setBackgroundResource(R.mipmap.gray_background_s);

                        homeIvMine.setTextColor(Color.rgb(3, 3, 3));
                        homeIvMine.setBackgroundResource(R.mipmap.gray_background_s);


                        fragmentTransaction.show(homeFrag);
                        fragmentTransaction.hide(aboutFrag);
                        // Releases any player before the switch.
                        JCVideoPlayer.releaseAllVideos();

                        //返回首页 接单统计信息 更新
                        homeFrag.loadDayInfo();
                    } else {
                        // Setting the flag in memory and in SP keeps onCreate's restore in step
                        // with it.
                        CameraFlags.isWorking = true;
                        new SpUtil(this).put("is_working", true);
                        startActivity(new Intent(this, TastCurrentActivity.class));
                    }
                } else {
                    return;
                }

                break;
            case R.id.home_ivMine:
                // Releases any player before leaving for MyActivity.
                JCVideoPlayer.releaseAllVideos();
                startActivity(new Intent(this, MyActivity.class));
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Every value is turned into text with + "", so a null city, area, province or address is sent
     * as the text null; pro goes out under both Pro and province. The reply is only logged.
     */
    void uploadGpsInfo(double lng, double lat, String city, String area, String pro, String address) {
        Map<String, String> map = new HashMap<>();
        map.put("id", StaticBean.userConfig.getM_ID() + "");
        map.put("lng", lng + "");
        map.put("lat", lat + "");
        map.put("city", city + "");
        map.put("area", area + "");
        map.put("Pro", pro + "");
        map.put("address", address + "");
        map.put("province", pro + "");

        map.put("type", StaticBean.jcIdList + "");  //发送师傅所选的接单ID

        LogUtil.log(logTag, "=====gpsInfor=request=======" + new Gson().toJson(map));

        HttpUtil.post("http://www.service.example/app/master/position/updateProviderCoordinate",
                new HttpUtil.HttpCallback<RootBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.log("gps", "======Exception========" + e);
                    }

                    @Override
                    public void onResponse(RootBean rootBean) {
                        LogUtil.log("gps", "=====postGpsInfor=======" + new Gson().toJson(rootBean));
                    }
                }, map);
    }

    /**
     * The text depends only on CameraFlags.isWorking; callers use this to take the middle button
     * out of its 首页 role.
     */
    public void updateWorkingLabel() {
        if (CameraFlags.isWorking) {
            homeTvWorking.setText("上班中");
        } else {
            homeTvWorking.setText("上班");
        }
    }


    private void handleBackPress() {
        // Two presses within 2000 ms exit. Example: presses at 0 and 1500 ms finish the activity;
        // at 0 and 2500 ms the second only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


    public void startService() {

        // Starts the service on the application context, then initialises LocationHelper with that
        // same context.
        startLocationService();
        LocationHelper.getInstance().init(getApplicationContext());
    }

    private void startLocationService() {
        getApplicationContext().startService(new Intent(this, LocationService.class));
    }


    public void checkForUpdate() {

        // The installed version code is sent and also compared against the first list entry.
        int currentVersion = AppUtils.getVersionCode(this);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("dicsId", "1");
        paramMap.put("versionCode", currentVersion + "");

        HttpUtil.post("http://www.service.example/app/api/master/aMaster/selectVersion",
                new HttpUtil.HttpCallback<MasterDownBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        LogUtil.log(logTag, "getReserverVersion--onError --e:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(MasterDownBean masterDownBean) {
                        // Only status 0 with a non-empty list whose first entry has a higher
                        // version code leads to a dialog; any other reply does nothing.
                        if (masterDownBean.getMsg().getStatus() == 0) {
                            if (masterDownBean.getData() != null) {
                                final List<MasterDownBean.DataBean.MasterDowloadListBean> versionLists = masterDownBean.getData().getMasterDowloadList();

                                if (versionLists != null && versionLists.size() != 0) {
                                    if (versionLists.get(0).getVersionCode() > currentVersion) {
                                        String updateName = versionLists.get(0).getUpdateMessage();
                                        // The message may contain a backslash followed by n as two
                                        // characters; these become real line breaks.
                                        if (updateName.contains("\\n")) {
                                            updateName = updateName.replace("\\n", "\n");
                                        }
                                        //强制更新
                                        if (versionLists.get(0).getVersionStatus() == 0) {
                                            // Version status 0 is the forced case: the dialog
                                            // cannot be cancelled, and its only way out besides
                                            // updating is 退出, which finishes the activity.
                                            new AlertDialog.Builder(MainActivity.this)
                                                    .setTitle(versionLists.get(0).getUpdateTitle())
                                                    .setMessage(updateName)
                                                    .setPositiveButton(versionLists.get(0).getUpdateRight(), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            //检查更新
                                                            if (NetworkUtil.isWifi(MainActivity.this)) {
                                                                // Only on Wi-Fi is the dialog dismissed and the
                                                                // download started.
                                                                dialog.dismiss();
                                                                downloadApk(versionLists.get(0).getDowloadUrl());
                                                            } else {
                                                                DialogUtils.showToast(MainActivity.this, "请您打开无线wifi网络在更新");
                                                                // The button has closed the dialog; a forced update shows it again.
                                                                final Dialog forced = (Dialog) dialog;
                                                                // Posting delays show until the button's own
                                                                // dismissal has run; a direct show would be undone
                                                                // by that dismissal.
                                                                new Handler().post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        forced.show();
                                                                    }
                                                                });
                                                            }
                                                        }
                                                    }).setNegativeButton("退出", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    finish();
                                                }
                                            }).setCancelable(false).create().show();
                                        }
                                        //非强制更新
                                        else {
                                            // In the optional case, pressing update without Wi-Fi
                                            // shows the toast and the dialog closes with no check
                                            // time saved, so the offer returns on the next
                                            // onCreate.
                                            new AlertDialog.Builder(MainActivity.this)
                                                    .setTitle(versionLists.get(0).getUpdateTitle())
                                                    .setMessage(updateName)
                                                    .setPositiveButton(versionLists.get(0).getUpdateRight(), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            //检查更新
                                                            if (NetworkUtil.isWifi(MainActivity.this)) {
                                                                dialog.dismiss();
                                                                downloadApk(versionLists.get(0).getDowloadUrl());
                                                            } else {
                                                                DialogUtils.showToast(MainActivity.this, "请您打开无线wifi网络在更新");
                                                            }
                                                        }
                                                    }).setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Only this choice records the check time, which
                                                    // suppresses checks for the next 48 hours.
                                                    dialog.dismiss();

                                                    //记住上一次的时间
                                                    spUtil.put("last_version_check_time", System.currentTimeMillis());
                                                }
                                            }).setCancelable(false).create().show();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, paramMap);
    }


}
