package com.prilanor.android.homemodule.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.prilanor.android.homemodule.R
import com.prilanor.android.homemodule.ui.fragment.HomeTasksListFragment
import com.prilanor.android.ibase.base.BaseActivity

/**
 * The task hall as its own screen (the home page's "more", HomeFragmentV2.jumpToTaskHall): the hall
 * the main screen's fourth tab shows, opened at the tab the extras name ("taskIndex").
 */
@Route(path = "/task/list")
class TaskListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.flContainer })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flContainer, HomeTasksListFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
