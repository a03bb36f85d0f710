/*
 * Copies a list of task names onto the shared tab items in TaskTabs by position. It is registered
 * under a router path, so other modules can reach it through ITaskNameProvider.
 */
package app.nexttask;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.common.provider.ITaskNameProvider;

import app.res.TabItem;
import app.res.TaskTabs;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@Route(path = "/taskName/provider")
public final class RouteTaskNameProvider implements ITaskNameProvider {
	@Override
	public void setTaskNameList(@Nullable final List<String> taskNameList) {
		if (taskNameList == null) {
			return;
		}
		int index = 0;
		Iterator<TabItem> iterator = TaskTabs.INSTANCE.getTabs().iterator();
		while (iterator.hasNext()) {
			int index2 = index;
			TabItem tabItem = iterator.next();
			index++;
			// This only trips if the counter has wrapped past Integer.MAX_VALUE into negative
			// values.
			if (index2 < 0) {
				CollectionsKt.throwIndexOverflow();
			}
			// Tabs past the end of the list, and positions holding null, keep their titles. For
			// example, with 2 names and 3 tabs only tabs 0 and 1 are renamed.
			String str = CollectionsKt.getOrNull(taskNameList, index2);
			if (str != null) {
				tabItem.setTitle(str);
			}

		}
	}

	@Override
	public void init(@Nullable final Context context) {

	}
}
