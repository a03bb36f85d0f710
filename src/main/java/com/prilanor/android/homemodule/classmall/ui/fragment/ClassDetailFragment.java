/*
 * Shows a course's detail images in an ImageDetailRecycler. The caller first hands over a LiveData
 * of image strings and an optional error-click callback through setImageDateAndCallBack.
 * afterOnCreateView then observes that LiveData only if it is set at that point. Each emitted
 * string is split on ";" into the image list, and a null value clears the images. Error clicks in
 * the recycler are forwarded to the stored callback.
 */
package com.prilanor.android.homemodule.classmall.ui.fragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.prilanor.android.homemodule.view.ImageDetailRecycler;
import com.prilanor.android.ibase.mvvm.JetPackBaseFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

import res.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassDetailFragment extends JetPackBaseFragment {


    public MutableLiveData<String> imagesLiveData;
    public Function0<Unit> errorClickCallback;
    public HashMap viewCache;

    /**
     * Must run before afterOnCreateView, because a LiveData stored afterwards is never observed by
     * this fragment.
     */
    public final void setImageDateAndCallBack(@NotNull  MutableLiveData<String> imagesData, @Nullable Function0<Unit> onErrorClick) {

        Intrinsics.checkNotNullParameter(imagesData, "imagesData");
        imagesLiveData = imagesData;
        errorClickCallback = (Function0)onErrorClick;
    }


    @Override
    public void afterOnCreateView() {

        // Reads errorClickCallback at click time, so a callback replaced after setup is still the
        // one invoked, and a null callback makes the click do nothing.
        final class ErrorClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {

                this.invokeCallback();
                return Unit.INSTANCE;
            }

            public final void invokeCallback() {

                Function0 callback = ClassDetailFragment.this.errorClickCallback;
                if (callback != null) {
                    Unit result = (Unit)callback.invoke();
                }

            }

            public ErrorClickAction() {
                // The zero passed up is the arity of this no-argument function.
                super(0);
            }
        }

        ((ImageDetailRecycler)this.getRootView().findViewById(R.id.detailRecycler)).setMOnErrorClick((Function0)(new ErrorClickAction()));
        MutableLiveData<String> imageData = imagesLiveData;
        if (imageData != null) {
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            imageData.observe(this.getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public final void onChanged(@Nullable String t) {

                    // The images arrive as one ";"-separated string
                    if (t != null) {
                        // Splits with case-sensitive matching and no limit. For example,
                        // "a.jpg;b.jpg" gives two items, while a trailing ";" adds an empty last
                        // item.
                        List images = StringsKt.split((String)t, new String[]{";"}, false, 0);
                        ((ImageDetailRecycler)ClassDetailFragment.this.getCachedView(R.id.detailRecycler)).setImages((List)CollectionsKt.toMutableList((Collection)images));
                    } else {
                        ((ImageDetailRecycler)ClassDetailFragment.this.getCachedView(R.id.detailRecycler)).setImages((List)null);
                    }

                }
            });
        }

    }

    @Override
    public int getRootViewLayout() {

        return R.layout.fragment_home_class_detail;
    }


    /**
     * Looks a view up in the fragment's view once and then returns the cached view. A null result
     * is cached, but it triggers a new lookup on the next call.
     */
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);

        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            } else {
                View found = root.findViewById(viewId);
                viewCache.put(viewId, found);
                return found;
            }
        } else {
            return view;
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Clearing the cache after the view is destroyed keeps a recreated view from getting the
        // old views.
        clearViewCache();
    }

    public void clearViewCache() {

        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }
}
