package com.prilanor.android.homemodule.solmerio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.prilanor.android.homemodule.SignedInTest;
import com.prilanor.android.homemodule.solmerio.ui.SolmeRioAdjustStyleActivity;
import com.prilanor.android.homemodule.solmerio.ui.SolmeRioFinishActivity;
import com.prilanor.android.homemodule.solmerio.ui.SolmeRioHomePageActivity;
import com.prilanor.android.homemodule.solmerio.ui.SolmeRioOverCropActivity;
import com.prilanor.android.homemodule.solmerio.view.box.view.observer.StickerContainerView;
import com.prilanor.android.homemodule.solmerio.view.box.view.observer.StickerTextView;
import com.prilanor.android.homemodule.ui.bean.CropPhotoBean;

import app.util2.JumpUtil;
import com.prilanor.android.photopicker.PhotoResult;
import photopicker2.PhotoPicker;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The three-grid cover maker from its home link: a photo picked in the album (the picker's system
 * screen answers with a file), cropped in the grid of three, saved as three pieces in the album
 * with the server keeping the finished cover; a title sticker put on the cover before saving; the
 * home's refusal while the user's covers are at the day's limit; the crop screen's refusal of other
 * files and of videos over five minutes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolmeRioTest extends SignedInTest {

    /** A 900x450 picture (larger than the crop frame, and of another aspect): red, green and blue thirds. */
    private File photo() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(900, 450, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            paint.setColor(colors[i]);
            canvas.drawRect(i * 300, 0, i * 300 + 300, 450, paint);
        }
        File file = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Activity openHome() throws Exception {
        // As the app's start does (CustomApplication.initSafe).
        PhotoPicker.INSTANCE.init(app);
        ARouter.getInstance().build("/solmerio/homePage").navigation();
        Activity home = host.next();
        assertEquals(SolmeRioHomePageActivity.class, home.getClass());
        host.waitFor(() -> ((SolmeRioHomePageActivity) home).getViewModel().getHomeBean() != null);
        return home;
    }

    /** The album request the screen made (the picker's system screen), or null. */
    private static ShadowActivity.IntentForResult albumRequest(Activity screen) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(screen).getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_GET_CONTENT.equals(next.intent.getAction())) return next;
        }
        return null;
    }

    private File[] savedPieces() {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        File[] files = dir.listFiles((d, name) -> name.startsWith("solmerio_"));
        if (files == null) return new File[0];
        Arrays.sort(files);
        return files;
    }

    @Test
    public void aPickedPhotoIsCroppedAndSavedAsThreePieces() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = openHome();
        host.tap(home, "select_picture");
        // The album is the system picker; it answers with the photo.
        ShadowActivity.IntentForResult pick = albumRequest(home);
        assertArrayEquals(new String[]{"image/*", "video/*"}, pick.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        shadowOf(app).clearNextStartedActivities();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));

        SolmeRioOverCropActivity crop = (SolmeRioOverCropActivity) host.next();
        host.waitFor(() -> crop.gestureCropImageView.getDrawable() != null);
        // The grid of three is chosen at first.
        assertTrue(view(crop, "tv_select_background_three").isSelected());
        host.tap(crop, "action_bar_next");

        Activity finish = host.next();
        assertEquals(SolmeRioFinishActivity.class, finish.getClass());
        SolmeRioFinishActivity screen = (SolmeRioFinishActivity) finish;
        host.waitFor(() -> screen.getViewModel().getBitmap() != null && screen.getViewModel().getHomeBean() != null);
        host.tap(finish, "tvSave");
        JsonArray made = state("tripleCover").getAsJsonArray("finished");
        host.waitFor(() -> made.size() == 1);
        assertEquals(3, made.get(0).getAsJsonObject().get("splitNum").getAsInt());
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());

        // Left to right: the red, green and blue thirds of the photo.
        File[] pieces = savedPieces();
        assertEquals(3, pieces.length);
        int[] expected = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            byte[] jpeg = java.nio.file.Files.readAllBytes(pieces[i].toPath());
            Bitmap piece = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            assertEquals(piece.getWidth(), piece.getHeight());
            int c = piece.getPixel(piece.getWidth() / 2, piece.getHeight() / 2);
            assertTrue("piece " + (i + 1), Math.abs(Color.red(c) - Color.red(expected[i])) < 40
                    && Math.abs(Color.green(c) - Color.green(expected[i])) < 40
                    && Math.abs(Color.blue(c) - Color.blue(expected[i])) < 40);
        }
    }

    /** Pixels of the bitmap light in every channel (the white title; the photo has none). */
    private static int whitePixels(Bitmap bitmap) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                int c = bitmap.getPixel(x, y);
                if (Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200) n++;
            }
        }
        return n;
    }

    @Test
    public void aTitleStickerIsDrawnOnTheCover() throws Exception {
        // The finish screen as the crop screen opens it, with the cropped cover.
        ARouter.getInstance().build("/solmerio/finish").withParcelable("crop_photo_key", new CropPhotoBean(Uri.fromFile(photo()), 3)).navigation();
        SolmeRioFinishActivity finish = (SolmeRioFinishActivity) host.next();
        host.waitFor(() -> finish.getViewModel().getBitmap() != null);
        assertEquals(0, whitePixels(finish.getViewModel().getBitmap()));
        host.tap(finish, "tvAddTitle");

        SolmeRioAdjustStyleActivity adjust = (SolmeRioAdjustStyleActivity) host.next();
        host.waitFor(() -> adjust.getViewModel().getBitmap() != null);
        host.tap(adjust, "tvAddText");
        StickerContainerView stickers = view(adjust, "stickerContainerView");
        assertEquals(1, stickers.getChildCount());
        StickerTextView sticker = (StickerTextView) stickers.getChildAt(0);
        assertEquals("请输入标题", sticker.getTextContent());
        ((EditText) view(adjust, "etStickerText")).setText("我的三联封面");
        assertEquals("我的三联封面", sticker.getTextContent());
        host.idle(200);
        host.tap(adjust, "tvSubmit");

        SolmeRioFinishActivity titled = (SolmeRioFinishActivity) host.next();
        host.waitFor(() -> titled.getViewModel().getBitmap() != null);
        // The title is on once: no second one is offered.
        assertEquals(View.GONE, view(titled, "tvAddTitle").getVisibility());
        assertTrue(whitePixels(titled.getViewModel().getBitmap()) > 0);
    }

    @Test
    public void atTheDaysLimitNoPhotoIsPicked() throws Exception {
        state("tripleCover").addProperty("dailyLimit", 0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = openHome();
        host.tap(home, "select_picture");
        assertEquals("今天的三联封面次数已用完，明天再来吧", ShadowToast.getTextOfLatestToast());
        assertNull(albumRequest(home));
    }

    /** The crop screen as the picker's callback opens it with the picked file. */
    private Activity crop(File file) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putParcelable("file_key", new PhotoResult(Uri.fromFile(file), file.getPath(), file.getName(), ""));
        JumpUtil.companion.navigate("/solmerio/crop", bundle);
        return host.next();
    }

    @Test
    public void theCropRefusesOtherFilesAndVideosOverFiveMinutes() throws Exception {
        File text = new File(app.getCacheDir(), "notes.txt");
        text.createNewFile();
        Activity refused = crop(text);
        assertEquals("文件格式不支持", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());

        // A video picked in the home's album.
        File video = new File(app.getCacheDir(), "long.mp4");
        video.createNewFile();
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "300001");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = openHome();
        host.tap(home, "select_picture");
        ShadowActivity.IntentForResult pick = albumRequest(home);
        shadowOf(app).clearNextStartedActivities();
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Activity tooLong = host.next();
        assertEquals("视频过大，请更换视频重新选择", ShadowToast.getTextOfLatestToast());
        assertTrue(tooLong.isFinishing());
    }
}
