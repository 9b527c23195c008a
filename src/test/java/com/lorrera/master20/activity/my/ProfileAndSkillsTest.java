/*
 * Tests the profile and skills screens, each opened after logging in, against the backend's seeded
 * provider record and server state. For the profile it covers the avatar flow (album pick, crop,
 * upload), the large image view, saving a nickname and refusing a bad ID card number. For skills
 * it covers a direct change, and a category-four skill that needs an uploaded certificate and goes
 * to review. It also covers the review screen for the waiting and rejected states, which reads
 * StaticBean.skillModifyStatus.
 */
package com.lorrera.master20.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.example.administrator.ylserviceapp.R;
import com.google.gson.JsonObject;
import com.lorrera.master20.Backend;
import com.lorrera.master20.Screens;
import com.lorrera.master20.activity.CommonImageDetailActivity;
import com.lorrera.master20.bean.StaticBean;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile and the skills screens, opened after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndSkillsTest {
    @Rule
    public Backend backend = new Backend();

    private <T extends Activity> T open(Class<T> screen) {
        Screens.open(backend.logIn("13800000001"));
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void profileIsShownSavedAndItsAvatarChangedAndViewedLarge() {
        MyInfoActivity info = open(MyInfoActivity.class);
        EditText nick = info.findViewById(R.id.status_nickname);
        // Fields fill in after an asynchronous load, so the nickname is polled before the other
        // texts are read.
        assertTrue(Screens.await(() -> "老张".equals(nick.getText().toString()), 30000));
        assertTrue(Screens.texts(info).containsAll(Arrays.asList("张三", "110105********002X", "浙江省 杭州市 西湖区", "杭州市西湖区文三路1号")));

        // Tapping the portrait opens a chooser dialog; its album entry is expected to start an
        // ACTION_PICK intent.
        Screens.click(info.findViewById(R.id.personal_details_head_portrait));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dilaog_album));
        Intent pick = Screens.nextStarted(1000);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returning an image URI from the picker is expected to start a crop intent next.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = Screens.nextStarted(1000);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // A crop result without data comes first and must not end the flow; the second result
        // carries a 300×300 bitmap to upload.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        // The upload replaces the seeded "head.png" name; the local headPic is then expected to
        // equal the server address + "/files/" + that new name.
        assertTrue(Screens.await(() -> !"head.png".equals(backend.seededProvider().get("jpHeadImg").getAsString()), 30000));
        String head = backend.server.address() + "/files/" + backend.seededProvider().get("jpHeadImg").getAsString();
        assertTrue(Screens.await(() -> head.equals(StaticBean.headPic), 30000));

        // Tapping the avatar opens CommonImageDetailActivity with the same URL; opening it checks
        // that the screen starts with that extra.
        Screens.click(info.findViewById(R.id.iv_user_info_head));
        Intent large = Screens.nextStarted(1000);
        assertEquals(CommonImageDetailActivity.class.getName(), large.getComponent().getClassName());
        assertEquals(head, large.getStringExtra(CommonImageDetailActivity.EXTRA_IMAGE_URL));
        Screens.open(large);

        nick.setText("张师傅");
        Screens.click(info.findViewById(R.id.btn_submit));
        // A successful save finishes the screen with RESULT_OK after the server has stored the new
        // nickname.
        assertTrue(Screens.await(info::isFinishing, 30000));
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals("张师傅", backend.seededProvider().get("jpNickName").getAsString());
    }

    @Test
    public void aProfileIsSavedOnlyWithAValidIdCard() {
        MyInfoActivity info = open(MyInfoActivity.class);
        EditText idCard = info.findViewById(R.id.status_id_number);
        // The seeded number is shown masked, while the server record holds the full number.
        assertTrue(Screens.await(() -> "110105********002X".equals(idCard.getText().toString()), 30000));
        idCard.setText("110105194912310021");
        Screens.click(info.findViewById(R.id.btn_submit));
        // A fixed 0.5 s pause lets a refused save settle; the screen must stay open and the stored
        // number must not change.
        Screens.await(() -> false, 500);
        assertFalse(info.isFinishing());
        assertEquals("11010519491231002X", backend.seededProvider().get("jpIdCard").getAsString());

        idCard.setText("110105199003071239");
        Screens.click(info.findViewById(R.id.btn_submit));
        assertTrue(Screens.await(info::isFinishing, 30000));
        assertEquals("110105199003071239", backend.seededProvider().get("jpIdCard").getAsString());
    }

    /**
     * Returns null while a progress dialog is the latest one, so a wait on the result dialog is
     * not satisfied by the spinner.
     */
    private static Dialog latestNonProgress() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ProgressDialog ? null : dialog;
    }

    /**
     * Ticks the checkbox in the grid child at that position; the child only exists once the grid
     * is laid out, which is why callers first wait on the child count.
     */
    private static void check(MySkillActivity skills, int grid, int item) {
        GridView view = skills.findViewById(grid);
        ((CheckBox) view.getChildAt(item).findViewById(R.id.publish_service_text)).setChecked(true);
    }

    @Test
    public void skillsChangeAtOnceButANewCategoryFourSkillNeedsACertificateAndReview() throws IOException {
        // A category with no services is added so the screen has to cope with an empty service
        // list.
        JsonObject noServices = new JsonObject();
        noServices.addProperty("jcId", "9");
        noServices.addProperty("jcName", "其他");
        backend.server.state().getAsJsonArray("categories").add(noServices);
        MySkillActivity skills = open(MySkillActivity.class);
        GridView first = skills.findViewById(R.id.serviceDetail_gv1);
        assertTrue(Screens.await(() -> first.getAdapter() != null && first.getChildCount() == 2, 30000));
        assertTrue(Screens.texts(skills).containsAll(Arrays.asList("家政保洁", "月嫂育婴")));

        // Checking the second service of the first grid and saving applies at once; the provider's
        // jsIds is expected to become ["101","102","401"].
        check(skills, R.id.serviceDetail_gv1, 1);
        Screens.click(skills.findViewById(R.id.tvSureSkill));
        assertTrue(Screens.await(() -> latestNonProgress() != null
                && Screens.texts(latestNonProgress().getWindow().getDecorView()).contains("技能修改成功"), 30000));
        assertEquals("[\"101\",\"102\",\"401\"]", backend.seededProvider().get("jsIds").toString());

        // A new screen instance is built so it reads the skills just saved.
        MySkillActivity again = Robolectric.buildActivity(MySkillActivity.class).setup().get();
        GridView fourth = again.findViewById(R.id.serviceDetail_gv4);
        assertTrue(Screens.await(() -> fourth.getAdapter() != null && fourth.getChildCount() == 2, 30000));
        check(again, R.id.serviceDetail_gv4, 1);
        Screens.click(again.findViewById(R.id.tvSureSkill));
        // A new category-four skill is refused until a qualification image is uploaded.
        assertEquals("请上传资质证明", ShadowToast.getTextOfLatestToast());

        // A JPEG is written to the public pictures directory before the image source dialog is
        // used.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "certificate.jpg"))) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Screens.click(again.findViewById(R.id.regist_ivCertify));
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // After the first source in the dialog is chosen, a dismissed progress dialog marks the
        // end of the upload.
        sources.performItemClick(sources.getChildAt(0), 0, 0);
        assertTrue(Screens.await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && !ShadowDialog.getLatestDialog().isShowing(), 30000));
        Screens.click(again.findViewById(R.id.tvSureSkill));
        // With the certificate uploaded, the save goes to review: jpMessage4 is expected to become
        // "1", jpSkillImg non-empty and skillModifyStatus "1".
        assertTrue(Screens.await(() -> "1".equals(backend.seededProvider().get("jpMessage4").getAsString()), 30000));
        assertNotEquals("", backend.seededProvider().get("jpSkillImg").getAsString());
        assertTrue(Screens.await(() -> "1".equals(StaticBean.skillModifyStatus), 30000));
    }

    @Test
    public void skillReviewShowsWaitingOrLetsARejectedReviewBeSubmittedAgain() {
        Screens.open(backend.logIn("13800000001"));
        // The review screen reads StaticBean.skillModifyStatus, so it is set before the screen is
        // built; "1" shows the waiting text with resubmission hidden.
        StaticBean.skillModifyStatus = "1";
        MySkillReviewActivity waiting = Robolectric.buildActivity(MySkillReviewActivity.class).setup().get();
        assertTrue(Screens.texts(waiting).contains("审核中，请耐心等待"));
        assertTrue(!waiting.findViewById(R.id.btn_submit_again).isShown());

        // For a rejected review, the screen is expected to reset both the server's jpMessage4 and
        // the local status to "0", and resubmitting reopens MySkillActivity.
        backend.seededProvider().addProperty("jpMessage4", "2");
        StaticBean.skillModifyStatus = "2";
        MySkillReviewActivity rejected = Robolectric.buildActivity(MySkillReviewActivity.class).setup().get();
        assertTrue(Screens.texts(rejected).contains("审核失败"));
        assertTrue(Screens.await(() -> "0".equals(StaticBean.skillModifyStatus), 30000));
        assertEquals("0", backend.seededProvider().get("jpMessage4").getAsString());
        Screens.click(rejected.findViewById(R.id.btn_submit_again));
        assertEquals(MySkillActivity.class.getName(), Screens.nextStarted(1000).getComponent().getClassName());
    }
}
