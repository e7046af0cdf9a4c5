/*
 * Stores a logged-in user as JSON in preferences and sets a fixed position in the application
 * config, since the forms need both. Each test then opens a form, fills it, attaches a photo and
 * submits. submit opens the list screen the form starts; rows waits for its records, and upload
 * taps a row's button until "已上传" shows. The helpers lay out the window at 1080 × 1920 and search
 * the view and fragment trees, because the lists and photo pickers sit inside nested fragments and
 * RecyclerViews. One test goes through the album picker with a MediaStore image and compares the
 * server's copy byte for byte.
 */
package com.bratetra.patrol.ui.patrolform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.common.view.InputView;
import com.bratetra.patrol.common.view.SelectInputView;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.global.HTApplication;
import com.bratetra.patrol.ui.bench.PatrolUploadActivity;
import com.bratetra.patrol.ui.insectpest.InsectPestActivity;
import com.bratetra.patrol.ui.species.SpeciesActivity;
import com.bratetra.patrol.util.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;

import app.config.ServerUrls;
import app.photo.PhotoFragment;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import prefs.PreferenceHelper;
import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The field records: each form saved from its screen, then listed and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class FieldRecordsTest {
    /**
     * Robolectric's application, cast to HTApplication where the position is set.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(app);
        // The user carries whatever backend.login returns for the ranger, so later requests can
        // use it.
        UserBean user = new UserBean("", 200, null, backend.login("ranger", "ranger123"));
        // Forms read the current user from this "user" preference.
        PreferenceHelper.getInstance(app).putString("user", GsonUtil.beanTojson(user));
        ((HTApplication) app).config.setPoint(new Point(116.3, 39.9, SpatialReferences.getWgs84()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens a form as its caller does, fills it (view id, value pairs), presses the button; the next screen. */
    private Activity submit(Class<?> form, int keyType, int button, Object... fields) throws Exception {
        // key_type selects the form variant. In these tests, SpeciesActivity 2 is animals and 3 is
        // plants; InsectPestActivity 1 is pine wilt and 2 is swine fever.
        Activity screen = AppStart.open(new Intent(app, form).putExtra("key_type", keyType));
        for (int i = 0; i < fields.length; i += 2) {
            View field = screen.findViewById((Integer) fields[i]);
            // The custom input views take their value through setValue. Any other view is cast to
            // TextView, so an unexpected type throws ClassCastException.
            if (field instanceof InputView) {
                ((InputView) field).setValue((String) fields[i + 1]);
            } else if (field instanceof SelectInputView) {
                ((SelectInputView) field).setValue((String) fields[i + 1]);
            } else {
                ((TextView) field).setText((String) fields[i + 1]);
            }
        }
        // Only the photo fragment mounted in v_photo_frame gets the single test photo; other
        // PhotoFragments are left alone.
        for (androidx.fragment.app.Fragment f : all(screen)) {
            if (f instanceof PhotoFragment && f.getId() == R.id.v_photo_frame) {
                ((PhotoFragment) f).setPhotos(Collections.singletonList(photo()));
            }
        }
        screen.findViewById(button).performClick();
        // A valid submit starts the list screen, and that intent is opened as the returned
        // activity.
        return AppStart.open(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Walks fragment managers breadth-first and queues each fragment's child manager. This finds
     * fragments at any depth, not just top-level ones.
     */
    private static java.util.List<androidx.fragment.app.Fragment> all(Activity screen) {
        java.util.List<androidx.fragment.app.Fragment> found = new java.util.ArrayList<>();
        java.util.ArrayDeque<androidx.fragment.app.FragmentManager> managers = new java.util.ArrayDeque<>();
        managers.add(((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager());
        while (!managers.isEmpty()) {
            for (androidx.fragment.app.Fragment f : managers.poll().getFragments()) {
                found.add(f);
                managers.add(f.getChildFragmentManager());
            }
        }
        return found;
    }

    private String photo() throws Exception {
        // The same cache path is rewritten on every call.
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file.getPath();
    }

    /** The list on a management screen, laid out. */
    private static BaseQuickAdapter<?, ?> list(Activity screen) {
        // Exact 1080 × 1920 measure specs followed by layout make the RecyclerView create its row
        // views. Without that pass, findViewById and the text search see no rows.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root);
    }

    /**
     * Depth-first, returning the first RecyclerView whose adapter is a BaseQuickAdapter; null if
     * none is found.
     */
    private static BaseQuickAdapter<?, ?> find(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            return (BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BaseQuickAdapter<?, ?> found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows of a management screen's list, once its records have loaded. */
    private static int rows(Activity screen) {
        // Records load asynchronously. Each poll re-lays out the window through list(), so the
        // adapter is found once it holds data.
        StandIn.await(() -> !list(screen).getData().isEmpty());
        return list(screen).getData().size();
    }

    /** Presses the first row's upload button and waits until the row shows it sent. */
    private static void upload(Activity screen, int button) {
        // Laid out first so the first row's upload button exists to be found.
        list(screen);
        screen.findViewById(button).performClick();
        StandIn.await(() -> {
            // Re-laid out on every poll so rebound rows show their new status text.
            list(screen);
            return shows(screen.getWindow().getDecorView(), "已上传");
        });
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            // Only an exact text match counts; "已上传" inside longer text does not.
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void fireProofPhotoIsPickedFromTheAlbumSavedAndUploaded() throws Exception {
        // a picture on the device, as its camera app leaves it in MediaStore
        ContentValues values = new ContentValues();
        // Inserts a 64 × 48 JPEG at quality 90 under DCIM/Camera, the kind of entry the album
        // picker lists.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "ridge.jpg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        try (OutputStream out = app.getContentResolver().openOutputStream(
                app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Storage read and write permissions are granted so the album can list the picture.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity form = AppStart.open(new Intent(app, FireProofFormActivity.class));
        ((SelectInputView) form.findViewById(R.id.v_weather)).setValue("晴");
        ((InputView) form.findViewById(R.id.v_place_name)).setValue("北坡");
        ((InputView) form.findViewById(R.id.v_ply)).setValue("3");
        ((InputView) form.findViewById(R.id.v_condition)).setValue("干燥");
        RecyclerView cells = form.findViewById(R.id.v_photo_frame).findViewById(R.id.v_photo_list);
        // measure(0, 0) passes UNSPECIFIED specs, and the layout creates the cells. Position 0
        // carries the add button.
        cells.measure(0, 0);
        cells.layout(0, 0, 1000, 1000);
        cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivItemAdd).performClick();
        // The add button starts the album, which is opened from the form's started intent.
        Activity album = AppStart.open(shadowOf(form).getNextStartedActivity());
        RecyclerView grid = album.findViewById(R.id.recycler_view);
        // The grid is awaited until it has two items; the test selects position 1 as the inserted
        // picture.
        StandIn.await(() -> grid.getAdapter().getItemCount() == 2);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_box).performClick();
        ((Toolbar) album.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.album_menu_finish, 0);
        // The finish menu action closes the album and hands the selection back to the form.
        StandIn.await(album::isFinishing);
        form.findViewById(R.id.v_commit).performClick();
        Activity list = AppStart.open(shadowOf(form).getNextStartedActivity());

        // The saved record's first photo path keeps the album file's name as its prefix.
        File kept = new File(PieDatabase.getInstance(app).getForestFireProofDao().findAll().get(0).getPhotos().get(0));
        assertTrue(kept.getName().startsWith("ridge"));
        assertEquals(1, rows(list));
        upload(list, R.id.v_upload);
        // Asks the server for the saved records using the stored token. The first row's first file
        // path is then fetched, and its bytes must equal the locally kept photo.
        OkHttpClient http = new OkHttpClient();
        Request rows = new Request.Builder().url(ServerUrls.buildServerUrl(app, "/patrolType/prevention/list"))
                .header("Authorization", PreferenceHelper.getInstance(app).getString("token", "")).build();
        try (Response listed = http.newCall(rows).execute()) {
            String path = JsonParser.parseString(listed.body().string()).getAsJsonObject().getAsJsonArray("rows")
                    .get(0).getAsJsonObject().getAsJsonArray("fileList").get(0).getAsString();
            try (Response sent = http.newCall(new Request.Builder().url(ServerUrls.buildServerUrl(app, "/patrol/file/getImage?path=" + path)).build()).execute()) {
                assertArrayEquals(Files.readAllBytes(kept.toPath()), sent.body().bytes());
            }
        }
    }

    @Test
    public void outsiderRecordIsSavedAndListed() throws Exception {
        // Each pair names a field and its value; blank required fields would block the save.
        Activity list = submit(OutsiderActivity.class, 0, R.id.v_commit, R.id.v_weather, "晴",
                R.id.v_temperature, "20", R.id.v_have_not, "无");
        assertEquals(1, rows(list));
    }

    @Test
    public void poachingRecordIsSavedAndListed() throws Exception {
        Activity list = submit(PoachingActivity.class, 0, R.id.v_commit, R.id.v_weather, "晴",
                R.id.v_temperature, "20", R.id.v_condition, "是");
        assertEquals(1, rows(list));
    }

    @Test
    public void resourceDestructionRecordIsSavedAndListed() throws Exception {
        Activity list = submit(ResourceDestructionActivity.class, 0, R.id.v_commit, R.id.v_weather, "晴",
                R.id.v_temperature, "20", R.id.v_whether, "无");
        assertEquals(1, rows(list));
    }

    @Test
    public void animalReportIsSavedListedAndUploaded() throws Exception {
        // key_type 2 opens the animal form, which saves with btn_upload rather than v_commit.
        Activity list = submit(SpeciesActivity.class, 2, R.id.btn_upload, R.id.v_animal_name, "野猪",
                R.id.v_adult_num, "2", R.id.v_young_num, "1", R.id.v_trace_type, "实体",
                R.id.v_habitat_topography, "山地", R.id.v_protect_level, "无", R.id.v_behavior_type, "觅食");
        assertEquals(1, rows(list));
        upload(list, R.id.v_click_to_upload);
    }

    @Test
    public void plantReportIsSavedListedAndUploaded() throws Exception {
        // key_type 3 opens the plant form, whose list uses the same upload button id as the animal
        // list.
        Activity list = submit(SpeciesActivity.class, 3, R.id.btn_upload, R.id.v_main_species, "红松",
                R.id.v_num, "5", R.id.v_phenological_observation, "花期", R.id.v_habitat_type, "林地",
                R.id.v_protect_level, "无");
        assertEquals(1, rows(list));
        upload(list, R.id.v_click_to_upload);
    }

    @Test
    public void eventIsReportedListedAndUploaded() throws Exception {
        // An event report saves through PatrolUploadActivity, and its list's upload button is
        // tv_even_upload.
        Activity list = submit(PatrolUploadActivity.class, 0, R.id.btn_upload, R.id.drop_edit, "火情",
                R.id.v_event_level, "常规", R.id.drop_place, "北坡", R.id.ed_content, "烟");
        assertEquals(1, rows(list));
        upload(list, R.id.tv_even_upload);
    }

    @Test
    public void pineWiltSurveyIsSavedListedAndUploaded() throws Exception {
        // key_type 1 opens the pine wilt survey in InsectPestActivity.
        Activity list = submit(InsectPestActivity.class, 1, R.id.v_commit, R.id.v_county_name, "县",
                R.id.v_township_name, "乡", R.id.v_place, "林", R.id.v_pine_species, "红松",
                R.id.v_dead_num, "1", R.id.v_sample_num, "1", R.id.v_reason, "虫");
        assertEquals(1, rows(list));
        upload(list, R.id.v_click_to_upload);
    }

    @Test
    public void swineFeverReportIsSavedListedAndUploaded() throws Exception {
        // key_type 2 opens the swine fever report, which has the most required fields here.
        Activity list = submit(InsectPestActivity.class, 2, R.id.v_commit, R.id.v_monitor_point, "点",
                R.id.v_monitor_place, "地", R.id.v_habitat_des, "林", R.id.v_monitor_type, "野猪",
                R.id.v_feature, "正常", R.id.v_number, "3", R.id.v_death_anomaly, "0",
                R.id.v_other_anomaly, "0", R.id.v_anomaly_conclusion, "无", R.id.v_on_site_treatment, "无");
        assertEquals(1, rows(list));
        upload(list, R.id.v_click_to_upload);
    }

    @Test
    public void formWithoutAPositionCloses() throws Exception {
        ((HTApplication) app).config.setPoint(null);
        // With no position in the config, the form finishes on open and explains why in a toast.
        Activity form = AppStart.open(new Intent(app, OutsiderActivity.class));
        assertTrue(form.isFinishing());
        assertEquals("坐标值为空，请退出表单重新进入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formWithABlankRequiredFieldSavesNothing() throws Exception {
        Activity form = AppStart.open(new Intent(app, OutsiderActivity.class));
        // Submitting untouched fields shows the missing-fields toast, and no list screen is
        // started.
        form.findViewById(R.id.v_commit).performClick();
        assertEquals("必填项信息不全", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
