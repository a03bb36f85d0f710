/*
 * Builds page analytics reports and sends them to a report endpoint. The visit, retain, exposure,
 * common and click entry points all pass to the five-argument report(). That method drops calls
 * with no mixin, then combines device info, network info, page id, timestamp and user id into a
 * ReportBean. An optional modifier can change the bean before it is logged and sent on
 * GlobalScope. The vararg report() only writes key=value pairs to the log and never reaches the
 * endpoint.
 */
package app.base2

import app.device.DeviceInfoUtil
import app.mvvm.event.NetCoroutine
import app.network.ApiClient
import app.util2.Logger
import com.prilanor.android.ibase.report.DeviceInfoBean
import com.prilanor.android.ibase.report.NetInfoBean
import com.prilanor.android.ibase.report.ReportBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ReportHelper {
    @JvmField
    val instance = this
    internal const val tag = "ReportHelper"

    /** The helper itself (CashInActivity calls it as ReportHelper.getInstance()). */
    fun getInstance() = this

    /**
     * A report of named values (CashInActivity's failed payments): it has no page, so it goes to
     * the log under this helper's tag rather than to the report endpoint.
     */
    fun report(vararg values: Pair<String, String?>) {
        // Pairs are joined with commas and null values print as "null", e.g. ("a" to "1", "b" to
        // null) logs "a=1,b=null".
        Logger.info(tag, values.joinToString(",") { "${it.first}=${it.second}" })
    }
    /**
     * Created once, when the object is first initialised, and shared by every report sent
     * afterwards.
     */
    private val service = ApiClient.getInstance().create(ReportService::class.java)

    object ReportType {
        const val visit = "visit"
        const val retain = "retain"
        const val click = "click"
        const val exposure = "exposure"
        const val common = "common"
    }

    /**
     * 页面访问上报
     */
    fun reportVisit(reportMixin: ReportMixin) {
        // Visits always use id 10000 and an empty subtype.
        report(reportMixin, ReportType.visit, "", 10000)
    }

    /**
     * 页面停留时长上报，时长不大于 0 时不上报
     */
    fun reportRetain(reportMixin: ReportMixin, retain: Long) {
        // Zero or negative durations send nothing; otherwise the modifier stores the duration on
        // the bean under id 10001.
        if (retain > 0) {
            report(reportMixin, ReportType.retain, "", 10001) { it.retain = retain }
        }
    }

    /**
     * 页面内容曝光上报
     */
    fun reportExposure(reportMixin: ReportMixin?, id: Int, subType: String) {
        report(reportMixin, ReportType.exposure, subType, id)
    }

    /**
     * 通用上报
     */
    fun reportCommon(reportMixin: ReportMixin?, id: Int, subType: String, modifier: ((ReportBean) -> Unit)? = null) {
        report(reportMixin, ReportType.common, subType, id, modifier)
    }

    /**
     * 内容点击上报
     */
    fun reportClick(reportMixin: ReportMixin?, id: Int, subType: String) {
        report(reportMixin, ReportType.click, subType, id)
    }

    fun report(reportMixin: ReportMixin?, type: String, subType: String, id: Int, modifier: ((ReportBean) -> Unit)? = null) {
        // A null mixin builds and sends nothing, so callers with no page context can pass null
        // safely.
        if (reportMixin == null) {
            return
        }
        DeviceInfoBean(
            os = "android",
            app = "qd_lite",
            channel = reportMixin.channel,
            devid = DeviceInfoUtil.getDevId(),
            dq = DeviceInfoUtil.getDq(),
            osv = DeviceInfoUtil.getOsVersion(),
            strategyVer = DeviceInfoUtil.getStrategyVersion(),
            clientVer = DeviceInfoUtil.getClientVersion(),
            dtype = "",
            userdevid = reportMixin.did,
        ).let { infoBean ->
            ReportBean(
                pageid = reportMixin.pageRouteName,
                type = type, subtype = subType,
                id = id,
                ts = System.currentTimeMillis(),
                device = infoBean, net = NetInfoBean(DeviceInfoUtil.getNetType(), DeviceInfoUtil.getNetOperator()),
                uid = reportMixin.uid
            ).apply {
                // The modifier runs after every field is set, so it can overwrite any of them, as
                // reportRetain does with retain.
                modifier?.invoke(this)
            }.let {
                Logger.info(tag, "上报:${reportMixin.pageRouteName},type:$type,subType:$subType,id:$id")
                // The send is fire-and-forget: report() returns before the request finishes, the
                // coroutine is not tied to any lifecycle, and it runs with isShowToast set to
                // false.
                GlobalScope.launch {
                    NetCoroutine.async(this, { service.report(it) }, isShowToast = false)
                }
            }
        }
    }

}
