/*
 * Callback that receives an EditText's full text after each edit.
 */
package app.binding3;

public interface TextChangeCall {
  void call(String text);
}
