// Stand-in for the COS SDK's progress listener (com.tencent.qcloud.core.common).
package com.tencent.qcloud.core.common;

public interface QCloudProgressListener {
    void onProgress(long complete, long target);
}
