package com.prilanor.android.ibase.bean

/**
 * The server's reply envelope: `status` carries the outcome (code 1001 is success, 1002 means the
 * login has expired, any other code is an error whose text is in `msg`), `result` the payload.
 */
open class ResponseBody<T> {
    var status: Status? = null
    var result: T? = null

    class Status {
        var code: Int = 0
        var msg: String? = null
    }
}
