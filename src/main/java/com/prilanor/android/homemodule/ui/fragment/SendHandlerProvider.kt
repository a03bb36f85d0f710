/*
 * Function object that builds a new SendHandler tied to this PublishManuscriptFragment.
 */
package com.prilanor.android.homemodule.ui.fragment

internal class SendHandlerProvider(
    val fragment: PublishManuscriptFragment
) : () -> SendHandler {
    override fun invoke(): SendHandler {
        return SendHandler(this)
    }
}
