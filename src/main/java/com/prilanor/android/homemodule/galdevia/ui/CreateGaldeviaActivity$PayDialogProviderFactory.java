/*
 * Factory that CreateGaldeviaActivity passes to LazyKt.lazy. Each invoke builds a new
 * PayDialogProvider, but the Kotlin lazy holder calls it at most once, on the first getValue. The
 * activity therefore keeps one provider, and it is created only when a recharge dialog is first
 * needed.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import com.prilanor.android.mine.PayDialogProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreateGaldeviaActivity$PayDialogProviderFactory extends Lambda<PayDialogProvider> implements Function0<PayDialogProvider> {
    public static final CreateGaldeviaActivity$PayDialogProviderFactory INSTANCE = new CreateGaldeviaActivity$PayDialogProviderFactory();

    @NotNull
    @Override
    public final PayDialogProvider invoke() {
        return new PayDialogProvider();
    }

    public CreateGaldeviaActivity$PayDialogProviderFactory() {
        // Passes arity zero to the Lambda base class, since this is a no-argument Function0.
        super(0);
    }
}
