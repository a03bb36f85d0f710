/*
 * Filter bar whose key is dropped when another key takes one of the listed conflicting types.
 * typeList holds those types; a change to its own key just refreshes the views.
 */
package app.filter;

import android.view.View;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FilterMultiSelectState extends FilterBarState2 {
    @Nullable
    public List<Integer> typeList;

    @Nullable
    public final List<Integer> getTypeList() {
        return this.typeList;
    }

    public FilterMultiSelectState(@NotNull String key, @NotNull FilterContext iFilterContext, @NotNull View clickView, @NotNull TextView contentView) {
        super(key, iFilterContext, clickView, contentView);
    }

    @Override
    public void changeState(@NotNull String key, @Nullable Integer type, @Nullable String extra) {
        // A change under another key clears this bar only when that key's new type is in typeList;
        // with a null typeList other keys are ignored. Example: with typeList [7, 8], another key
        // set to 8 removes this key and redraws the bar from the context's current type.
        if (!Intrinsics.areEqual((Object)getKey(), (Object)key)) {
            List<Integer> typeList = this.typeList;
            if (typeList != null) {
                boolean containsType = CollectionsKt.indexOf(typeList, type) != -1;
                if (containsType) {
                    this.getIFilterContext().removeKey(this.getKey());
                    this.updateViewState();
                }
            }
        } else {
            this.updateViewState();
        }

    }

    public final void setTypeList(@Nullable List<Integer> typeList) {
        this.typeList = typeList;
    }
}
