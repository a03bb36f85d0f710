package com.prilanor.android.ibase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A dialog in the middle of the screen: the subclass names its layout in getLayoutId and sets up
 * the inflated view in initView.
 */
public abstract class BaseCenterDialog extends Dialog {
    /**
     * The context the dialog was made with (for example the activity that shows it).
     */
    protected Context mContext;

    public BaseCenterDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void initView(@Nullable View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        initView(view);
    }
}
