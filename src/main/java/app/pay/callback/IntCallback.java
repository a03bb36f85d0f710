/*
 * Callback contract that hands one int value to its implementer.
 */
package app.pay.callback;

public interface IntCallback {
    void onValue(int value);
}
