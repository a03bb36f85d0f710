/*
 * Callback receiving a position, its fractional offset and the offset in pixels.
 */
package app.res;

public interface ScrollListener {

    void onScrolled(int position, float positionOffset, int positionOffsetPixels);
}
