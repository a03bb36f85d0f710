package com.prilanor.android.ibase.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The state frame of a list screen (the monitor lists bind it to their view model's viewState):
 * 0 content (the frame hides), 1 load error, 2 empty (sub text and button text from the view
 * model), 3 and 4 loading.
 */
public class ProgressFrameLayout extends FrameLayout {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_LOADING = 3;
    public static final int STATE_RELOADING = 4;

    private int state = STATE_CONTENT;
    private final ProgressBar progressBar;
    private final TextView titleView;
    private final TextView subTitleView;
    private final TextView buttonView;

    public ProgressFrameLayout(Context context) {
        this(context, null);
    }

    public ProgressFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        titleView = new TextView(context);
        subTitleView = new TextView(context);
        buttonView = new TextView(context);
        box.addView(progressBar);
        box.addView(titleView);
        box.addView(subTitleView);
        box.addView(buttonView);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        apply(STATE_CONTENT, null, null, null, null);
    }

    public int getState() {
        return state;
    }

    /** The text shown for the current state (title, sub title and button), for logs and tests. */
    public CharSequence getShownText() {
        StringBuilder sb = new StringBuilder();
        for (TextView v : new TextView[]{titleView, subTitleView, buttonView}) {
            if (v.getVisibility() == VISIBLE && v.getText().length() > 0) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(v.getText());
            }
        }
        return sb.toString();
    }

    private void apply(int state, String title, String subTitle, String buttonText,
            OnClickListener retry) {
        this.state = state;
        setVisibility(state == STATE_CONTENT ? GONE : VISIBLE);
        progressBar.setVisibility(state == STATE_LOADING || state == STATE_RELOADING ? VISIBLE : GONE);
        show(titleView, state == STATE_ERROR || state == STATE_EMPTY ? title : null);
        show(subTitleView, state == STATE_ERROR || state == STATE_EMPTY ? subTitle : null);
        show(buttonView, state == STATE_ERROR || state == STATE_EMPTY ? buttonText : null);
        buttonView.setOnClickListener(state == STATE_ERROR ? retry : null);
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * The binding adapter the list layouts call. Colours and images given as 0 keep the defaults;
     * the error state shows errorTitle/errorSubTitle and calls retry from the button.
     */
    public static void setProgressState(ProgressFrameLayout view, int state, int emptyImage,
            int errorImage, String emptyTitle, boolean hideEmptyImage, String errorTitle,
            String errorSubTitle, OnClickListener retry, String emptySubTitle,
            int emptyTitleColor, int emptySubTitleColor, int emptyButtonColor,
            int emptyButtonBackground, String emptyButtonText, boolean hideEmptyButton) {
        if (view == null) return;
        if (state == STATE_ERROR) {
            view.apply(state, errorTitle == null ? "加载失败" : errorTitle, errorSubTitle,
                    "点击重试", retry);
        } else {
            view.apply(state, emptyTitle, emptySubTitle, hideEmptyButton ? null : emptyButtonText,
                    retry);
        }
    }
}
