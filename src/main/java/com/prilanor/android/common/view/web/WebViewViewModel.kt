package com.prilanor.android.common.view.web

import app.mvvm.event.BaseModel
import app.mvvm.event.ViewEventHandler
import com.prilanor.android.ibase.mvvm.BaseViewModel

/**
 * The web page screen's view model (WebViewActivity, webview_activity_layout's viewModel): the
 * page talks to the app through the JS bridge, so it holds no state of its own.
 */
class WebViewViewModel : BaseViewModel<ViewEventHandler, BaseModel>() {

    override fun createModel(): BaseModel = BaseModel()

    override fun createViewModelEvent(): ViewEventHandler = ViewEventHandler()
}
