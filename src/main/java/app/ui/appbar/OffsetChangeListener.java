/*
 * Turns AppBarLayout offset callbacks into deltas by tracking the last absolute offset and
 * reporting only actual changes.
 */
package app.ui.appbar;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.Nullable;

/**
 * 监听AppBarLayout折叠偏移量变化的适配器
 */
public abstract class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public int lastOffset = 0; //上一次的偏移量

    @Override
    public void onOffsetChanged(@Nullable AppBarLayout appBarLayout, int verticalOffset) {
        // With lastOffset 0, verticalOffset -30 gives change 30 and real 30. A later -20 gives
        // change -10, so a positive change means further collapse.
        int offset = Math.abs(verticalOffset) - lastOffset;
        if (offset != 0) {
            onOffsetProgress(appBarLayout, Math.abs(verticalOffset) - lastOffset, Math.abs(verticalOffset));
            // Set after the callback, so onOffsetProgress still sees the old value. A first offset
            // of 0 is never reported.
            lastOffset = Math.abs(verticalOffset);
        }
    }

    /**************
     * Comment: 监听AppBarLayout折叠偏移量变化
     *
     * @param appBarLayout appBarLayout
     * @param changeOffset 偏移量绝对值相对于上一次的变化量
     * @param realOffset   偏移量的绝对值
     */
    public abstract void onOffsetProgress(@Nullable AppBarLayout appBarLayout, int changeOffset, int realOffset);
}
