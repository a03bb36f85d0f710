/*
 * Callback pair for RecyclerView scroll events: scroll state changes, and the horizontal and
 * vertical scroll amounts dx and dy.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerScrollListener {
  void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

  void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);
}
