package com.prilanor.android.homemodule.velmeren.view;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prilanor.android.lite.R;
import app.view.ViewInflater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.homemodule.ui.bean.VelmeRenLinkBean;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0'\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0*\u0001\0\b\n\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0018\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\u0002H\u0014J\u0018\u0010\b\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0014\u00a8\u0006\r"}, d2 = {"com/prilanor/android/homemodule/velmeren/view/VelmeRenAddLinkView$setupRecycler$1",
        "Lcom/chad/library/adapter/base/BaseQuickAdapter;",
        "Lcom/prilanor/android/homemodule/ui/bean/VelmeRenLinkBean;",
        "Lcom/prilanor/android/homemodule/velmeren/view/VelmeRenAddLinkView$LinkViewHolder;", "convert", "",
        "holder", "item", "onCreateDefViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "",
        "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class VelmeRenAddLinkView$LinkAdapter extends BaseQuickAdapter<VelmeRenLinkBean, VelmeRenAddLinkView.LinkViewHolder> {
    public final VelmeRenAddLinkView this$0;

    public VelmeRenAddLinkView$LinkAdapter(VelmeRenAddLinkView velmeRenAddLinkView, int layoutResId, List list) {
        super(layoutResId, list);
        this.this$0 = velmeRenAddLinkView;
    }

    @Override
    @NotNull
    public VelmeRenAddLinkView.LinkViewHolder onCreateDefViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        return new VelmeRenAddLinkView.LinkViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_cattle_people_add_link));
    }

    @Override
    public void convert(@NotNull VelmeRenAddLinkView.LinkViewHolder linkViewHolder, @NotNull VelmeRenLinkBean velmeRenLinkBean) {
        int adapterPosition = linkViewHolder.getAdapterPosition();
        linkViewHolder.setText(R.id.tvLink, "链接" + (adapterPosition + 1));
        linkViewHolder.setText(R.id.tvDesc, "简介" + (adapterPosition + 1));
        linkViewHolder.getView(R.id.ivMinus).setOnClickListener(new VelmeRenAddLinkView$RemoveItemClickListener(this, adapterPosition));
        TextView textView = (TextView) linkViewHolder.getView(R.id.tvLinkEtOption);
        TextView descOptionView = (TextView) linkViewHolder.getView(R.id.tvDescEtOption);
        EditText editText = (EditText) linkViewHolder.getView(R.id.etLink);
        editText.setTag("et_rect_tag");
        // The holder's watcher is reused, so detach it before attaching to avoid duplicates
        editText.removeTextChangedListener(linkViewHolder.getLinkTextWatch());
        editText.addTextChangedListener(linkViewHolder.getLinkTextWatch());
        linkViewHolder.setLinkAfterTextChanged(new VelmeRenAddLinkView$LinkValueUpdater(linkViewHolder, textView, velmeRenLinkBean));
        editText.setText(velmeRenLinkBean.getValue());
        EditText descEditText = (EditText) linkViewHolder.getView(R.id.etDesc);
        descEditText.setTag("et_rect_tag");
        descEditText.removeTextChangedListener(linkViewHolder.getDescTextWatch());
        descEditText.addTextChangedListener(linkViewHolder.getDescTextWatch());
        linkViewHolder.setDescAfterTextChanged(new VelmeRenAddLinkView$DescValueUpdater(linkViewHolder, descOptionView, velmeRenLinkBean));
        descEditText.setText(velmeRenLinkBean.getName());
        textView.setOnClickListener(new VelmeRenAddLinkView$LinkClearClickListener(editText));
        descOptionView.setOnClickListener(new VelmeRenAddLinkView$DescClearClickListener(descEditText));
    }
}
