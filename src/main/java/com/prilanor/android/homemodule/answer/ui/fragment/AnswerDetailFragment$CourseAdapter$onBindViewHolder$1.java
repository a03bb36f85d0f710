/*
 * Each bound album gets its own instance holding that album. A tap puts the album id into a bundle
 * under "albumId" and navigates to the album detail route, whose screen reads that key as a string
 * extra.
 */
package com.prilanor.android.homemodule.answer.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prilanor.android.homemodule.ui.bean.RecommendAlbumBean;

import app.util2.JumpUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a recommended album opens the album's detail.
 */
public final class AnswerDetailFragment$CourseAdapter$onBindViewHolder$1 extends Lambda<Unit> implements Function1<View, Unit> {
    public final RecommendAlbumBean item;

    AnswerDetailFragment$CourseAdapter$onBindViewHolder$1(RecommendAlbumBean item) {
        super(1);
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        Bundle bundle = new Bundle();
        // Stored as a string because the detail screen reads getStringExtra; a number under this
        // key would read as null there.
        bundle.putString("albumId", String.valueOf(item.getAlbumId()));
        JumpUtil.navigate("/classmall/albumDetails", bundle);
        return Unit.INSTANCE;
    }
}
