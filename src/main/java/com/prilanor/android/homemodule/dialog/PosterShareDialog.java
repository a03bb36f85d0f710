package com.prilanor.android.homemodule.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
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

@kotlin.Metadata(bv={1,0,3},d1={"\u0000F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\u0018\u0000 $2\u00020\u0001:\u0001$B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0016J\b\u0010\u0017\u001a\u00020\u000eH\u0016J\u000e\u0010\u0018\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016J\u0010\u0010\u0019\u001a\u00020\u00142\u0006\u0010\u001a\u001a\u00020\u001bH\u0016J\u0010\u0010\u001c\u001a\u00020\u00142\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J\u001a\u0010\u001f\u001a\u00020\u00002\u0006\u0010 \u001a\u00020\n2\n\b\u0002\u0010!\u001a\u0004\u0018\u00010\fJ\u0010\u0010\"\u001a\u00020\u00142\u0006\u0010#\u001a\u00020\u000eH\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0096\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001a\u0010\r\u001a\u00020\u000eX\u0096\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000f\u0010\u0010\"\u0004\b\u0011\u0010\u0012\u00a8\u0006%"}, d2={"Lcom/prilanor/android/homemodule/dialog/PosterShareDialog;", "Lcom/prilanor/android/uikit/dialog/QDBaseBottomDialog;", "()V", "heightRatio", "", "getHeightRatio", "()F", "setHeightRatio", "(F)V", "mShareData", "Lcom/prilanor/android/share/bean/ShareData;", "shareImage", "Landroid/graphics/Bitmap;", "windowWidth", "", "getWindowWidth", "()I", "setWindowWidth", "(I)V", "afterInflateView", "", "rootView", "Landroid/view/View;", "getLayoutRes", "initView", "onDismiss", "dialog", "Landroid/content/DialogInterface;", "savePoster", "url", "", "setShareData", "shareData", "bitmap", "share", "shareType", "Companion", "homeModule_release"}, k=1, mv={1,4,2})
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
            savePoster(String.valueOf(image));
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

    private final void savePoster(java.lang.String url) {
        DownloadUtils.INSTANCE.download(url, 1, new DownloadListener() {
            @java.lang.Override()
            public void onError(@org.jetbrains.annotations.Nullable() Throwable error) {
                DownloadListener.DefaultImpls.onError(this, error);
            }

            @java.lang.Override()
            public void onComplete(@org.jetbrains.annotations.Nullable() File file) {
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
