package com.prilanor.android.homemodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.databinding.ActAudioTeleprompterBinding
import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity
import app.res.R

/**
 * 语音提词: the teleprompter page's script ("teleprompter_content") read aloud (AudioTeleprompterVM).
 */
@Route(path = "/teleprompterAudio/index")
class AudioTeleprompterActivity : BaseMvvmActivity<ActAudioTeleprompterBinding, AudioTeleprompterVM>() {

    override fun getViewModelClass(): Class<AudioTeleprompterVM> = AudioTeleprompterVM::class.java

    override fun getLayout(): Int = R.layout.act_audio_teleprompter

    override fun afterOnCreate() {
        super.afterOnCreate()
        viewModel?.content = intent?.getStringExtra("teleprompter_content") ?: ""
    }
}
