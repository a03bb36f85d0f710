package app.base2

import com.prilanor.android.ibase.bean.ResponseBody
import com.prilanor.android.ibase.report.ReportBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The report endpoint ReportHelper sends page visits, stays, clicks and exposures to.
 */
interface ReportService {

    @POST("/app/v1/report/event")
    suspend fun report(@Body bean: ReportBean): ResponseBody<Any>
}
