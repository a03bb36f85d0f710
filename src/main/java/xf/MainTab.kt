package xf

import com.prilanor.android.homemodule.HomeFragmentContainer
import com.prilanor.android.homemodule.ui.fragment.HomeTasksListFragment
import com.prilanor.android.lite.R
import com.prilanor.android.mine.MineFragment
import com.prilanor.android.ui.main.EmptyFragment
import com.prilanor.android.ui.main.H5TabFragment

/**
 * The main screen's tabs, in their order: index is the tab's position. FANS is never selected (it
 * opens /publish/task), so its page is an empty fragment.
 */
enum class MainTab(val index: Int, val fragmentClass: Class<*>, val titleRes: Int, val iconRes: Int) {
    HOME(0, HomeFragmentContainer::class.java, R.string.main_tab_home, R.drawable.main_tab_home),
    WEBVIEW(1, H5TabFragment::class.java, R.string.main_tab_fenyong, R.drawable.main_tab_fenyong),
    FANS(2, EmptyFragment::class.java, R.string.main_tab_fans, R.drawable.main_tab_fans),
    NIUREN(3, HomeTasksListFragment::class.java, R.string.main_tab_niuren, R.drawable.main_tab_niuren),
    MINE(4, MineFragment::class.java, R.string.main_tab_mine, R.drawable.main_tab_mine)
}
