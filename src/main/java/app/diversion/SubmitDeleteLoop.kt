/*
 * Batches pending deletions on QdIMUtilsHelper: it records the scope, clears the submitting flag,
 * and may wait. It then empties the queue into a snapshot and deletes that snapshot on the IO
 * dispatcher.
 */
package app.diversion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 提交删除 - 带有延迟和收集逻辑
 */
suspend fun submitDeleteLoop(scope: CoroutineScope) {
    QdIMUtilsHelper.submitScope = scope
    QdIMUtilsHelper.isSubmitting = false

    // Example: 12 pending messages wait 3000 ms so more can collect, while 30 or more are deleted
    // at once.
    if (QdIMUtilsHelper.pendingMessages.size < 30) {
        delay(3000)
    }

    QdIMUtilsHelper.submitScope = null
    // The copy is taken before clear(), so messages queued after this point wait for a later
    // batch.
    val messagesToDelete = QdIMUtilsHelper.pendingMessages.map { it }
    QdIMUtilsHelper.pendingMessages.clear()

    withContext(Dispatchers.IO) {
        deleteMessagesBlock(ArrayList(messagesToDelete))
    }
}
