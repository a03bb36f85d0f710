/*
 * Fetches the answer result for a category through the answer service and publishes each non-null
 * response to observers via answerResultBeanData.
 */
package com.prilanor.android.homemodule.answer.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util3.liveDataOf
import app.network.ApiClient
import com.prilanor.android.homemodule.answer.service.AnswerService
import com.prilanor.android.homemodule.ui.bean.AnswerResultBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * 答题结果ViewModel
 */
class AnswerResultViewModel : JetPackBaseViewModel() {
       val answerResultBeanData: MutableLiveData<AnswerResultBean> = liveDataOf<AnswerResultBean>()
       /**
        * Built lazily, so the service is created on the first getQuestionResult call rather than
        * when the view model is constructed.
        */
       private val service: AnswerService by lazy { ApiClient.getInstance().create(AnswerService::class.java) }

       fun getQuestionResult(categoryId: String?) {
              async<AnswerResultBean> {
                     request {
                            service.getQuestionResult(categoryId)
                     }
                     onSuccess {
                            // A null response is dropped, so observers keep the previous result
                            // and get no update.
                            if (it != null) answerResultBeanData.value = it
                     }
              }
       }
}
