/*
 * afterOnCreate moves the intent extras into SolmeRioFinishVM, which holds the screen's state
 * (crop bean, title flag, decoded bitmap, home data), then decodes the cover on a plain thread
 * while asking for the home data. save needs both: a decoded bitmap, and home data that reports no
 * limit. saveCroppedImage carries the storage-permission annotation; its body hands a join point
 * and a FinishSolmeRioTask to PermissionAspect, and the static saveCroppedImage(activity,
 * joinPoint) splits and writes the pieces on another thread, calling the VM's finish only when
 * every piece was written.
 */
package com.prilanor.android.homemodule.solmerio.ui;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.solmerio.viewmodel.SolmeRioFinishVM;
import com.prilanor.android.homemodule.ui.bean.CropPhotoBean;
import com.prilanor.android.homemodule.ui.bean.ImagePiece;
import com.prilanor.android.homemodule.ui.bean.SolmeRioHomeBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.List;

import app.aop.login.PermissionAspect;
import app.bitmap.BitmapSplitter;
import app.bitmap.BitmapUtils;
import app.download2.DownloadUtils;
import app.solmerio.FinishSolmeRioTask;
import app.util2.JumpUtil;
import app.util2.ToastUtil2;
import app.util3.ViewExtensionsKt;
import kotlin.Unit;
import permissionrequest.PermissionRequest;
import res.R;

/**
 * 三联封面完成界面: the cropped cover (extra "crop_photo_key", with "is_added_title_key" once a
 * title was put on it) as it will be split; "add title" opens the adjust-style screen, "save" cuts
 * the cover into its pieces, saves them to the album (DCIM/Camera) and tells the server how many
 * pieces were made (finishCover). Saving is refused, with the server's message, while the user's
 * covers are at their limit (the home data, as on the home page).
 */
