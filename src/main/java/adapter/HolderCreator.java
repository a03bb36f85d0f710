/*
 * Supplies an int layout id and builds a Holder<T> for a given View.
 */
package adapter;

import android.view.View;

public interface HolderCreator<T> {
    com.prilanor.android.common.widget.transformerslayout.holder.Holder<T> createHolder(View view);

    int getLayoutId();
}
