package com.lorrera.master20;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.administrator.ylserviceapp.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrera.master20.activity.MainActivity;
import com.lorrera.master20.activity.login.LoginActivity;
import com.lorrera.master20.activity.task.TastCurrentActivity;
import com.lorrera.master20.utils.HttpUtil;
import com.lorrera.master20.utils.SpUtil;

import java.io.IOException;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A fresh backend stand-in for each test, on a free port of 127.0.0.1, with the app's server
 * setting pointed at it. A screen started that the manifest does not declare fails the test.
 */
public class Backend extends ExternalResource {
    public BackendServer server;
    private int port;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer();
        server.start(0);
        System.setProperty(HttpUtil.SERVER_PROPERTY, server.address());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        phoneApp("com.android.dialer.Dialer", Intent.ACTION_DIAL, "tel", null);
        phoneApp("com.android.gallery3d.Gallery", Intent.ACTION_PICK, null, "image/*");
        phoneApp("com.android.gallery3d.Crop", "com.android.camera.action.CROP", null, "image/*");
    }

    /** An app of the phone's own that takes that action, as the app's implicit intents expect. */
    private static void phoneApp(String name, String action, String scheme, String type) throws Exception {
        ComponentName app = new ComponentName(name.substring(0, name.lastIndexOf('.')), name);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        if (type != null) {
            filter.addDataType(type);
        }
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(app);
        packages.addIntentFilterForActivity(app, filter);
    }

    /**
     * Logs in through the login screen as a person would (password 123456) and returns the screen
     * the app asks for next.
     */
    public Intent logIn(String phone) {
        logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, "123456");
        return Screens.nextStarted(30000);
    }

    /**
     * Types the phone and password into that login screen and taps its login button.
     */
    public static void logIn(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_edtPhoneNum)).setText(phone);
        ((EditText) login.findViewById(R.id.login_edtPwd)).setText(password);
        Screens.click(login.findViewById(R.id.login_btnLogin));
    }

    /**
     * Logs in the seeded master, saves the city a fix gave, and goes on duty from the home page.
     */
    public TastCurrentActivity goOnDuty() {
        new SpUtil(RuntimeEnvironment.getApplication()).put("cityCode", "330100");
        MainActivity main = (MainActivity) Screens.open(logIn("13800000001"));
        Screens.click(main.findViewById(R.id.home_tvWorking));
        Intent duty = Screens.nextStarted(1000);
        assertEquals(TastCurrentActivity.class.getName(), duty.getComponent().getClassName());
        return (TastCurrentActivity) Screens.open(duty);
    }

    /**
     * Stops the stand-in, as a dropped network would; up() starts it again on the same port with
     * its state.
     */
    public void down() {
        port = Integer.parseInt(server.address().replaceAll(".*:", ""));
        server.stop();
    }

    public void up() throws IOException {
        server.start(port);
    }

    /**
     * Scrolls to the end while the stand-in is down, then again once it is back: the page that
     * failed is asked for again, so the list reaches all rows.
     */
    public void nextPageFailsOnceThenComes(RecyclerView list, int all) throws IOException {
        down();
        list.smoothScrollBy(0, 100000);
        String error = list.getContext().getString(R.string.common_service_error);
        assertTrue(Screens.await(() -> error.equals(ShadowToast.getTextOfLatestToast()), 30000));
        up();
        list.smoothScrollBy(0, 100000);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == all, 30000));
    }

    /**
     * The stand-in's profile of the seeded master (member 7).
     */
    public JsonObject seededProvider() {
        return server.state().getAsJsonArray("providers").get(0).getAsJsonObject();
    }

    /**
     * The stand-in's order with that id.
     */
    public JsonObject order(String id) {
        for (JsonElement o : server.state().getAsJsonArray("orders")) {
            if (id.equals(o.getAsJsonObject().get("JO_ID").getAsString())) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + id);
    }

    @Override
    protected void after() {
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
        server.stop();
    }
}
