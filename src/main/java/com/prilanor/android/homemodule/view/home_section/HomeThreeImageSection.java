/*
 * A home section with a title header and a three-column grid of cover images. The constructor
 * inflates the layout and then wires the grid to a ThreeImageAdapter, whose item taps go through
 * ItemClickListener. Because of this, setSectionData relies on construction having already set the
 * adapter. It updates the title, refills the grid, and makes a tap on the whole section open the
 * section link, or the login route for signed-out users.
 */
package com.prilanor.android.homemodule.view.home_section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.login.LoginGate;

import com.prilanor.android.homemodule.R;

import app.util2.JumpUtil;

public final class HomeThreeImageSection extends android.widget.FrameLayout implements app.res.SectionView {
    public com.chad.library.adapter.base.BaseQuickAdapter<com.prilanor.android.homemodule.ui.bean.HomeCellData, com.chad.library.adapter.base.viewholder.BaseViewHolder> adapter;
    // Views already looked up by id
    public java.util.HashMap _$_findViewCache;
    
    private final void setupRecycler() {
        RecyclerView recycler = (RecyclerView) _$_findCachedViewById(R.id.recycler);
        // Three spans per row, so for example seven cells lay out as rows of three, three and one.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ThreeImageAdapter imageAdapter = new ThreeImageAdapter(R.layout.item_home_three_image_item);
        imageAdapter.setOnItemClickListener(new ItemClickListener(imageAdapter, this));
        // Stored in the field so that setSectionData can later replace the grid's cells through
        // it.
        adapter = imageAdapter;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recycler);
        recyclerView.setAdapter(adapter);
    }
    
    @java.lang.Override()
    public void setSectionData(final com.prilanor.android.homemodule.ui.bean.HomeSectionData homeSectionData) {
        if (homeSectionData != null) {
            ((HomeItemTitleSection) _$_findCachedViewById(R.id.homeTitle)).setSectionData(homeSectionData);
            // setList replaces the previous cells instead of appending to them.
            adapter.setList(homeSectionData.getNiches());
            // Opens the section link when logged in, otherwise the login page
            setOnClickListener(new View.OnClickListener() {
                @java.lang.Override()
                public final void onClick(View view) {
                    // Login state is checked at tap time, not at bind time, so signing in later
                    // takes effect without rebinding the section.
                    if (LoginGate.Companion.isLoggedIn()) {
                        JumpUtil.Companion jumpUtil = JumpUtil.Companion;
                        Context context = HomeThreeImageSection.this.getContext();
                        jumpUtil.openLink(context, homeSectionData.getLink());
                    } else {
                        JumpUtil.Companion.navigation(HomeThreeImageSection.this.getContext(), "/login/loginActivity");
                    }
                }
            });
        }
    }
    
    public HomeThreeImageSection(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_home_three_image, this);
        // Must follow inflation, since setupRecycler looks up the recycler view from the inflated
        // layout.
        setupRecycler();
    }
    
    public android.view.View _$_findCachedViewById(int p0) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new java.util.HashMap<>();
        }
        View view = (View) _$_findViewCache.get(p0);
        // As in the banner item, a cached null is treated as a miss and looked up again.
        if (view == null) {
            view = findViewById(p0);
            _$_findViewCache.put(p0, view);
        }
        return view;
    }
    
    public void _$_clearFindViewByIdCache() {
        java.util.HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public HomeThreeImageSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public HomeThreeImageSection(Context context) {
        this(context, null, 0);
    }
}
