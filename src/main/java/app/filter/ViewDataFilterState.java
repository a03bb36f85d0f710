/*
 * Filter state that keeps a key's extra text in a ViewDataHolder. changeState copies the extra for
 * its own key into the holder, and clearStatus empties it. onCleared hands any remaining text back
 * to the filter context or removes the key.
 */
package app.filter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDataFilterState extends BaseBarState {
    @NotNull
    public final ViewDataHolder viewBinding;

    @Override
    public void clearStatus() {
        viewBinding.setViewData(null);
    }

    @Override
    public void changeState(@NotNull String key, @Nullable Integer type, @Nullable String extra) {
        if (Intrinsics.areEqual((Object)key, (Object)getKey())) {
            // The type is ignored; only the extra text is kept.
            viewBinding.setViewData(extra);
        }

    }

    @Override
    public void dealChildExtra(@NotNull String key, @Nullable Integer type, @Nullable String extra) {

    }

    @Override
    public void onCleared() {
        // The base clean-up runs before the holder's data is read.
        super.onCleared();
        String curData = viewBinding.getViewData();
        if (curData != null) {
            // The pops take a value back under recoverInfo(key, value); input is their no-op
            // default, under which the choice was dropped before the list asked for it.
            getIFilterContext().recoverInfo(this.getKey(), curData);
        } else {
            // With no data held, the key is removed from the context rather than restored.
            this.getIFilterContext().removeKey(this.getKey());
        }
    }

    public ViewDataFilterState(@NotNull String key, @NotNull FilterContext iFilterContext, @NotNull ViewDataHolder viewBinding) {
        super(key, iFilterContext);

        this.viewBinding = viewBinding;
    }

    @NotNull
    public final ViewDataHolder getViewBinding() {
        return this.viewBinding;
    }
}
