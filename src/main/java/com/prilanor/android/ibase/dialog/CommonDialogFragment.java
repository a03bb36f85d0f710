/*
 * Builds and shows a configurable dialog fragment. A Builder fills the public fields, and show or
 * showIn adds the fragment through the activity's support fragment manager; the lifecycle
 * callbacks then read those fields. getLayoutId picks the layout from layoutId or layoutType, and
 * initView finds the title, content, button and close views by id and fills or hides them. onStart
 * sizes and places the window once the base class has stored the window and screen size. Each
 * button click runs its optional listener and then dismisses the dialog, and onDismiss notifies
 * dismissListener, so fields must be set before the fragment is shown.
 */
package com.prilanor.android.ibase.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.prilanor.android.ibase.mvvm.CustomViewModelFactory;

import app.util2.StringUtils;

import com.prilanor.android.lite.R;

/**
 * 一个通用和可配置的dialog
 */
public class CommonDialogFragment extends IBaseDialogFragment<ViewDataBinding> {
    /**
     * Chooses a built-in layout only while layoutId is 0; its values are the style constants
     * below.
     */
    public int layoutType = 0;
    /**
     * A non-zero id overrides layoutType entirely in getLayoutId.
     */
    public Integer layoutId = 0;
    /**
     * When null, createViewModel falls back to DialogViewModel.
     */
    public Class<? extends IBaseDialogViewModel> viewModelClass = null;
    public String title = null;
    public String content = null;
    public String subContent = null;//第二段内容
    public String cancelText = null;
    public String okText = null;
    public View.OnClickListener cancelListener = null;
    public View.OnClickListener okListener = null;
    public View.OnClickListener titleClickListener = null;
    /**
     * Only Builder.setTitleClickListener sets this to true; while it is false the title gets no
     * click handler.
     */
    public Boolean titleClickable = false;
    public Boolean dimBackground = false;
    /**
     * Passed to setStyle in onCreate as the dialog theme.
     */
    public Integer style = R.style.AppCompatDialogFragment;
    public Boolean cancelable = true;
    public Boolean canceledOnTouchOutside = false;
    public Boolean immersive = false;
    public Integer gravity = Gravity.CENTER;
    public Integer contentGravity = Gravity.CENTER;
    public Integer offsetX = 0;//x偏移量
    public Integer offsetY = 0;//y偏移量
    /**
     * Height in pixels; when non-zero it takes priority over the height from heightRatio in
     * onStart.
     */
    public Integer height = 0;//dialog的高度
    /**
     * 0.0 means the height wraps the content; a computed height has the navigation bar height
     * subtracted.
     */
    public Double heightRatio = 0.0;//dialog高度的屏幕占比，比如0.75就是占75%
    public Double widthRatio = 0.0;//dialog宽度的屏幕占比，比如0.75就是占75%
    public boolean useHtml = false;//是不是用html的，就不普通txt的塞了
    public ViewCreatedListener viewCreatedListener = null;//视图创建完成后的回调
    public DismissListener dismissListener = null;//当dialog消失时的监听器
    /**
     * initView fills these view fields from the ids title, content, content1, cancel, ok and
     * close; a field stays null if the layout lacks that id.
     */
    public TextView titleView = null;
    public TextView contentView = null;
    public TextView subContentView = null;
    public View cancelView = null;
    public View okView = null;
    public View closeView = null;

    /**
     * A style resource id for the window animations; null keeps the theme's animations.
     */
    public Integer windowAnimations = null;//弹窗的入场动画等
    /**
     * Any other value leaves the cancel view as the layout defines it.
     */
    public int buttonCount = 2;//1 shows the ok button alone

    // layoutType的取值，决定getLayoutId返回哪个布局
    public static final int styleNormal = 0;

    public static final int styleNoTitle = 1;

    public static final int styleNoFrame = 2;

    public static final int styleNoInput = 3;

