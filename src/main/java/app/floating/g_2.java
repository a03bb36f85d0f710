/*
 * Declares one method that receives a selected flag.
 */
package app.floating;

public interface g_2 {
    void a(boolean selected);
}
