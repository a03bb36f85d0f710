/*
 * Fixed set of six task tabs: their TabItem constants, keys, positions, two lookup maps and a
 * factory that builds one list fragment per tab. The static initializer fixes the tab order and
 * takes each INDEX_ value from a tab's position in that list. It then fills indexToNameMap and its
 * inverse, tabIndexMap, from those indexes. createTabFragments walks the current tab titles and
 * picks a fragment class by matching each title against the tab constants. Every member is static;
 * INSTANCE adds no state.
 */
package app.res;

import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.prilanor.android.homemodule.ui.fragment.DaiHuoListFragment;
import com.prilanor.android.homemodule.ui.fragment.HuFenTaskListFragment;
import com.prilanor.android.homemodule.ui.fragment.NiuRenListFragment;
import com.prilanor.android.homemodule.ui.fragment.TouGaoTasksListFragment;
import com.prilanor.android.homemodule.ui.fragment.YinLiuListFragment;
import com.prilanor.android.homemodule.ui.fragment.ZhangFenListFragment;

import kotlin.Unit;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TaskTabs {

    @NotNull
    public final static TaskTabs INSTANCE = new TaskTabs();

    /**
     * TAB_KEY_HUFEN and the other keys are declared further down, but as compile-time String
     * constants their values are inlined here, so these tabs never get a null key.
     */
    @NotNull
    public final static TabItem TAB_HUFEN = new TabItem("互关", TaskTabs.TAB_KEY_HUFEN);

    @NotNull
    public final static TabItem TAB_TOUGAO = new TabItem("投稿", TaskTabs.TAB_KEY_TOUGAO);

    @NotNull
    public final static TabItem TAB_ZHANGFEN = new TabItem("订阅", TaskTabs.TAB_KEY_ZHANGFEN);

    @NotNull
    public final static TabItem TAB_YINLIU = new TabItem("暖场", TaskTabs.TAB_KEY_YINLIU);

    @NotNull
    public final static TabItem TAB_DAIHUO = new TabItem("带货", TaskTabs.TAB_KEY_DAIHUO);

    @NotNull
    public final static TabItem TAB_NIUREN = new TabItem("牛人", TaskTabs.TAB_KEY_NIUREN);

    @NotNull
    public final static String TAB_KEY_HUFEN = "hufen";

    @NotNull
    public final static String TAB_KEY_TOUGAO = "tougao";

    @NotNull
    public final static String TAB_KEY_ZHANGFEN = "zhangfen";

    @NotNull
    public final static String TAB_KEY_YINLIU = "yinliu";

    @NotNull
    public final static String TAB_KEY_DAIHUO = "daihuo";

    @NotNull
    public final static String TAB_KEY_NIUREN = "niuren";

    /**
     * FROM_FIRST_0 and FROM_SECOND_0 share the value 0, so code that receives one cannot tell
     * which was meant.
     */
    public final static int FROM_FIRST_0 = 0;

    public final static int FROM_SECOND_0 = 0;

    public final static int FROM_THIRD_3 = 3;

    /**
     * LIST_MODE_ and TASK_MODE_ overlap at 1, 2 and 3, so only the receiving field says which
     * group a value belongs to.
     */
    public final static int LIST_MODE_1 = 1;

    public final static int LIST_MODE_2 = 2;

    public final static int LIST_MODE_3 = 3;

    public final static int LIST_MODE_6 = 6;

    public final static int TASK_MODE_1 = 1;

    public final static int TASK_MODE_2 = 2;

    public final static int TASK_MODE_3 = 3;

    /**
     * Every KEY_ string from here down is distinct except the two _ALT fields, which repeat
     * earlier values.
     */
    @NotNull
    public static final String KEY_TASK_INDEX = "taskIndex";

    @NotNull
    public final static String KEY_DEFAULT = "default_key"; // 默认值

    @NotNull
    public final static String KEY_DEADLINE = "deadline_key"; // 截止时间

    @NotNull
    public final static String KEY_REWARD = "reword_key"; // 奖励价格
    @NotNull
    public final static String KEY_PUBLISH_TIME = "publish_time_key"; // 发布时间
    @NotNull
    public final static String KEY_NO_RULE = "no_rule_key"; // 无规则
    @NotNull
    public final static String KEY_NO_JOIN = "no_join_key"; // 未参与
    @NotNull
    public final static String KEY_ALREADY_COLLECTED = "already_collected_key"; // 已经收藏
    @NotNull
    public final static String KEY_ASK_MIN_FANS = "askMinFansCount"; // 最小粉丝数量
    @NotNull
    public final static String KEY_ASK_MAX_FANS = "askMaxFansCount"; // 最大粉丝数量
    @NotNull
    public final static String KEY_ASK_MIN_AWEME = "askMinAwemeCount"; // 最小作品数量
    @NotNull
    public final static String KEY_ASK_MAX_AWEME = "askMaxAwemeCount"; // 最大作品数量
    @NotNull
    public final static String KEY_ASK_MIN_PRICE = "askMinPrice"; // 最低单价

    @NotNull
    public final static String KEY_SELECT_MORE = "select_more_key";

    @NotNull
    public final static String KEY_CHILD_CONTEXT_HANDLE = "child_context_handle_key";
    @NotNull
    public final static String KEY_STATE = "state_key"; // 状态
    /**
     * Same string as KEY_ASK_MAX_FANS, and KEY_ASK_MAX_AWEME_ALT equals KEY_ASK_MAX_AWEME, so each
     * pair reads and writes the same entry.
     */
    @NotNull
    public final static String KEY_ASK_MAX_FANS_ALT = "askMaxFansCount"; // 请求最大粉丝数
    @NotNull
    public final static String KEY_ASK_MAX_AWEME_ALT = "askMaxAwemeCount"; // 请求最大作品数
    @NotNull
    public final static String KEY_ASK_MAX_AWEME_DURATION = "askMaxAwemeDuration"; // 最大作品时长
    @NotNull
    public final static String KEY_TYPE_SELECT = "type_select_key"; // 类型选择

    @NotNull
    public final static String KEY_ASK_TAG_IDS = "askTagIds"; // 标签ID
    @NotNull
    public final static String KEY_PLATFORM_ID = "platformId"; // 平台ID
    @NotNull
    public final static String KEY_TYPE_ID = "typeId"; // 类型ID
    @NotNull
    public final static String KEY_FANS_NUM = "fansNum"; // 粉丝数量
    @NotNull
    public final static String KEY_MONEY = "money"; // 金额
    /**
     * Initialized in its declaration, which runs before the static block below, so the block can
     * fill it.
     */
    @NotNull
    public static final SparseArray<String> indexToNameMap = new SparseArray<>();
    /**
     * Final and set once in the static block; setTabs does not recompute them, so after a new list
     * they still hold the original positions.
     */
    public static final int INDEX_ZHANGFEN;
    public static final int INDEX_HUFEN;
    public static final int INDEX_TOUGAO;
    public static final int INDEX_YINLIU;
    public static final int INDEX_DAIHUO;
    public static final int INDEX_NIUREN;
    @NotNull
    public static List<TabItem> tabs;
    @NotNull
    public static ArrayMap<String, Integer> tabIndexMap;

    static {
        // Tab order; every index below is taken from this list
        tabs = CollectionsKt.listOf(new TabItem[]{TAB_ZHANGFEN, TAB_TOUGAO, TAB_HUFEN, TAB_YINLIU,
                TAB_DAIHUO, TAB_NIUREN});
        // indexOf finds each tab by equals, which TabItem does not override, so this matches by
        // identity; with the default order ZHANGFEN is 0, TOUGAO 1, HUFEN 2, YINLIU 3, DAIHUO 4
        // and NIUREN 5.
        INDEX_ZHANGFEN = tabs.indexOf(TAB_ZHANGFEN);
        INDEX_HUFEN = tabs.indexOf(TAB_HUFEN);
        INDEX_TOUGAO = tabs.indexOf(TAB_TOUGAO);
        INDEX_YINLIU = tabs.indexOf(TAB_YINLIU);
        INDEX_DAIHUO = tabs.indexOf(TAB_DAIHUO);
        INDEX_NIUREN = tabs.indexOf(TAB_NIUREN);

        int i = INDEX_ZHANGFEN;
        SparseArray<String> array = indexToNameMap;
        // The literal names equal the TAB_KEY_ values; with the default order this maps 0 to
        // zhangfen, 1 to tougao, 2 to hufen, and so on to 5 for niuren.
        array.put(INDEX_HUFEN, "hufen");
        array.put(INDEX_TOUGAO, "tougao");
        array.put(i, "zhangfen");
        array.put(INDEX_YINLIU, "yinliu");
        array.put(INDEX_DAIHUO, "daihuo");
        array.put(INDEX_NIUREN, "niuren");

        // Inverse of indexToNameMap, from key string to boxed tab index; for example, "daihuo"
        // maps to 4.
        tabIndexMap = new ArrayMap<>();
        tabIndexMap.put(TAB_KEY_HUFEN, INDEX_HUFEN);
        tabIndexMap.put(TAB_KEY_TOUGAO, INDEX_TOUGAO);
        tabIndexMap.put(TAB_KEY_ZHANGFEN, INDEX_ZHANGFEN);
        tabIndexMap.put(TAB_KEY_YINLIU, INDEX_YINLIU);
        tabIndexMap.put(TAB_KEY_DAIHUO, INDEX_DAIHUO);
        tabIndexMap.put(TAB_KEY_NIUREN, INDEX_NIUREN);
    }

    /**
     * Null throws NullPointerException before the field changes.
     */
    public static void setTabs(@NotNull List<TabItem> tabs) {
        Intrinsics.checkNotNullParameter(tabs, "<set-?>");
        TaskTabs.tabs = tabs;
    }

    @NotNull
    public static TabItem getDaihuoTab() {
        return TAB_DAIHUO;
    }

    public static int getHufenIndex() {
        return TaskTabs.INDEX_HUFEN;
    }

    @NotNull
    public static TabItem getHufenTab() {
        return TAB_HUFEN;
    }

    public static int getNiurenIndex() {
        return TaskTabs.INDEX_NIUREN;
    }

    @NotNull
    public static TabItem getNiurenTab() {
        return TAB_NIUREN;
    }

    public static int getTougaoIndex() {
        return TaskTabs.INDEX_TOUGAO;
    }

    @NotNull
    public static TabItem getTougaoTab() {
        return TAB_TOUGAO;
    }

    /**
     * Hands out the stored list, not a copy; getTabIndexMap and getIndexToNameMap likewise return
     * the live maps, so a caller's changes reach every other reader.
     */
    @NotNull
    public static List<TabItem> getTabs() {
        return tabs;
    }

    @NotNull
    public static ArrayMap<String, Integer> getTabIndexMap() {
        return tabIndexMap;
    }

    @NotNull
    public static SparseArray<String> getIndexToNameMap() {
        return indexToNameMap;
    }

    @NotNull
    public static List<String> getTabNames() {
        // Builds a fresh list on each call, so editing it leaves tabs alone; the default result is
        // 订阅, 投稿, 互关, 暖场, 带货, 牛人.
        ArrayList<String> list = new ArrayList<>();
        Iterator<TabItem> iterator = tabs.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().getTitle());
        }
        return list;
    }

    public static int getYinliuIndex() {
        return TaskTabs.INDEX_YINLIU;
    }

    @NotNull
    public static TabItem getYinliuTab() {
        return TAB_YINLIU;
    }

    public static int getZhangfenIndex() {
        return TaskTabs.INDEX_ZHANGFEN;
    }

    @NotNull
    public static TabItem getZhangfenTab() {
        return TAB_ZHANGFEN;
    }

    public static int getDaihuoIndex() {
        return TaskTabs.INDEX_DAIHUO;
    }

    /**
     * Replacing the map changes what getTabIndex returns; indexToNameMap is not updated to match.
     */
    public static void setTabIndexMap(@NotNull ArrayMap<String, Integer> tabIndexMap) {
        Intrinsics.checkNotNullParameter(tabIndexMap, "<set-?>");
        TaskTabs.tabIndexMap = tabIndexMap;
    }

    @Nullable
    public static Integer getTabIndex(@NotNull HomeSelectItem iTaskProvider) {
        Intrinsics.checkNotNullParameter(iTaskProvider, "iTaskProvider");
        // Returns null when the item's key is null or absent from the map; an item keyed "hufen"
        // yields 2 with the default map.
        return tabIndexMap.get(iTaskProvider.getKey());
    }

    @NotNull
    public static List<Fragment> createTabFragments(int from) {
        Fragment fragment;

        ArrayList<Fragment> list = new ArrayList<>();
        for (String s : INSTANCE.getTabNames()) {
            // Matching is by title, not key. A title that no constant has is skipped, so the list
            // can be shorter than tabs, and a repeated title yields a repeated fragment.
            if (Intrinsics.areEqual(s, TAB_HUFEN.getTitle())) {
                fragment = new HuFenTaskListFragment();
                fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("from",
                        Integer.valueOf(from))));
                Unit unit = Unit.INSTANCE;
                list.add(fragment);
            } else if (Intrinsics.areEqual(s, TAB_TOUGAO.getTitle())) {
                fragment = new TouGaoTasksListFragment();
                fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("from",
                        Integer.valueOf(from))));
                Unit unit = Unit.INSTANCE;
                list.add(fragment);
            } else if (Intrinsics.areEqual(s, TAB_ZHANGFEN.getTitle())) {
                fragment = new ZhangFenListFragment();
                fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("from",
                        Integer.valueOf(from))));
                Unit unit = Unit.INSTANCE;
                list.add(fragment);
            } else if (Intrinsics.areEqual(s, TAB_YINLIU.getTitle())) {
                fragment = new YinLiuListFragment();
                fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("from",
                        Integer.valueOf(from))));
                Unit unit = Unit.INSTANCE;
                list.add(fragment);
            } else if (Intrinsics.areEqual(s, TAB_DAIHUO.getTitle())) {
                fragment = new DaiHuoListFragment();
                fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("from",
                        Integer.valueOf(from))));
                Unit unit = Unit.INSTANCE;
                list.add(fragment);
            } else if (Intrinsics.areEqual(s, TAB_NIUREN.getTitle())) {
                fragment = new NiuRenListFragment();
                fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("from",
                        Integer.valueOf(from))));
                Unit unit = Unit.INSTANCE;
                list.add(fragment);
            }
        }

        return list;
    }
}
