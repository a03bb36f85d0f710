// Stand-in for the COS SDK's CosXmlProgressListener (com.tencent.cos.xml.listener).
package com.tencent.cos.xml.listener;

import com.tencent.qcloud.core.common.QCloudProgressListener;

public interface CosXmlProgressListener extends QCloudProgressListener {
}
