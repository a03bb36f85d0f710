/*
 * Wheel option picker styled for choosing a tutor teacher. Each constructor first lets
 * OptionPicker build itself. It then recolors the cancel and done buttons, sets the done label and
 * the title's text, color and size, and styles the top divider and the dialog background. Last, it
 * sets the wheel's normal and selected text colors and an indicator line. The two constructors run
 * identical styling and differ only in passing itemHeight to the superclass, so a change to one
 * must be copied to the other.
 */
package teacher;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilanor.android.lite.R;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 辅导老师选择
 */
public final class TeacherSelectDialog extends OptionPicker {
    public TeacherSelectDialog(@NotNull Activity activity) {
        // The inherited views styled below are used only after super(activity) has run.
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // ContextCompat.getColor resolves the color resource through the dialog's context on every
        // API level.
        this.cancelView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_5E5E5E));
        this.okView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_5E5E5E));
        TextView textView = this.okView;
        Intrinsics.checkNotNullExpressionValue(textView, "okView");
        // Replaces the picker's default confirm label with "完成".
        textView.setText("完成");
        this.titleView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_2F2F2F));
        textView = this.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "titleView");
        textView.setText("选择辅导老师");
        textView = this.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "titleView");
        textView.setTextSize(16.0F);
        this.topLineView.setBackgroundResource(R.color.filter_divide_color);
        // The background resource is set on the dialog itself, after the divider has its own
        // color.
        this.setBackgroundResource(R.drawable.bg_ffffff_12_top);
        this.wheelLayout.setTextColor(ContextCompat.getColor(this.getContext(), R.color.single_tv_unselect_color));
        this.wheelLayout.setSelectedTextColor(ContextCompat.getColor(this.getContext(), R.color.single_tv_select_color));
        // Turns on the selection indicator whose color and size the next two lines set.
        this.wheelLayout.setIndicatorEnabled(true);
        this.wheelLayout.setIndicatorColor(ContextCompat.getColor(this.getContext(), R.color.filter_divide_color));
        this.wheelLayout.setIndicatorSize(2.0F);
    }

    public TeacherSelectDialog(@NotNull Activity activity, int itemHeight) {
        // itemHeight goes only to OptionPicker. The rest of this body repeats the first
        // constructor's styling line for line.
        super(activity, itemHeight);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.cancelView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_5E5E5E));
        this.okView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_5E5E5E));
        TextView textView = this.okView;
        Intrinsics.checkNotNullExpressionValue(textView, "okView");
        textView.setText("完成");
        this.titleView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_2F2F2F));
        textView = this.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "titleView");
        textView.setText("选择辅导老师");
        textView = this.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "titleView");
        textView.setTextSize(16.0F);
        this.topLineView.setBackgroundResource(R.color.filter_divide_color);
        this.setBackgroundResource(R.drawable.bg_ffffff_12_top);
        this.wheelLayout.setTextColor(ContextCompat.getColor(this.getContext(), R.color.single_tv_unselect_color));
        this.wheelLayout.setSelectedTextColor(ContextCompat.getColor(this.getContext(), R.color.single_tv_select_color));
        this.wheelLayout.setIndicatorEnabled(true);
        this.wheelLayout.setIndicatorColor(ContextCompat.getColor(this.getContext(), R.color.filter_divide_color));
        this.wheelLayout.setIndicatorSize(2.0F);
    }
}
