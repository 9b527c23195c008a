/*
 * Runs the settings screen: it shows the app version and current cache size, and lets the user
 * check for an update, clear the cache, open the password change screen, log out, or go back.
 * Every click comes through onViewClicked, which dispatches by view id. For an update, checkUpdate
 * asks the server for versions, and a confirmed download on Wi-Fi runs downloadApk. That method
 * streams the package on an OkHttp worker thread into a fixed file on external storage, reporting
 * start, progress and completion through three main-thread handlers. installApk then launches the
 * installer only for a package whose name and signatures match this app. Logging out clears stored
 * preferences and the static session fields in StaticBean, then finishes this and two other
 * screens.
 */
package com.lorrera.master20.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.ylserviceapp.R;
import com.lorrera.master20.activity.login.LoginActivity;
import com.lorrera.master20.bean.MasterDownBean;
import com.lorrera.master20.bean.StaticBean;
import com.lorrera.master20.camera.CameraFlags;
import com.lorrera.master20.utils.AppUtils;
import com.lorrera.master20.utils.CacheUtil;
import com.lorrera.master20.utils.DialogUtils;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.NetworkUtil;
import com.lorrera.master20.utils.SpUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @名称 :     设置界面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.itemTop_tv)
    TextView itemTopTv;
    @BindView(R.id.itemTop_ivBack)
    ImageView itemTopIvBack;
    @BindView(R.id.set_upData)
    RelativeLayout setUpData;
    @BindView(R.id.set_clearData)
    RelativeLayout setClearData;
    @BindView(R.id.set_modifyPwd)
    RelativeLayout setModifyPwd;
    @BindView(R.id.set_tvData)
    TextView setTvData;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.set_outLogin)
    TextView setOutLogin;
    /**
     * Made anew by each checkUpdate call; every branch of the update callback dismisses whichever
     * dialog the field holds at that point.
     */
    ProgressDialog loadingDialog;

    /**
     * Static, so it keeps the last instance that ran initViews, even after that screen finishes.
     */
    static Activity currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Binding must follow setContentView, since views are looked up in the inflated layout,
        // and precede initViews, which writes to the bound fields.
        ButterKnife.bind(this);
        initViews();
    }


    private void initViews() {
        // The label combines fixed text with the installed version name from AppUtils.
        tv_version.setText("版本更新（V" + AppUtils.getVersionName(this) + "）");
        itemTopTv.setText("设置");
        currentActivity = this;
        //获取当前的缓存数据大小
        try {
            // CacheUtil reports the size as display text; if it throws, the label keeps its layout
            // text and the screen still opens.
            setTvData.setText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
        // Final so the response callback can compare the server's version code against it.
        final int localVersionCode = AppUtils.getVersionCode(SettingActivity.this);
        HashMap<String, String> map = new HashMap<>();
        map.put("dicsId", "1");
        // The server receives a fixed dicsId of 1 and the installed version code as a string.
        map.put("versionCode", localVersionCode + "");
        HttpUtil.post("http://www.service.example/svc/api/master/aMaster/selectVersion", new HttpUtil.HttpCallback<MasterDownBean>() {
            @Override
            public void onError(Call request, Exception e) {
                DialogUtils.showToast(SettingActivity.this, "获取版本信息失败了，请稍后重试");
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(final MasterDownBean bean) {
                // Only status 0 together with a data object counts as success; anything else ends
                // in the failure toast below.
                if (bean.getMsg().getStatus() == 0 && bean.getData() != null) {
                    final List<MasterDownBean.DataBean.MasterDowloadListBean> masterDowloadList = bean.getData().getMasterDowloadList();
                    // A missing or empty download list means nothing newer exists.
                    if (masterDowloadList == null || masterDowloadList.size() == 0) {
                        DialogUtils.showToast(SettingActivity.this, "已是最新版本");
                        loadingDialog.dismiss();
                        return;
                    }
                    // Only the first entry is compared: with local code 12, an entry of 12 or
                    // lower reports up to date, while 13 opens the update dialog.
                    if (masterDowloadList.get(0).getVersionCode() <= localVersionCode) {
                        DialogUtils.showToast(SettingActivity.this, "已是最新版本");
                        loadingDialog.dismiss();
                    } else {
                        loadingDialog.dismiss();
                        String dowloadMessage = masterDowloadList.get(0).getUpdateMessage();
                        // The server sends line breaks as a backslash followed by n; replacing
                        // that pair with a real newline shows Fix, backslash, n, Speed as two
                        // lines.
                        if (dowloadMessage.contains("\\n")) {
                            //处理更新公告换行,
                            dowloadMessage = dowloadMessage.replace("\\n", "\n");
                        }
                        // versionStatus 0 marks an optional update with a dismiss button; any
                        // other value gets a dialog whose only button is the download one. Title,
                        // message and button texts all come from the server entry.
                        if (masterDowloadList.get(0).getVersionStatus() == 0) {//不用强制更新
                            new AlertDialog.Builder(SettingActivity.this)
                                    .setTitle(masterDowloadList.get(0).getUpdateTitle())
                                    .setMessage(dowloadMessage)
                                    .setPositiveButton(masterDowloadList.get(0).getUpdateRight(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The download starts only on Wi-Fi; on any other
                                            // network a toast asks the user to turn Wi-Fi on.
                                            if (NetworkUtil.isWifi(SettingActivity.this)) {
                                                dialog.dismiss();
                                                downloadApk(masterDowloadList.get(0).getDowloadUrl());
                                            } else {
                                                DialogUtils.showToast(SettingActivity.this, "请您打开无线wifi网络在更新");
                                            }
                                        }
                                    })
                                    .setNegativeButton(masterDowloadList.get(0).getUpdateLeft(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create().show();
                        } else {
                            // No negative button is set on this dialog, so the download button is
                            // its only button.
                            new AlertDialog.Builder(SettingActivity.this)
                                    .setTitle(masterDowloadList.get(0).getUpdateTitle())
                                    .setMessage(dowloadMessage)
                                    .setPositiveButton(masterDowloadList.get(0).getUpdateRight(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (NetworkUtil.isWifi(SettingActivity.this)) {
                                                dialog.dismiss();
                                                downloadApk(masterDowloadList.get(0).getDowloadUrl());
                                            } else {
                                                DialogUtils.showToast(SettingActivity.this, "请您打开无线wifi网络在更新");
                                            }
                                        }
                                    }).setCancelable(true).create().show();
                        }
                    }
                } else {
                    DialogUtils.showToast(SettingActivity.this, "获取版本信息失败了，请稍后重试");
                    loadingDialog.dismiss();
                }
            }
        }, map);

    }


    /**
     * The ids match the five listeners that the view binder attaches.
     */
    @OnClick({R.id.itemTop_ivBack, R.id.set_upData, R.id.set_clearData, R.id.set_modifyPwd, R.id.set_outLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemTop_ivBack:
                SettingActivity.this.finish();
                break;
            case R.id.set_upData:
                checkUpdate();
                break;
            case R.id.set_clearData:
                showClearCacheDialog();
                break;
            case R.id.set_modifyPwd://修改密码
                // Opens the password screen on top of this one without finishing it.
                startActivity(new Intent(this, ModifyPwdActivity.class));
                break;
            case R.id.set_outLogin://退出登录
                showLogoutDialog();
                break;
        }
    }


    /**
     * 清除缓存
     */
    public void showClearCacheDialog() {
        // Uses the app's dialog style with a custom layout; a tap outside closes it without
        // clearing anything.
        final android.app.Dialog dialog = new android.app.Dialog(this, R.style.dialog);
        //点击其他地方的时候，是否返回
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(this, R.layout.dialog_circle_dele, null);
        dialog.show();
        dialog.setContentView(view);
        //是
        TextView btnYes = (TextView) view.findViewById(R.id.btn_circle_ok);
        //否
        TextView btnNo = (TextView) view.findViewById(R.id.btn_circle_no);
        //内容
        TextView txtContent = (TextView) view.findViewById(R.id.txt_circle_content);
        txtContent.setText("确定要清除缓存吗？");

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing, the size is measured again so the label shows what remains.
                CacheUtil.clearCache(SettingActivity.this);
                try {
                    setTvData.setText(CacheUtil.getTotalCacheSize(SettingActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }


    /**
     * Holds the intent that installApk broadcasts just before finishing.
     */
    private Intent broadcastIntent;
    private ProgressDialog downloadDialog;

    /**
     * Handlers built here use the main thread's looper, since the activity is constructed there,
     * so the download thread can hand UI work to them. The download thread sends this one an empty
     * message once the package file is ready.
     */
    private Handler installHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            installApk();
        }
    };
    /**
     * Builds a horizontal progress dialog running from 0 to 100 that neither the back key nor an
     * outside tap can close while the download runs.
     */
    private Handler downloadStartHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            downloadDialog = new ProgressDialog(SettingActivity.this);
            downloadDialog.setMessage("正在下载升级包,请稍后...");
            downloadDialog.setCancelable(false);
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            downloadDialog.setMax(100);
            downloadDialog.setProgress(0);
            downloadDialog.show();
            super.handleMessage(msg);
        }
    };
    /**
     * All three handlers share the main looper's queue. The start message is sent before any
     * progress message, so it is handled first and downloadDialog exists when progress arrives.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 carries the percentage computed on the download thread.
            downloadDialog.setProgress(msg.arg1);
            super.handleMessage(msg);
        }
    };

    private void downloadApk(String downPath) {
        Log.i("ceshi", "看看下载的师傅端地址" + downPath);
        // A new client is built for each download.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(downPath).build();
        // enqueue runs this callback on an OkHttp worker thread, so UI work goes through the
        // handlers or runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                try {
                    is = response.body().byteStream();
                    // The server-reported length is both the divisor for progress and the size an
                    // existing file must match to skip the download.
                    long contentLength = response.body().contentLength();
                    Log.i("ceshi", "流的长度" + contentLength);
                    // The folder under external storage is created on first use.
                    File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "zmzhyl");
                    if (folder.exists()) {
                        Log.i("ceshi", "folder存在");
                    } else {
                        Log.i("ceshi", "folder不存在");
                        folder.mkdirs();
                    }
                    if (is != null) {
                        // The package always goes to the same path, which installApk reads back.
                        File tempFile = new File(Environment.getExternalStorageDirectory() + File.separator + "zmzhyl" + File.separator + "zmzhylclient.apk");
                        if (tempFile.exists()) {
                            //存在的情况判断文件的长度是否跟流长度一样,(这里的文件就是下载好的),
                            //一样的话就不用下载了,直接安装,否则重新下载
                            Log.i("ceshi", "tempFile的长度" + tempFile.length());
                            // A file whose length equals the response length is taken as complete
                            // and installed without downloading. With 8,000,000 bytes on both
                            // sides the download is skipped; with 3,000,000 saved against
                            // 8,000,000 the file is deleted and fetched again.
                            if (contentLength != tempFile.length()) {
                                downloadStartHandler.sendEmptyMessage(0);
                                Log.i("ceshi", "tempFile存在但是流大小不同");
                                tempFile.delete();
                                tempFile.createNewFile();
                                BufferedInputStream bis = new BufferedInputStream(is);
                                FileOutputStream fos = new FileOutputStream(tempFile);
                                BufferedOutputStream bos = new BufferedOutputStream(fos);
                                byte[] buffer = new byte[1024];
                                int len;
                                long total = 0;
                                long progress;
                                // read returns -1 at the end of the stream, which ends the loop;
                                // each chunk is at most 1024 bytes.
                                while ((len = bis.read(buffer)) > 0) {
                                    total += len;
                                    // Progress is the percentage of bytes read so far: 500,000 of
                                    // 2,000,000 gives 25. Multiplying as long keeps total times
                                    // 100 from overflowing for realistic sizes.
                                    progress = (total * 100 / contentLength);
                                    Message message = new Message();
                                    message.arg1 = (int) progress;
                                    // Each chunk sends a new message carrying the percentage, so
                                    // consecutive chunks may repeat the same value.
                                    progressHandler.sendMessage(message);
                                    bos.write(buffer, 0, len);
                                }
                                // Output is flushed and closed before install is requested, so the
                                // file on disk is complete when the installer reads it.
                                bos.flush();
                                bos.close();
                                fos.flush();
                                fos.close();
                                is.close();
                                bis.close();
                                Log.i("ceshi", "下载客户端完成");
                                downloadDialog.dismiss();
                                // The install message is queued behind the progress messages
                                // already sent, so installation starts after they are handled.
                                installHandler.sendEmptyMessage(0);
                            } else {
                                Log.i("ceshi", "handlerhandler发送啊");
                                installHandler.sendEmptyMessage(0);
                            }
                        } else {
                            // With no file yet, the package is streamed and installed exactly as
                            // in the mismatch case above.
                            downloadStartHandler.sendEmptyMessage(0);
                            Log.i("ceshi", "tempFile不存在");
                            tempFile.createNewFile();
                            BufferedInputStream bis = new BufferedInputStream(is);
                            FileOutputStream fos = new FileOutputStream(tempFile);
                            BufferedOutputStream bos = new BufferedOutputStream(fos);
                            byte[] buffer = new byte[1024];
                            int len;
                            long total = 0;
                            long progress;
                            while ((len = bis.read(buffer)) > 0) {
                                total += len;
                                progress = (total * 100 / contentLength);
                                Message message = new Message();
                                message.arg1 = (int) progress;
                                progressHandler.sendMessage(message);
                                bos.write(buffer, 0, len);
                            }
                            bos.flush();
                            bos.close();
                            fos.flush();
                            fos.close();
                            is.close();
                            bis.close();
                            Log.i("ceshi", "下载客户端完成");
                            downloadDialog.dismiss();
                            installHandler.sendEmptyMessage(0);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while writing lands here; because this is a worker thread,
                    // closing the progress dialog and showing the toast are posted to the UI
                    // thread.
                    Log.d("h_bl", "文件下载失败");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // downloadDialog is still null if no download dialog has been created
                            // yet.
                            if (downloadDialog != null) {
                                downloadDialog.dismiss();
                            }
                            DialogUtils.showToast(SettingActivity.this, "升级包下载失败");
                        }
                    });
                } finally {
                    // The stream is closed again here whatever happened; a failure to close is
                    // ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A connection failure is only logged; no dialog or toast is shown.
                Log.i("ceshi", "下载失败" + e.getMessage());
            }
        });
    }

    /**
     * 安装应用
     */
    private void installApk() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Reads back the fixed path that downloadApk writes.
            File tempFile = new File(Environment.getExternalStorageDirectory() + File.separator + "zmzhyl" + File.separator + "zmzhylclient.apk");
            // A package that fails the signature check is deleted, so the next confirmed update
            // downloads it again instead of reusing it.
            if (!isSignedAsThisApp(tempFile)) {
                Log.i("ceshi", "升级包签名不一致");
                tempFile.delete();
                return;
            }
            // A file Uri with the package archive MIME type lets the system installer open it;
            // NEW_TASK starts it in its own task.
            intent.setDataAndType(Uri.fromFile(tempFile), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            broadcastIntent = new Intent();
            sendBroadcast(broadcastIntent);
            // The screen closes once the installer has been started.
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Returns true only when the archive can be parsed, carries at least one signature, has this
     * app's package name, and has a signature array equal to the installed app's, element by
     * element in the same order.
     */
    private boolean isSignedAsThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return getPackageName().equals(archiveInfo.packageName)
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Failure to read this app's own package info counts as a mismatch.
            return false;
        }
    }

    /**
     * 退出登录时弹出对话框
     */
    private void showLogoutDialog() {
        // Only the confirm button logs out; cancel just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).
                setTitle("退出登录").
                setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored preferences are cleared first; then each static session field in
                        // StaticBean is reset so no data from the previous account stays in
                        // memory.
                        SpUtil spUtil = new SpUtil(SettingActivity.this);
                        spUtil.clear();
                        StaticBean.userConfig = null;
                        StaticBean.masterId = "";
                        StaticBean.masterName = "";
                        StaticBean.jpCity = "";
                        StaticBean.jcIdList = "";
                        StaticBean.serviceId = "";
                        StaticBean.count = "";
                        StaticBean.jwallet = "";
                        StaticBean.cashPay = "";
                        StaticBean.headPic = "";
                        StaticBean.yue = "";
                        StaticBean.creaditScore = "";
                        StaticBean.skillModifyStatus = "";
                        CameraFlags.isWorking = false;
                        // Written after the clear, so is_working survives it as false.
                        spUtil.put("is_working", false);
                        //退出登录后,关闭
                        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                        SettingActivity.this.finish();
                        // Both static references must point to existing activities; if either is
                        // null, this click throws a NullPointerException.
                        MyActivity.currentActivity.finish();
                        MainActivity.activeInstance.finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
        // getButton returns the button only after show has created the dialog's views, so the
        // color is set afterwards.
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        button.setTextColor(Color.rgb(147, 151, 154));
    }

}
