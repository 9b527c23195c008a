/*
 * Robolectric tests of the home screen. The Backend rule gives each test a fresh backend, and
 * openHome logs in as the seeded master through the login screen. The tests then drive the app
 * with Screens: taps, waits for shown texts, started intents, dialogs and toasts. Tests that
 * inject a location fix rely on noFix to reset AMapLocationClient's fix afterwards, so the fix
 * does not reach the next test.
 */
package com.lorrera.master20.activity;

import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.example.administrator.ylserviceapp.R;
import com.google.gson.JsonObject;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.amap.LocationService;
import com.lorrera.master20.fragment.HomeFrag;
import com.lorrera.master20.utils.SpUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.jpush.android.api.JPushInterface;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Points the app's server property at a new backend before each test and clears it after.
     */
    @Rule
    public Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens whatever screen the app starts after login. If it is not MainActivity, the cast fails.
     */
    private MainActivity openHome() {
        return (MainActivity) Screens.open(backend.logIn("13800000001"));
    }

    @After
    public void noFix() {
        // This runs after every test, so a fix set by one test cannot leak into the next.
        AMapLocationClient.setFix(null);
    }

    @Test
    public void tabsSwitchBetweenHomeAndAboutOpenMineAndBackTwiceExits() {
        MainActivity main = openHome();
        TextView working = main.findViewById(R.id.home_tvWorking);
        // After About is tapped, the working button carries the home label, the video shows and
        // the order list is hidden.
        Screens.click(main.findViewById(R.id.home_tvAboutUs));
        assertEquals("首页", working.getText().toString());
        assertTrue(main.findViewById(R.id.videoplayer).isShown());
        assertFalse(main.findViewById(R.id.recyclerview).isShown());

        Screens.click(working);
        assertEquals("上班", working.getText().toString());
        assertTrue(main.findViewById(R.id.recyclerview).isShown());

        Screens.click(main.findViewById(R.id.home_ivMine));
        assertEquals(MyActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());

        // The last press time is a static field, so it is zeroed. The first back press then only
        // toasts, whatever an earlier test left there, and the press right after it finishes the
        // screen.
        MainActivity.lastBackPressTime = 0;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次返回键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void homePageShowsTodaysFiguresAgainWhenComingBack() {
        MainActivity main = openHome();
        // A master with no orders today shows 0.0. If the wait fails, the assertion message lists
        // what was shown.
        assertTrue(Screens.texts(main).toString(), Screens.await(() -> Screens.texts(main).contains("0.0"), 30000));

        // Gives the third seeded order to member 7, with schedule 2 and a creation time of now, so
        // it counts among today's figures.
        JsonObject order = backend.server.state().getAsJsonArray("orders").get(2).getAsJsonObject();
        order.addProperty("JO_SCHEDULE", 2);
        order.addProperty("JO_JPID", "7");
        order.addProperty("JO_CREATETIME", String.valueOf(System.currentTimeMillis()));
        // Switching to About and back makes the home tab load its figures again.
        Screens.click(main.findViewById(R.id.home_tvAboutUs));
        Screens.click(main.findViewById(R.id.home_tvWorking));

        // The expected text is the price as Java prints a double, for example 50.0 for a price of
        // 50.
        String income = order.get("JO_PRICE").getAsDouble() + "";
        assertTrue(Screens.await(() -> Screens.texts(main).contains(income), 30000));
        // With one such order, the count reads 1.
        assertTrue(Screens.texts(main).contains("1"));

        // The home fragment's view made again shows the same list.
        Fragment home = null;
        for (Fragment fragment : main.getFragmentManager().getFragments()) {
            home = fragment instanceof HomeFrag ? fragment : home;
        }
        // Detaching and then attaching recreates the fragment's view while keeping the same
        // fragment.
        main.getFragmentManager().beginTransaction().detach(home).commitNow();
        main.getFragmentManager().beginTransaction().attach(home).commitNow();
        assertTrue(Screens.await(() -> Screens.texts(main).contains(income), 30000));
    }

    @Test
    public void aboutPageSetsUpTheFirstVideoWithItsThumbnail() {
        // Logs in but does not open the screen yet, so the same intent can serve both screens
        // below.
        Intent home = backend.logIn("13800000001");
        // Left before the video list arrives (the stand-in answers once its lock is free): the late answer is dropped.
        synchronized (backend.server) {
            Robolectric.buildActivity(MainActivity.class, home).setup().pause().stop().destroy();
        }
        // The second screen built from the same intent must then load the list itself and set up
        // the player.
        MainActivity main = (MainActivity) Screens.open(home);
        JCVideoPlayerStandard player = main.findViewById(R.id.videoplayer);
        assertTrue(Screens.await(() -> !TextUtils.isEmpty(player.url), 30000));
        // The video address is the server's address followed by the file path.
        assertEquals(backend.server.address() + "/files/about.mp4", player.url);
        assertEquals("师傅入门", player.titleTextView.getText().toString());
        // A non-null tag on the thumbnail view is taken as the sign that a thumbnail load was set
        // on it.
        assertNotNull(player.thumbImageView.getTag());
    }

    @Test
    public void aFixIsBroadcastThenTheCityIsSavedTaggedUploadedAndItsNoticesShown() {
        // The service is created here and its binder is handed to bindService, so MainActivity
        // binds to this very instance.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class),
                service.get().onBind(null));
        MainActivity main = openHome();
        // Opening home must have started LocationService. That start intent is replayed below as
        // the service's start command.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        assertFalse(Screens.texts(main).contains("杭州市新增深度保洁订单补贴"));

        // The district code 330106 in this fix should become the city code 330100.
        AMapLocationClient.setFix(new AMapLocation(30.27, 120.13, "330106", "浙江省", "杭州市", "西湖区", "文三路1号"));
        // The start command makes the service read the injected fix and broadcast it to the
        // screen.
        service.withIntent(started).startCommand(0, 1);

        // From that one fix follow the city's notice on screen, the saved code, the push tag
        // tag_330100 and the position uploaded to member 7's profile.
        assertTrue(Screens.await(() -> Screens.texts(main).contains("杭州市新增深度保洁订单补贴"), 30000));
        assertEquals("330100", new SpUtil(main).getString("cityCode"));
        assertTrue(JPushInterface.getTags().contains("tag_330100"));
        assertTrue(Screens.await(() -> backend.seededProvider().has("position"), 30000));
        JsonObject position = backend.seededProvider().getAsJsonObject("position");
        assertEquals("30.27", position.get("lat").getAsString());
        assertEquals("杭州市", position.get("city").getAsString());
    }

    @Test
    public void theCityCodeIsTheDistrictCodeEndingIn00AndOtherCodesAreIgnored() {
        MainActivity main = openHome();
        // A location broadcast built by hand, without the service. Each send below adds a
        // different adCode.
        Intent fix = new Intent("location_in_background").putExtra("result", "文三路1号").putExtra("lat", 30.27)
                .putExtra("lng", 120.13).putExtra("city", "杭州市").putExtra("area", "西湖区").putExtra("Pro", "浙江省");
        // The five-digit code 33010 is ignored, so no city code is saved.
        app.sendBroadcast(new Intent(fix).putExtra("adCode", "33010"));
        // The receiver runs on the main looper, so it has to be idled before the setting is read.
        Screens.idle();
        assertEquals("", new SpUtil(main).getString("cityCode"));
        // 320102 keeps its first four digits and ends in 00, which gives 320100.
        app.sendBroadcast(new Intent(fix).putExtra("adCode", "320102"));
        Screens.idle();
        assertEquals("320100", new SpUtil(main).getString("cityCode"));
        assertTrue(JPushInterface.getTags().contains("tag_320100"));
        assertTrue(Screens.await(() -> Screens.texts(main).contains("南京市师傅培训通知"), 30000));
    }

    @Test
    public void aForcedUpdateOnMobileDataStaysUntilItIsTaken() {
        // versionStatus 0 on the first version makes the offered update a forced one.
        backend.server.state().getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("versionStatus", 0);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile data becomes the active network, so it is not Wi-Fi.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        openHome();
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 30000));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting without Wi-Fi only shows a toast. A forced update keeps its dialog showing.
        Screens.click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.idle();
        assertEquals("请您打开无线wifi网络在更新", ShadowToast.getTextOfLatestToast());
        assertTrue(update.isShowing());
    }

    @Test
    public void newerVersionOnWifiDownloadsAndAPackageSignedOtherwiseIsDeletedNotInstalled() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi becomes the active network, so the update may download at once.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = openHome();
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 30000));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(update.getWindow().getDecorView()).contains("发现新版本"));

        Screens.click(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // The place where the downloaded package is saved on external storage.
        File apk = new File(Environment.getExternalStorageDirectory(), "zmzhyl/zmzhylclient.apk");
        // Passes once the progress dialog has closed and the file is gone: the download ended and
        // the package, not signed like the app, was deleted.
        assertTrue(Screens.await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof ProgressDialog && !latest.isShowing() && !apk.exists();
        }, 30000));
        // No ACTION_VIEW install screen may follow. A short wait is enough, since the download has
        // already ended.
        Intent next = Screens.nextStarted(300);
        assertTrue(next == null || !Intent.ACTION_VIEW.equals(next.getAction()));
        assertFalse(main.isFinishing());
    }
}
