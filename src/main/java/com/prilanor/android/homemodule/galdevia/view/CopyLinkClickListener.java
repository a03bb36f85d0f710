/*
 * A one-argument Kotlin function object used as a click handler. Calling it copies the captured
 * link item's link to the clipboard through ClipboardUtil and returns Unit.
 */
package com.prilanor.android.homemodule.galdevia.view;

import android.view.View;

import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountLinkItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import app.util2.ClipboardUtil;

public final class CopyLinkClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final HGMediaAccountLinkItem $accountLink;

    public CopyLinkClickListener(HGMediaAccountLinkItem accountLink) {
        // The value passed to the superclass is the function's arity: one parameter, the clicked
        // view.
        super(1);
        this.$accountLink = accountLink;
    }

    @Override
    public Unit invoke(View view) {
        copyLink(view);
        return Unit.INSTANCE;
    }

    /**
     * The clicked view is not used. Only the link captured at construction is copied.
     */
    public final void copyLink(@Nullable View view) {
        ClipboardUtil.INSTANCE.copy(this.$accountLink.getLink(), "");
    }
}
