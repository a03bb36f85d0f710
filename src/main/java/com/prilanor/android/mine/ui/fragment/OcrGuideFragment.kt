/*
 * Runs the picture-to-text flow. A LiveEventBus event opens the camera or the album, the first
 * picked path goes to submitPhoto, and a successful submit opens OcrTextResultActivity with the
 * job id. The history list reloads on every onResume and changes only through the view model's
 * LiveData: orcHistoryList replaces it, an empty result clears it, and a delete answer removes one
 * row.
 */
package com.prilanor.android.mine.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.ToastUtil2
import app.util3.setSafeClickDefault
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.mine.ui.activity.OcrTextResultActivity
import com.prilanor.android.mine.ui.bean.orc.OrcVideoDetailRes
import com.prilanor.android.mine.ui.dialog.OcrSelectPhotoDialog
import com.prilanor.android.mine.ui.viewmodel.OcrGuideVM
import com.prilanor.android.photopicker.PhotoResult
import mine.R
import photopicker2.PhotoCallback
import photopicker2.PhotoPicker

/**
 * The picture-to-text page of OcrGuideActivity (its view model): choose a picture (camera or
 * album, OcrSelectPhotoDialog), upload it for recognition and open the result; the user's earlier
 * results, each to open again or delete.
 */
class OcrGuideFragment : JetPackBaseVMFragment<OcrGuideVM>() {

    private val historyAdapter = HistoryAdapter()

    /**
     * Only the first result's path is used. An empty or null list, or a null path, submits
     * nothing, and a cancel does nothing.
     */
    private val photoCallback = object : PhotoCallback {
        override fun onResult(list: List<PhotoResult>?) {
            val path = list?.firstOrNull()?.path ?: return
            viewModel?.submitPhoto(path)
        }

        override fun onCancel() {}
    }

    override fun getRootViewLayout() = R.layout.mine_fg_guide_orc

    override fun getViewModelClass() = OcrGuideVM::class.java

    override fun useActivityLifeVM() = true

    override fun afterOnCreateView() {
        rootView.findViewById<RecyclerView>(R.id.rvOcrHistory).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }
        rootView.findViewById<View>(R.id.tvOcrSelectPhoto).setSafeClickDefault {
            OcrSelectPhotoDialog().show(childFragmentManager, "ocr_select_photo")
        }
    }

    override fun registerDataObservers() {
        val vm = viewModel ?: return
        // The events' Boolean payloads are ignored; only the arrival of an event matters.
        LiveEventBus.get("mine_select_play_photo", Boolean::class.java).observe(this) {
            PhotoPicker.openCamera(requireActivity(), photoCallback)
        }
        LiveEventBus.get("mine_select_select_photo", Boolean::class.java).observe(this) {
            PhotoPicker.openAlbum(requireActivity(), 1, photoCallback)
        }
        vm.submitSuccessData.observe(this) { id ->
            startActivity(Intent(requireContext(), OcrTextResultActivity::class.java).putExtra("ocr_id", id))
        }
        // it.second is the error's message; when it is missing, the fixed fallback text shows.
        vm.ocrPhotoErrorData.observe(this) { ToastUtil2.show(it.second ?: "图片识别失败") }
        // Only true clears the rows and shows the empty text; false or null just hides that text.
        vm.emptyHistoryData.observe(this) { empty ->
            rootView.findViewById<View>(R.id.tvOcrHistoryEmpty).visibility = if (empty == true) View.VISIBLE else View.GONE
            if (empty == true) historyAdapter.setData(emptyList())
        }
        vm.orcHistoryList.observe(this) { historyAdapter.setData(it ?: emptyList()) }
        vm.deleteOcrData.observe(this) { it?.let { item -> historyAdapter.remove(item) } }
        vm.deleteOcrErrorData.observe(this) { ToastUtil2.show("删除失败") }
    }

    /**
     * Reloading here brings the list up to date after returning from the result page, the camera
     * or the album.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.getOcrHistoryList()
    }

    private inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<OrcVideoDetailRes>()

        fun setData(list: List<OrcVideoDetailRes>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * indexOf matches by data class equality, on id and content. An item that is already gone,
         * for example after a reload, is ignored.
         */
        fun remove(item: OrcVideoDetailRes) {
            val i = items.indexOf(item)
            if (i >= 0) {
                items.removeAt(i)
                notifyItemRemoved(i)
            }
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.mine_item_ocr_history, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.tvOcrContent).text = item.content
            // A history row opens the result page with the stored text under "orc_result_key", not
            // with the job id that a fresh submit passes as "ocr_id".
            holder.itemView.setSafeClickDefault {
                startActivity(Intent(requireContext(), OcrTextResultActivity::class.java)
                    .putExtra("orc_result_key", item.content))
            }
            holder.itemView.findViewById<View>(R.id.tvOcrDelete).setSafeClickDefault {
                // The row leaves the list only when deleteOcrData answers, not at the tap.
                viewModel?.deleteOcrHistory(item)
            }
        }
    }
}
