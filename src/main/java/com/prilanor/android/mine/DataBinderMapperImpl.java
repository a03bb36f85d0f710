/*
 * Connects this module's data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local index from 1 to 26 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against that layout's expected "layout/<name>_0" string
 * before the matching *BindingImpl is built. Tags can be turned back into layout ids through
 * InnerLayoutIdLookup, and BR ids into names through InnerBrLookup. All three tables are static
 * and filled once when the class loads; collectDependencies points the framework at other modules'
 * mappers for layouts not listed here.
 */
package com.prilanor.android.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.mine.databinding.ActMineBindingImpl;
import com.prilanor.android.mine.databinding.ActivityDaRenMonitorListBindingImpl;
import com.prilanor.android.mine.databinding.ActivityInviteFriendBindingImpl;
import com.prilanor.android.mine.databinding.ActivityVideoMonitorListBindingImpl;
import com.prilanor.android.mine.databinding.DialogSaveAcountBindingImpl;
import com.prilanor.android.mine.databinding.FragmentMineBindingImpl;
import com.prilanor.android.mine.databinding.ItemDaRenMonitorBindingImpl;
import com.prilanor.android.mine.databinding.ItemInviteFriendBindingImpl;
import com.prilanor.android.mine.databinding.ItemMineBannerBindingImpl;
import com.prilanor.android.mine.databinding.ItemMineBottomBindingImpl;
import com.prilanor.android.mine.databinding.ItemMineDoubleBannerBindingImpl;
import com.prilanor.android.mine.databinding.ItemMineFiveMenuBindingImpl;
import com.prilanor.android.mine.databinding.ItemMineMenuBindingImpl;
import com.prilanor.android.mine.databinding.ItemVideoMonitorBindingImpl;
import com.prilanor.android.mine.databinding.MineActivityUserInfoDetailBindingImpl;
import com.prilanor.android.mine.databinding.MineDialogBindPhoneBindingImpl;
import com.prilanor.android.mine.databinding.QdBottomBoxBindingImpl;
import com.prilanor.android.mine.databinding.ViewEmptyMineBindingImpl;
import com.prilanor.android.mine.databinding.ViewMineAccountBindingImpl;
import com.prilanor.android.mine.databinding.ViewMineBannerBindingImpl;
import com.prilanor.android.mine.databinding.ViewMineDoubleBannerBindingImpl;
import com.prilanor.android.mine.databinding.ViewMineFiveMenuBindingImpl;
import com.prilanor.android.mine.databinding.ViewMineMenuBindingImpl;
import com.prilanor.android.mine.databinding.ViewMineSingleBindingImpl;
import com.prilanor.android.mine.databinding.ViewMineUserBindingImpl;
import com.prilanor.android.mine.databinding.ViewSignResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prilanor.android.lite.R;

