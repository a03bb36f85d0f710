package com.prilanor.android.homemodule.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.share.bean.ImageShareData;
import com.prilanor.android.share.bean.ShareConfig;
import com.prilanor.android.share.bean.ShareData;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.download2.DownloadListener;
import app.download2.DownloadUtils;

import app.util3.ViewExtensionsKt;

import imageloader.ImageLoader;

import java.io.File;

import kotlin.Unit;

import res.R;

import share.DefaultShareCallback;
import share.ShareChannel;
import share.ShareManager;

import app.util2.ToastUtil2;

public final class PosterShareDialog extends com.prilanor.android.uikit.dialog.QDBaseBottomDialog {
    public float heightRatio = 1.0F;
    public int windowWidth = ScreenUtil.getScreenWidth(IBaseApp.Companion.getInstance());
    public com.prilanor.android.share.bean.ShareData mShareData;
    public android.graphics.Bitmap shareImage;
    @org.jetbrains.annotations.NotNull()
    public static final com.prilanor.android.homemodule.dialog.PosterShareDialog.Companion Companion = new Companion();

    public PosterShareDialog() {
        super();
    }

    @java.lang.Override()
    public float getHeightRatio() {
        return heightRatio;
    }

    @java.lang.Override()
    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
    }

    @java.lang.Override()
    public int getWindowWidth() {
        return windowWidth;
    }

    @java.lang.Override()
    public void setWindowWidth(int windowWidth) {
        this.windowWidth = windowWidth;
    }

    @java.lang.Override()
    public int getLayoutRes() {
        return R.layout.dialog_poster_share;
    }

    @java.lang.Override()
    public void afterInflateView(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        initView(rootView);
    }

    @org.jetbrains.annotations.NotNull()
    public final com.prilanor.android.homemodule.dialog.PosterShareDialog setShareData(@org.jetbrains.annotations.NotNull()
    com.prilanor.android.share.bean.ShareData shareData, @org.jetbrains.annotations.Nullable()
    android.graphics.Bitmap bitmap) {
        mShareData = shareData;
        shareImage = bitmap;
        return this;
    }

    public final void initView(@org.jetbrains.annotations.NotNull()
    final android.view.View rootView) {
        ImageView ivPoster = (ImageView) rootView.findViewById(R.id.ivPoster);
        // a given bitmap wins over the image of the share data
        Object poster = shareImage;
        if (poster == null) {
            ShareData data = mShareData;
            if (data != null) {
                ImageShareData imageShare = data.getImageShare();
                if (imageShare != null) {
                    poster = imageShare.getImage();
                } else {
                    poster = null;
                }
            } else {
                poster = null;
            }
        }
        ImageLoader.load(ivPoster, poster, R.drawable.place_560_856_px, requireContext());
        ((TextView) rootView.findViewById(R.id.tvCancel)).setOnClickListener(view -> dismiss());
        LinearLayout llSharePoster = (LinearLayout) rootView.findViewById(R.id.llSharePoster);
        ViewExtensionsKt.onClick(llSharePoster, view -> {
            share(4);
            return Unit.INSTANCE;
        });
        LinearLayout llShareLink = (LinearLayout) rootView.findViewById(R.id.llShareLink);
        ViewExtensionsKt.onClick(llShareLink, view -> {
            share(1);
            return Unit.INSTANCE;
        });
        LinearLayout llSavePoster = (LinearLayout) rootView.findViewById(R.id.llSavePoster);
        ViewExtensionsKt.onClick(llSavePoster, view -> {
            ShareData data = mShareData;
            ImageShareData imageShare;
            Object image;
            if (data != null && (imageShare = data.getImageShare()) != null) {
                image = imageShare.getImage();
            } else {
                image = null;
            }
            if (shareImage != null) {
                savePosterBitmap(shareImage);
            } else if (image != null) {
                savePoster(String.valueOf(image));
            }
            return Unit.INSTANCE;
        });
    }

    // 1 shares the link, 4 shares the poster image
    private final void share(final int shareType) {
        ShareData shareData = null;
        if (shareType != 1) {
            if (shareType == 4) {
                ShareData current = mShareData;
                shareData = new ShareData(shareType, null, null, current != null ? current.getImageShare() : null, null);
            }
        } else {
            ShareData current = mShareData;
            shareData = new ShareData(shareType, current != null ? current.getCommonShare() : null, null, null, null);
        }
        if (shareData != null) {
            FragmentActivity activity = requireActivity();
            ShareManager.instance.shareWithConfig(activity, new ShareConfig(ShareChannel.WX_CHAT.getPlatformName(), shareData), new DefaultShareCallback() {
            });
        }
    }

    private void savePosterBitmap(Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(requireContext().getContentResolver(), bitmap, "poster", null);
        if (uri != null) {
            ToastUtil2.INSTANCE.show("\u6d77\u62a5\u4fdd\u5b58\u6210\u529f", 80);
        }
    }

    private final void savePoster(java.lang.String url) {
        DownloadUtils.INSTANCE.download(url, 1, new DownloadListener() {
            @java.lang.Override()
            public void onFail(@org.jetbrains.annotations.Nullable() Throwable error) {
                DownloadListener.DefaultImpls.onFail(this, error);
            }

            @java.lang.Override()
            public void onDownloadSuccess(@org.jetbrains.annotations.Nullable() File file) {
                ToastUtil2.INSTANCE.show("\u6d77\u62a5\u4fdd\u5b58\u6210\u529f", 80);
            }

            @java.lang.Override()
            public void onProgress(int progress) {
            }
        });
    }

    @java.lang.Override()
    public void onDismiss(@org.jetbrains.annotations.NotNull()
    android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        shareImage = null;
    }

    public static final class Companion {

        public Companion() {
            super();
        }

        @org.jetbrains.annotations.NotNull()
        public final com.prilanor.android.homemodule.dialog.PosterShareDialog newInstance() {
            return new PosterShareDialog();
        }
    }
}
