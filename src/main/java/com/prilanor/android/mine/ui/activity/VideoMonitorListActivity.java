/*
 * Shows the video monitoring list on top of BaseListMvvmActivity, which takes the layout and the
 * VideoMonitorVM class from this activity. It also sets the title to "视频监控" each time the screen
 * starts and returns true from isAddShareButton.
 */
package com.prilanor.android.mine.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.BaseListMvvmActivity;
import com.prilanor.android.mine.databinding.ActivityVideoMonitorListBinding;
import com.prilanor.android.mine.ui.viewmodel.VideoMonitorVM;

import com.prilanor.android.lite.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

@Route(path = "/videoRemindList/index", extras = 10000)
public final class VideoMonitorListActivity
  extends BaseListMvvmActivity<ActivityVideoMonitorListBinding, VideoMonitorVM>
{
  public HashMap _$_findViewCache;
  
  @Override
  public int getLayout()
  {
    return R.layout.activity_video_monitor_list;
  }
  
  @Override
  @NotNull
  public Class<VideoMonitorVM> getViewModelClass()
  {
    return VideoMonitorVM.class;
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    // The title is set in onStart rather than once, so it is re-applied each time the screen
    // becomes visible.
    setActionBarTitle("视频监控");
  }
  
  public void _$_clearFindViewByIdCache()
  {
    HashMap localHashMap = _$_findViewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }
  
  /**
   * Lookups are cached per id, and a null result is searched for again on the next call.
   */
  public View _$_findCachedViewById(int paramInt)
  {
    if (_$_findViewCache == null) {
      _$_findViewCache = new HashMap();
    }
    View localView2 = (View)_$_findViewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView2 = findViewById(paramInt);
      localView1 = localView2;
      _$_findViewCache.put(Integer.valueOf(paramInt), localView2);
    }
    return localView1;
  }
  
  @Override
  public boolean isAddShareButton()
  {
    return true;
  }
}
