/*
 * Hosts VideoFrameTextFragment inside the flContainer view. The fragment receives the launching
 * intent's video_source_link, video_target_link and task_id extras as arguments. On creation the
 * screen also paints the status bar and the inner action_bar view the same F5F7F9 colour. This
 * activity registers no observers of its own.
 */
package com.prilanor.android.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.mine.ui.fragment.VideoFrameTextFragment;
import com.prilanor.android.mine.ui.viewmodel.VideoFrameTextVM;
import com.prilanor.android.uikit.common.QDActionBar;

import com.prilanor.android.lite.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/videoframe/frame/text")
public final class VideoFrameTextActivity
  extends JetPackBaseVMActivity<VideoFrameTextVM>
{
  public HashMap viewCache;
  
  @Override
  public void onCreate(@Nullable Bundle paramBundle)
  {
    // setCustomStatusBar(true) is called before super.onCreate, ahead of the base class's creation
    // steps.
    setCustomStatusBar(true);
    super.onCreate(paramBundle);
  }
  
  @Override
  public int getContentViewLayoutRes()
  {
    return R.layout.mine_act_video_frame;
  }
  
  @Override
  @Nullable
  public Class<VideoFrameTextVM> getViewModelClass()
  {
    return VideoFrameTextVM.class;
  }
  
  @Override
  @NotNull
  public String returnActionBarTitle()
  {
    return "视频识别文字-小帆";
  }
  
  @Override
  @Nullable
  public QDActionBar useQDActionBar()
  {
    return (QDActionBar)_$_findCachedViewById(R.id.qdActionBar);
  }
  
  @Override
  public void afterOnCreate()
  {
    Object localObject1 = getWindow();
    ((Window)localObject1).setStatusBarColor(ContextCompat.getColor(this, R.color.color_F5F7F9));
    VideoFrameTextVM localVideoFrameTextVM = getViewModel();
    int i = ContextCompat.getColor(this, R.color.color_F5F7F9);
    // The inner action_bar view is null-checked, and it gets the status-bar colour so the two
    // areas look continuous.
    localObject1 = ((QDActionBar)_$_findCachedViewById(R.id.qdActionBar)).findViewById(R.id.action_bar);
    if (localObject1 != null) {
      ((View)localObject1).setBackgroundColor(i);
    }
    // The action bar is refreshed after it is recoloured.
    refreshActionBar();
    Object localObject2 = getSupportFragmentManager().beginTransaction();
    i = R.id.flContainer;
    localObject1 = new VideoFrameTextFragment();
    ((Fragment)localObject1).setArguments(new Bundle());
    Bundle localBundle = ((Fragment)localObject1).getArguments();
    // Pass the video links and task id from the launching intent on to the fragment
    if (localBundle != null)
    {
      Intent localIntent = getIntent();
      String str;
      if (localIntent != null) {
        // A missing intent or a missing extra stores null under that key. All three keys are
        // always written.
        str = localIntent.getStringExtra("video_source_link");
      } else {
        str = null;
      }
      localBundle.putString("video_source_link", str);
      localIntent = getIntent();
      if (localIntent != null) {
        str = localIntent.getStringExtra("video_target_link");
      } else {
        str = null;
      }
      localBundle.putString("video_target_link", str);
      localIntent = getIntent();
      if (localIntent != null) {
        str = localIntent.getStringExtra("task_id");
      } else {
        str = null;
      }
      localBundle.putString("task_id", str);
    }
    ((FragmentTransaction)localObject2).replace(i, (Fragment)localObject1).commitNow();
  }
  
  @Override
  public void registerDataObservers() {}
  
  public void _$_clearFindViewByIdCache()
  {
    HashMap localHashMap = viewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }
  
  /**
   * On the first lookup of an id, the method calls findViewById and stores the result. A stored
   * null counts as a miss on later calls.
   */
  public View _$_findCachedViewById(int paramInt)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View localView2 = (View)viewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView2 = findViewById(paramInt);
      localView1 = localView2;
      viewCache.put(Integer.valueOf(paramInt), localView2);
    }
    return localView1;
  }
  
  @Override
  public boolean haveLoadingView()
  {
    return true;
  }
}
