package com.prilanor.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.prilanor.android.ui.splash.SplashActivity;

/**
 * The entry of the app's deep links (prilanor666://group/page?a=b, sampleapp://…, push intents):
 * opens the route "/group/page" with the query values as string extras. When the app is not
 * running yet (no screen of it under this one) it opens the launcher instead (the consent first).
 */
public final class JumpScheduleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatch(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dispatch(intent);
        finish();
    }

    private void dispatch(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        String host = uri == null ? null : uri.getHost();
        if (host == null || host.isEmpty() || isTaskRoot()) {
            if (isTaskRoot()) {
                startActivity(new Intent(this, SplashActivity.class));
            }
            return;
        }
        String path = "/" + host + (uri.getPath() == null ? "" : uri.getPath());
        Postcard postcard = ARouter.getInstance().build(path);
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        postcard.navigation(this);
    }
}
