/*
 * Binds one monitored-account row. setDataMonitor and setViewModel store their value, set dirty
 * bit 1 or 4 and request a rebind, and executeBindings reads and clears the bits to refresh the
 * texts, the avatar and the status label. Bit 8, set by invalidateAll, also applies the click
 * listeners and the scaled layout values. Two PositionClickListener instances share onItemClick,
 * which uses their ids to send either a row tap or a status tap to the view model. dirtyFlags is
 * only read or written under the binding's lock.
 */
package com.prilanor.android.homemodule.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.listener.PositionClickListener;

import com.prilanor.android.common.bean.DataMonitor;
import com.prilanor.android.homemodule.ui.viewmodel.MonitorListFgVM;

import com.prilanor.android.lite.R;
import app.res.TaskCodes;

import app.binding2.AutoLayout;
import app.binding2.ImageBindings;
import app.binding3.ClickBindingAdapter;

public class ItemMonitorStarBindingImpl extends ItemMonitorStarBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Callback id 2, attached to the status label; onItemClick maps it to onCheckMonitor.
     */
    @Nullable
    public final View.OnClickListener detailClickListener;

    @NonNull
    public final TextView nicknameText;

    /**
     * Callback id 1, attached to the whole row; onItemClick maps it to the view model's
     * onItemClick.
     */
    @Nullable
    public final View.OnClickListener followClickListener;

    @NonNull
    public final TextView dyIdText;

    @NonNull
    public final TextView fansText;

    @NonNull
    public final LinearLayout fansLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView monitorIdText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tagText;

    /**
     * All bits start set, so hasPendingBindings is true before the constructor's invalidateAll
     * reduces the value to bit 8.
     */
    public long dirtyFlags = -1L;

    public ItemMonitorStarBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Finds the 13 views of the layout; array slots 0 to 12 are the indexes that the next
        // constructor reads.
        this(bindings, root, mapBindings(bindings, root, 13, includedLayouts, viewIds));
    }

    public ItemMonitorStarBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        super(bindings, root, 0);
        rootLayout = (LinearLayout) bindingComponent[0];
        rootLayout.setTag((Object) null);
        contentLayout = (LinearLayout) bindingComponent[1];
        contentLayout.setTag((Object) null);
        monitorIdText = (TextView) bindingComponent[10];
        monitorIdText.setTag((Object) null);
        statusText = (TextView) bindingComponent[11];
        statusText.setTag((Object) null);
        spaceView = (Space) bindingComponent[12];
        spaceView.setTag((Object) null);
        avatarImage = (ImageView) bindingComponent[2];
        avatarImage.setTag((Object) null);
        infoLayout = (LinearLayout) bindingComponent[3];
        infoLayout.setTag((Object) null);
        nicknameText = (TextView) bindingComponent[4];
        nicknameText.setTag((Object) null);
        dyIdText = (TextView) bindingComponent[5];
        dyIdText.setTag((Object) null);
        fansLayout = (LinearLayout) bindingComponent[6];
        fansLayout.setTag((Object) null);
        labelText = (TextView) bindingComponent[7];
        labelText.setTag((Object) null);
        fansText = (TextView) bindingComponent[8];
        fansText.setTag((Object) null);
        tagText = (TextView) bindingComponent[9];
        tagText.setTag((Object) null);
        setRootTag(root);
        // Both listeners are created before invalidateAll, because its first pass attaches them.
        detailClickListener = new PositionClickListener(this, 2);
        followClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both masks tested in executeBindings (8 and 9), so it alone
            // refreshes every section.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object value) {
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (TaskCodes.item == index) {
            setDataMonitor((DataMonitor) value);
        } else if (TaskCodes.rank == index) {
            setRank((Integer) value);
        } else {
            if (TaskCodes.viewModel != index) {
                return false;
            }
            setViewModel((MonitorListFgVM) value);
        }
        return true;
    }

    @Override
    public void setDataMonitor(@Nullable DataMonitor dataMonitor) {
        this.mDataMonitor = dataMonitor;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(TaskCodes.item);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean hasViewModel = false;
        // The id given to each listener arrives as position: 1 is a row tap and 2 a status tap,
        // any other value is ignored, and without a view model nothing happens.
        if (position == 1) {
            DataMonitor dataMonitor = this.mDataMonitor;
            MonitorListFgVM viewModel = this.mViewModel;
            hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.onItemClick(dataMonitor);
            }
        } else if (position == 2) {
            DataMonitor dataMonitor = this.mDataMonitor;
            MonitorListFgVM viewModel = this.mViewModel;
            hasViewModel = viewModel != null;
            if (hasViewModel) {
                viewModel.onCheckMonitor(dataMonitor);
            }
        }
    }

    @Override
    public void setRank(@Nullable Integer rank) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads the rank, so a rank change on its own leaves the row as it was.
        this.mRank = rank;
    }

    @Override
    public void setViewModel(@Nullable MonitorListFgVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 appears in no mask below; the view model is read only when a tap arrives.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(TaskCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copying and then clearing the bits under the lock lets a setter called during this
            // pass queue bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String fans = null, dyId = null, label = null, img = null, nickname = null;

        DataMonitor dataMonitor = this.mDataMonitor;
        long dataDirty = dirtyFlags & 9L;
        String awesome = null;
        if (dataDirty != 0L) {
            // A null monitor leaves every value null, so the monitor id counts as empty and the
            // status shows the not-monitored text.
            if (dataMonitor != null) {
                fans = dataMonitor.getFans();
                label = dataMonitor.getMonitorId();
                img = dataMonitor.getImg();
                nickname = dataMonitor.getNickname();
                awesome = dataMonitor.getAwesome();
                dyId = dataMonitor.getDyId();
            }
            // an empty monitor id means the star is not monitored yet
            boolean noMonitorId = TextUtils.isEmpty(label);
            // The handle is passed as the argument of a string resource format before it is shown.
            dyId = dyIdText.getResources().getString(R.string.monitor_list_dy_id, dyId);
            if (dataDirty != 0L) {
                if (noMonitorId) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // label is reused here: it held the monitor id only for the emptiness test and now
            // holds the status text, monitor_status_no for an absent or empty id and
            // monitor_status_over for any other id.
            label = statusText.getResources().getString(
                    noMonitorId ? R.string.monitor_status_no : R.string.monitor_status_over);
        }

        if ((dirtyFlags & 8L) != 0) {
            // Runs only on a full refresh: the row gets the id-1 listener, the status label the
            // id-2 listener, and each view its scaled size, margin or text size.
            ClickBindingAdapter.setOnClick(rootLayout, followClickListener);
            AutoLayout.setScaledLayoutHeight(contentLayout, 160);
            AutoLayout.setScaledMarginRight(monitorIdText, 8);
            AutoLayout.setScaledTextSize(monitorIdText, 24);
            ClickBindingAdapter.setOnClick(statusText, detailClickListener);
            AutoLayout.setScaledMarginRight(statusText, 24);
            AutoLayout.setScaledTextSize(statusText, 28);
            AutoLayout.setLayoutSize(statusText, 152, 64);
            AutoLayout.setScaledMarginLeft(spaceView, 16);
            AutoLayout.setScaledMarginLeft(avatarImage, 16);
            AutoLayout.setLayoutSize(avatarImage, 128, 128);
            AutoLayout.setScaledLayoutHeight(infoLayout, 128);
            AutoLayout.setScaledMarginLeft(infoLayout, 16);
            AutoLayout.setScaledMarginRight(infoLayout, 10);
            AutoLayout.setScaledTextSize(nicknameText, 32);
            AutoLayout.setScaledTextSize(dyIdText, 24);
            AutoLayout.setScaledMarginTop(fansLayout, 12);
            AutoLayout.setScaledTextSize(labelText, 24);
            AutoLayout.setScaledMarginRight(fansText, 8);
            AutoLayout.setScaledTextSize(fansText, 24);
            AutoLayout.setScaledMarginLeft(tagText, 17);
            AutoLayout.setScaledTextSize(tagText, 24);
        }
        if ((dirtyFlags & 9) != 0) {
            // monitorIdText shows the awesome value, not the monitor id; labelText and tagText get
            // no text here, only the styling above.
            TextViewBindingAdapter.setText(monitorIdText, awesome);
            TextViewBindingAdapter.setText(statusText, label);
            // The avatar loads from the item's image string, and the circle placeholder is passed
            // as the error image.
            ImageBindings.loadImageSizedCornerDpWithError(avatarImage, img, 128, 128, 32, 5, ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.place_img_circle));
            TextViewBindingAdapter.setText(nicknameText, nickname);
            TextViewBindingAdapter.setText(dyIdText, dyId);
            TextViewBindingAdapter.setText(fansText, fans);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; updates come only through the
        // setters.
        return false;
    }
}
