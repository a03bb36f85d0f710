/*
 * Runs the SolmeRio home page. On creation it tints the status bar, asks the view model for the
 * banner ad and wires two click handlers, and on every resume it asks for the home data again. Two
 * LiveData observers react to the results: the ad config adds a banner fragment once, and the home
 * bean loads its cover into the banner image. Tapping the select-picture area opens the photo
 * picker, behind a storage permission check, only when the home bean reports isLimit as false;
 * otherwise it shows the bean's message. Tapping the image opens the bean's link.
 */
package com.prilanor.android.homemodule.solmerio.ui;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment;
import com.prilanor.android.ads.model.OutAdConfig;
import com.prilanor.android.homemodule.solmerio.viewmodel.SolmeRioHomePageVM;
import com.prilanor.android.homemodule.ui.bean.SolmeRioHomeBean;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.common.SafeAreaLayout;

import app.util3.ViewExtensionsKt;

import imageloader.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import permissionrequest.PermissionRequest;

import photopicker2.PhotoPicker;

import res.R;

import app.util2.JumpUtil;
import app.util2.ToastUtil2;

import java.util.HashMap;

import app.aop.login.PermissionAspect;
import app.solmerio.HomePageSolmeRioTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(
        path = "/solmerio/homePage",
        extras = 10000
)
public final class SolmeRioHomePageActivity extends JetPackBaseVMActivity<SolmeRioHomePageVM> {
    /**
     * Maps view ids to the views found by _$_findCachedViewById. It is created on the first lookup
     * and never cleared.
     */
    public HashMap viewCache;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_san_lian_home_page;
    }

    @Override
    public void afterOnCreate() {
        int contentColorId;
        contentColorId = ContextCompat.getColor(getBaseContext(), R.color.color_18192f);
        // Status bar transparency is turned off before the safe-area layout is given the content
        // color read above.
        setStatusBarTransparent(false);
        ((SafeAreaLayout) _$_findCachedViewById(R.id.safe_layout)).setStatusBarBackgroundColor(contentColorId);
        // Only the banner ad is requested here. Home data is requested in onResume, so it reloads
        // each time the page comes back to the foreground.
        getViewModel().getBannerAd();
        LinearLayout selectPicture = (LinearLayout) this._$_findCachedViewById(R.id.select_picture);
        // _$_findCachedViewById returns null when the layout lacks the id, so each handler is
        // attached only if its view exists.
        if (selectPicture != null) {
            ViewExtensionsKt.setSafeClickDefault(selectPicture, new SelectPictureClickListener());
        }

        ImageView imageView = (ImageView) this._$_findCachedViewById(R.id.img);
        if (imageView != null) {
            ViewExtensionsKt.setSafeClickDefault(imageView, new BannerClickListener());
        }

    }

    @NotNull
    @Override
    public Class<SolmeRioHomePageVM> getViewModelClass() {
        return SolmeRioHomePageVM.class;
    }

    @Override
    public void registerDataObservers() {
        ((SolmeRioHomePageVM) getViewModel()).getAdData().observe(this, new Observer<OutAdConfig>() {
            @Override
            public final void onChanged(OutAdConfig config) {
                // Add the banner only once
                if (SolmeRioHomePageActivity.this.getSupportFragmentManager().findFragmentByTag(BannerAdvFragment.class.getSimpleName()) == null) {
                    // The fragment is tagged with its simple class name so that the lookup above
                    // finds it on later emissions. A config that arrives after the banner exists
                    // is ignored rather than updating it.
                    SolmeRioHomePageActivity.this.getSupportFragmentManager().beginTransaction().replace(R.id.fl_adv_container, BannerAdvFragment.Companion.newInstance$default(BannerAdvFragment.companion, null, config, 1, null), BannerAdvFragment.class.getSimpleName()).commit();
                }
            }
        });
        ((SolmeRioHomePageVM) this.getViewModel()).getHomeLiveData().observe(this, new Observer<SolmeRioHomeBean>() {
            @Override
            public final void onChanged(SolmeRioHomeBean bean) {
                String value = bean.getCover();
                // A null cover leaves the image view as it is. Otherwise ImageLoader loads the
                // cover with a placeholder drawable, tied to this activity.
                if (value != null) {
                    Drawable placeDrawable = ContextCompat.getDrawable(SolmeRioHomePageActivity.this, R.drawable.place_726_260_6dp);
                    ImageLoader.load((ImageView) SolmeRioHomePageActivity.this._$_findCachedViewById(R.id.img), value, placeDrawable, SolmeRioHomePageActivity.this);
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().getHomeData();
    }

    @PermissionRequest({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private final void selectFile() {
        // As woven: the permission aspect runs the body (pickPhotos, through HomePageSolmeRioTask)
        // once the storage permissions are granted.
        try {
            JoinPoint joinPoint = Factory.makeJP(selectFileStaticPart, this, this);
            // getDeclaredMethod looks up the private method by name with no parameters. Renaming
            // selectFile or giving it parameters makes the lookup throw, and that surfaces as an
            // IllegalStateException.
            PermissionRequest request = SolmeRioHomePageActivity.class.getDeclaredMethod("selectFile").getAnnotation(PermissionRequest.class);
            PermissionAspect.aspectOf().checkPermission(new HomePageSolmeRioTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), request);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final Factory ajcFactory = new Factory("SolmeRioHomePageActivity.java", SolmeRioHomePageActivity.class);
    private static final JoinPoint.StaticPart selectFileStaticPart = ajcFactory.makeSJP("method-execution",
            ajcFactory.makeMethodSig("12", "selectFile", "com.prilanor.android.homemodule.solmerio.ui.SolmeRioHomePageActivity", "", "", "", "void"), 0);

    /** The body of selectFile. */
    public static final void pickPhotos(SolmeRioHomePageActivity activity, JoinPoint joinPoint) {
        // The picker's result goes to PhotoPickCallback, which forwards the first photo to the
        // crop route.
        PhotoPicker.INSTANCE.pick(activity, 1, new PhotoPickCallback());
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return (QDActionBar) null;
    }

    /**
     * Looks the id up in viewCache; on a miss it calls findViewById and stores the result, even a
     * null one. Because a stored null reads the same as a miss, a view the layout lacks is
     * searched for again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public boolean isAddServerButton() {
        return false;
    }

    /**
     * Opens the picker unless the home data is missing or limited; otherwise shows its message.
     */
    private final class SelectPictureClickListener implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            SolmeRioHomeBean bean = getViewModel().getHomeBean();
            // Boolean.FALSE.equals treats a null bean or a null isLimit as not allowed, so only an
            // explicit false opens the picker.
            if (Boolean.FALSE.equals(bean != null ? bean.isLimit() : null)) {
                selectFile();
            } else {
                // The bean is read again here; with no bean or no message, the fallback text is
                // shown instead.
                SolmeRioHomeBean current = getViewModel().getHomeBean();
                String message;
                if (current == null || (message = current.getMessage()) == null) {
                    message = "数据异常";
                }
                ToastUtil2.companion.show(message);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the link of the home data, if any.
     */
    private final class BannerClickListener implements Function1<View, Unit> {
        @Override
        public Unit invoke(View view) {
            SolmeRioHomeBean bean = getViewModel().getHomeBean();
            // With no bean yet, or a bean without a link, the tap is ignored.
            if (bean != null) {
                String link = bean.getLink();
                if (link != null) {
                    JumpUtil.companion.openLink(SolmeRioHomePageActivity.this, link);
                }
            }
            return Unit.INSTANCE;
        }
    }
}
