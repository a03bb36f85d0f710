/*
 * The whole box is built in code in the constructor: an input row (text field and add button) and
 * a style row (colour dots and size buttons). Each control turns its action into a ViewEvent and
 * sends it through dispatchEvent to the observers held in the inner DefaultEventBus.
 * bindStickerContainer binds the container alone; bindStickerContainerAfter, run after a focus
 * change, swaps the focused text sticker into the observers and turns the controls on or off.
 * setTextContent puts text in the field without echoing it as an event, and clearBox and release
 * drop the bindings.
 */
package com.prilanor.android.homemodule.solmerio.view.box.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mine2.RemoveMineView;

import com.prilanor.android.homemodule.solmerio.view.box.view.observer.StickerContainerView;
import com.prilanor.android.homemodule.solmerio.view.box.view.observer.StickerTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import solmerio.sticker.DataHolder;
import solmerio.sticker.DefaultEventBus;
import solmerio.sticker.EventBus;
import solmerio.sticker.StickerEventObserver;
import sticker.ColorBean;
import sticker.SizeBean;
import sticker.StickerBean;
import sticker.TextContentBean;
import sticker.TextStickerType;
import sticker.ViewEvent;

/**
 * The bottom box of the adjust-style screen: "add text" puts a new text sticker on the cover; the
 * text field, the colours and the size buttons change the focused sticker. The box sends each
 * change as a sticker event to its observers: the sticker container (new stickers) and the focused
 * sticker (text, colour, size). It moves up over the soft keyboard.
 */
public class BottomBoxView extends LinearLayout implements EventBus, DataHolder<Object> {
    /**
     * ARGB colours, one dot each in the style row in this order; a tap sends the colour itself as
     * a ColorBean.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFFF4D4F, 0xFFFFC53D, 0xFF40A9FF};
    /**
     * Size limits in sp for the A-/A+ buttons, applied in changeSize.
     */
    private static final float MIN_SIZE = 12f;
    private static final float MAX_SIZE = 48f;

    private final DefaultEventBus eventBus = new DefaultEventBus();
    private final EditText etText;
    private final TextView tvAdd;
    private final LinearLayout styleRow;
    /**
     * The text sticker bound as an observer now; it is the one removed when focus moves on.
     */
    private StickerTextView focusedText;
    /**
     * True while setTextContent writes the field, so afterTextChanged does not send that text back
     * to the stickers.
     */
    private boolean settingText;
    /**
     * Kept only for the DataHolder methods; nothing in the box reads it.
     */
    private Object data;

    public BottomBoxView(Context context) {
        this(context, null);
    }

