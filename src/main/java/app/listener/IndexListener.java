/*
 * Callback that receives the position chosen when an index is selected.
 */
package app.listener;

public interface IndexListener {

  void onIndexSelected(int position);

}
