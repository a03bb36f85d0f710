/*
 * Lets the user crop one chosen image, or a frame of a chosen video, into a grid-divided cover,
 * then hands the result to the next screen. afterOnCreate reads a PhotoResult from the intent
 * extras and branches on file type. Images go straight into the uCrop GestureCropImageView. Videos
 * are checked for duration, then frames from VideoFramePView are shown in that same crop view. The
 * grid buttons store a crop type in the view model, which drives the overlay's rows, columns and
 * aspect ratio through CropPhotoBean, and "next" crops, writes a JPEG and navigates to
 * /solmerio/finish.
 */
package com.prilanor.android.homemodule.solmerio.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.homemodule.solmerio.view.VideoFramePView;
import com.prilanor.android.homemodule.solmerio.viewmodel.SolmeRioOverCropVM;
import com.prilanor.android.homemodule.ui.bean.CropPhotoBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.photopicker.PhotoResult;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;
import com.prilanor.android.uikit.shape.ShapeTextView;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import util.FileTypeUtils;
import app.util2.JumpUtil;
import app.util2.StringUtils2;
import app.util2.ToastUtil2;

import app.bitmap.BitmapUtils;

import res.R;

import app.util3.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 裁剪主界面
 */

@Route(path = "/solmerio/crop", extras = 10000)
public final class SolmeRioOverCropActivity extends JetPackBaseVMActivity<SolmeRioOverCropVM> {

    /**
     * 只有一张封面图片 滑动裁剪
     */
    public GestureCropImageView gestureCropImageView;
    /**
     * Grid overlay drawn over the crop image; its row and column counts and hint text are
     * rewritten on every crop-type change, and it fades to full alpha in onLoadComplete.
     */
    public OverlayView overlayView;
    /**
     * View lookups keyed by resource id, created lazily by _$_findCachedViewById and emptied by
     * _$_clearFindViewByIdCache.
     */
    public HashMap<Integer, View> viewCache;
    /**
     * Compression quality passed to uCrop for the cropped output, on the 0 to 100 scale that
     * Bitmap.CompressFormat uses.
     */
    public static final int JPEG_QUALITY = 90;
    // 最大视频时长5min
    public static final int MAX_VIDEO_DURATION = 1000 * 60 * 5;
    /**
     * Appended to millisecond timestamps to name the cache files used as crop input and output.
     */
    public static final String JPG_SUFFIX = ".jpg";

    @Override
    public int getContentViewLayoutRes() {
        // The layout must contain uCropView, because initiateRootViews casts it and calls it
        // without a null check; the other ids are looked up with null checks.
        return R.layout.act_san_lian_crop;
    }

    @Override
    public void afterOnCreate() {
        setLightStatusBar(false);
        // Binds the crop view fields and attaches imageListener before any load starts, since
        // loadImage relies on that listener's callbacks to dismiss its loading dialog.
        initiateRootViews();
        setOnClickListener();
        int statusBarColor = ContextCompat.getColor(getBaseContext(), R.color.color_18192f);
        ((SafeAreaLayout) _$_findCachedViewById(R.id.safe_layout)).setStatusBarBackgroundColor(statusBarColor);
        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();
        // With no extras at all, nothing is loaded and the screen stays open with an empty crop
        // view.
        if (bundle != null) {
            PhotoResult result = bundle.getParcelable(EXTRA_FILE_KEY);
            if (result == null) {
                ToastUtil2.Companion.show("请选择文件");
                finish();
                return;
            }
            if (StringUtils2.INSTANCE.isBlank(result.getPath())) {
                ToastUtil2.Companion.show("文件错误");
                finish();
                return;
            }
            String path = result.getPath();
            if (path != null) {
                // The type is judged from the path alone; an image hides the video view with
                // INVISIBLE, which keeps its layout space, and marks the view model as non-video
                // so cropAndSaveImage skips the frame-writing step.
                if (FileTypeUtils.isImage(path)) {
                    getViewModel().setVideo(false);
                    VideoFramePView videoView = (VideoFramePView) _$_findCachedViewById(R.id.video_view);
                    if(null != videoView) videoView.setVisibility(View.INVISIBLE);
                    loadImage(path);
                } else if (FileTypeUtils.isVideo(path)) {
                    // Marking the view model as video makes cropAndSaveImage first write the
                    // current frame to the cover file before cropping.
                    getViewModel().setVideo(true);
                    VideoFramePView videoView = (VideoFramePView) _$_findCachedViewById(R.id.video_view);
                    if(null != videoView) videoView.setVisibility(View.VISIBLE);
                    loadVideo(path);
                } else {
                    // A path that is neither an image nor a video closes the screen after a toast.
                    ToastUtil2.Companion.show("文件格式不支持");
                    finish();
                }
            }
        }
    }

