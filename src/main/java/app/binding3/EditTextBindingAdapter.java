/*
 * Binding adapters that connect an EditText's focus and text-change events to the callback
 * interfaces FocusChangeCall and TextChangeCall. Each callback is null-checked on every event, so
 * a layout may bind the attribute to null. With cursorEnd set, the watcher switches gravity and
 * text direction after each edit, and the empty-text settings are applied once at bind time,
 * before any edit. setOnFocusChanged and bindTextChange only forward to the annotated adapters.
 */
package app.binding3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public final class EditTextBindingAdapter
{

      /**
       * setOnFocusChangeListener replaces any focus listener already on the view; the callback
       * receives the new focus state on each change.
       */
      @BindingAdapter("focusChanged")
  public static final void onFocusChangeListener(EditText editText,
      final FocusChangeCall focusChanged) {
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
               @Override
               public final void onFocusChange(View view, boolean hasFocus) {
                  FocusChangeCall call = focusChanged;
                  if (call != null) {
                     call.call(hasFocus);
                  }
               }
            });
         }

   // With cursorEnd, empty text is aligned to the start and any other text to the end.
   @BindingAdapter(
      requireAll = false,
      value = {"textChanged", "cursorEnd"}
   )
  public static final void addTextChangedListener(final EditText editText,
      final TextChangeCall textChanged, final boolean cursorEnd) {
            if (cursorEnd) {
               editText.setGravity(8388627);
               editText.setTextDirection(4);
            }

            // addTextChangedListener adds rather than replaces, so binding this adapter again on
            // the same EditText stacks another watcher.
            editText.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {
               }

               @Override
               public void afterTextChanged(Editable s) {
                  // The callback receives the whole current text as a String, and it runs before
                  // the alignment update below.
                  TextChangeCall call = textChanged;
                  if (call != null) {
                     call.call(String.valueOf(s));
                  }

                  // Alignment is recomputed after every edit, so clearing the field brings back
                  // the same settings applied at bind time.
                  if (cursorEnd) {
                     if (TextUtils.isEmpty(String.valueOf(s))) {
                        editText.setGravity(8388627);
                        editText.setTextDirection(4);
                     } else {
                        editText.setGravity(8388629);
                        editText.setTextDirection(3);
                     }
                  }
               }
            });
         }

  // Names the generated bindings call.
  public static final void setOnFocusChanged(EditText editText, final FocusChangeCall focusChanged) {
            onFocusChangeListener(editText, focusChanged);
         }

  /**
   * Forwards its arguments unchanged to addTextChangedListener.
   */
  public static final void bindTextChange(final EditText editText,
      final TextChangeCall textChanged, final boolean cursorEnd) {
            addTextChangedListener(editText, textChanged, cursorEnd);
         }
   }
