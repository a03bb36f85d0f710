/*
 * Shows a centred confirm prompt built through the nested Builder. The builder writes the public
 * fields of a fresh fragment and adds it to an activity's fragment manager, and onCreateView turns
 * those fields into visible texts and buttons. Texts and colour survive recreation through
 * onSaveInstanceState and onCreate, but the confirm listener cannot be saved, so a recreated
 * prompt that had one closes itself. onStart makes the window clear, content-sized and centred.
 */
package com.prilanor.android.ibase.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.ibase.databinding.CommonDialogFragmentNewBinding;

/**
 * The common prompt: a title, a message and one or two buttons (cancel on the left, confirm on the
 * right). A button without text is hidden; either button closes the dialog after its listener.
 */
public class NewCommonDialogFragment extends DialogFragment {
    /**
     * These fields must be set before the view is built; onCreateView reads them once, so later
     * changes do not reach a view already shown.
     */
    public String title;
    public String content;
    public String cancelText;
    public String confirmText;
    /**
     * 0 keeps the layout's colour.
     */
    public int confirmTextColor;
    /**
     * Held only in memory, so it is null on a recreated fragment.
     */
    public View.OnClickListener confirmClickListener;
    public CommonDialogFragmentNewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme but drops its title area.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            content = savedInstanceState.getString("content");
            cancelText = savedInstanceState.getString("cancelText");
            confirmText = savedInstanceState.getString("confirmText");
            confirmTextColor = savedInstanceState.getInt("confirmTextColor");
            // The flag is written by onSaveInstanceState; a prompt that never had a listener is
            // restored with its texts as usual.
            if (savedInstanceState.getBoolean("hasConfirmListener") && confirmClickListener == null) {
                // The confirm action cannot be restored, so the prompt closes rather than show a dead button.
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("content", content);
        outState.putString("cancelText", cancelText);
        outState.putString("confirmText", confirmText);
        outState.putInt("confirmTextColor", confirmTextColor);
        // Only the presence of the listener is saved, as a flag that onCreate reads back.
        outState.putBoolean("hasConfirmListener", confirmClickListener != null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CommonDialogFragmentNewBinding.inflate(inflater, container, false);
        // TextUtils.isEmpty treats null and an empty string alike, so an unset title hides its
        // view instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvContent.setText(content);
        }
        boolean hasCancel = !TextUtils.isEmpty(cancelText);
        boolean hasConfirm = !TextUtils.isEmpty(confirmText);
        binding.tvCancel.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
        binding.tvConfirm.setVisibility(hasConfirm ? View.VISIBLE : View.GONE);
        // The divider only separates two buttons: with one or none visible it is gone as well.
        binding.viewDivider.setVisibility(hasCancel && hasConfirm ? View.VISIBLE : View.GONE);
        binding.tvCancel.setText(cancelText);
        binding.tvConfirm.setText(confirmText);
        // As a colour int 0 is transparent black, so that colour can never be chosen for the
        // confirm text.
        if (confirmTextColor != 0) {
            binding.tvConfirm.setTextColor(confirmTextColor);
        }
        binding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        // The listener runs before the dismissal, while the dialog is still showing; with no
        // listener the button only closes the prompt.
        binding.tvConfirm.setOnClickListener(v -> {
            if (confirmClickListener != null) {
                confirmClickListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can return null, for example when the fragment is not shown as a dialog, and
        // then the window setup is skipped.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    public static class Builder {
        /**
         * Each Builder wraps the one fragment instance created with it, and every setter writes
         * straight into it.
         */
        public final NewCommonDialogFragment dialogFragment = new NewCommonDialogFragment();
        public Activity activity;

        public Builder() {
        }

        /**
         * This activity is the one the no-argument show() uses.
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            dialogFragment.title = title;
            return this;
        }

        public Builder setContent(String content) {
            dialogFragment.content = content;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            dialogFragment.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            dialogFragment.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            dialogFragment.confirmTextColor = color;
            return this;
        }

        public Builder setConfirmClickListener(View.OnClickListener listener) {
            dialogFragment.confirmClickListener = listener;
            return this;
        }

        /**
         * Shows the dialog on the activity given to the constructor.
         */
        public NewCommonDialogFragment show() {
            // After the no-argument constructor activity is null, the instanceof test fails and
            // nothing is shown.
            return show(activity);
        }

        /**
         * Shows the dialog on this activity; one that is not a FragmentActivity, or is finishing,
         * shows nothing.
         */
        public NewCommonDialogFragment show(Activity activity) {
            if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                FragmentActivity host = (FragmentActivity) activity;
                // commitAllowingStateLoss lets the add go through even after the host saved its
                // state; the fragment is tagged with this class's simple name.
                host.getSupportFragmentManager().beginTransaction()
                        .add(dialogFragment, NewCommonDialogFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }
            // The fragment is returned whether or not it was added.
            return dialogFragment;
        }
    }
}
