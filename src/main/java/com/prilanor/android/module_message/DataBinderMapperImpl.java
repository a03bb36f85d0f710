/*
 * Builds data-binding objects for this module's eight layouts. A layout resource id is first
 * turned into a small local code through layoutIdsByTag. The root view's tag is then checked
 * against the expected "layout/<name>_0" string, and the matching binding implementation is built.
 * TagLayoutIds does the reverse lookup, from tag string to resource id, and BrNames turns
 * binding-variable ids back into names. collectDependencies returns the mappers of other modules
 * and libraries, so layouts unknown here can be resolved elsewhere. All tables are filled once, in
 * static initializers, when their class is loaded.
 */
package com.prilanor.android.module_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_message.databinding.MessageActivityMonitorBindingImpl;
import com.prilanor.android.module_message.databinding.MessageActivityWalletBindingImpl;
import com.prilanor.android.module_message.databinding.MessageFragmentIndexBindingImpl;
import com.prilanor.android.module_message.databinding.MessageVhMessageCarBindingImpl;
import com.prilanor.android.module_message.databinding.MessageVhMessageCountBindingImpl;
import com.prilanor.android.module_message.databinding.MessageVhMessageMonitorItemBindingImpl;
import com.prilanor.android.module_message.databinding.MessageVhMessageWalletBindingImpl;
import com.prilanor.android.module_message.databinding.MessageViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prilanor.android.lite.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 8. Zero is left free because SparseIntArray.get returns 0 for a
   * missing key, so 0 means the layout does not belong to this mapper.
   */
  public static final int LAYOUT_ACTIVITYMONITOR = 1;

  public static final int LAYOUT_ACTIVITYWALLET = 2;

  public static final int LAYOUT_FRAGMENTINDEX = 3;

  public static final int LAYOUT_VHMESSAGECAR = 4;

  public static final int LAYOUT_VHMESSAGECOUNT = 5;

  public static final int LAYOUT_VHMESSAGEMONITORITEM = 6;

  public static final int LAYOUT_VHMESSAGEWALLET = 7;

  public static final int LAYOUT_VIEWEMPTY = 8;

  /**
   * Keyed by R.layout id. The initial capacity of 8 matches the eight entries put below. Each
   * value here must match a case label in getDataBinder, or that layout falls through to null.
   */
  public static final SparseIntArray layoutIdsByTag = new SparseIntArray(8);

  static {
    layoutIdsByTag.put(R.layout.message_activity_monitor, LAYOUT_ACTIVITYMONITOR);
    layoutIdsByTag.put(R.layout.message_activity_wallet, LAYOUT_ACTIVITYWALLET);
    layoutIdsByTag.put(R.layout.message_fragment_index, LAYOUT_FRAGMENTINDEX);
    layoutIdsByTag.put(R.layout.message_vh_message_car, LAYOUT_VHMESSAGECAR);
    layoutIdsByTag.put(R.layout.message_vh_message_count, LAYOUT_VHMESSAGECOUNT);
    layoutIdsByTag.put(R.layout.message_vh_message_monitor_item, LAYOUT_VHMESSAGEMONITORITEM);
    layoutIdsByTag.put(R.layout.message_vh_message_wallet, LAYOUT_VHMESSAGEWALLET);
    layoutIdsByTag.put(R.layout.message_view_empty, LAYOUT_VIEWEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table gives 0, which fails the check below and leads to the null return at
    // the end.
    int localizedLayoutId = layoutIdsByTag.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged root cannot be matched to any layout, so it is rejected with an exception
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMONITOR: {
          // Example: R.layout.message_activity_monitor maps to code 1, and the tag must then equal
          // "layout/message_activity_monitor_0". Any other tag throws IllegalArgumentException,
          // naming the layout and the tag it received. Every case below follows the same pattern.
          if ("layout/message_activity_monitor_0".equals(tag)) {
            return new MessageActivityMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/message_activity_wallet_0".equals(tag)) {
            return new MessageActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/message_fragment_index_0".equals(tag)) {
            return new MessageFragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMESSAGECAR: {
          if ("layout/message_vh_message_car_0".equals(tag)) {
            return new MessageVhMessageCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_vh_message_car is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMESSAGECOUNT: {
          if ("layout/message_vh_message_count_0".equals(tag)) {
            return new MessageVhMessageCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_vh_message_count is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMESSAGEMONITORITEM: {
          if ("layout/message_vh_message_monitor_item_0".equals(tag)) {
            return new MessageVhMessageMonitorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_vh_message_monitor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VHMESSAGEWALLET: {
          if ("layout/message_vh_message_wallet_0".equals(tag)) {
            return new MessageVhMessageWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_vh_message_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/message_view_empty_0".equals(tag)) {
            return new MessageViewEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_view_empty is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller this mapper has no binding for the given id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant. A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByTag.get(layoutId);
    // Only the first view's tag is checked. Even for a known layout with a valid tag, this method
    // ends by returning null, so it can only throw or return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value used above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = TagLayoutIds.idByTag.get(tag);
    // A missing entry would unbox to a NullPointerException, so it is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0–8.
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added. They appear in the list in the order
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.prilanor.android.common.DataBinderMapperImpl());
    result.add(new com.prilanor.android.ibase.DataBinderMapperImpl());
    result.add(new com.prilanor.android.wx.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids 0–8 mapped to their names; id 0, "_all", is one of them.
   */
  public static class BrNames {
    public static final SparseArray<String> names = new SparseArray<String>(9);

    static {
      names.put(0, "_all");
      names.put(1, "activity");
      names.put(2, "footer");
      names.put(3, "fragment");
      names.put(4, "item");
      names.put(5, "itemData");
      names.put(6, "messageType");
      names.put(7, "position");
      names.put(8, "viewModel");
    }
  }

  /**
   * Reverse of layoutIdsByTag, keyed by tag string. The strings must stay identical to those
   * compared in getDataBinder, or getLayoutId and getDataBinder will disagree about which views
   * belong here.
   */
  public static class TagLayoutIds {
    public static final HashMap<String, Integer> idByTag = new HashMap<String, Integer>(8);

    static {
      idByTag.put("layout/message_activity_monitor_0", R.layout.message_activity_monitor);
      idByTag.put("layout/message_activity_wallet_0", R.layout.message_activity_wallet);
      idByTag.put("layout/message_fragment_index_0", R.layout.message_fragment_index);
      idByTag.put("layout/message_vh_message_car_0", R.layout.message_vh_message_car);
      idByTag.put("layout/message_vh_message_count_0", R.layout.message_vh_message_count);
      idByTag.put("layout/message_vh_message_monitor_item_0", R.layout.message_vh_message_monitor_item);
      idByTag.put("layout/message_vh_message_wallet_0", R.layout.message_vh_message_wallet);
      idByTag.put("layout/message_view_empty_0", R.layout.message_view_empty);
    }
  }
}
