// Stand-in for the COS SDK's Kotlin DSL (com.tencent.cos.xml.ktx): cosService(context) { configuration { };
// credentialProvider { lifecycleCredentialProvider { } } } builds a CosXmlSimpleService.
package com.tencent.cos.xml.ktx

import android.content.Context
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.util.concurrent.Callable

class COSServiceBuilder internal constructor() {
    internal var config: CosXmlServiceConfig = CosXmlServiceConfig.Builder().builder()
    internal var provider: Callable<SessionQCloudCredentials>? = null

    fun configuration(init: CosXmlServiceConfig.Builder.() -> Unit) {
        config = CosXmlServiceConfig.Builder().apply(init).builder()
    }

    fun credentialProvider(init: COSCredentialProviderBuilder.() -> Unit) {
        provider = COSCredentialProviderBuilder().apply(init).provider
    }
}

class COSCredentialProviderBuilder internal constructor() {
    internal var provider: Callable<SessionQCloudCredentials>? = null

    /** The block is asked again for each request, so it can hand out fresh credentials. */
    fun lifecycleCredentialProvider(block: () -> SessionQCloudCredentials?) {
        provider = Callable { block() }
    }
}

fun cosService(context: Context, init: COSServiceBuilder.() -> Unit): CosXmlSimpleService {
    val builder = COSServiceBuilder().apply(init)
    return CosXmlSimpleService(context, builder.config, builder.provider)
}
