/*
 * Walks the registration form end to end against the Backend. A JPEG is first saved to the public
 * pictures folder so photo picks have an image to load. Fields are then filled, dialog items
 * chosen, and the nation and area screens opened, with their results fed back by hand. Submitting
 * at each stage checks the local refusals in order, then the server's refusal of a wrong code or
 * of a failed upload, and finally the stored provider record. One test registers a new phone; the
 * other registers under a member who has no profile.
 */
package com.lorrera.master20.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.ylserviceapp.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.AreaChoiseActivity;
import com.lorrera.master20.activity.ShowMessageActivity;
import com.lorrera.master20.activity.XieYiActivity;
import com.lorrera.master20.activity.my.NationalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {
    private static final String PHONE = "13900000009";

    @Rule
    public Backend backend = new Backend();

    /**
     * The form under test; fill, openAndReturn, pickPhoto and chooseSexNationAndArea act on it, so
     * each test assigns it first.
     */
    private RegistActivity regist;

    private void fill(int id, String text) {
        ((EditText) regist.findViewById(id)).setText(text);
    }

    /** Picks the dialog's list item, as a tap on it would. */
    private static void choose(int item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) dialog).getListView();
        // performItemClick fires the list's click listener with position and id both set to the
        // index, and idle lets the work it posts run before returning.
        list.performItemClick(list.getChildAt(item), item, item);
        Screens.idle();
    }

    /** Opens the screen the registration asked for and hands its answer back. */
    private void openAndReturn(Class<?> expected, Consumer<Activity> pick) {
        // Results are not passed between activities automatically here. So the requested screen is
        // opened, the pick made in it, and its result code and Intent handed to regist through
        // receiveResult.
        Intent request = Screens.nextStarted(2000);
        assertEquals(expected.getName(), request.getComponent().getClassName());
        Activity screen = Screens.open(request);
        pick.accept(screen);
        shadowOf(regist).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void tapRow(Activity screen, int list, int row) {
        RecyclerView rv = screen.findViewById(list);
        // Rows come from a request, and a RecyclerView has holders only for laid-out rows, so the
        // test waits for both before clicking.
        assertTrue(Screens.await(() -> rv.getAdapter().getItemCount() > row && rv.findViewHolderForAdapterPosition(row) != null, 30000));
        Screens.click(rv.findViewHolderForAdapterPosition(row).itemView);
    }

    private void pickPhoto(int view) {
        Screens.click(regist.findViewById(view));
        choose(0);
        // The pick is done once the latest dialog is a ProgressDialog that has closed, meaning the
        // chosen image has been processed.
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing(), 30000));
    }

    private void chooseSexNationAndArea() {
        Screens.click(regist.findViewById(R.id.regist_reLayoutSex));
        choose(0);
        Screens.click(regist.findViewById(R.id.regist_reLayoutNation));
        // The nation list is clicked at position 0 with no view; the name it returns is checked
        // below.
        openAndReturn(NationalActivity.class, screen -> ((ListView) screen.findViewById(R.id.ational_lv)).performItemClick(null, 0, 0));
        Screens.click(regist.findViewById(R.id.ll_regist_area));
        openAndReturn(AreaChoiseActivity.class, screen -> {
            // The first city row and then the second county row give the area line checked below
            // and the area code 330102 stored in the profile.
            tapRow(screen, R.id.city_rv, 0);
            tapRow(screen, R.id.county_rv, 1);
        });
        assertTrue(Screens.texts(regist).containsAll(Arrays.asList("男", "汉族", "浙江省 杭州市 上城区")));
    }

    /**
     * Linear search by jpPhone; returns null when no provider matches, which the second test polls
     * for.
     */
    private JsonObject profileOf(String phone) {
        for (JsonElement p : backend.server.state().getAsJsonArray("providers")) {
            if (phone.equals(p.getAsJsonObject().get("jpPhone").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Writes a 400x300 JPEG at quality 90. mkdirs comes first because the folder may not exist in
     * a fresh test environment.
     */
    private static void pictureInGallery() throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "card.jpg"))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void newMasterRegistersAndThenWaitsForReview() throws IOException {
        pictureInGallery();
        regist = Robolectric.buildActivity(RegistActivity.class, new Intent().putExtra("haveAccent", "noHave")
                .putExtra("jcIdSum", "1,,,").putExtra("jsIdSum", "101,,,,")).setup().get();

        // With every field empty, the first refusal is the name. Once the text fields are filled,
        // the refusals come in order: sex, then the back ID photo, then the unticked agreement.
        Screens.click(regist.findViewById(R.id.regist_tvSubmit));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());

        fill(R.id.regist_edtName, "钱七");
        fill(R.id.regist_edtPhoneNum, PHONE);
        Screens.click(regist.findViewById(R.id.regist_tvGetCode));
        // The code is sent asynchronously, so the test waits until the server has recorded one for
        // this phone and types that code.
        assertTrue(Screens.await(() -> backend.server.smsCode(PHONE) != null, 30000));
        fill(R.id.regist_edtSmsCode, backend.server.smsCode(PHONE));
        fill(R.id.regist_edtPwd1, "123456");
        fill(R.id.regist_edtPwd2, "123456");
        fill(R.id.regist_edtCardnumber, "11010519491231002X");
        fill(R.id.regist_edtFrendName, "钱八");
        fill(R.id.regist_edtFrendPhone, "13900000010");
        fill(R.id.et_regist_crrent_adress, "杭州市上城区解放路2号");
        Screens.click(regist.findViewById(R.id.regist_tvSubmit));
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());

        chooseSexNationAndArea();

        pickPhoto(R.id.regist_ivCard1);
        Screens.click(regist.findViewById(R.id.regist_tvSubmit));
        assertEquals("请选择身份证背面照片", ShadowToast.getTextOfLatestToast());
        pickPhoto(R.id.regist_ivCard2);

        Screens.click(regist.findViewById(R.id.regist_tvSubmit));
        assertEquals("请先阅读并同意师傅注册协议", ShadowToast.getTextOfLatestToast());
        Screens.click(regist.findViewById(R.id.regist_tvXieyi));
        // The agreement link must open XieYiActivity; the box is then ticked directly on the
        // CheckBox.
        Activity agreement = Screens.open(Screens.nextStarted(1000));
        assertEquals(XieYiActivity.class, agreement.getClass());
        assertTrue(Screens.texts(agreement).contains("注册协议"));
        ((CheckBox) regist.findViewById(R.id.regist_checkBox)).setChecked(true);

        // Refused once, then sent again with a new front photo and an optional certificate: both are uploaded.
        String code = backend.server.smsCode(PHONE);
        // Same wrong-code choice as in FindPwdActivityTest: 000000, or 111111 if the issued code
        // is 000000.
        fill(R.id.regist_edtSmsCode, code.equals("000000") ? "111111" : "000000");
        Screens.click(regist.findViewById(R.id.regist_tvSubmit));
        assertTrue(Screens.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 30000));
        // File keys stored after the refused attempt are kept, so the later check can show the
        // front photo sent on success was uploaded anew.
        Set<String> firstUploads = new HashSet<>(backend.server.state().getAsJsonObject("files").keySet());
        pickPhoto(R.id.regist_ivCard1);
        pickPhoto(R.id.regist_ivCertify);
        fill(R.id.regist_edtSmsCode, code);
        Screens.click(regist.findViewById(R.id.regist_tvSubmit));
        // Success is reported in a dialog, found by the texts in its window.
        assertTrue(Screens.await(() -> Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("注册成功，请等待审核"), 30000));

        JsonObject profile = profileOf(PHONE);
        assertNotNull(profile);
        // The accepted record points to a new front photo, and its certificate image is present
        // among the stored files.
        assertFalse(firstUploads.contains(profile.get("jpUpImg").getAsString()));
        assertTrue(backend.server.state().getAsJsonObject("files").has(profile.get("jpSkillImg").getAsString()));
        assertEquals("1", profile.get("jpMessage1").getAsString());
        assertEquals("330102", profile.get("jpArea").getAsString());

        // A new record with jpMessage1 "1" makes the login land on ShowMessageActivity.
        assertEquals(ShowMessageActivity.class.getName(), backend.logIn(PHONE).getComponent().getClassName());
    }

    @Test
    public void loggedInMemberWithoutAProfileRegistersUnderTheirAccount() throws IOException {
        pictureInGallery();
        // Logging in this member first ends on registration, and the phone from that Intent is
        // passed on with haveAccent "have".
        Intent first = backend.logIn("13800000004");
        regist = Robolectric.buildActivity(RegistActivity.class, new Intent().putExtra("haveAccent", "have")
                .putExtra("jpPhoneNum", first.getStringExtra("jpPhoneNum"))
                .putExtra("jcIdSum", ",2,,").putExtra("jsIdSum", ",201,,,")).setup().get();
        fill(R.id.regist_edtName, "赵六");
        fill(R.id.regist_edtCardnumber, "110105199003071239");
        fill(R.id.regist_edtFrendName, "赵七");
        fill(R.id.regist_edtFrendPhone, "13900000011");
        fill(R.id.et_regist_crrent_adress, "杭州市上城区解放路3号");
        chooseSexNationAndArea();
        pickPhoto(R.id.regist_ivCard1);
        pickPhoto(R.id.regist_ivCard2);
        ((CheckBox) regist.findViewById(R.id.regist_checkBox)).setChecked(true);

        // An upload that fails lets the screen go with a message; the second try goes through.
        backend.down();
        Screens.click(regist.findViewById(R.id.regist_tvSubmit));
        assertTrue(Screens.await(() -> "照片上传失败".equals(ShadowToast.getTextOfLatestToast()), 30000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        backend.up();
        Screens.click(regist.findViewById(R.id.regist_tvSubmit));
        assertTrue(Screens.await(() -> profileOf("13800000004") != null, 30000));
        // The new profile is tied to the existing member's mId 10, and the test expects the
        // members list to hold 4 entries afterwards.
        assertEquals("10", profileOf("13800000004").get("mId").getAsString());
        assertEquals("1", profileOf("13800000004").get("jpMessage1").getAsString());
        assertEquals(4, backend.server.state().getAsJsonArray("members").size());
    }
}
