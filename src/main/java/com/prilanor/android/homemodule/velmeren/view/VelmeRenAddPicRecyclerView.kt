/*
 * Shows a four-column grid of picked image paths that always ends in an add tile until the picture
 * count passes seven. Tapping the add tile opens a file picker through an activity-result
 * launcher. The returned Uri is resolved to a path, checked for extension and size, and then
 * inserted before the add tile. A close tap removes a picture and restores the add tile.
 * getAddedPicPathList hands the chosen paths to the caller, and the task-view overrides are empty.
 */
package com.prilanor.android.homemodule.velmeren.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.homemodule.R
import app.task.CattleTaskView
import com.prilanor.android.homemodule.contract.SelectFile
import com.prilanor.android.homemodule.ui.bean.VelmeRenTaskInfoBean
import com.prilanor.android.homemodule.ui.bean.MyPublishTaskInfoBean
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import permissionrequest.PermissionRequest
import app.util2.ToastUtil2
import java.io.File
import org.aspectj.lang.JoinPoint

class VelmeRenAddPicRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attrs, defStyleAttr), CattleTaskView<MyPublishTaskInfoBean> {

    /**
     * Starts with only the add tile, which stays as the last entry whenever it is present, and is
     * shared as the adapter's backing list.
     */
    private val dataList: MutableList<String> by lazy {
        mutableListOf(addSymbol)
    }

    private lateinit var selectPictureResultLauncher: ActivityResultLauncher<Uri>

    init {
        // The cast requires a ComponentActivity context, and AndroidX requires registration before
        // that activity is started, so this view must be created during activity setup.
        selectPictureResultLauncher =
            (context as ComponentActivity).registerForActivityResult(SelectFile()) {
                it?.let {
                    // Judge type 1 limits picks to images, and a null result from a cancelled pick
                    // is ignored.
                    checkFileLegal(it, 1) {
                        addPic(it)
                    }
                }
            }

        layoutManager = GridLayoutManager(context, 4)
        val adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cattle_people_add_pic, dataList) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // The add tile hides its close button so it can't be deleted, and only it shows
                // the default add drawable.
                if (item == addSymbol) {
                    holder.setGone(R.id.ivClose, true)
                    holder.setImageResource(R.id.ivPic, R.drawable.bg_default_add)
                } else {
                    holder.setGone(R.id.ivClose, false)
                    Glide.with(context as Activity).load(item).into(holder.getView(R.id.ivPic))
                }
            }
        }
        adapter.addChildClickViewIds(R.id.ivClose, R.id.ivPic)
        adapter.setOnItemChildClickListener { _, view, pos ->
            if (view.id == R.id.ivClose) {
                deletePic(pos)
            } else if (view.id == R.id.ivPic) {
                // Picture taps do nothing and only the add tile opens the picker.
                if (dataList[pos] == addSymbol) {
                    selectPic()
                }
            }
        }
        this.adapter = adapter
    }

    @PermissionRequest(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun selectPic() {
        // The launch input is null because SelectFile takes a Uri that is not used here.
        selectPictureResultLauncher.launch(null)
    }

    ////单个图片或者文件最大值 （5M）
    private val maxSinglePicFileLength: Long by lazy {
        // Equals 5,242,880 bytes, compared against the value returned by FileUtil.getFileSize.
        5 * 1024 * 1024
    }

    companion object {
        const val addSymbol = "addSymbol"

        /** Runs selectPic for the permission aspect's closure (velmeren.AddPicTask). */
        @JvmStatic
        fun selectPicBridge(view: VelmeRenAddPicRecyclerView, joinPoint: JoinPoint) = view.selectPic()
    }

    /**
     * The match is exact, so ".Jpg" or ".jpeg" fail and only the six listed spellings pass.
     */
    fun isRightPicType(type: String): Boolean {
        return listOf(
            ".jpg",
            ".png",
            ".gif",
            ".JPG",
            ".PNG",
            ".GIF"
        ).contains(type)
    }

    fun getAddedPicPathList(): List<String>? {
        // A list holding just the add tile yields null rather than an empty list.
        if (dataList.size <= 1) {
            return null
        }
        val list = mutableListOf<String>()
        dataList.forEach {
            if (it != addSymbol) {
                list.add(it)
            }
        }
        return list
    }

    private fun addPic(path: String) {
        // Inserting at lastIndex places the path just before the add tile.
        dataList.add(dataList.lastIndex, path)
        // With seven pictures plus the add tile the size is 8 and nothing changes. An eighth
        // picture makes the size 9, so the add tile at the end is dropped and the grid holds eight
        // pictures.
        if (dataList.size > 7 + 1) {//预留add
            dataList.removeAt(dataList.lastIndex)
        }
        adapter?.notifyDataSetChanged()
    }

    // judgeType 1: pictures only; 2: pictures, audio and text
    private fun checkFileLegal(uri: Uri, judgeType: Int, successListener: ((String) -> Unit)?) {
        val path = FileUtil.getPathFromUri(uri)
        // An unresolvable Uri fails silently without a dialog.
        if (path.isNullOrEmpty()) {
            return
        }
        val file = File(path)
        val type = FileUtil.getFileType(path)
        if (judgeType == 1) {
            if (!isRightPicType(type)) {
                NewCommonDialogFragment.Builder(context as Activity)
                    .setTitle("图片格式仅支持如下，请重新上传")
                    .setContent("图片：JPG、PNG、GIF")
                    // 确定按钮文本
                    .setConfirmText("确定")
                    .setConfirmTextColor(ContextCompat.getColor(context, R.color.color_ff2f2f2f))
                    .show()
                return
            }
        }
        if (judgeType == 2) {
            if (!isRightFileType(type)) {
                NewCommonDialogFragment.Builder(context as Activity)
                    .setTitle("文件格式仅支持如下，请重新上传")
                    .setContent("图片：JPG、PNG、GIF\n音频：MP3\n文档：TXT")
                    // 确定按钮文本
                    .setConfirmText("确定")
                    .setConfirmTextColor(ContextCompat.getColor(context, R.color.color_ff2f2f2f))
                    .show()
                return
            }
        }
        val fileLength =
            FileUtil.getFileSize(file)

        // The size check runs only after the type check passes, so an oversized file of a wrong
        // type shows the format dialog.
        if (fileLength > maxSinglePicFileLength) {
            ToastUtil2.instance.show("文件大于5M，请重新选择")
            return
        }

        successListener?.invoke(path)
    }

    private val rightFileTypeList: List<String> by lazy {
        listOf(
            ".jpg",
            ".png",
            ".gif",
            ".mp3",
            ".txt",
            ".JPG",
            ".PNG",
            ".GIF"
        )
    }

    /**
     * Accepts the image types plus lowercase ".mp3" and ".txt" for judge type 2.
     */
    fun isRightFileType(type: String): Boolean {
        return rightFileTypeList.contains(type)
    }

    fun deletePic(position: Int) {
        dataList.removeAt(position)
        // Restores the add tile if an earlier eighth picture had removed it, and adds no duplicate
        // when the tile is still present.
        if (dataList.last() != addSymbol) {
            dataList.add(addSymbol)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun init() {
    }

    override fun showTaskInfo(velmeRenTaskInfoBean: VelmeRenTaskInfoBean) {
    }

    override fun isTaskReady(): Boolean {
        return false
    }

    override fun showTaskParams(mapContainer: MutableMap<String, Any>) {
    }

    override fun setTaskData(bean: MyPublishTaskInfoBean?) {
    }

}
