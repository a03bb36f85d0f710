package com.privelia.banner;

import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a BannerView: one item each. Subclasses put the item's picture (bindImage) and
 * title (bindTitle) on the page and say what a tap on it does (onItemClicked).
 */
public abstract class BannerAdapter<T> {

    private final List<T> data = new ArrayList<>();

    public BannerAdapter(@Nullable List<T> data) {
        if (data != null) this.data.addAll(data);
    }

    public final List<T> getData() {
        return data;
    }

    public final int getCount() {
        return data.size();
    }

    @Nullable
    public final T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void bindImage(@Nullable ImageView imageView, @Nullable T item) {
    }

    public void bindTitle(@Nullable TextView textView, @Nullable T item) {
    }

    public void onItemClicked(int position, @Nullable T item) {
    }
}