    public BottomBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFF18192F);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        etText = new EditText(context);
        etText.setId(res.R.id.etStickerText);
        etText.setTextColor(Color.WHITE);
        etText.setHintTextColor(0xFF999999);
        etText.setHint("请输入标题");
        etText.setSingleLine(true);
        inputRow.addView(etText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        tvAdd = button(context, "添加文字");
        tvAdd.setId(res.R.id.tvAddText);
        // The new-sticker event goes to every bound observer, whether or not a sticker is focused.
        tvAdd.setOnClickListener(v -> dispatchEvent(new StickerBean(TextStickerType.TEXT_STICKER_BEAN)));
        inputRow.addView(tvAdd);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        styleRow = new LinearLayout(context);
        styleRow.setGravity(Gravity.CENTER_VERTICAL);
        styleRow.setPadding(0, pad, 0, 0);
        for (final int color : COLORS) {
            View swatch = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(color);
            dot.setStroke(dp(1), 0xFF999999);
            swatch.setBackground(dot);
            // Each lambda captures its own loop colour.
            swatch.setOnClickListener(v -> dispatchEvent(new ColorBean(color)));
            LayoutParams lp = new LayoutParams(dp(28), dp(28));
            lp.rightMargin = dp(12);
            styleRow.addView(swatch, lp);
        }
        TextView smaller = button(context, "A-");
        smaller.setId(res.R.id.tvTextSmaller);
        // Steps of 2 sp, kept within MIN_SIZE to MAX_SIZE by changeSize.
        smaller.setOnClickListener(v -> changeSize(-2f));
        styleRow.addView(smaller);
        TextView bigger = button(context, "A+");
        bigger.setId(res.R.id.tvTextBigger);
        bigger.setOnClickListener(v -> changeSize(2f));
        styleRow.addView(bigger);
        addView(styleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit by the user sends the whole field text, not just the change.
                if (!settingText) dispatchEvent(new TextContentBean(s.toString()));
            }
        });
        // Starts disabled: until a text sticker is focused there is nothing for the field or style
        // row to change.
        setEditable(false);
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(14f);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(10), dp(6), dp(10), dp(6));
        return button;
    }

    private int dp(float v) {
        // The cast truncates toward zero; at density 2.75, dp(12) gives 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void changeSize(float step) {
        if (focusedText == null) return;
        // getTextSize is in px, so dividing by scaledDensity gives sp; e.g. 48 px at 3.0 is 16 sp
        // and A+ sends 18, while 47 sp plus 2 is capped at 48.
        float sp = focusedText.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        dispatchEvent(new SizeBean(Math.max(MIN_SIZE, Math.min(MAX_SIZE, Math.round(sp) + step))));
    }

    /** The text field and the style row work only while a sticker is focused. */
    private void setEditable(boolean editable) {
        etText.setEnabled(editable);
        // GONE also gives up the row's height.
        styleRow.setVisibility(editable ? VISIBLE : GONE);
    }

    /** Listens to the container: new stickers are its. */
    public void bindStickerContainer(@NotNull StickerContainerView container) {
        // Drops any sticker bound before, so only the container hears later events.
        clearObservers();
        addObserver(container);
    }

    /** After a focus change: the focused text sticker (if any) takes the text and style events. */
    public void bindStickerContainerAfter(@NotNull StickerContainerView container) {
        // The contains check keeps the container from being added twice when this runs after
        // bindStickerContainer.
        if (!eventBus.observers.contains(container)) addObserver(container);
        // The previously focused sticker stops getting text and style events.
        if (focusedText != null) removeObserver(focusedText);
        RemoveMineView focused = container.getFocusedSticker();
        // A focused sticker of another kind leaves focusedText null, which disables the controls.
        focusedText = focused instanceof StickerTextView ? (StickerTextView) focused : null;
        if (focusedText != null) addObserver(focusedText);
        setEditable(focusedText != null);
    }

    /** Shows the focused sticker's text in the field (empty without one). */
    public void refreshBox() {
        // Goes through setTextContent so that showing the text does not send it back as an edit.
        setTextContent(focusedText != null ? focusedText.getTextContent() : "");
    }

    /** Puts the text in the field without sending it to the stickers. */
    public void setTextContent(@Nullable String text) {
        settingText = true;
        etText.setText(text == null ? "" : text);
        // Puts the cursor at the end of the new text.
        etText.setSelection(etText.getText().length());
        // Cleared only after setText, whose watcher callbacks run inside that call.
        settingText = false;
    }

    public void clearBox() {
        setTextContent("");
        focusedText = null;
        // Removes the container as well, so taps on add reach nobody until the container is bound
        // again.
        clearObservers();
        setEditable(false);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /** Rides over the soft keyboard while it is up. */
    public void onKeyboardChanged(boolean isShowing, int softInputHeight, int heightDiff) {
        // A negative translation lifts the box by heightDiff px; it goes back to 0 when the
        // keyboard hides.
        setTranslationY(isShowing ? -heightDiff : 0f);
    }

    public void release(@NotNull Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the field's window token before the observers are dropped.
        if (imm != null) imm.hideSoftInputFromWindow(etText.getWindowToken(), 0);
        clearObservers();
    }

    @Override
    public void dispatchEvent(@NotNull ViewEvent viewEvent) {
        // An observer may re-bind the box while it takes the event (a new sticker changes the
        // focus): the event goes to the observers bound when it was sent.
        for (StickerEventObserver observer : new java.util.ArrayList<>(eventBus.observers)) {
            observer.onEvent(viewEvent);
        }
    }

    @Override
    public void addObserver(@NotNull StickerEventObserver eventObserver) {
        eventBus.addObserver(eventObserver);
    }

    @Override
    public void clearObservers() {
        eventBus.clearObservers();
    }

    @Override
    public void removeObserver(@NotNull StickerEventObserver eventObserver) {
        eventBus.removeObserver(eventObserver);
    }

    @Nullable
    public Object getData() {
        return data;
    }

    @Override
    public void setData(@Nullable Object data) {
        this.data = data;
    }

    @Override
    public void clearData() {
        data = null;
    }
}