@Route(path = "/solmerio/finish", extras = 10000)
public final class SolmeRioFinishActivity extends JetPackBaseVMActivity<SolmeRioFinishVM> {

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_solmerio_finish;
    }

    @Override
    public void afterOnCreate() {
        setStatusBarTransparent(false);
        ((SafeAreaLayout) findViewById(R.id.safe_layout)).setStatusBarBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.color_18192f));
        // Without extras the VM keeps what it had; the check below then ends the screen if there
        // is no crop bean or URI.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getViewModel().setCropPhotoBean(bundle.getParcelable("crop_photo_key"));
            getViewModel().setAddedTitle(bundle.getBoolean("is_added_title_key", false));
        }
        final CropPhotoBean bean = getViewModel().getCropPhotoBean();
        // A missing bean or URI ends the screen with a toast before any listener is set or any
        // decoding starts.
        if (bean == null || bean.getUri() == null) {
            ToastUtil2.instance.show("数据错误");
            finish();
            return;
        }
        ViewExtensionsKt.setSafeClickDefault(findViewById(R.id.ivBack), view -> {
            finish();
            return Unit.INSTANCE;
        });
        View addTitle = findViewById(R.id.tvAddTitle);
        // A title is put on once: the cover coming back from the adjust-style screen has it.
        addTitle.setVisibility(getViewModel().isAddedTitle() ? View.GONE : View.VISIBLE);
        ViewExtensionsKt.setSafeClickDefault(addTitle, view -> {
            // Only the crop bean goes along; the title flag is not sent.
            Bundle extras = new Bundle();
            extras.putParcelable("crop_photo_key", getViewModel().getCropPhotoBean());
            JumpUtil.navigate("/solmerio/adjuststyle", extras);
            return Unit.INSTANCE;
        });
        ViewExtensionsKt.setSafeClickDefault(findViewById(R.id.tvSave), view -> {
            save();
            return Unit.INSTANCE;
        });
        showLoading("加载中", false);
        final Uri uri = bean.getUri();
        // Decoding runs off the main thread; the bitmap is stored and shown on the UI thread, and
        // until then getBitmap is null and save refuses with "图片加载中".
        new Thread(() -> {
            Bitmap bitmap = BitmapUtils.instance.decodeSampledBitmap(this, uri);
            runOnUiThread(() -> {
                dismissLoading();
                getViewModel().setBitmap(bitmap);
                setImage();
            });
        }).start();
        // Runs alongside the decode; save reads its result, and with no home bean yet a save is
        // refused with "数据异常".
        getViewModel().getHomeData();
    }

    /** Shows the cover at the width of the screen and the height its grid gives. */
    private void setImage() {
        final ImageView cover = findViewById(R.id.ivCover);
        cover.setImageBitmap(getViewModel().getBitmap());
        // post waits until the view is laid out, so getWidth gives its real width rather than 0.
        cover.post(() -> {
            CropPhotoBean bean = getViewModel().getCropPhotoBean();
            if (bean == null) return;
            ViewGroup.LayoutParams params = cover.getLayoutParams();
            // Height is width divided by the grid's ratio; e.g. a 1080 px wide view with a ratio
            // of 3 gets 360 px.
            params.height = (int) (cover.getWidth() / CropPhotoBean.Companion.getCropViewRatio(bean.getSplitNum()));
            cover.setLayoutParams(params);
        });
    }

    private void save() {
        if (getViewModel().getBitmap() == null) {
            ToastUtil2.instance.show("图片加载中");
            return;
        }
        SolmeRioHomeBean home = getViewModel().getHomeBean();
        // As on the home page: saving goes on only when isLimit is exactly false.
        if (Boolean.FALSE.equals(home != null ? home.isLimit() : null)) {
            saveCroppedImage();
        } else {
            // A refused save shows the server's message, or "数据异常" when there is no home data or
            // no message.
            String message = home != null ? home.getMessage() : null;
            ToastUtil2.instance.show(message != null ? message : "数据异常");
        }
    }

    @PermissionRequest({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void saveCroppedImage() {
        // As woven: the permission aspect runs the body (through FinishSolmeRioTask) once the
        // storage permissions are granted.
        try {
            // The join point ties this call to the static signature below so the aspect can run
            // the body later.
            JoinPoint joinPoint = Factory.makeJP(saveStaticPart, this, this);
            // Reads the permissions from this method's own annotation and passes them to the
            // aspect together with the task that wraps the body.
            PermissionRequest request = SolmeRioFinishActivity.class.getDeclaredMethod("saveCroppedImage").getAnnotation(PermissionRequest.class);
            PermissionAspect.aspectOf().checkPermission(new FinishSolmeRioTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), request);
        } catch (NoSuchMethodException e) {
            // The method is declared in this class; if the lookup fails anyway, the failure
            // surfaces as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Built once when the class loads; the static part describes saveCroppedImage for every join
     * point made above.
     */
    private static final Factory ajcFactory = new Factory("SolmeRioFinishActivity.java", SolmeRioFinishActivity.class);
    private static final JoinPoint.StaticPart saveStaticPart = ajcFactory.makeSJP("method-execution",
            ajcFactory.makeMethodSig("2", "saveCroppedImage", "com.prilanor.android.homemodule.solmerio.ui.SolmeRioFinishActivity", "", "", "", "void"), 0);

    /** The body of saveCroppedImage: the pieces, left to right and top to bottom, into the album. */
    public static final void saveCroppedImage(final SolmeRioFinishActivity activity, JoinPoint joinPoint) {
        final SolmeRioFinishVM vm = activity.getViewModel();
        final CropPhotoBean bean = vm.getCropPhotoBean();
        final Bitmap bitmap = vm.getBitmap();
        // A null bean or bitmap ends the body quietly, before the loading dialog is shown.
        if (bean == null || bitmap == null) return;
        activity.showLoading("保存中", false);
        new Thread(() -> {
            // The bitmap is cut into columns × rows pieces, each carrying its index.
            List<ImagePiece> pieces = BitmapSplitter.instance.split(bitmap,
                    CropPhotoBean.Companion.getColumns(bean.getSplitNum()), CropPhotoBean.Companion.getRows(bean.getSplitNum()));
            String folderPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
            new File(folderPath).mkdirs();
            // One timestamp for all pieces, so they share a prefix; with 3 pieces, index 0 is
            // written as solmerio_<time>_1.jpg, up to _3.jpg.
            String name = "solmerio_" + System.currentTimeMillis() + "_";
            boolean saved = true;
            for (ImagePiece piece : pieces) {
                File file = BitmapUtils.instance.writeJpeg(piece.getBitmap(), folderPath, name + (piece.getIndex() + 1) + ".jpg");
                // A null from writeJpeg stops the loop: pieces written before it stay in the
                // album, but the server is not told.
                if (file == null) {
                    saved = false;
                    break;
                }
                // Each written file is handed to scanMedia before the next one is written.
                DownloadUtils.INSTANCE.scanMedia(Uri.fromFile(file));
            }
            // Copied to a final local so the UI-thread lambda can read it.
            final boolean done = saved;
            activity.runOnUiThread(() -> {
                activity.dismissLoading();
                if (done) {
                    // The VM's finish gets the split number only after every piece was written.
                    vm.finish(bean.getSplitNum());
                    ToastUtil2.instance.show("已保存到相册");
                } else {
                    ToastUtil2.instance.show("保存失败");
                }
            });
        }).start();
    }

    @Override
    public void registerDataObservers() {
    }

    @NotNull
    @Override
    public Class<SolmeRioFinishVM> getViewModelClass() {
        return SolmeRioFinishVM.class;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        // No QDActionBar; the layout has its own back button, ivBack.
        return null;
    }

    @Override
    public boolean isAddServerButton() {
        return false;
    }
}
