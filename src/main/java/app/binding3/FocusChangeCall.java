/*
 * Callback that receives an EditText's new focus state from EditTextBindingAdapter.
 */
package app.binding3;

public interface FocusChangeCall
{
   void call(boolean focusChange);
}
