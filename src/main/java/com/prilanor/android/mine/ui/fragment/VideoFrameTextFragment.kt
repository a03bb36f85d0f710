/*
 * Runs the video-to-text page on top of VideoFrameTextVM, a view model for which useActivityLifeVM
 * returns true. Clicks call into the model: getVideoUrl with the trimmed link, and orcVideo with
 * the paused frame's position. Results come back through the LiveData observed in
 * registerDataObservers, which starts playback or fills the text box. The text box writes every
 * edit into vm.orcTextLineHelper, so switching between joined and line-by-line text keeps what the
 * user typed.
 */
package com.prilanor.android.mine.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.mine.ui.viewmodel.VideoFrameTextVM
import mine.R

/**
 * The video-to-text page of VideoFrameTextActivity (its view model): paste a video's share link,
 * fetch the video, stop it at a frame and have that frame's text recognised; the text can be
 * joined into one paragraph and copied.
 */
class VideoFrameTextFragment : JetPackBaseVMFragment<VideoFrameTextVM>() {

    /**
     * Each getter calls findViewById on rootView on every access, so none may be read before
     * rootView exists.
     */
    private val etLink get() = rootView.findViewById<EditText>(R.id.etVideoLink)
    private val tvLinkAction get() = rootView.findViewById<TextView>(R.id.tvVideoLinkAction)
    private val videoView get() = rootView.findViewById<VideoView>(R.id.videoFrame)
    private val etText get() = rootView.findViewById<EditText>(R.id.etFrameText)
    private val tvResetLine get() = rootView.findViewById<TextView>(R.id.tvFrameResetLine)

    override fun getRootViewLayout() = R.layout.mine_fg_video_frame

    override fun getViewModelClass() = VideoFrameTextVM::class.java

    override fun useActivityLifeVM() = true

    override fun afterOnCreateView() {
        // With no view model, the page gets no listeners and no data at all.
        val vm = viewModel ?: return
        etLink.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An empty field turns the action into paste and a non-empty one into clear; the
                // label is then read back from the model.
                if (s.isNullOrEmpty()) vm.changeToCopyLink() else vm.changeToClearLink()
                tvLinkAction.text = vm.getLinkText()
            }
        })
        // The link can arrive as the "video_source_link" argument; a missing argument leaves both
        // the model and the field empty.
        vm.videoSourceLink = arguments?.getString("video_source_link") ?: ""
        etLink.setText(vm.videoSourceLink)
        tvLinkAction.text = vm.getLinkText()
        tvLinkAction.setSafeClickDefault {
            if (vm.isCopyLink()) {
                // Only the clipboard's first item is used; an empty or absent clip sets "".
                // Setting the text fires the watcher above, which switches the action to clear.
                val clip = (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
                etLink.setText(clip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text ?: "")
            } else {
                etLink.setText("")
            }
        }
        rootView.findViewById<View>(R.id.tvGetVideo).setSafeClickDefault {
            vm.getVideoUrl(etLink.text.toString().trim())
        }
        rootView.findViewById<View>(R.id.tvFrameOcr).setSafeClickDefault {
            // Pausing first fixes the frame, so currentPosition, in milliseconds, names the frame
            // that is on screen.
            videoView.pause()
            vm.orcVideo(videoView.currentPosition.toLong())
        }
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The helper stores the edit in its current form. In line form, "a \n b" is kept
                // as the lines and its joined form is recomputed as "ab"; in joined form only the
                // joined text changes.
                vm.orcTextLineHelper.save(s?.toString() ?: "")
            }
        })
        tvResetLine.text = vm.orcTextLineHelper.resetLine()
        tvResetLine.setSafeClickDefault {
            vm.orcTextLineHelper.reset()
            // setText fires the watcher, which saves the same content back in the new form, so
            // nothing in the helper changes.
            etText.setText(vm.orcTextLineHelper.content)
            tvResetLine.text = vm.orcTextLineHelper.resetLine()
        }
        rootView.findViewById<View>(R.id.tvFrameCopy).setSafeClickDefault {
            (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("Label", etText.text.toString()))
            ToastUtil2.show("复制成功")
        }
        vm.getPlatform()
    }

    override fun registerDataObservers() {
        val vm = viewModel ?: return
        vm.platformData.observe(this) {
            // An empty or null platform list blanks the label; ["A", "B"] shows "支持平台：A、B".
            rootView.findViewById<TextView>(R.id.tvVideoPlatforms).text =
                if (it.isNullOrEmpty()) "" else "支持平台：" + it.joinToString("、")
        }
        vm.urlData.observe(this) {
            // The frame area is revealed only once a playable URL arrives.
            rootView.findViewById<View>(R.id.llVideoFrame).visibility = View.VISIBLE
            videoView.setVideoPath(it.videoPlayUrl)
            videoView.start()
        }
        vm.urlDataErrorData.observe(this) { ToastUtil2.show("无效视频链接") }
        vm.successOcrData.observe(this) {
            etText.setText(it.content)
        }
    }
}
