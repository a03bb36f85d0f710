/*
 * Exercises the manuscript requirement form through its route, with a freshly logged-in
 * MessageHost per test whose server state, request log and host helpers serve as both input and
 * evidence. Tests type text, tap save, and pass the main looper's time to clear the 800 ms tap
 * throttle and the delayed close. They then read the saved entries under home.manuscriptCaches and
 * the activity's result. Attachment tests write real files to the cache directory and feed them
 * back as picker results. They lay the window out by hand so that the RecyclerViews create the
 * child rows the checks look for.
 */
package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.ui.activity.ManuscriptRequestActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment;
import com.prilanor.android.lite.R;
import com.prilanor.android.module_message.MessageHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The manuscript requirement form (/manuscript/manuscriptRequest), opened by its route for a
 * signed-in user: an untouched template is refused on the screen, a text with a banned word comes
 * back masked, and a clean text is checked and saved on the stand-in server, which hands back the
 * key the screen returns; opened with that key, the form shows the saved text again. A picture and
 * a file picked on the form are uploaded through COS and saved with the text. The publish
 * screen's requirement button opens the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class ManuscriptRequestTest {
    /**
     * Recreated in setUp and stopped in tearDown, so each test starts with its own server state
     * and log.
     */
    private MessageHost h;

    @Before
    public void setUp() throws Exception {
        h = new MessageHost();
        h.logIn();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /**
     * Takes the next activity the route started and fails fast unless it is the form.
     */
    private Activity open() throws Exception {
        ARouter.getInstance().build("/manuscript/manuscriptRequest").navigation();
        Activity screen = h.next();
        assertTrue(screen instanceof ManuscriptRequestActivity);
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Null until the server has saved anything, which is why callers check for null before reading
     * the size.
     */
    private JsonObject caches() {
        return h.server.state.getAsJsonObject("home").getAsJsonObject("manuscriptCaches");
    }

    @Test
    public void theTemplateIsRefusedABannedWordIsMaskedAndACleanTextIsSaved() throws Exception {
        ManuscriptRequestActivity screen = (ManuscriptRequestActivity) open();
        assertEquals(screen.defaultBeforeInput, text(screen, R.id.etContent));
        assertTrue(h.shows(screen, "种草要求"));

        // the untouched template: an error on the screen, nothing sent
        h.host.tap(screen, "tvSave");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvError).getVisibility());
        assertEquals("* 请输入种草要求", text(screen, R.id.tvError));
        assertFalse(h.server.log.contains("POST /app/v2/task/contribute/verifyContent"));

        // a banned word: the server's masked text replaces the input, nothing is saved
        ((EditText) screen.findViewById(R.id.etContent)).setText("内容要求：可以刷单");
        // 900 ms clears the save button's 800 ms throttle since the previous tap, so this tap is
        // not swallowed.
        h.host.idle(900); // the save button takes one tap in 800 ms
        h.host.tap(screen, "tvSave");
        h.waitFor(() -> "内容要求：可以**".equals(text(screen, R.id.etContent)));
        assertEquals("* 违规内容已用*替换", text(screen, R.id.tvError));
        // Either form means that nothing was stored for the banned text.
        assertTrue(caches() == null || caches().size() == 0);

        // a clean text: checked, saved under a new key, and the screen closes with that key
        String request = "指定话题：#开箱\n内容要求：拍一条开箱视频";
        ((EditText) screen.findViewById(R.id.etContent)).setText(request);
        h.host.idle(900);
        h.host.tap(screen, "tvSave");
        h.waitFor(() -> caches() != null && caches().size() == 1);
        // With exactly one entry, the only key is the one the server handed back.
        String key = caches().keySet().iterator().next();
        assertEquals(request, caches().getAsJsonObject(key).get("taskContent").getAsString());
        assertEquals(View.GONE, screen.findViewById(R.id.tvError).getVisibility());
        h.host.idle(100);
        // The screen finishes only after the main looper moves on by about two seconds, so the
        // clock is advanced 2100 ms before waiting for isFinishing.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        h.waitFor(screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(key, shadow.getResultIntent().getStringExtra("manuscript_cache_file_key"));

        // opened again with the key, the form shows the saved text from the server
        ARouter.getInstance().build("/manuscript/manuscriptRequest")
                .withString("manuscript_cache_file_key", key).navigation();
        Activity again = h.next();
        h.waitFor(() -> request.equals(text(again, R.id.etContent)));
        // The GET in the log shows that the text came back from the server rather than from the
        // first screen.
        assertTrue(h.server.log.contains("GET /app/v2/task/contribute/cache"));
    }

    /**
     * Same name/key shape that the form reads from and writes to taskFiles.
     */
    private static JsonObject file(String name, String key) {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("key", key);
        return f;
    }

    /** The attachment chips the list shows, by their names. */
    private static View chip(RecyclerView list, String name) {
        // Only rows currently laid out are searched, so a null result can mean either not laid out
        // or removed; callers run layOut first.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewWithTag("tvName")).getText())) return row;
        }
        return null;
    }

    /**
     * Measures and lays out the whole window at an exact 1080×1920. Without this, the
     * RecyclerViews have no size and create no child rows for chip or getChildAt to find.
     */
    private static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aSavedRequestsFilesShowAsChipsAndADeletedOneIsLeftOutOfTheNextSave() throws Exception {
        JsonObject saved = new JsonObject();
        saved.addProperty("taskContent", "内容要求：按附件拍摄");
        saved.add("taskImage", new JsonArray());
        JsonArray files = new JsonArray();
        files.add(file("brief.txt", "brief.txt"));
        files.add(file("music.mp3", "music.mp3"));
        saved.add("taskFiles", files);
        JsonObject caches = new JsonObject();
        caches.add("mc1", saved);
        // Preset under key "mc1" with two files already carrying object keys and no images, so the
        // form loads them without any upload.
        h.server.state.getAsJsonObject("home").add("manuscriptCaches", caches);

        ARouter.getInstance().build("/manuscript/manuscriptRequest")
                .withString("manuscript_cache_file_key", "mc1").navigation();
        Activity screen = h.next();
        h.waitFor(() -> "内容要求：按附件拍摄".equals(text(screen, R.id.etContent)));
        RecyclerView list = screen.findViewById(R.id.rvUploadFile);
        layOut(screen);
        View brief = chip(list, "brief.txt");
        View music = chip(list, "music.mp3");
        assertTrue(brief != null && music != null);
        // the flow list puts the two short chips side by side on one line
        assertEquals(brief.getTop(), music.getTop());
        assertTrue(music.getLeft() >= brief.getRight());

        // a chip's delete button takes the file off the list
        brief.findViewWithTag("ivDelete").performClick();
        h.host.idle(100);
        layOut(screen);
        assertEquals(null, chip(list, "brief.txt"));
        assertEquals(1, list.getAdapter().getItemCount());
        // The add-file button stays enabled after a chip is removed.
        assertTrue(screen.findViewById(R.id.tvAddFile).isEnabled());

        // saving sends the remaining (already uploaded) file with the text, under a new key
        h.host.tap(screen, "tvSave");
        // `caches` is the same object put into the server state, so the new entry shows up here; a
        // size of 2 means mc1 plus the new save.
        h.waitFor(() -> caches.size() == 2);
        JsonObject again = caches.getAsJsonObject("mc2");
        assertEquals("内容要求：按附件拍摄", again.get("taskContent").getAsString());
        JsonArray sent = again.getAsJsonArray("taskFiles");
        assertEquals(1, sent.size());
        assertEquals("music.mp3", sent.get(0).getAsJsonObject().get("name").getAsString());
        // The key is sent unchanged because this file came from the saved entry and was not
        // uploaded again.
        assertEquals("music.mp3", sent.get(0).getAsJsonObject().get("key").getAsString());
    }

    @Test
    public void thePublishScreensRequirementButtonOpensTheForm() throws Exception {
        ARouter.getInstance().build("/manuscript/publishManuscript").navigation();
        Activity publish = h.next();
        // 300 ms lets the publish screen settle before the requirement button is tapped.
        h.host.idle(300);
        h.host.tap(publish, "tvGotoSettingManuscriptFile");
        Activity form = h.next();
        assertTrue(form instanceof ManuscriptRequestActivity);
        // A form opened with no key or text starts from the template.
        assertEquals(((ManuscriptRequestActivity) form).defaultBeforeInput, text(form, R.id.etContent));
    }

    @Test
    public void theRequestTextHandedInIsShownAndLeavingItUnchangedAsksNothing() throws Exception {
        String article = "指定话题：#开箱\n内容要求：拍一条开箱视频";
        ARouter.getInstance().build("/manuscript/manuscriptRequest")
                .withString("manuscript_cache_article", article).navigation();
        Activity screen = h.next();
        assertEquals(article, text(screen, R.id.etContent));
        // Back with the handed-in text unchanged finishes at once, with no dialog.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPickedPictureAndFileAreUploadedThroughCosAndSavedWithTheText() throws Exception {
        // Storage read and write are granted before the form is opened, so the picker flows below
        // run with those permissions held.
        shadowOf(h.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = open();
        File png = new File(screen.getCacheDir(), "look.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 8×8 PNG and a small text file give the pick results readable content behind
            // their file URIs.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File txt = new File(screen.getCacheDir(), "brief.txt");
        Files.write(txt.toPath(), "按附件拍摄".getBytes(StandardCharsets.UTF_8));

        // the picture grid's add cell, then the system picker's answer
        RecyclerView pics = screen.findViewById(R.id.rvAddPic);
        layOut(screen);
        // Child 0 of the picture grid is the add cell, reachable only after layOut.
        pics.getChildAt(0).performClick();
        h.host.idle(100);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // A count of 2 is the picked picture plus the add cell.
        h.waitFor(() -> pics.getAdapter().getItemCount() == 2);

        // an attachment through the file picker
        h.host.tap(screen, "tvAddFile");
        Intent pickFile = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pickFile, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(txt)));
        RecyclerView files = screen.findViewById(R.id.rvUploadFile);
        h.host.idle(100);
        layOut(screen);
        assertTrue(chip(files, "brief.txt") != null);

        ((EditText) screen.findViewById(R.id.etContent)).setText("内容要求：照图拍摄");
        // Clears the 800 ms throttle before saving.
        h.host.idle(900);
        h.host.tap(screen, "tvSave");
        h.waitFor(() -> caches() != null && caches().size() == 1);
        // both went to COS first, each under the object key the server gave
        JsonArray keys = h.server.state.getAsJsonArray("cosKeys");
        assertEquals(2, keys.size());
        JsonObject saved = caches().getAsJsonObject(caches().keySet().iterator().next());
        assertEquals("内容要求：照图拍摄", saved.get("taskContent").getAsString());
        JsonArray image = saved.getAsJsonArray("taskImage");
        JsonArray sent = saved.getAsJsonArray("taskFiles");
        assertEquals(1, image.size());
        assertEquals(1, sent.size());
        assertEquals("brief.txt", sent.get(0).getAsJsonObject().get("name").getAsString());
        // The upload order is not fixed, so each key is picked by its extension; if keys[0] ends
        // in ".txt", pngKey is keys[1].
        String pngKey = keys.get(0).getAsString().endsWith(".png") ? keys.get(0).getAsString() : keys.get(1).getAsString();
        String txtKey = keys.get(0).getAsString().endsWith(".txt") ? keys.get(0).getAsString() : keys.get(1).getAsString();
        // The saved value is the object key's last path segment, so a key like "dir/look.png" is
        // stored as "look.png".
        assertEquals(pngKey.substring(pngKey.lastIndexOf('/') + 1), image.get(0).getAsString());
        assertEquals(txtKey.substring(txtKey.lastIndexOf('/') + 1), sent.get(0).getAsJsonObject().get("key").getAsString());
    }

    @Test
    public void theFileTypeNoticeKeepsItsTextAndButtonWhenTheScreenTurns() throws Exception {
        shadowOf(h.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = open();
        // A PDF pick triggers the file-type notice that this test checks after recreation.
        File pdf = new File(screen.getCacheDir(), "brief.pdf");
        Files.write(pdf.toPath(), "按附件拍摄".getBytes(StandardCharsets.UTF_8));
        h.host.tap(screen, "tvAddFile");
        Intent pickFile = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pickFile, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        h.host.idle(100);

        // The phone turns with the notice up: the system recreates the screen and the notice.
        ActivityController<? extends Activity> controller = null;
        // Controller stays null if no controller holds this screen, and the recreate call then
        // fails.
        for (ActivityController<? extends Activity> c : h.host.controllers) {
            if (c.get() == screen) controller = c;
        }
        // recreate tears the activity down and builds it again as a configuration change does, and
        // the fragment manager restores the notice into the new instance.
        FragmentActivity turned = (FragmentActivity) controller.recreate().get();
        h.host.idle(100);
        NewCommonDialogFragment notice = null;
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewCommonDialogFragment) notice = (NewCommonDialogFragment) f;
        }
        // The restored notice must keep the same title and show its confirm button, not just
        // reappear empty.
        assertEquals("文件格式仅支持如下，请重新上传", notice.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, notice.binding.tvTitle.getVisibility());
        assertEquals(View.VISIBLE, notice.binding.tvConfirm.getVisibility());
    }
}
