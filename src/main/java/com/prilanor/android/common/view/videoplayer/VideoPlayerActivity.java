/*
 * Screen at route /video/videoActivity that plays one video in the JzvdStd from its layout.
 * onCreate reads the videoUrl and title extras into the player, hides the fullscreen button and
 * shows a back button that finishes the activity.
 */
package com.prilanor.android.common.view.videoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.base.BaseActivity;


import java.util.HashMap;

import com.prilanor.android.lite.R;

import org.jetbrains.annotations.Nullable;

@Route(path = "/video/videoActivity")
public final class VideoPlayerActivity extends BaseActivity {
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        JzvdStd jzvdStd = (JzvdStd) findViewById(R.id.jz_video);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // When the intent has no extras, setUp is skipped. A missing key defaults to an empty
        // string.
        if (extras != null) {
            // Hands the video URL and title from the intent to the player.
            jzvdStd.setUp(extras.getString("videoUrl", ""), extras.getString("title", ""));
        }
        // Hiding the fullscreen button leaves the back button as the only exit control the
        // activity sets up.
        jzvdStd.fullscreenButton.setVisibility(View.GONE);
        jzvdStd.backButton.setVisibility(View.VISIBLE);
        jzvdStd.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VideoPlayerActivity.this.finish();
            }
        });
    }

    /**
     * Clearing makes later _$_findCachedViewById calls look the views up again.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Caches each id's view after its first findViewById. A stored null is looked up again,
     * because get returns null for it as well.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