/**
 * Extends the data-binding mapper base so the framework can ask this class, by layout id or by
 * tag, for bindings of this module; layouts it does not know yield null or 0 rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 26 with none at 0, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder relies on that 0 to mean the layout is not from this module.
   */
  public static final int LAYOUT_ACTMINE = 1;

  public static final int LAYOUT_ACTIVITYDARENMONITORLIST = 2;

  public static final int LAYOUT_ACTIVITYINVITEFRIEND = 3;

  public static final int LAYOUT_ACTIVITYVIDEOMONITORLIST = 4;

  public static final int LAYOUT_DIALOGSAVEACOUNT = 5;

  public static final int LAYOUT_FRAGMENTMINE = 6;

  public static final int LAYOUT_ITEMDAREN = 7;

  public static final int LAYOUT_ITEMINVITEFRIEND = 8;

  public static final int LAYOUT_ITEMMINEBANNER = 9;

  public static final int LAYOUT_ITEMMINEBOTTOM = 10;

  public static final int LAYOUT_ITEMMINEDOUBLEBANNER = 11;

  public static final int LAYOUT_ITEMMINEFIVEMENU = 12;

  public static final int LAYOUT_ITEMMINEMENU = 13;

  public static final int LAYOUT_ITEMVIDEOMONITOR = 14;

  public static final int LAYOUT_MINEACTIVITYUSERINFODETAIL = 15;

  public static final int LAYOUT_MINEDIALOGBINDPHONE = 16;

  public static final int LAYOUT_QDBOTTOMBOX = 17;

  public static final int LAYOUT_VIEWEMPTYMINE = 18;

  public static final int LAYOUT_VIEWMINEACCOUNT = 19;

  public static final int LAYOUT_VIEWMINEBANNER = 20;

  public static final int LAYOUT_VIEWMINEDOUBLEBANNER = 21;

  public static final int LAYOUT_VIEWMINEFIVEMENU = 22;

  public static final int LAYOUT_VIEWMINEMENU = 23;

  public static final int LAYOUT_VIEWMINESINGLE = 24;

  public static final int LAYOUT_VIEWMINEUSER = 25;

  /**
   * Highest index; it equals the number of layouts and the capacity given to both layout tables.
   */
  public static final int LAYOUT_VIEWSIGNRESULT = 26;

  /**
   * Maps R.layout ids, which are large generated resource numbers, to the small indexes above so
   * getDataBinder can switch on a dense range; capacity 26 matches the 26 puts in the static block
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with its index; a layout added to this module needs an
    // entry here, a constant, a case in getDataBinder and a tag in InnerLayoutIdLookup, or it
    // falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine, LAYOUT_ACTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_da_ren_monitor_list, LAYOUT_ACTIVITYDARENMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_monitor_list, LAYOUT_ACTIVITYVIDEOMONITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_acount, LAYOUT_DIALOGSAVEACOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    // The constant name is shorter than the layout name, but the pairing is item_da_ren_monitor to
    // 7, and case 7 builds ItemDaRenMonitorBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_da_ren_monitor, LAYOUT_ITEMDAREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_banner, LAYOUT_ITEMMINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_bottom, LAYOUT_ITEMMINEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_double_banner, LAYOUT_ITEMMINEDOUBLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_five_menu, LAYOUT_ITEMMINEFIVEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_menu, LAYOUT_ITEMMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_monitor, LAYOUT_ITEMVIDEOMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_user_info_detail, LAYOUT_MINEACTIVITYUSERINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_bind_phone, LAYOUT_MINEDIALOGBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qd_bottom_box, LAYOUT_QDBOTTOMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_mine, LAYOUT_VIEWEMPTYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_account, LAYOUT_VIEWMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_banner, LAYOUT_VIEWMINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_double_banner, LAYOUT_VIEWMINEDOUBLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_five_menu, LAYOUT_VIEWMINEFIVEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_menu, LAYOUT_VIEWMINEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_single, LAYOUT_VIEWMINESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_user, LAYOUT_VIEWMINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sign_result, LAYOUT_VIEWSIGNRESULT);
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on; the data-binding runtime
   * merges them, so layouts from those modules resolve through their own mappers and not this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 10 equals the number of mappers added below.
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
   * Turns a BR id into its variable name from InnerBrLookup; ids outside 0 to 12 are not in the
   * table, and SparseArray.get returns null for them.
   */
  @Override
  public String convertBrIdToString(int brId) {
    return InnerBrLookup.sKeys.get(brId);
  }

  /**
   * Builds the binding for a single root view. The layout id selects the case, and the view's tag
   * must then equal that layout's tag string, so a view inflated from another layout, or one
   * without a tag, is never bound with the wrong generated class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_mine maps to 6 (LAYOUT_FRAGMENTMINE), while a layout id from
    // another module is absent and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's, so the tag check is skipped and the
    // method returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts known here; a null tag on such a view throws
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Trace: index 6 with tag "layout/fragment_mine_0"
      // returns new FragmentMineBindingImpl(component, view); the same index with any other
      // non-null tag throws IllegalArgumentException naming fragment_mine and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMINE: {
          // The string literal is the receiver of equals, so the comparison works for a tag of any
          // type; a non-String tag simply fails to match.
          if ("layout/act_mine_0".equals(tag)) {
            return new ActMineBindingImpl(component, view);
          }
          // The message carries the received tag, so a view inflated from the wrong layout can be
          // traced from the exception alone.
          throw new IllegalArgumentException("The tag for act_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDARENMONITORLIST: {
          if ("layout/activity_da_ren_monitor_list_0".equals(tag)) {
            return new ActivityDaRenMonitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_da_ren_monitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new ActivityInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMONITORLIST: {
          if ("layout/activity_video_monitor_list_0".equals(tag)) {
            return new ActivityVideoMonitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_monitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEACOUNT: {
          if ("layout/dialog_save_acount_0".equals(tag)) {
            return new DialogSaveAcountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_acount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAREN: {
          if ("layout/item_da_ren_monitor_0".equals(tag)) {
            return new ItemDaRenMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_da_ren_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEFRIEND: {
          if ("layout/item_invite_friend_0".equals(tag)) {
            return new ItemInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBANNER: {
          if ("layout/item_mine_banner_0".equals(tag)) {
            return new ItemMineBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBOTTOM: {
          if ("layout/item_mine_bottom_0".equals(tag)) {
            return new ItemMineBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEDOUBLEBANNER: {
          if ("layout/item_mine_double_banner_0".equals(tag)) {
            return new ItemMineDoubleBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_double_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEFIVEMENU: {
          if ("layout/item_mine_five_menu_0".equals(tag)) {
            return new ItemMineFiveMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_five_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMENU: {
          if ("layout/item_mine_menu_0".equals(tag)) {
            return new ItemMineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMONITOR: {
          if ("layout/item_video_monitor_0".equals(tag)) {
            return new ItemVideoMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYUSERINFODETAIL: {
          if ("layout/mine_activity_user_info_detail_0".equals(tag)) {
            return new MineActivityUserInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_user_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGBINDPHONE: {
          if ("layout/mine_dialog_bind_phone_0".equals(tag)) {
            return new MineDialogBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_QDBOTTOMBOX: {
          if ("layout/qd_bottom_box_0".equals(tag)) {
            return new QdBottomBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qd_bottom_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYMINE: {
          if ("layout/view_empty_mine_0".equals(tag)) {
            return new ViewEmptyMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEACCOUNT: {
          if ("layout/view_mine_account_0".equals(tag)) {
            return new ViewMineAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEBANNER: {
          if ("layout/view_mine_banner_0".equals(tag)) {
            return new ViewMineBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEDOUBLEBANNER: {
          if ("layout/view_mine_double_banner_0".equals(tag)) {
            return new ViewMineDoubleBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_double_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEFIVEMENU: {
          if ("layout/view_mine_five_menu_0".equals(tag)) {
            return new ViewMineFiveMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_five_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEMENU: {
          if ("layout/view_mine_menu_0".equals(tag)) {
            return new ViewMineMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINESINGLE: {
          if ("layout/view_mine_single_0".equals(tag)) {
            return new ViewMineSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_single is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMINEUSER: {
          if ("layout/view_mine_user_0".equals(tag)) {
            return new ViewMineUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mine_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNRESULT: {
          if ("layout/view_sign_result_0".equals(tag)) {
            return new ViewSignResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sign_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0: the switch covers all 26 indexes, and each case either
    // returns or throws.
    return null;
  }

  /**
   * Inverse of the tag check above: turns a tag such as "layout/view_mine_user_0" into
   * R.layout.view_mine_user.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value returned for a tag belonging to another
    // module.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the Integer is checked before unboxing;
    // unboxing a null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not from this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose first view has no tag throws, matching the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts, and also after the tag check, since no layout here has a case
    // in the switch above.
    return null;
  }

  /**
   * Names of the data-binding variables by BR id, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 matches the ids 0 to 12 put below; the table has no gaps, so every id in that
     * range has a name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 holds "_all"; the remaining names follow in alphabetical order, one per id.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "activity");
      sKeys.put(3, "bottomData");
      sKeys.put(4, "context");
      sKeys.put(5, "footer");
      sKeys.put(6, "fragment");
      sKeys.put(7, "headData");
      sKeys.put(8, "item");
      sKeys.put(9, "item2");
      sKeys.put(10, "pos");
      sKeys.put(11, "sign");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Maps each tag string that getDataBinder checks to its R.layout id, read by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 26 matches the entries below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must match the literal in the corresponding getDataBinder case exactly; otherwise
      // getLayoutId would find a layout whose binding then rejects that same tag.
      sKeys.put("layout/act_mine_0", R.layout.act_mine);
      sKeys.put("layout/activity_da_ren_monitor_list_0", R.layout.activity_da_ren_monitor_list);
      sKeys.put("layout/activity_invite_friend_0", R.layout.activity_invite_friend);
      sKeys.put("layout/activity_video_monitor_list_0", R.layout.activity_video_monitor_list);
      sKeys.put("layout/dialog_save_acount_0", R.layout.dialog_save_acount);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_da_ren_monitor_0", R.layout.item_da_ren_monitor);
      sKeys.put("layout/item_invite_friend_0", R.layout.item_invite_friend);
      sKeys.put("layout/item_mine_banner_0", R.layout.item_mine_banner);
      sKeys.put("layout/item_mine_bottom_0", R.layout.item_mine_bottom);
      sKeys.put("layout/item_mine_double_banner_0", R.layout.item_mine_double_banner);
      sKeys.put("layout/item_mine_five_menu_0", R.layout.item_mine_five_menu);
      sKeys.put("layout/item_mine_menu_0", R.layout.item_mine_menu);
      sKeys.put("layout/item_video_monitor_0", R.layout.item_video_monitor);
      sKeys.put("layout/mine_activity_user_info_detail_0", R.layout.mine_activity_user_info_detail);
      sKeys.put("layout/mine_dialog_bind_phone_0", R.layout.mine_dialog_bind_phone);
      sKeys.put("layout/qd_bottom_box_0", R.layout.qd_bottom_box);
      sKeys.put("layout/view_empty_mine_0", R.layout.view_empty_mine);
      sKeys.put("layout/view_mine_account_0", R.layout.view_mine_account);
      sKeys.put("layout/view_mine_banner_0", R.layout.view_mine_banner);
      sKeys.put("layout/view_mine_double_banner_0", R.layout.view_mine_double_banner);
      sKeys.put("layout/view_mine_five_menu_0", R.layout.view_mine_five_menu);
      sKeys.put("layout/view_mine_menu_0", R.layout.view_mine_menu);
      sKeys.put("layout/view_mine_single_0", R.layout.view_mine_single);
      sKeys.put("layout/view_mine_user_0", R.layout.view_mine_user);
      sKeys.put("layout/view_sign_result_0", R.layout.view_sign_result);
    }
  }
}
