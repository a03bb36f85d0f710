/*
 * Shows a bottom dialog with two linked lists: picking a parent fills the second list with that
 * parent's children, and the confirm button closes the dialog and passes the chosen parent and
 * child to onLabelSelected. newInstance stores optional parent and child ids in the arguments, and
 * setParentList must supply the parents before the view is built. initView wires both lists, then
 * uses the stored ids to preselect and scroll to matching items. The selection lives in
 * mParentSelected and mChildSelected; the two click listener classes change it through the static
 * access methods, and each row's convert reads it to set the selected state.
 */
package com.prilanor.android.homemodule.dialog.twolabel;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.lite.R;
import app.util3.ViewExtensionsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.ibase.dialog.BaseBottomDialogFragment;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParentChildPickDialog<P extends IParentItem<C>, C extends IChildItem> extends BaseBottomDialogFragment {
    /**
     * Must be set through setParentList before initView runs, or initView throws
     * UninitializedPropertyAccessException.
     */
    public List<P> parentList;
    /**
     * Assigned in setParentRecycler; until then every checked read of it throws.
     */
    public BaseQuickAdapter<P, BaseViewHolder> mParentAdapter;
    public BaseQuickAdapter<C, BaseViewHolder> mChildAdapter;
    /**
     * Rows are matched to this by getParentUniqueKey, not by identity, so any item with an equal
     * key shows as selected.
     */
    public P mParentSelected;
    /**
     * Null until a child is tapped or preselected, and reset to null whenever a different parent
     * is tapped.
     */
    public C mChildSelected;
    @Nullable
    public Function2<? super P, ? super C, Unit> onLabelSelected;
    @NotNull
    public static final ParentChildPickDialog.Companion Companion = new ParentChildPickDialog.Companion((DefaultConstructorMarker)null);
    /**
     * Created on first use by _$_findCachedViewById and emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;
    
    @NotNull
    public final ParentChildPickDialog<P, C> setParentList(@NotNull List<P> parentList) {
        Intrinsics.checkNotNullParameter(parentList,"parentList");
        this.parentList = parentList;
        return this;
    }
    
    @Nullable
    public final Function2<P, C, Unit> getOnLabelSelected() {
        return (Function2<P, C, Unit>)(Function2)this.onLabelSelected;
    }
    
    public final void setOnLabelSelected(@Nullable Function2<? super P, ? super C, Unit> onLabelSelected) {
        this.onLabelSelected = onLabelSelected;
    }
    
    @Override
    public int getResLayoutId() {
        return R.layout.dialog_red_star_picker;
    }
    
    @Override
    public void initView(@NotNull View rootView) {
        Intrinsics.checkNotNullParameter(rootView,"rootView");
        List parents = this.parentList;
        if (parents == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentList");
        }
        
        this.setParentRecycler(rootView, parents);
        this.setChildRecycler(rootView);
        // Missing arguments and missing keys both yield null ids, and a null id skips its
        // preselection step.
        Bundle arguments = this.getArguments();
        String parentId;
        String childId;
        if (arguments != null) {
            parentId = arguments.getString("parentLabelId");
        } else {
            parentId = null;
        }
        
        Bundle childArguments = this.getArguments();
        if (childArguments != null) {
            childId = childArguments.getString("childLabelId");
        } else {
            childId = null;
        }
        
        // True means there is no parent id to match; a null or zero-length id leaves it true and
        // skips the whole preselection block.
        boolean parent;
        if (parentId != null && parentId.length() != 0) {
            parent = false;
        } else {
            parent = true;
        }
        
        if (parent == false) {
            int position = 0;
            List parentItems = this.parentList;
            if (parentItems == null) {
                Intrinsics.throwUninitializedPropertyAccessException("parentList");
            }
            
            // This loop has no break, so if several parents share the id, each is processed in
            // turn and the last match ends up selected and shown.
            Iterator parentIterator = ((Iterable)parentItems).iterator();
            while(parentIterator.hasNext()) {
                Object item = parentIterator.next();
                int index = position++;
                // Guards the position counter against int overflow, which can only happen past
                // Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                
                IParentItem it = (IParentItem)item;
                if (Intrinsics.areEqual(it.getParentUniqueKey(), parentId)) {
                    this.mParentSelected = (P) it;
                    BaseQuickAdapter adapter = this.mParentAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mParentAdapter");
                    }
                    
                    // Rebinds just that row so convert sees the new mParentSelected and marks it
                    // selected.
                    adapter.notifyItemChanged(index);
                    RecyclerView recyclerParent = (RecyclerView)rootView.findViewById(R.id.recyclerParent);
                    recyclerParent.scrollToPosition(index);
                    adapter = this.mChildAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChildAdapter");
                    }
                    
                    // Fills the child list with the matched parent's children, as a tap would, but
                    // unlike ParentClickListener it does not clear mChildSelected.
                    adapter.setList(it.getChildrenList());
                    boolean child;
                    // The child id is looked up only among the matched parent's children, so an id
                    // that belongs to another parent is never preselected.
                    if (childId != null && childId.length() != 0) {
                        child = false;
                    } else {
                        child = true;
                    }
                    
                    if (child == false) {
                        Iterable childrenList = it.getChildrenList();
                        if (childrenList != null) {
                            Iterator childIterator = childrenList.iterator();
                            int childPosition = 0;
                            while(childIterator.hasNext()) {
                                Object childItem = childIterator.next();
                                int childIndex = childPosition++;
                                if (childIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                
                                IChildItem childIt = (IChildItem)childItem;
                                if (Intrinsics.areEqual(childIt.getChildUniqueKey(), childId)) {
                                    this.mChildSelected = (C) childIt;
                                    adapter = this.mChildAdapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mChildAdapter");
                                    }
                                    
                                    adapter.notifyItemChanged(childIndex);
                                    RecyclerView recyclerChild = (RecyclerView)rootView.findViewById(R.id.recyclerChild);
                                    recyclerChild.scrollToPosition(childIndex);
                                    // Stops at the first child with the id, unlike the parent loop
                                    // above.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        
        TextView confirmView = (TextView)rootView.findViewById(R.id.tvConfirm);
        Intrinsics.checkNotNullExpressionValue(confirmView,"rootView.tvConfirm");
        // On click the dialog is dismissed and then the callback gets the current selections;
        // nothing requires a parent or child to be picked first.
        ViewExtensionsKt.setSafeClickListener((View)confirmView, (Function1)(new Function1<View, Unit>() {
            @Override
            public final Unit invoke(@Nullable View it) {
                ParentChildPickDialog.this.dismiss();
                Function2 listener = ParentChildPickDialog.this.getOnLabelSelected();
                if (listener != null) {
                    Unit result = (Unit)listener.invoke(ParentChildPickDialog.this.mParentSelected, ParentChildPickDialog.this.mChildSelected);
                }
                
                return Unit.INSTANCE;
            }
        }));
    }
    
    /**
     * Creates the parent adapter over parentList with one shared row layout. Each row highlights
     * by comparing its key with mParentSelected, and taps go to ParentClickListener, which also
     * receives rootView so it can scroll the child list.
     */
    private final void setParentRecycler(View rootView, List<P> parentList) {
        RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerParent);
        Intrinsics.checkNotNullExpressionValue(recyclerView,"rootView.recyclerParent");
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.requireContext())));
        BaseQuickAdapter parentAdapter = (BaseQuickAdapter)(new BaseQuickAdapter<P, BaseViewHolder>(R.layout.home_red_star_pick_item, parentList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, @NotNull P item) {
                Intrinsics.checkNotNullParameter(holder,"holder");
                Intrinsics.checkNotNullParameter(item,"item");
                holder.setText(R.id.tvItem, item.getParentText());
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"holder.itemView");
                String uniqueKey = item.getParentUniqueKey();
                P selected = ParentChildPickDialog.this.mParentSelected;
                String selectedKey;
                if (selected != null) {
                    selectedKey = ((IParentItem)selected).getParentUniqueKey();
                } else {
                    selectedKey = null;
                }
                
                // With nothing selected the compared key is null, so no row is marked unless a
                // row's own key is also null.
                itemView.setSelected(Intrinsics.areEqual(uniqueKey, selectedKey));
            }
            
            @Override
            @NotNull
            protected BaseViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(parent,"parent");
                BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
                ((TextView)holder.getView(R.id.tvItem)).setGravity(8388627);
                return holder;
            }
        });
        parentAdapter.setOnItemClickListener((OnItemClickListener)(new ParentChildPickDialog$ParentClickListener(parentAdapter, this, rootView)));
        this.mParentAdapter = parentAdapter;
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerParent);
        Intrinsics.checkNotNullExpressionValue(recyclerView,"rootView.recyclerParent");
        BaseQuickAdapter adapter = this.mParentAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mParentAdapter");
        }
        
        recyclerView.setAdapter((RecyclerView.Adapter)adapter);
    }
    
    /**
     * Starts the child adapter with no data; it is filled only when a parent is preselected in
     * initView or tapped.
     */
    private final void setChildRecycler(View rootView) {
        RecyclerView recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerChild);
        Intrinsics.checkNotNullExpressionValue(recyclerView,"rootView.recyclerChild");
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.requireContext())));
        BaseQuickAdapter childAdapter = (BaseQuickAdapter)(new BaseQuickAdapter<C, BaseViewHolder>(R.layout.home_red_star_pick_item, (List)null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, @NotNull C item) {
                Intrinsics.checkNotNullParameter(holder,"holder");
                Intrinsics.checkNotNullParameter(item,"item");
                holder.setText(R.id.tvItem, item.getChildText());
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView,"holder.itemView");
                String uniqueKey = item.getChildUniqueKey();
                C selected = ParentChildPickDialog.this.mChildSelected;
                String selectedKey;
                if (selected != null) {
                    selectedKey = ((IChildItem)selected).getChildUniqueKey();
                } else {
                    selectedKey = null;
                }
                
                itemView.setSelected(Intrinsics.areEqual(uniqueKey, selectedKey));
            }
            
            @Override
            @NotNull
            protected BaseViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(parent,"parent");
                BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
                ((TextView)holder.getView(R.id.tvItem)).setGravity(8388627);
                return holder;
            }
        });
        // Taps on children go to ChildClickListener, which changes only mChildSelected.
        childAdapter.setOnItemClickListener((OnItemClickListener)(new ParentChildPickDialog$ChildClickListener(childAdapter, this)));
        this.mChildAdapter = childAdapter;
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerChild);
        Intrinsics.checkNotNullExpressionValue(recyclerView,"rootView.recyclerChild");
        BaseQuickAdapter adapter = this.mChildAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChildAdapter");
        }
        
        recyclerView.setAdapter((RecyclerView.Adapter)adapter);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }
    
    /**
     * Looks a view up by id in the fragment's current view and caches the result. It returns null
     * without caching when the fragment has no view. A null lookup result is stored too, but reads
     * back as a miss and is looked up again next time.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        
        View view = (View)this._$_findViewCache.get(viewId);
        if (view == null) {
            View fragmentView = this.getView();
            if (fragmentView == null) {
                return null;
            }
            
            view = fragmentView.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        
        return view;
    }
    
    public void clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
        
    }
    
    public ParentChildPickDialog() {
    }
    
    // $FF: synthetic method
    public ParentChildPickDialog(DefaultConstructorMarker $constructor_marker) {
        this();
    }
    
    /**
     * Static accessors let the separate listener classes read and write this dialog's fields; this
     * getter throws if setChildRecycler has not run yet.
     */
    public static final BaseQuickAdapter access$getMChildAdapter$p(ParentChildPickDialog dialog) {
        BaseQuickAdapter childAdapter = dialog.mChildAdapter;
        if (childAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mChildAdapter");
        }
        
        return childAdapter;
    }
    
    public static final void access$setMChildAdapter$p(ParentChildPickDialog dialog, BaseQuickAdapter childAdapter) {
        dialog.mChildAdapter = childAdapter;
    }
    
    public static final IChildItem access$getMChildSelected$p(ParentChildPickDialog dialog) {
        return dialog.mChildSelected;
    }
    
    /**
     * ParentClickListener passes null here whenever the selected parent changes.
     */
    public static final void access$setMChildSelected$p(ParentChildPickDialog dialog, IChildItem childSelected) {
        dialog.mChildSelected = childSelected;
    }
    
    public static final IParentItem access$getMParentSelected$p(ParentChildPickDialog dialog) {
        return dialog.mParentSelected;
    }
    
    public static final void access$setMParentSelected$p(ParentChildPickDialog dialog, IParentItem parentSelected) {
        dialog.mParentSelected = parentSelected;
    }
    
    /** The companion's newInstance, as Kotlin callers reach it. */
    @NotNull
    public static <P extends IParentItem<C>, C extends IChildItem> ParentChildPickDialog<P, C> newInstance(@Nullable String parentLabelId, @Nullable String childLabelId) {
        return Companion.newInstance(parentLabelId, childLabelId);
    }

    /**
     * Holds the factory that the static newInstance above delegates to.
     */
    public static final class Companion {
        public Companion() {
        }
        
        // $FF: synthetic method
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
        
        // Applies Kotlin default arguments: a set mask bit replaces the matching label id with null.
        public static ParentChildPickDialog newInstance$default(Companion companion, String parentLabelId, String childLabelId, int mask, Object marker) {
            // Example: mask 1 nulls only parentLabelId, mask 2 only childLabelId, and mask 3 both.
            return companion.newInstance((mask & 1) != 0 ? null : parentLabelId, (mask & 2) != 0 ? null : childLabelId);
        }
        
        @NotNull
        public final <P extends IParentItem<C>, C extends IChildItem> ParentChildPickDialog<P, C> newInstance(@Nullable String parentLabelId, @Nullable String childLabelId) {
            // Only the ids are stored under parentLabelId and childLabelId, the keys initView
            // reads back; the caller must still call setParentList before the view is built.
            ParentChildPickDialog dialog = new ParentChildPickDialog((DefaultConstructorMarker)null);
            Bundle bundle = new Bundle();
            bundle.putString("parentLabelId", parentLabelId);
            bundle.putString("childLabelId", childLabelId);
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
