/*
 * Shared stateless click listener whose onClick does nothing, used to make a view absorb taps
 * without reacting.
 */
package com.prilanor.android.common.widget;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
