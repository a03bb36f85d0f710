/*
 * Runs a search screen with a text input above a navigation host that switches between a default
 * destination and a result destination. afterOnCreate looks up the NavController and routes the
 * keyboard's search action to the view model's search(). jumpToResult records the query in
 * SearchHistory. It then either fills the input and navigates from the default destination to the
 * result destination with the query, or, when the result destination is already showing, asks the
 * attached result fragment to search again. Back presses and backToDefault pop the result
 * destination instead of leaving the activity. All of them share navController, which is null
 * until afterOnCreate runs and is null-checked before each use.
 */
package com.prilanor.android.module_search.activity.index;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.module_search.databinding.SearchActivitySearchBinding;
import com.prilanor.android.module_search.fragment.search_result.SearchResultFragment;

import app.search2.SearchHistory;

import java.util.List;

import res.R;

@Route(path = "/searchResult/index", extras = 10000)
public final class SearchActivity extends com.prilanor.android.ibase.mvvm.BaseMvvmActivity<com.prilanor.android.module_search.databinding.SearchActivitySearchBinding, com.prilanor.android.module_search.activity.index.SearchViewModel> {
    /**
     * Assigned in afterOnCreate; being public and settable, it is read again at each use rather
     * than cached in the methods below.
     */
    @org.jetbrains.annotations.Nullable()
    public androidx.navigation.NavController navController;
    
    @org.jetbrains.annotations.Nullable()
    public final androidx.navigation.NavController getNavController() {
        return navController;
    }
    
    public final void setNavController(@org.jetbrains.annotations.Nullable()
    androidx.navigation.NavController controller) {
        navController = controller;
    }
    
    /**
     * Empties the existing Editable in place, so the same EditText and its editor-action listener
     * stay attached; nothing happens if the binding or input is not available yet.
     */
    public final void clearInputText() {
        SearchActivitySearchBinding binding = getBinding();
        if (binding != null) {
            EditText searchInput = binding.searchInput;
            if (searchInput != null) {
                Editable editableText = searchInput.getEditableText();
                if (editableText != null) {
                    editableText.clear();
                }
            }
        }
    }
    
    @java.lang.Override()
    public boolean isAddShareButton() {
        return true;
    }
    
    @java.lang.Override()
    public int getLayout() {
        return R.layout.search_activity_search;
    }
    
    @java.lang.Override()
    public void afterOnCreate() {
        super.afterOnCreate();
        // Resolved from the nav host container id; the androidx helper throws
        // IllegalStateException if that view has no NavController, so the layout must contain that
        // host.
        navController = ActivityKt.findNavController(this, R.id.nav_host_fragment_container);
        SearchActivitySearchBinding binding = getBinding();
        if (binding != null) {
            EditText searchInput = binding.searchInput;
            if (searchInput != null) {
                searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                        // 3 is EditorInfo.IME_ACTION_SEARCH
                        if (actionId == 3) {
                            SearchViewModel model = SearchActivity.this.getViewModel();
                            if (model != null) {
                                model.search();
                            }
                        }
                        // Returning false reports the action as not consumed, so the keyboard's
                        // default handling still runs after search().
                        return false;
                    }
                });
            }
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.Class<com.prilanor.android.module_search.activity.index.SearchViewModel> getViewModelClass() {
        return SearchViewModel.class;
    }
    
    /**
     * Pops only when the result destination is current, so calling this on the default screen or
     * before navController is set does nothing.
     */
    public final void backToDefault() {
        NavController controller = navController;
        if (controller != null) {
            NavDestination currentDestination = controller.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.navResultFrament) {
                NavController resultController = navController;
                if (resultController != null) {
                    resultController.popBackStack();
                }
            }
        }
    }
    
    /**
     * On the result destination back returns to the previous entry in the nav stack; on any other
     * destination, or with no controller yet, normal activity back handling runs.
     */
    @java.lang.Override()
    public void onBackPressed() {
        NavController controller = navController;
        if (controller != null) {
            NavDestination currentDestination = controller.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.navResultFrament) {
                NavController resultController = navController;
                if (resultController != null) {
                    resultController.popBackStack();
                }
                return;
            }
        }
        super.onBackPressed();
    }
    
    /**
     * Picks a case by current destination: on the default destination with text "shoes" it adds
     * history, shows "shoes" with the cursor at 5, and navigates with that query; on the result
     * destination it adds history and re-searches without touching the input; on any other
     * destination nothing is recorded.
     */
    public final void jumpToResult(@org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        NavController controller = navController;
        if (controller != null) {
            NavDestination currentDestination = controller.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.navDefaultFrament) {
                SearchHistory.INSTANCE.addHistory(text);
                SearchActivitySearchBinding binding = getBinding();
                if (binding != null) {
                    EditText searchInput = binding.searchInput;
                    if (searchInput != null) {
                        searchInput.setText(text);
                    }
                }
                SearchActivitySearchBinding selectionBinding = getBinding();
                if (selectionBinding != null) {
                    EditText searchInput = selectionBinding.searchInput;
                    if (searchInput != null) {
                        // Cursor goes after the last character, e.g. index 5 for a five-character
                        // query.
                        searchInput.setSelection(text.length());
                    }
                }
                // The query travels to the result destination as a String argument keyed
                // "search_key"; the receiving side must read the same key.
                Bundle bundle = new Bundle();
                bundle.putString("search_key", text);
                NavController navigateController = navController;
                if (navigateController != null) {
                    navigateController.navigate(R.id.action_default_to_result, bundle);
                }
                // This return matters: after navigate the result destination is current, so
                // falling through would add the query to history a second time and re-search it.
                return;
            }
        }
        NavController resultController = navController;
        if (resultController != null) {
            NavDestination currentDestination = resultController.getCurrentDestination();
            if (currentDestination != null && currentDestination.getId() == R.id.navResultFrament) {
                SearchHistory.INSTANCE.addHistory(text);
                SearchResultFragment fragment = getSearchResultFragment();
                if (fragment != null) {
                    // Skipped silently when no SearchResultFragment is attached, though the
                    // history entry above is already added.
                    fragment.reSearchData(text);
                }
            }
        }
    }
    
    // The result fragment lives in the child fragment manager of the NavHostFragment.
    @org.jetbrains.annotations.Nullable()
    public final com.prilanor.android.module_search.fragment.search_result.SearchResultFragment getSearchResultFragment() {
        // Checks only the first fragment of the activity's manager for the NavHostFragment and
        // returns the first SearchResultFragment among its children, or null when there are no
        // fragments, the first one is not a NavHostFragment, or no child matches.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        if (!fragments.isEmpty()) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof NavHostFragment) {
                FragmentManager childFragmentManager = ((NavHostFragment) fragment).getChildFragmentManager();
                List<Fragment> childFragments = childFragmentManager.getFragments();
                for (Fragment childFragment : childFragments) {
                    if (childFragment instanceof SearchResultFragment) {
                        return (SearchResultFragment) childFragment;
                    }
                }
            }
        }
        return null;
    }
}