    @Override
    public Boolean isImmersive() {
        return immersive;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog itself is created, so the chosen theme applies to
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, style);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The caller's callback runs first, then the host activity is finished when it is a
        // DialogBridgeActivity.
        if (dismissListener != null){
            dismissListener.onDismiss();
        }
        if (getActivity() instanceof DialogBridgeActivity){
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        // super.onStart must come first, because it assigns window and measures screenWidth and
        // screenHeight, which the sizing below reads.
        super.onStart();
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        this.setCancelable(cancelable);
        // Exactly one of the four ratio branches runs. Example: widthRatio 0.75 on a
        // 1080-pixel-wide screen gives a width of 810, and heightRatio 0.5 on a 2400-pixel-high
        // screen gives 1200 minus the navigation bar height.
        if (widthRatio == 0.0 && heightRatio == 0.0) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (widthRatio == 0.0 && heightRatio != 0.0) {
            Double h = heightRatio * screenHeight;
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, h.intValue() - getNavigationBarHeight());
        }
        if (widthRatio != 0.0 && heightRatio == 0.0) {
            Double w = widthRatio * screenWidth;
            window.setLayout(w.intValue(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (widthRatio != 0.0 && heightRatio != 0.0) {
            Double w = widthRatio * screenWidth;
            Double h = heightRatio * screenHeight;
            window.setLayout(w.intValue(), h.intValue() - getNavigationBarHeight());
        }
        // Runs after the ratio branches, so a fixed height replaces any height from heightRatio.
        // The width is then taken from widthRatio, or wraps the content when widthRatio is 0.0.
        if (height != 0) {
            Double w = widthRatio * screenWidth;
            window.setLayout(widthRatio == 0.0 ? WindowManager.LayoutParams.WRAP_CONTENT : w.intValue(), height);
        }
        //设定位置
        window.setGravity(gravity);

        WindowManager.LayoutParams params = window.getAttributes();
        // Offsets are written only when either is non-zero, and they shift the window from the
        // position the gravity above gives it.
        if (offsetX != 0 || offsetY != 0) {
            params.x = offsetX;
            params.y = offsetY;
            window.setAttributes(params);
        }
        //设置窗口动画
        if (windowAnimations != null) {
            window.setWindowAnimations(windowAnimations);
        }
        if (dimBackground) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.0f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Reads the platform dimension navigation_bar_height from the system resources; onStart
     * subtracts it whenever a height comes from heightRatio.
     */
    private Integer getNavigationBarHeight() {
        getResources();
        Resources res = Resources.getSystem();
        int resourceId = res.getIdentifier("navigation_bar_height","dimen", "android");
        //获取NavigationBar的高度
        return res.getDimensionPixelSize(resourceId);
    }

    @Override
    public Integer getLayoutId() {
        // Example: layoutId 0 with layoutType 1 returns common_dialog_fragment_3, and layoutType 3
        // or any value outside 0 to 2 returns common_dialog_fragment_2.
        if (layoutId != 0) {
            return layoutId;
        } else {
            switch (layoutType) {
                case 0:
                    return R.layout.common_dialog_fragment_1;
                case 1:
                    return R.layout.common_dialog_fragment_3;
                case 2:
                    return R.layout.common_dialog_fragment;
                case 3:
                default:
                    return R.layout.common_dialog_fragment_2;
            }
        }
    }

    @Override
    public IBaseDialogViewModel createViewModel() {
        if (viewModelClass != null){
            // The provider is scoped to this fragment, so repeated calls during its lifetime
            // return the same instance of the requested class.
            return new ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(viewModelClass);
        }else {
            return new ViewModelProvider(this, CustomViewModelFactory.getInstance()).get(DialogViewModel.class);
        }
    }

    @Override
    public void initView(View rootView, Bundle bundle) {
        titleView = rootView.findViewById(R.id.title);
        contentView = rootView.findViewById(R.id.content);
        subContentView = rootView.findViewById(R.id.content1);
        cancelView = rootView.findViewById(R.id.cancel);
        okView = rootView.findViewById(R.id.ok);
        closeView = rootView.findViewById(R.id.close);

        // When title is null the title keeps the layout's text; with useHtml, title, content and
        // subContent are all parsed as HTML markup.
        if (title != null && titleView != null){
            if (useHtml){
                titleView.setText(Html.fromHtml(title));
            }else {
                titleView.setText(title);
            }
        }
        // An empty content, or a layout without a content view, hides the content view whenever
        // that view exists.
        if(StringUtils.isEmpty(content) || StringUtils.isNull(contentView)){
            if (contentView != null){
                contentView.setVisibility(View.GONE);
            }
        }else {
            if (useHtml){
                contentView.setText(Html.fromHtml(content));
            }else {
                contentView.setText(content);
            }
        }

        // Unlike content, an empty subContent leaves the sub-content view visible with its layout
        // text.
        if (!StringUtils.isEmpty(subContent) && !StringUtils.isNull(subContentView)){
            if (useHtml){
                subContentView.setText(Html.fromHtml(subContent));
            }else {
                subContentView.setText(subContent);
            }
        }

        // CENTER is the default, so the layout's own gravity is kept unless another value was set.
        if (contentGravity != Gravity.CENTER && contentView != null){
            contentView.setGravity(contentGravity);
        }
        // Button texts are set only when the button view is a TextView; other view types keep
        // their layout content but still get the click handlers below.
        if (!StringUtils.isEmpty(cancelText)){
            if (cancelView instanceof TextView){
                ((TextView) cancelView).setText(cancelText);
            }
        }
        if (!StringUtils.isEmpty(okText)){
            if (okView instanceof TextView){
                ((TextView) okView).setText(okText);
            }
        }

        // With buttonCount 1 the cancel view is hidden, but its click handler is still attached
        // below.
        if (buttonCount == 1 && cancelView != null) {
            cancelView.setVisibility(View.GONE);
        }
        if (!StringUtils.isNull(cancelView)){
            // The caller's listener runs before dismissal, so it still sees the dialog showing;
            // dismissAllowingStateLoss does not throw when the activity has already saved its
            // state.
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null){
                    cancelListener.onClick(v);
                }
                this.dismissAllowingStateLoss();
            });
        }
        if (!StringUtils.isNull(okView)){
            okView.setOnClickListener(v -> {
                if (okListener != null){
                    okListener.onClick(v);
                }
                this.dismissAllowingStateLoss();
            });
        }
        if (!StringUtils.isNull(titleView) && titleClickable){
            titleView.setOnClickListener(v -> {
                if (titleClickListener != null){
                    titleClickListener.onClick(v);
                }
                this.dismissAllowingStateLoss();
            });
        }
        // The close view only dismisses, with no caller listener, though dismissListener still
        // fires from onDismiss.
        if (!StringUtils.isNull(closeView)) {
            closeView.setOnClickListener(v -> {
                this.dismissAllowingStateLoss();
            });
        }
        // Called last, so the callback sees the views already filled and may overwrite any of
        // them.
        if (viewCreatedListener != null){
            viewCreatedListener.onViewReady(rootView);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets showing happen after the activity saved its state without
        // an exception, but such a dialog can be lost if the activity is recreated.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    public interface ViewCreatedListener {
        void onViewReady(View rootView);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Every setter writes straight into the single CommonDialogFragment created in the constructor
     * and returns this, so calls can be chained before show.
     */
    public static class Builder{

        public CommonDialogFragment dialogFragment;
        public Activity activity;

        public Builder(Activity activity){
            this.dialogFragment = new CommonDialogFragment();
            this.activity = activity;
        }

        /**
         * Without an activity, show only logs an error and returns the fragment unshown; use
         * showIn or getDialogFragment instead.
         */
        public Builder(){
            this.dialogFragment = new CommonDialogFragment();
        }

        public Builder setLayoutType(int layoutType){
            this.dialogFragment.layoutType = layoutType;
            return this;
        }

        public Builder setViewModelClass(Class<? extends IBaseDialogViewModel> viewModelClass){
            this.dialogFragment.viewModelClass = viewModelClass;
            return this;
        }

        public Builder setLayoutId(int layoutId){
            this.dialogFragment.layoutId = layoutId;
            return this;
        }

        public Builder setTitle(String title){
            this.dialogFragment.title = title;
            return this;
        }

        public Builder setContent(String content){
            this.dialogFragment.content = content;
            return this;
        }

        public Builder setSubContent(String subContent){
            this.dialogFragment.subContent = subContent;
            return this;
        }

        /**
         * setCancelText and setCancelListener both go through setCancelButton, which writes text
         * and listener together, so the later call resets the other field to null. For example,
         * setCancelListener(l) followed by setCancelText("No") leaves no listener; setCancelButton
         * sets both at once.
         */
        public Builder setCancelText(String cancelText){
            return setCancelButton(cancelText, null);
        }

        /**
         * Same pairing for the ok button: setOkText clears okListener and setOkListener clears
         * okText.
         */
        public Builder setOkText(String okText){
            return setOkButton(okText, null);
        }

        public Builder setCancelListener(View.OnClickListener cancelListener){
            return setCancelButton(null, cancelListener);
        }

        public Builder setOkListener(View.OnClickListener okListener){
            return setOkButton(null, okListener);
        }

        public Builder setCancelButton(String cancelText, View.OnClickListener cancelListener){
            this.dialogFragment.cancelText = cancelText;
            this.dialogFragment.cancelListener = cancelListener;
            return this;
        }

        public Builder setOkButton(String okText, View.OnClickListener okListener){
            this.dialogFragment.okText = okText;
            this.dialogFragment.okListener = okListener;
            return this;
        }

        /**
         * setType, setLeftButton, setRightButton, setConfirmText and setWidthPercent only forward
         * to the matching setters of this builder.
         */
        public Builder setType(int type) {
            return setLayoutType(type);
        }

        public Builder setLeftButton(String text, View.OnClickListener listener) {
            return setCancelButton(text, listener);
        }

        public Builder setRightButton(String text, View.OnClickListener listener) {
            return setOkButton(text, listener);
        }

        /**
         * Like setOkText, this also clears okListener.
         */
        public Builder setConfirmText(String confirmText) {
            return setOkText(confirmText);
        }

        public Builder setButtonCount(int buttonCount) {
            this.dialogFragment.buttonCount = buttonCount;
            return this;
        }

        public Builder setWidthPercent(double widthPercent) {
            return setWidthRatio(widthPercent);
        }

        /**
         * Also turns on titleClickable, so a title click runs the listener and then dismisses the
         * dialog.
         */
        public Builder setTitleClickListener(View.OnClickListener titleClickListener) {
            this.dialogFragment.titleClickable = true;
            this.dialogFragment.titleClickListener = titleClickListener;
            return this;
        }

        public Builder setDimBackground(Boolean dimBackground) {
            this.dialogFragment.dimBackground = dimBackground;
            return this;
        }

        public Builder setStyle(int style) {
            this.dialogFragment.style = style;
            return this;
        }

        public Builder setCancelable(boolean b) {
            this.dialogFragment.cancelable = b;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean b) {
            this.dialogFragment.canceledOnTouchOutside = b;
            return this;
        }

        public Builder setImmersive(Boolean b) {
            this.dialogFragment.immersive = b;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.dialogFragment.gravity = gravity;
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.dialogFragment.contentGravity = contentGravity;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.dialogFragment.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.dialogFragment.offsetY = offsetY;
            return this;
        }

        public Builder setHeight(int height) {
            this.dialogFragment.height = height;
            return this;
        }

        public Builder setHeightRatio(double heightRatio) {
            this.dialogFragment.heightRatio = heightRatio;
            return this;
        }

        public Builder setWidthRatio(double widthRatio) {
            this.dialogFragment.widthRatio = widthRatio;
            return this;
        }

        /**
         * 设置是否显示html
         * @param useHtml 是否显示html
         * @return
         */
        public Builder setUseHtml(boolean useHtml){
            this.dialogFragment.useHtml = useHtml;
            return this;
        }

        /**
         * 当dialog被创建好时，带着视图的回调
         * @param viewCreatedListener 监听器
         * @return
         */
        public Builder setViewCreatedListener(ViewCreatedListener viewCreatedListener){
            this.dialogFragment.viewCreatedListener = viewCreatedListener;
            return this;
        }

        /**
         * 当dialog被销毁时，跟onDismiss时机一样
         * @param dismissListener 监听器
         * @return
         */
        public Builder setDismissListener(DismissListener dismissListener){
            this.dialogFragment.dismissListener = dismissListener;
            return this;
        }

        /**
         * 设置窗口动画
         * @param windowAnimations dialog窗口相关的动画
         * @return
         */
        public Builder setWindowAnimations(Integer windowAnimations){
            this.dialogFragment.windowAnimations = windowAnimations;
            return this;
        }

        /**
         * Returns the fragment in every case; it is shown only when the activity is an
         * AppCompatActivity, and any other activity gets no error log and no dialog.
         */
        public CommonDialogFragment show(){
            if (StringUtils.isNull(activity)){
                Log.e("CommonDialogFragment", "activity为空");
                return this.dialogFragment;
            }
            Log.i("Builder", this.dialogFragment.getClass().getSimpleName());
            if (activity instanceof AppCompatActivity){
                AppCompatActivity activity = (AppCompatActivity) this.activity;
                this.dialogFragment.show(activity.getSupportFragmentManager(), this.dialogFragment.getClass().getSimpleName());
            }
            return this.dialogFragment;
        }

        /**
         * The same as show().
         */
        public CommonDialogFragment show2(){
            return show();
        }

        /**
         * Uses the given activity and ignores the one passed to the constructor; a non-AppCompat
         * activity is logged as an error and the fragment is returned unshown.
         */
        public CommonDialogFragment showIn(Activity activity){
            Log.i("Builder", this.dialogFragment.getClass().getSimpleName());
            if (activity instanceof AppCompatActivity){
                AppCompatActivity compatActivity = (AppCompatActivity) activity;
                this.dialogFragment.show(compatActivity.getSupportFragmentManager(), this.dialogFragment.getClass().getSimpleName());
            }else {
                Log.e("CommonDialogFragment", "activity格式不正确");
            }
            return this.dialogFragment;
        }

        /**
         * Gives access to the configured fragment, for example to show it through another
         * FragmentManager.
         */
        public CommonDialogFragment getDialogFragment() {
            return dialogFragment;
        }
    }
}
