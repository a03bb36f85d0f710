/*
 * Fetches the platform list and resolves platform items by id, caching each item it finds.
 * getPlatformAsync publishes each non-null response to platformBeanInfoData. getPlatformItemById
 * searches that data's entities, so it should run after the data has arrived. Before that it
 * returns null and caches nothing.
 */
package com.prilanor.android.homemodule.galdevia.viewmodel

import android.util.ArrayMap
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanInfo
import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import app.util3.liveDataOf
import app.network.ApiClient
import service.HuguanMedia

class MediaAccountListContainerVM : JetPackBaseViewModel() {

    var curPlatformId: String? = null

    var redirectPlatformId: String? = null

    private val service = ApiClient.getInstance().create(HuguanMedia::class.java)

    /**
     * Caches items by platform id. Only found items are stored, so an id that is not found is
     * searched again on the next call.
     */
    private val platformMap = ArrayMap<String, GaldeviaPlatformBeanItem?>()


    val platformBeanInfoData = liveDataOf<GaldeviaPlatformBeanInfo>()

    fun getPlatformAsync() {
        async {
            request {
                service.getPlatformInfo(1)
            }
            onSuccess {
                if (it != null)
                    platformBeanInfoData.value = it
            }
        }
    }


    fun getPlatformItemById(id: String?): GaldeviaPlatformBeanItem? {
        id ?: return null
        return when {
            // A cached item is returned even if platformBeanInfoData has since been replaced.
            platformMap.containsKey(id) -> platformMap[id]
            else -> {
                var item: GaldeviaPlatformBeanItem? = null
                platformBeanInfoData.value?.entities?.forEach {
                    // The null check keeps the first match. If two entities share the id "3", the
                    // first is returned and cached.
                    if (item == null && it.id == id) {
                        platformMap[id] = it
                        item = it
                    }
                }
                item
            }
        }
    }

}
