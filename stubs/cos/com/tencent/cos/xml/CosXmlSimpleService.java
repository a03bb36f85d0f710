// Stand-in for the COS SDK's service (com.tencent.cos.xml.CosXmlSimpleService): with no COS server
// to reach, objects are kept under the app's files dir (files/cos/<bucket>/<key>).
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.util.concurrent.Callable;

public class CosXmlSimpleService {
    public final Context context;
    public final CosXmlServiceConfig config;
    private final Callable<SessionQCloudCredentials> credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, Callable<SessionQCloudCredentials> credentialProvider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Asks the provider for credentials, as each request does; null when there are none. */
    public SessionQCloudCredentials credentials() throws Exception {
        return credentialProvider == null ? null : credentialProvider.call();
    }

    public File objectFile(String bucket, String key) {
        return new File(new File(new File(context.getFilesDir(), "cos"), bucket), key);
    }

    public String accessUrl(String bucket, String key) {
        return (config.https ? "https" : "http") + "://" + bucket + ".cos." + config.region + ".myqcloud.com/" + key;
    }
}
