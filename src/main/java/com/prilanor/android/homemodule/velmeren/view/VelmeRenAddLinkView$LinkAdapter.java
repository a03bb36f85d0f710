/*
 * Binds each VelmeRenLinkBean to a row holding a link field and a description field, with
 * paste/clear option labels and a remove button. Each field reuses its holder's single
 * TextWatcher, and a new updater is set on every bind so that edits flow back into the bean now
 * shown. Removal is delegated to RemoveItemClickListener, which edits the view's data list.
 */
package com.prilanor.android.homemodule.velmeren.view;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prilanor.android.lite.R;
import com.chad.library.adapter.base.util.AdapterUtilsKt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.homemodule.ui.bean.VelmeRenLinkBean;

import java.util.List;


import org.jetbrains.annotations.NotNull;

public final class VelmeRenAddLinkView$LinkAdapter extends BaseQuickAdapter<VelmeRenLinkBean, VelmeRenAddLinkView.LinkViewHolder> {
    public final VelmeRenAddLinkView this$0;

    public VelmeRenAddLinkView$LinkAdapter(VelmeRenAddLinkView velmeRenAddLinkView, int layoutResId, List list) {
        super(layoutResId, list);
        this.this$0 = velmeRenAddLinkView;
    }

    @Override
    @NotNull
    public VelmeRenAddLinkView.LinkViewHolder onCreateDefViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Rows are built as LinkViewHolder so that each one carries its own lazily created
        // watchers and swappable callbacks.
        return new VelmeRenAddLinkView.LinkViewHolder(AdapterUtilsKt.getItemView(viewGroup, R.layout.item_cattle_people_add_link));
    }

    @Override
    public void convert(@NotNull VelmeRenAddLinkView.LinkViewHolder linkViewHolder, @NotNull VelmeRenLinkBean velmeRenLinkBean) {
        // The position captured here is used for the 1-based labels and for the remove listener;
        // position 0 becomes "链接1" and "简介1".
        int adapterPosition = linkViewHolder.getAdapterPosition();
        linkViewHolder.setText(R.id.tvLink, "链接" + (adapterPosition + 1));
        linkViewHolder.setText(R.id.tvDesc, "简介" + (adapterPosition + 1));
        // The listener keeps this bind's position, and RemoveItemClickListener rebinds later rows
        // after a removal so that their listeners get new positions.
        linkViewHolder.getView(R.id.ivMinus).setOnClickListener(new VelmeRenAddLinkView$RemoveItemClickListener(this, adapterPosition));
        TextView textView = (TextView) linkViewHolder.getView(R.id.tvLinkEtOption);
        TextView descOptionView = (TextView) linkViewHolder.getView(R.id.tvDescEtOption);
        EditText editText = (EditText) linkViewHolder.getView(R.id.etLink);
        editText.setTag("et_rect_tag");
        // The holder's watcher is reused, so detach it before attaching to avoid duplicates
        editText.removeTextChangedListener(linkViewHolder.getLinkTextWatch());
        editText.addTextChangedListener(linkViewHolder.getLinkTextWatch());
        // The callback must be replaced before setText below. Otherwise the text set for this bean
        // would reach the updater left from the holder's previous bean and overwrite that bean's
        // value.
        linkViewHolder.setLinkAfterTextChanged(new VelmeRenAddLinkView$LinkValueUpdater(linkViewHolder, textView, velmeRenLinkBean));
        // Because the watcher and new callback are already attached, this call runs
        // LinkValueUpdater at once, which sets the label and writes the text back into the bean.
        editText.setText(velmeRenLinkBean.getValue());
        EditText descEditText = (EditText) linkViewHolder.getView(R.id.etDesc);
        descEditText.setTag("et_rect_tag");
        descEditText.removeTextChangedListener(linkViewHolder.getDescTextWatch());
        descEditText.addTextChangedListener(linkViewHolder.getDescTextWatch());
        linkViewHolder.setDescAfterTextChanged(new VelmeRenAddLinkView$DescValueUpdater(linkViewHolder, descOptionView, velmeRenLinkBean));
        descEditText.setText(velmeRenLinkBean.getName());
        // Each bind attaches new paste/clear listeners tied to this row's EditText instances.
        textView.setOnClickListener(new VelmeRenAddLinkView$LinkClearClickListener(editText));
        descOptionView.setOnClickListener(new VelmeRenAddLinkView$DescClearClickListener(descEditText));
    }
}
