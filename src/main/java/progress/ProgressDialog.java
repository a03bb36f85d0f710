/*
 * Modal dialog that shows a progress layout with a text message and cannot be dismissed by
 * touching outside it.
 */
package progress;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.prilanor.android.lite.R;

public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context, String message) {
        // Chains to the other constructor so the content view exists before setMessage looks up
        // the text view.
        this(context);
        setMessage(message);
    }

    public TextView messageView;

    public ProgressDialog(Context context) {
        super(context, R.style.MyDialogActivityStyle);
        setContentView(R.layout.fastkotlindev_dialog_progress);
        setCanceledOnTouchOutside(false);
    }


    public void setMessage(String message) {
        // The view is looked up on the first call and then cached. If the layout has no R.id.msg,
        // the message is silently dropped.
        if (messageView == null)
            messageView = findViewById(R.id.msg);
        if (messageView != null)
            messageView.setText(message);
    }


}
