/*
 * Declares the binding for the layout message_vh_message_count, which holds four similar blocks
 * (fenyong, monitor, task, wall), each made of a container, an icon, a count text and a label
 * text. There are no bindable variables, so the binding only gives callers typed access to these
 * sixteen views. The static inflate and bind factories resolve the layout and return the concrete
 * subclass, and the caller writes counts and listeners on the returned views directly.
 */
package com.prilanor.android.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.lite.R;

/**
 * Has no variables and no setters; all content is set by the caller through the public view
 * fields.
 */
public abstract class MessageVhMessageCountBinding extends ViewDataBinding {

    /**
     * Each block has the same four fields, and one block can be changed only by editing its
     * container, icon, count and label together.
     */
    @NonNull
    public final ImageView fenyongIcon;

    @NonNull
    public final TextView fenyongLabel;

    @NonNull
    public final LinearLayout llFenyong;

    @NonNull
    public final LinearLayout llMonitor;

    @NonNull
    public final LinearLayout llTask;

    @NonNull
    public final LinearLayout llWall;

    @NonNull
    public final ImageView monitorIcon;

    @NonNull
    public final TextView monitorLabel;

    @NonNull
    public final ImageView taskIcon;

    @NonNull
    public final TextView taskLabel;

    @NonNull
    public final ImageView wallIcon;

    @NonNull
    public final TextView wallLabel;

    @NonNull
    public final TextView fenyongCount;

    @NonNull
    public final TextView monitorCount;

    @NonNull
    public final TextView taskCount;

    @NonNull
    public final TextView wallCount;

    /**
     * The parameter order groups the views by kind (containers, icons, then count and label
     * texts), which differs from the field order above; the subclass passes the mapped slots in
     * exactly this order.
     */
    public MessageVhMessageCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llFenyong, LinearLayout llMonitor, LinearLayout llTask, LinearLayout llWall,
        ImageView fenyongIcon, ImageView monitorIcon, ImageView wallIcon, ImageView taskIcon,
        TextView fenyongCount, TextView fenyongLabel, TextView monitorCount, TextView monitorLabel,
        TextView taskCount, TextView taskLabel, TextView wallCount, TextView wallLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFenyong = llFenyong;
        this.llMonitor = llMonitor;
        this.llTask = llTask;
        this.llWall = llWall;
        this.fenyongIcon = fenyongIcon;
        this.monitorIcon = monitorIcon;
        this.wallIcon = wallIcon;
        this.taskIcon = taskIcon;
        this.fenyongCount = fenyongCount;
        this.fenyongLabel = fenyongLabel;
        this.monitorCount = monitorCount;
        this.monitorLabel = monitorLabel;
        this.taskCount = taskCount;
        this.taskLabel = taskLabel;
        this.wallCount = wallCount;
        this.wallLabel = wallLabel;
    }

    /**
     * Uses the default binding component; the parent is used for layout parameters, and
     * attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static MessageVhMessageCountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflate forms with a component end here, resolving R.layout.message_vh_message_count
     * and casting the result.
     */
    @Deprecated
    @NonNull
    public static MessageVhMessageCountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MessageVhMessageCountBinding)ViewDataBinding.<MessageVhMessageCountBinding>inflateInternal(inflater, R.layout.message_vh_message_count, root, attachToRoot, component);
    }

    /**
     * Without a parent the root view comes back detached.
     */
    @NonNull
    public static MessageVhMessageCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so nothing is added to any view group.
     */
    @Deprecated
    @NonNull
    public static MessageVhMessageCountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (MessageVhMessageCountBinding)ViewDataBinding.<MessageVhMessageCountBinding>inflateInternal(inflater, R.layout.message_vh_message_count, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static MessageVhMessageCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from this layout.
     */
    @Deprecated
    public static MessageVhMessageCountBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageVhMessageCountBinding)bind(component, view, R.layout.message_vh_message_count);
    }
}