    /**
     * 返回、下一步及切换裁剪格子类型的点击事件
     */
    private void setOnClickListener() {
        ImageView arrowsView = (ImageView) _$_findCachedViewById(R.id.action_bar_arrows);
        // Back closes the crop screen without producing a result.
        ViewExtensionsKt.setSafeClickDefault(arrowsView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                finish();
                return Unit.INSTANCE;
            }
        });
        ShapeTextView nextView = (ShapeTextView) _$_findCachedViewById(R.id.action_bar_next);
        // "Next" starts the crop; the work and the navigation happen in cropAndSaveImage and its
        // callback.
        ViewExtensionsKt.setSafeClickDefault(nextView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                cropAndSaveImage();
                return Unit.INSTANCE;
            }
        });
        //select_layout_two
        ConstraintLayout twoLayout = (ConstraintLayout) _$_findCachedViewById(R.id.select_layout_two);
        // Each grid button runs the same steps: select only its own label, store its crop type (2,
        // 3, 4 or 6), read that type back to set the overlay grid and crop aspect ratio via
        // CropPhotoBean, then re-fit the image.
        ViewExtensionsKt.setSafeClickDefault(twoLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                ShapeTextView twoText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_two);
                if(null != twoText) twoText.setSelected(true);
                ShapeTextView threeText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_three);
                if(null != threeText) threeText.setSelected(false);
                ShapeTextView fourText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_four);
                if(null != fourText) fourText.setSelected(false);
                ShapeTextView sixText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_six);
                if(null != sixText) sixText.setSelected(false);
                // Stored before the overlay and ratio calls because those read the type back from
                // the view model rather than using the literal.
                getViewModel().setCropType(2);
                if(null != overlayView) overlayView.setCropGridRowCount(CropPhotoBean.Companion.getCropGridRowCount(getViewModel().getCropType()));
                if(null != overlayView) overlayView.setCropGridColumnCount(CropPhotoBean.Companion.getCropGridColumnCount(getViewModel().getCropType()));

                if(null != gestureCropImageView) gestureCropImageView.setTargetAspectRatio(CropPhotoBean.Companion.getCropViewRatio(getViewModel().getCropType()));
                // Must follow setTargetAspectRatio: the crop rectangle changes with the ratio, and
                // this call moves and scales the image so it still covers the new rectangle.
                if(null != gestureCropImageView) gestureCropImageView.setImageToWrapCropBounds();
                if(null != overlayView) overlayView.setBottomDes("可拖动、缩放图片");

                return Unit.INSTANCE;
            }
        });

        ConstraintLayout threeLayout = (ConstraintLayout) _$_findCachedViewById(R.id.select_layout_three);
        ViewExtensionsKt.setSafeClickDefault(threeLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {

                ShapeTextView twoText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_two);
                if(null != twoText) twoText.setSelected(false);
                ShapeTextView threeText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_three);
                if(null != threeText) threeText.setSelected(true);
                ShapeTextView fourText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_four);
                if(null != fourText) fourText.setSelected(false);
                ShapeTextView sixText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_six);
                if(null != sixText) sixText.setSelected(false);
                // Same steps as the two-grid handler, with crop type 3.
                getViewModel().setCropType(3);
                if(null != overlayView) overlayView.setCropGridRowCount(CropPhotoBean.Companion.getCropGridRowCount(getViewModel().getCropType()));
                if(null != overlayView) overlayView.setCropGridColumnCount(CropPhotoBean.Companion.getCropGridColumnCount(getViewModel().getCropType()));

                if(null != gestureCropImageView) gestureCropImageView.setTargetAspectRatio(CropPhotoBean.Companion.getCropViewRatio(getViewModel().getCropType()));
                if(null != gestureCropImageView)  gestureCropImageView.setImageToWrapCropBounds();
                if(null != overlayView) overlayView.setBottomDes("可拖动、缩放图片");
                return Unit.INSTANCE;
            }
        });

        ConstraintLayout fourLayout = (ConstraintLayout) _$_findCachedViewById(R.id.select_layout_four);
        ViewExtensionsKt.setSafeClickDefault(fourLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {

                ShapeTextView twoText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_two);
                if(null != twoText) twoText.setSelected(false);
                ShapeTextView threeText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_three);
                if(null != threeText) threeText.setSelected(false);
                ShapeTextView fourText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_four);
                if(null != fourText) fourText.setSelected(true);
                ShapeTextView sixText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_six);
                if(null != sixText) sixText.setSelected(false);
                // Same steps as the two-grid handler, with crop type 4.
                getViewModel().setCropType(4);
                if(null != overlayView) overlayView.setCropGridRowCount(CropPhotoBean.Companion.getCropGridRowCount(getViewModel().getCropType()));
                if(null != overlayView) overlayView.setCropGridColumnCount(CropPhotoBean.Companion.getCropGridColumnCount(getViewModel().getCropType()));
                if(null != gestureCropImageView) gestureCropImageView.setTargetAspectRatio(CropPhotoBean.Companion.getCropViewRatio(getViewModel().getCropType()));
                if(null != gestureCropImageView)  gestureCropImageView.setImageToWrapCropBounds();
                // Crop type 4 is the only one that clears the hint text under the overlay.
                if(null != overlayView) overlayView.setBottomDes("");
                return Unit.INSTANCE;
            }
        });

        ConstraintLayout sixLayout = (ConstraintLayout) _$_findCachedViewById(R.id.select_layout_six);
        ViewExtensionsKt.setSafeClickDefault(sixLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {

                ShapeTextView twoText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_two);
                if(null != twoText) twoText.setSelected(false);
                ShapeTextView threeText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_three);
                if(null != threeText) threeText.setSelected(false);
                ShapeTextView fourText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_four);
                if(null != fourText) fourText.setSelected(false);
                ShapeTextView sixText = (ShapeTextView) _$_findCachedViewById(R.id.tv_select_background_six);
                if(null != sixText) sixText.setSelected(true);
                // Same steps as the two-grid handler, with crop type 6.
                getViewModel().setCropType(6);
                if(null != overlayView) overlayView.setCropGridRowCount(CropPhotoBean.Companion.getCropGridRowCount(getViewModel().getCropType()));
                if(null != overlayView) overlayView.setCropGridColumnCount(CropPhotoBean.Companion.getCropGridColumnCount(getViewModel().getCropType()));
                if(null != gestureCropImageView) gestureCropImageView.setTargetAspectRatio(CropPhotoBean.Companion.getCropViewRatio(getViewModel().getCropType()));
                if(null != gestureCropImageView) gestureCropImageView.setImageToWrapCropBounds();
                if(null != overlayView) overlayView.setBottomDes("可拖动、缩放图片");
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * 默认直接输出图片地址
     */
    private void cropAndSaveImage() {
        // The loading dialog is dismissed when the frame write fails or in either crop callback.
        showLoading("处理中", false);
        // For a video, the current crop-view bitmap is written as a JPEG under the cover file name
        // in the cache dir, the same path that loadVideo passed to initVideoConfig as the source
        // Uri, so the crop below works from the frame on screen.
        if (getViewModel().isVideo()) {
            try {
                Bitmap viewBitmap = gestureCropImageView != null ? gestureCropImageView.getViewBitmap() : null;
                BitmapUtils.instance.writeJpeg(viewBitmap, getCacheDir().getPath(), getViewModel().getCoverFileName());
            } catch (Exception e) {
                // Any failure while writing the frame stops here; the crop is not attempted and
                // the user stays on the screen.
                e.printStackTrace();
                dismissLoading();
                ToastUtil2.Companion.show("文件处理错误");
                return;
            }
        }

        if (null != gestureCropImageView) {
            // uCrop crops and saves off the calling thread and reports back through this callback,
            // so loading stays visible until one of its two methods runs.
            gestureCropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NotNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                    dismissLoading();
                    Bundle bundle = new Bundle();
                    // The bean carries the cropped file and the chosen crop type; the key and
                    // route must stay in step with the screen registered at /solmerio/finish.
                    bundle.putParcelable("crop_photo_key", new CropPhotoBean(resultUri, getViewModel().getCropType()));
                    // This screen is not finished here, so it stays in the back stack behind the
                    // finish screen.
                    JumpUtil.Companion.navigate("/solmerio/finish", bundle);
                }

                @Override
                public void onCropFailure(@NotNull Throwable t) {
                    // On failure the screen stays open, so the user can adjust the crop and press
                    // "next" again.
                    dismissLoading();
                    Log.e("三联封面", "onCropFailure", t);
                    ToastUtil2.Companion.show("文件处理错误");
                }
            });
        }
    }

    /**
     * 加载图片
     */
    private void loadImage(String path) {
        // The timestamp name places uCrop's cropped output in the cache dir; setImageUri takes the
        // source first and the output second.
        String destFileName = System.currentTimeMillis() + JPG_SUFFIX;
        Uri fileUri = Uri.fromFile(new File(path));
        Uri destFileUri = Uri.fromFile(new File(getCacheDir(), destFileName));
        if (fileUri != null && destFileUri != null) {
            try {
                // Dismissed by imageListener's onLoadComplete or onLoadFailure once uCrop finishes
                // decoding.
                showLoading("加载中", false);
                if (gestureCropImageView != null) {
                    gestureCropImageView.setImageUri(fileUri, destFileUri);
                }
            } catch (Exception e) {
                ToastUtil2.Companion.show("文件加载失败");
                finish();
            }
        } else {
            ToastUtil2.Companion.show("文件路径异常");
            finish();
        }
    }

    /**
     * 加载视频
     */
    private void loadVideo(String path) {
        // One timestamp names both files, so they never share a name: with now = 1000, the cover
        // is "1000.jpg" and the crop output is "1001.jpg".
        long now = System.currentTimeMillis();
        getViewModel().setCoverFileName(now + JPG_SUFFIX);
        String destFileName = (now + 1) + JPG_SUFFIX;
        Uri sourceFileUri = Uri.fromFile(new File(getCacheDir(), getViewModel().getCoverFileName()));
        Uri destFileUri = Uri.fromFile(new File(getCacheDir(), destFileName));

        if (sourceFileUri != null && destFileUri != null) {
            try {
                // The retriever is released in the finally block even when setDataSource throws;
                // that exception then reaches the outer catch, which shows a toast and finishes.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                String duration;
                try {
                    retriever.setDataSource(path);
                    duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } finally {
                    retriever.release();
                }

                // A missing duration counts as 0 and passes, and a non-numeric value throws into
                // the outer catch. For example, "360000" is over 300000 and is rejected, while
                // "300000" passes because the test is strictly greater.
                if ((duration != null ? Long.parseLong(duration) : 0L) > MAX_VIDEO_DURATION) {
                    ToastUtil2.Companion.show("视频过大，请更换视频重新选择");
                    finish();
                    return;
                }
                // Shown only after the duration check, so the rejection path leaves no dialog
                // open; it is dismissed when the first frame arrives.
                showLoading("加载中", false);
                if (gestureCropImageView != null) {
                    // The cover file in the cache dir is given as the source Uri; cropAndSaveImage
                    // later writes the displayed frame to that path.
                    gestureCropImageView.initVideoConfig(destFileUri, sourceFileUri);
                }
                VideoFramePView videoView = (VideoFramePView) _$_findCachedViewById(R.id.video_view);
                if (videoView != null) {
                    videoView.setVideoPath(path);
                }
                VideoFramePView frameView = (VideoFramePView) _$_findCachedViewById(R.id.video_view);
                if (frameView != null) {
                    // Each delivered frame replaces the bitmap in the crop view; the frame time is
                    // ignored, and dismissLoading runs on every frame.
                    frameView.setVideoFrameCallback(new Function2<Long, Bitmap, Unit>() {
                        @Override
                        public Unit invoke(Long time, Bitmap bitmap) {
                            dismissLoading();
                            if (gestureCropImageView != null) {
                                gestureCropImageView.setImageBitmap(bitmap);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            } catch (Exception e) {
                ToastUtil2.Companion.show("文件加载失败");
                finish();
            }
        } else {
            ToastUtil2.Companion.show("文件路径异常");
            finish();
        }
    }

    private void initiateRootViews() {
        // The crop image view and the overlay both come from the single UCropView in the layout.
        gestureCropImageView = ((UCropView) _$_findCachedViewById(R.id.uCropView)).getCropImageView();
        overlayView = ((UCropView) _$_findCachedViewById(R.id.uCropView)).getOverlayView();
        if (null != gestureCropImageView) gestureCropImageView.setTransformImageListener(imageListener);
        // Scaling is enabled and rotation disabled, which is why imageListener's onRotate and
        // onScale do nothing.
        if (null != gestureCropImageView) gestureCropImageView.setScaleEnabled(true);
        if (null != gestureCropImageView) gestureCropImageView.setRotateEnabled(false);
        // The starting grid is fixed here at 0 rows and 2 columns, while the aspect ratio below
        // comes from the view model's current crop type.
        if(null != overlayView) overlayView.setCropGridRowCount(0);
        if(null != overlayView) overlayView.setCropGridColumnCount(2);
        if(null != overlayView) overlayView.setBottomDes("可拖动、缩放图片");
        ConstraintLayout threeLayout = (ConstraintLayout) _$_findCachedViewById(R.id.select_layout_three);
        // The starting selection marks the three-grid layout itself, whereas the click handlers
        // toggle the inner label views.
        if(null != threeLayout) threeLayout.setSelected(true);

        if(null != gestureCropImageView)  gestureCropImageView.setTargetAspectRatio(CropPhotoBean.Companion.getCropViewRatio(getViewModel().getCropType()));
        if(null != gestureCropImageView) gestureCropImageView.setImageToWrapCropBounds();
    }

    /**
     * Built as a field initializer, so it already exists when initiateRootViews attaches it; only
     * the load callbacks do any work.
     */
    public final TransformImageView.TransformImageListener imageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onLoadComplete() {
            // The animation starts on its own once configured, raising the overlay to full opacity
            // over 300 ms.
            if (null != overlayView)  overlayView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            Log.d("三联封面","onLoadComplete");
            dismissLoading();
        }

        @Override
        public void onLoadFailure(@NotNull Exception e) {
            // A failed load closes the screen so the user can choose another file.
            finish();
            ToastUtil2.Companion.show("图片加载失败，请重新选择");
            Log.d("三联封面","onLoadFailure");
            dismissLoading();
        }
    };

    @Override
    public void registerDataObservers() {

    }

    @Override
    @NotNull
    public Class<SolmeRioOverCropVM> getViewModelClass() {
        return SolmeRioOverCropVM.class;
    }

    @Override
    @NotNull
    public String returnActionBarTitle() {
        return "";
    }

    @Override
    public boolean isAddServerButton() {
        return false;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        // No QDActionBar is used; the layout supplies its own back arrow and next button, which
        // are wired in setOnClickListener.
        return null;
    }

    @Override
    public void onDestroy() {
        // Frees the video view's resources when the screen is destroyed.
        super.onDestroy();
        VideoFramePView videoView = (VideoFramePView) _$_findCachedViewById(R.id.video_view);
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any running crop-view animation, such as a wrap-to-bounds move, once the screen is
        // no longer visible.
        if (gestureCropImageView != null) {
            gestureCropImageView.cancelAllAnimations();
        }
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * A null lookup result is cached as well, but get then returns null, so findViewById is simply
     * called again on the next request.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Intent extra key under which the caller must put a PhotoResult parcelable; afterOnCreate
     * finishes with a toast if it is absent.
     */
    public static final String EXTRA_FILE_KEY = "file_key";

    /**
     * Holds no members; the constants live on the outer class.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
