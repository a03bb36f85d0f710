package com.prilanor.android.homemodule.training.ui.fragment;

import app.util2.MmkvStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * The lazy link of the training camp detail's service button: the service link the app keeps
 * (as the mine tab's service button reads it), empty when none is kept.
 */
public final class TrainingClassDetailFragment$serverLink$2 extends Lambda<String> implements Function0<String> {
    public static final TrainingClassDetailFragment$serverLink$2 INSTANCE = new TrainingClassDetailFragment$serverLink$2();

    public TrainingClassDetailFragment$serverLink$2() {
        super(0);
    }

    @NotNull
    @Override
    public final String invoke() {
        return MmkvStore.instance.getString("mine_server_link", "");
    }
}
