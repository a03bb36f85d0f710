package com.prilanor.android.homemodule.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.fragment.PublishManuscriptFragment
import com.prilanor.android.ibase.base.BaseActivity
import com.prilanor.android.uikit.common.QDActionBar

/**
 * The manuscript publishing screen: its action bar over PublishManuscriptFragment (the extras go to
 * the fragment as its arguments). Going back with unsaved edits asks first. The page opens the
 * requirement form through this activity (JumpUtil.openUrlForResultWithBundle), so the form's
 * answer comes here and is handed on to the page.
 */
@Route(path = "/manuscript/publishManuscript")
class PublishManuscriptActivity : BaseActivity() {

    /** The page hosted here says whether going back would drop edits. */
    interface BackPressDispatcher {
        fun onBackPress(): Boolean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_publish_manuscript)
        findViewById<QDActionBar>(R.id.qdActionBar)?.let { bar ->
            bar.setTitle("发布投稿任务")
            bar.setOnArrowsClickListener { onBackPressed() }
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, PublishManuscriptFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.flContainer)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val page = supportFragmentManager.findFragmentById(R.id.flContainer) as? BackPressDispatcher
        if (page?.onBackPress() == true) {
            AlertDialog.Builder(this)
                .setTitle("确定返回？")
                .setMessage("编辑内容将不保存")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ -> finish() }
                .show()
        } else {
            super.onBackPressed()
        }
    }
}
