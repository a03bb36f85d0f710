/*
 * EditText that keeps the cursor pinned to the end of its text and swallows a second touch-down
 * that arrives within half a second of the previous one.
 */
package com.prilanor.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public long lastTouchTime = 0L;


    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MyEditText(Context context) {
        super(context);

    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any cursor move, whether from a tap or from code, is undone by jumping to the end, so
        // typing always lands after the last character.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTouchTime = System.currentTimeMillis();
            // Example: downs at 1000 ms and 1300 ms differ by 300, under 500, so the second is
            // consumed. The timestamp still updates, so a steady run of fast taps keeps being
            // swallowed.
            if ((currentTouchTime - lastTouchTime) < (0.5 * 1000)) {
                lastTouchTime = currentTouchTime;
                return true;
            }
            lastTouchTime = currentTouchTime;
        }

        return super.onTouchEvent(event);
    }
}
