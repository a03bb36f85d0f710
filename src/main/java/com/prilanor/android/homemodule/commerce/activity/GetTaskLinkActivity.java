/*
 * Lets the user enter or paste a link of up to 500 characters, sends it to
 * SetTaskLinkViewModel.loadGoodsDetail, and acts on the two results that view model publishes. An
 * invalid-notice pair opens an error dialog. A goods detail opens an image dialog asking whether
 * the item is one the user promotes. When the detail needs a fee, that dialog gains a rate input,
 * and confirmation waits until the input passes validation. On confirmation the detail gets the
 * entered link and fee, is posted on the LiveEventBus key "get_goods_detail", and the activity
 * finishes.
 */
package com.prilanor.android.homemodule.commerce.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.commerce.viewmodel.SetTaskLinkViewModel;
import com.prilanor.android.homemodule.ui.bean.CommerceGoodsDetail;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.dialog.QDCommonImgDialog;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.util2.ClipboardUtil;
import app.util2.JumpUtil;
import app.util2.ToastUtil2;

import imageloader.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.R;

import app.util3.DensityUtilsKt;
import app.util3.InputLimitsKt;
import app.util3.NumberUtils;
import app.util3.ViewExtensionsKt;

/**
 * 商单获取任务链接
 */
@Route(path = "/commerce/getTaskLink")
public final class GetTaskLinkActivity extends JetPackBaseVMActivity<SetTaskLinkViewModel> {

    /**
     * 跳转链接key
     */
    public static final String JUMP_LINK_KEY = "key_jump_link";
    /**
     * 商品链接key
     */
    public static final String GOODS_URL_KEY = "key_goods_url";
    /**
     * 添加提示key
     */
    public static final String ADD_NOTICE_KEY = "key_add_notice";
    /**
     * 费用提示key
     */
    public static final String FEE_NOTICE_KEY = "key_fee_notice";

