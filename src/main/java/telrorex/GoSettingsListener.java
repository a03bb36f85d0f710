/*
 * Handles the OK button of the push-settings dialog. It marks the hosting WebViewActivity to
 * recheck push state, then opens notification settings through NotificationHelper.
 */
package telrorex;

import android.content.Context;
import android.view.View;

import com.prilanor.android.common.view.web.WebViewActivity;

import app.diversion.NotificationHelper;

public final class GoSettingsListener implements View.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(View view) {
        ((WebViewActivity) context).setCheckPush(true);
        NotificationHelper.instance.openNotificationSettings(context);
    }

    public GoSettingsListener(Context context) {
        this.context = context;
    }
}
