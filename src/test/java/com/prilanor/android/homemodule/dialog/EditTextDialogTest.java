package com.prilanor.android.homemodule.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The number dialog as the hire and commerce dialogs set it up (range, step, hint, callback): a
 * value out of range or off the step is refused (the hint turns red, the dialog stays), a value in
 * range is handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class EditTextDialogTest {

    @Test
    public void onlyAValueInRangeAndOnTheStepIsHandedOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        EditTextDialog dialog = new EditTextDialog();
        dialog.setCallback(new EditTextDialog.EditTextCallback() {
            @Override
            public void onConfirm(Integer money) {
                results.add(money);
            }

            @Override
            public void onCancel() {
                results.add("cancel");
            }

            @Override
            public void error() {
                results.add("error");
            }
        });
        dialog.setTitle("请输入报名者粉丝数要求");
        dialog.setMaxValue(1000);
        dialog.setMinValue(10);
        dialog.setStep(10);
        dialog.setDescription("数值在10-1000之间，且为10的倍数");
        dialog.show(activity.getSupportFragmentManager(), "edit");
        shadowOf(Looper.getMainLooper()).idle();

        EditText input = dialog.getRootView().findViewById(R.id.etContent);
        TextView hint = dialog.getRootView().findViewById(R.id.tvHint);
        TextView confirm = dialog.getRootView().findViewById(R.id.tvRight);
        assertEquals("数值在10-1000之间，且为10的倍数", hint.getText().toString());

        input.setText("15");
        confirm.performClick();
        assertEquals("error", results.get(0));
        assertEquals(Color.parseColor("#ffff5455"), hint.getCurrentTextColor());

        // Further taps within 800 ms are dropped by the click throttle: run what a tap runs.
        input.setText("2000");
        dialog.rightButtonClick(confirm);
        assertEquals("error", results.get(1));

        input.setText("120");
        dialog.rightButtonClick(confirm);
        assertEquals(120, results.get(2));
        assertEquals(Color.parseColor("#ff000000"), hint.getCurrentTextColor());
    }
}
