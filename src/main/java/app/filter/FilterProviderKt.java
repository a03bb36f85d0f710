/*
 * Finds the FilterProvider that serves an Android context, so filter views can reach their host
 * screen.
 */
package app.filter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FilterProviderKt {
    /**
     * Returns the context itself when it is a provider, otherwise the first fragment
     * of the hosting activity that is one.
     */
    @Nullable
    public static final FilterProvider getFilterProvider(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$getProvider");
        if (context instanceof FilterProvider) {
            return (FilterProvider)context;
        } else {
            // Only a FragmentActivity is searched; any other context that is not itself a provider
            // yields null.
            FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity)context : null;
            FilterProvider provider = null;
            if (activity != null) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    // Checks only fragments registered directly with the activity's support
                    // fragment manager, not their child fragments, in the order the manager
                    // returns them.
                    Iterable<Fragment> fragments = fragmentManager.getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments, "fragments");
                    Iterator<Fragment> iterator = fragments.iterator();

                    while(iterator.hasNext()) {
                        Fragment fragment = iterator.next();
                        if (fragment instanceof FilterProvider) {
                            // The first match wins, so with two provider fragments the earlier one
                            // is used.
                            provider = (FilterProvider)fragment;
                            break;
                        }
                    }
                }
            }

            return provider;
        }
    }
}
