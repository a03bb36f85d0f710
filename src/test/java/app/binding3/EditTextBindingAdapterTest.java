package app.binding3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.Gravity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The text-change adapter the generated bindings call (bindTextChange): each edit reaches the view
 * model's call, and with cursorEnd the text sits at the end, going back to the start when cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditTextBindingAdapterTest {

    @Test
    public void editsReachTheCallAndCursorEndAlignsText() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        final List<String> seen = new ArrayList<>();
        EditTextBindingAdapter.bindTextChange(editText, new TextChangeCall() {
            @Override
            public void call(String text) {
                seen.add(text);
            }
        }, true);

        editText.setText("12:30");
        assertEquals("12:30", seen.get(seen.size() - 1));
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, editText.getGravity());

        editText.setText("");
        assertEquals("", seen.get(seen.size() - 1));
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, editText.getGravity());
    }
}