    /**
     * Supplies act_set_task_link, the layout whose view ids every findViewById call in this class
     * resolves against.
     */
    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_set_task_link;
    }

    @Override
    public void afterOnCreate() {
        // Intent extras are copied into the view model before any view reads them. The
        // JUMP_LINK_KEY extra becomes the task title, later passed to jumpToParsing. The
        // GOODS_URL_KEY extra becomes the task subtitle, later used to prefill the input.
        getViewModel().setTaskTitle(getIntent().getStringExtra(JUMP_LINK_KEY));
        getViewModel().setTaskSubtitle(getIntent().getStringExtra(GOODS_URL_KEY));
        // The ADD_NOTICE_KEY and FEE_NOTICE_KEY extras are stored as the view model's jump URL and
        // goods URL. A missing extra is stored as "" rather than null.
        String addNotice = getIntent().getStringExtra(ADD_NOTICE_KEY);
        getViewModel().setJumpUrl(addNotice == null ? "" : addNotice);
        String feeNotice = getIntent().getStringExtra(FEE_NOTICE_KEY);
        getViewModel().setGoodsUrl(feeNotice == null ? "" : feeNotice);

        // tvStep displays the value that came from ADD_NOTICE_KEY, and tvDesc displays the value
        // that came from FEE_NOTICE_KEY.
        TextView tvStep = findViewById(R.id.tvStep);
        tvStep.setText(getViewModel().getJumpUrl());
        ShapeTextView tvDesc = findViewById(R.id.tvDesc);
        tvDesc.setText(getViewModel().getGoodsUrl());

        ImageView back = findViewById(R.id.back);
        // The back button goes through onBackPressed, so the unsaved-content prompt also applies
        // to it.
        if (back != null) {
            ViewExtensionsKt.setSafeClickDefault(back, v -> {
                GetTaskLinkActivity.this.onBackPressed();
                return Unit.INSTANCE;
            });
        }

        EditText etContent = findViewById(R.id.etContent);
        // Caps the input at 500 characters; ExceedLimitToast is the overflow callback and shows
        // the same toast whatever number it receives.
        InputLimitsKt.qdSetMaxLength(etContent, 500, ExceedLimitToast.INSTANCE);
        int saveEnableColor = Color.parseColor("#5657EF");
        int saveDisableColor = Color.parseColor("#939393");
        TextView save = findViewById(R.id.save);
        // Save starts in its disabled colour because nothing has been typed yet.
        ViewExtensionsKt.changeViewColorState(save, false, saveEnableColor, saveDisableColor);
        // On each change the watcher passes the text length to this lambda and updates the
        // tvContentLength counter against "500". For a nonzero length, save takes the enabled
        // colour, clear is shown and paste is hidden; zero reverses all three. For example, typing
        // one character gives length 1, so save turns #5657EF and paste disappears.
        InputLimitsKt.addTextViewWatcher(findViewById(R.id.etContent), findViewById(R.id.tvContentLength),
                "500", textLength -> {
                    TextView save1 = findViewById(R.id.save);
                    ViewExtensionsKt.changeViewColorState(save1, textLength != 0, saveEnableColor, saveDisableColor);
                    TextView tvContentClear = findViewById(R.id.tvContentClear);
                    tvContentClear.setVisibility(textLength != 0 ? View.VISIBLE : View.GONE);
                    if (textLength == 0){
                        tvContentClear.setVisibility(View.GONE);
                        TextView tvPaste = findViewById(R.id.tvPaste);
                        tvPaste.setVisibility(View.VISIBLE);
                    }else {
                        tvContentClear.setVisibility(View.VISIBLE);
                        TextView tvPaste = findViewById(R.id.tvPaste);
                        tvPaste.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                }, Color.parseColor("#939393"));
        TextView tvContentClear = findViewById(R.id.tvContentClear);
        // Clear empties the input field and nothing else.
        ViewExtensionsKt.setSafeClickDefault(tvContentClear, v -> {
            etContent.setText("");
            return Unit.INSTANCE;
        });
        TextView checkStrategy = findViewById(R.id.check_strategy);
        // The strategy link opens the parsing page for the task title taken from the JUMP_LINK_KEY
        // extra.
        ViewExtensionsKt.setSafeClickDefault(checkStrategy, v -> {
            JumpUtil.Companion.jumpToParsing(GetTaskLinkActivity.this,
                    getViewModel().getTaskTitle());
            return Unit.INSTANCE;
        });
        TextView tvSave = findViewById(R.id.save);
        // Save only submits the current text. Its outcome arrives later through the observers in
        // registerDataObservers, not through this click.
        ViewExtensionsKt.setSafeClickDefault(tvSave, v -> {
            getViewModel().loadGoodsDetail(etContent.getText().toString());
            return Unit.INSTANCE;
        });
        // The input is prefilled only when the subtitle is non-null and nonempty; otherwise it
        // keeps its layout content.
        CharSequence taskSubtitle = getViewModel().getTaskSubtitle();
        if (taskSubtitle != null && taskSubtitle.length() > 0) {
            etContent.setText(getViewModel().getTaskSubtitle());
        }
        TextView tvPaste = findViewById(R.id.tvPaste);
        ViewExtensionsKt.setSafeClickDefault(tvPaste, v -> {
            // Paste replaces the whole field with the clipboard text instead of inserting at the
            // cursor.
            etContent.setText(ClipboardUtil.INSTANCE.getClipboardText());
            return Unit.INSTANCE;
        });
    }

    @NotNull
    @Override
    public Class<SetTaskLinkViewModel> getViewModelClass() {
        return SetTaskLinkViewModel.class;
    }

    /**
     * invalidNotice carries a pair of code and message. Code 40000 gets a "重新填写" button and any
     * other code gets "更换商品". Either button clears the input, because showErrorDialog uses the
     * label only as text.
     */
    @Override
    public void registerDataObservers() {
        getViewModel().getInvalidNotice().observe(this,
                pair -> {
                    if (pair.getFirst() == 40000) {
                        showErrorDialog(pair.getSecond(), "重新填写");
                    } else {
                        showErrorDialog(pair.getSecond(), "更换商品");
                    }
                });
        // Every goods detail published by the view model opens a fresh confirmation dialog.
        getViewModel().getGoodsDetailLive().observe(this, this::showImgDialog);
    }

    @Override
    public void onBackPressed() {
        // Any missing link in the chain (view, Editable) counts as empty content, so the activity
        // finishes immediately.
        EditText etContent = findViewById(R.id.etContent);
        CharSequence content = null;
        if (etContent != null) {
            Editable text = etContent.getText();
            if (text != null) {
                content = text.toString();
            }
        }
        if (content != null && content.length() > 0) {
            // For nonempty content, "放弃" finishes without submitting. "保存" resubmits through
            // loadGoodsDetail, the same path as the save button, and does not finish here. The
            // activity then closes only after the user confirms in showImgDialog.
            QDCommonCenterDialog dialog = new QDCommonCenterDialog();
            dialog = QDCommonCenterDialog.setContent$default(dialog, "是否保存内容？", 15.0F, 0xFF2F2F2F, 0, 8, null);
            dialog = QDCommonCenterDialog.setLeftClickListener$default(dialog, "放弃", null, (d, v) -> {
                finish();
                return Unit.INSTANCE;
            }, 2, null);
            dialog = QDCommonCenterDialog.setRightClickListener$default(dialog, "保存", null, (d, v) -> {
                getViewModel().loadGoodsDetail(etContent.getText().toString());
                return Unit.INSTANCE;
            }, 2, null);
            dialog.show(getSupportFragmentManager(), "show_dialog");
        } else {
            finish();
        }
    }

    /**
     * Ref holders carry state between the bottom-view inflation callback and the confirm click.
     * feeChecked holds the latest validity reported by the rate input, and starts false. The two
     * view refs stay null when no fee row is inflated.
     */
    private void showImgDialog(@NotNull final CommerceGoodsDetail goodsDetail) {
        final Ref.BooleanRef feeChecked = new Ref.BooleanRef();
        feeChecked.element = false;
        final Ref.ObjectRef<TextView> rateDescRef = new Ref.ObjectRef<>();
        rateDescRef.element = null;
        final Ref.ObjectRef<EditText> rateInputRef = new Ref.ObjectRef<>();
        rateInputRef.element = null;
        // The product cover loads with a placeholder drawable and 6dp corner rounding into the
        // dialog's image view.
        QDCommonImgDialog dialog = new QDCommonImgDialog().loadContentImg(
                it -> {
                    Drawable drawable = ContextCompat
                            .getDrawable(GetTaskLinkActivity.this, R.drawable.place_214_214_4px);
                    ImageLoader.loadImage(it, goodsDetail.getProductCover(), -1, -1,
                            NumberUtils.dpToPx(6), 5, drawable, GetTaskLinkActivity.this);
                    return Unit.INSTANCE;
                });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledOnTouchOutside(false);
        // The rate row is added only when needFee is exactly Boolean.TRUE; false and null both
        // skip it.
        if (Intrinsics.areEqual(goodsDetail.getNeedFee(), Boolean.TRUE)) {
            dialog.addBottomView(R.layout.item_task_link_bottom, Gravity.START, view -> {
                TextView tvRateDesc = view.findViewById(R.id.tvRateDesc);
                EditText etInput = view.findViewById(R.id.etInput);
                rateInputRef.element = etInput;
                rateDescRef.element = tvRateDesc;
                // Validity changes from the rate field are written into feeChecked, which the
                // confirm click reads.
                initRateInputView(etInput, tvRateDesc, enable -> {
                    feeChecked.element = enable;
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            dialog.setBottomPadding(DensityUtilsKt.dpToPx(12.0F));
        }

        // Builds the title, uses the product title as left-aligned content, and sets "更换商品" to
        // only dismiss the dialog. "确定" validates the fee before anything is posted.
        QDCommonImgDialog.setRightClickListener$default(QDCommonImgDialog.setLeftClickListener$default(QDCommonImgDialog.setTitle$default(dialog, "是否为带货商品？", 0.0F, 0, 0, null, 30, null)
                .setContent(goodsDetail.getProductTitle(), 15.0F, 0xFF5E5E5E, Gravity.START), "更换商品", null, DismissDialogAction.INSTANCE, 2, null), "确定", null, (d, v) -> {
            // 需要佣金但输入未通过校验时，标红提示
            if (Intrinsics.areEqual(goodsDetail.getNeedFee(), Boolean.TRUE) && !feeChecked.element) {
                // The dialog stays open on a failed check, and only the rate description turns
                // red.
                TextView rateDesc = rateDescRef.element;
                if (rateDesc != null) {
                    rateDesc.setTextColor(getInvalidColor());
                }
            } else {
                // The URL comes from the activity's current input, not from the detail. The fee is
                // the rate field text, or "" when no fee row exists.
                EditText etContent = findViewById(R.id.etContent);
                goodsDetail.setUrl(etContent.getText().toString());
                goodsDetail.setGoodsFee(rateInputRef.element == null ? "" : String.valueOf(rateInputRef.element.getText()));

                // Subscribers to "get_goods_detail" receive the completed detail before the dialog
                // closes and the activity finishes.
                LiveEventBus.get("get_goods_detail", CommerceGoodsDetail.class).post(goodsDetail);

                ((DialogFragment) d).dismiss();

                finish();
            }
            return Unit.INSTANCE;
        }, 2, null).show(getSupportFragmentManager(), "show_dialog");
    }

    /**
     * Restricts the rate field to one horizontally scrolling line with price input limits. It then
     * passes "50", "1" and 2 to qdAddAmountListener. Every callback except the last is a no-op;
     * the last reports two flags that AndCombinedCallback merges into func.
     */
    private void initRateInputView(EditText etInput, TextView tvRateDesc, Function1<? super Boolean, Unit> func) {
        etInput.setMaxLines(1);
        etInput.setSingleLine(true);
        etInput.setHorizontallyScrolling(true);
        InputLimitsKt.setPriceLimited(etInput);

        InputLimitsKt.qdAddAmountListener(etInput, "50", "1",
                2,
                NoOpBooleanPairAction.INSTANCE,
                NoOpStringAction.INSTANCE,
                NoOpStringActionK.INSTANCE,
                NoOpStringActionL.INSTANCE,
                false,
                new AndCombinedCallback(func));

    }

    /**
     * Builds a dialog showing the view model's message. "查看攻略" dismisses it and opens the parsing
     * page for the task title. The right button, labelled by the caller, dismisses it and empties
     * the input.
     */
    private void showErrorDialog(String content, String rightStr) {
        QDCommonCenterDialog dialog = new QDCommonCenterDialog();
        dialog = QDCommonCenterDialog.setContent$default(dialog, content, 15.0F, 0xFF2F2F2F, 0, 8, null);
        dialog = QDCommonCenterDialog.setLeftClickListener$default(dialog, "查看攻略", null, (d, v) -> {
            ((DialogFragment) d).dismiss();
            JumpUtil.Companion.jumpToParsing(GetTaskLinkActivity.this,
                    getViewModel().getTaskTitle());
            return Unit.INSTANCE;
        }, 2, null);
        dialog = QDCommonCenterDialog.setRightClickListener$default(dialog, rightStr, null, (d, v) -> {
            ((DialogFragment) d).dismiss();
            ((EditText) findViewById(R.id.etContent)).setText("");
            return Unit.INSTANCE;
        }, 2, null);
        dialog.show(this, "show_dialog");
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    /**
     * Reports that this screen has a loading view.
     */
    @Override
    public boolean haveLoadingView() {
        return true;
    }

    /**
     * Overflow callback for the 500-character cap; the exceeded count is unboxed but not used in
     * the toast.
     */
    private static final class ExceedLimitToast extends Lambda implements Function1 {
        public static final ExceedLimitToast INSTANCE = new ExceedLimitToast();

        @Override
        public Object invoke(Object o) {
            onExceedLimit(((Number) o).intValue());
            return Unit.INSTANCE;
        }
        public final void onExceedLimit(int exceed) {
            ToastUtil2.Companion.showToast("仅支持显示前500字");
        }
        private ExceedLimitToast() {
            super(1);
        }
    }

    /**
     * Fills a two-boolean callback slot of qdAddAmountListener; it casts its arguments and ignores
     * them.
     */
    private static final class NoOpBooleanPairAction extends Lambda implements Function2 {
        public static final NoOpBooleanPairAction INSTANCE = new NoOpBooleanPairAction();

        @Override
        public Object invoke(Object o, Object o1) {
            accept(((Boolean) o), ((Boolean) o1));
            return Unit.INSTANCE;
        }
        public final void accept(boolean a, boolean b) {
        }
        private NoOpBooleanPairAction() {
            super(2);
        }
    }

    /**
     * Fills a string callback slot of qdAddAmountListener; the argument is cast to String and
     * dropped.
     */
    private static final class NoOpStringAction extends Lambda implements Function1 {
        public static final NoOpStringAction INSTANCE = new NoOpStringAction();

        @Override
        public Object invoke(Object o) {
            accept(((String) o));
            return Unit.INSTANCE;
        }
        public final void accept(@NotNull String s) {
        }
        private NoOpStringAction() {
            super(1);
        }
    }

    /**
     * Another string callback slot of qdAddAmountListener that accepts and ignores its value.
     */
    private static final class NoOpStringActionK extends Lambda implements Function1 {
        public static final NoOpStringActionK INSTANCE = new NoOpStringActionK();

        @Override
        public Object invoke(Object o) {
            accept(((String) o));
            return Unit.INSTANCE;
        }
        public final void accept(@NotNull String s) {
        }
        private NoOpStringActionK() {
            super(1);
        }
    }

    /**
     * The last ignored string callback slot passed to qdAddAmountListener.
     */
    private static final class NoOpStringActionL extends Lambda implements Function1 {
        public static final NoOpStringActionL INSTANCE = new NoOpStringActionL();

        @Override
        public Object invoke(Object o) {
            accept(((String) o));
            return Unit.INSTANCE;
        }

        public final void accept(@NotNull String s) {
        }

        private NoOpStringActionL() {
            super(1);
        }

    }

    /**
     * Forwards true only when both flags are true. For example, (true, false) forwards false, so
     * feeChecked stays false and "确定" turns the rate description red.
     */
    private static final class AndCombinedCallback extends Lambda implements Function2 {
        private final Function1 callback;
        @Override
        public Object invoke(Object o, Object o1) {
            accept((Boolean) o, (Boolean) o1);
            return Unit.INSTANCE;
        }
        public final void accept(boolean enable1, boolean enable2) {
            callback.invoke(enable1 & enable2);
        }
        AndCombinedCallback(Function1 func) {
            super(2);
            this.callback = func;
        }

    }

    /**
     * Left-button action of the goods dialog; it dismisses the dialog and keeps the activity open
     * so another link can be entered.
     */
    private static final class DismissDialogAction extends Lambda implements Function2 {
        public static final DismissDialogAction INSTANCE = new DismissDialogAction();
        public final void dismiss(@NotNull DialogFragment d, @NotNull View v) {
            d.dismiss();
        }

        @Override
        public Object invoke(Object o, Object o1) {
            dismiss(((DialogFragment) o), ((View) o1));
            return Unit.INSTANCE;
        }
        private DismissDialogAction() {
            super(2);
        }

    }

    /**
     * Produces the red shown on the rate description when confirmation is refused.
     */
    private static final class InvalidColorProvider extends Lambda implements Function0 {
        public static final InvalidColorProvider INSTANCE = new InvalidColorProvider();

        @Override
        public Object invoke() {
            return provideColor();
        }
        public final int provideColor() {
            return Color.parseColor("#ffff5455");
        }
        private InvalidColorProvider() {
            super(0);
        }

    }

    /**
     * The lazy parses the colour on first use and reuses the boxed result, which is unboxed here.
     */
    private final int getInvalidColor() {
        return ((Number) invalidColorLazy.getValue()).intValue();
    }

    public final Lazy invalidColorLazy = LazyKt.lazy(InvalidColorProvider.INSTANCE);

    /**
     * Declares no members beyond its two constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The single Companion instance, built through the marker constructor; it holds no state.
     */
    public static final Companion Companion = new Companion(null);
}
