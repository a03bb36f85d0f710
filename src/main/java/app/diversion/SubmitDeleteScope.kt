/*
 * Runs submitDeleteLoop on the main dispatcher, giving it that coroutine scope.
 */
package app.diversion

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 提交删除协程作用域函数
 */
suspend fun submitDeleteScope() {
    withContext(Dispatchers.Main) {
        submitDeleteLoop(this)
    }
}
