/*
 * Maps the search module's layout resources to their data-binding classes and answers the reverse
 * lookups that data binding asks of a module mapper. A layout resource id is first turned into a
 * small local id (1 to 23) through layoutIdMap. getDataBinder then checks the root view's tag
 * against the one tag string accepted for that layout and builds the matching binding class.
 * getLayoutId goes the other way, from tag string to layout resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. All three tables are static, filled once in static initializers and only read
 * afterwards, and collectDependencies names the mappers of the other modules and libraries this
 * one relies on.
 */
package com.prilanor.android.module_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.module_search.databinding.SearchActivityCollectUserBindingImpl;
import com.prilanor.android.module_search.databinding.SearchActivitySearchBindingImpl;
import com.prilanor.android.module_search.databinding.SearchActivityTestBindingImpl;
import com.prilanor.android.module_search.databinding.SearchFragmentDefaultBindingImpl;
import com.prilanor.android.module_search.databinding.SearchFragmentResultAuthorListBindingImpl;
import com.prilanor.android.module_search.databinding.SearchFragmentResultBindingImpl;
import com.prilanor.android.module_search.databinding.SearchFragmentResultListBindingImpl;
import com.prilanor.android.module_search.databinding.SearchFragmentResultMusicListBindingImpl;
import com.prilanor.android.module_search.databinding.SearchFragmentResultTopicListBindingImpl;
import com.prilanor.android.module_search.databinding.SearchFragmentResultVideoListBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhAuthorItemBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhHeaderAuthorHelperBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhHeaderBannerBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhHeaderBannerTestBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhHeaderHelperBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhHeaderMusicHelperBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhHeaderTopicHelperBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhHeaderVideoHelperBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhMusicItemBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhTopicItemBindingImpl;
import com.prilanor.android.module_search.databinding.SearchVhVideoItemBindingImpl;
import com.prilanor.android.module_search.databinding.SearchViewEmptyViewBindingImpl;
import com.prilanor.android.module_search.databinding.SearchViewFlowLayoutBindingImpl;

import com.prilanor.android.lite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout this mapper does not know yields null rather than an exception, so callers can look for
 * it in other mappers instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids run from 1 to 23 with no gap and start at 1 on purpose: SparseIntArray.get
   * returns 0 for a missing key, so 0 has to stay free to mean "not a layout of this module". Each
   * constant is used both as a value in layoutIdMap and as a case label in getDataBinder, so the
   * two must stay in step.
   */
  public static final int bindingIdOne = 1;

  public static final int bindingIdTwo = 2;

  public static final int bindingIdThree = 3;

  public static final int bindingIdFour = 4;

  public static final int bindingIdFive = 5;

  public static final int bindingIdSix = 6;

  public static final int bindingIdSeven = 7;

  public static final int bindingIdEight = 8;

  public static final int bindingIdNine = 9;

  public static final int bindingIdTen = 10;

  public static final int bindingIdEleven = 11;

  public static final int bindingIdTwelve = 12;

  public static final int bindingIdThirteen = 13;

  public static final int bindingIdFourteen = 14;

  public static final int bindingIdFifteen = 15;

  public static final int bindingIdSixteen = 16;

  public static final int bindingIdSeventeen = 17;

  public static final int bindingIdEighteen = 18;

  public static final int bindingIdNineteen = 19;

  public static final int bindingIdTwenty = 20;

  public static final int bindingIdTwentyOne = 21;

  public static final int bindingIdTwentyTwo = 22;

  public static final int bindingIdTwentyThree = 23;

  // Maps layout resource ids to the local binding ids used in getDataBinder
  public static final SparseIntArray layoutIdMap = new SparseIntArray(23);

  static {
    // Each layout resource gets exactly one local id, and no two layouts share one. Adding a
    // layout takes four matching edits: a new constant, an entry here, a case in getDataBinder,
    // and a tag entry in InnerLayoutIdLookup. Miss the case and that layout falls through to null
    // even though it is listed here.
    layoutIdMap.put(R.layout.search_activity_collect_user, bindingIdOne);
    layoutIdMap.put(R.layout.search_activity_search, bindingIdTwo);
    layoutIdMap.put(R.layout.search_activity_test, bindingIdThree);
    layoutIdMap.put(R.layout.search_fragment_default, bindingIdFour);
    layoutIdMap.put(R.layout.search_fragment_result, bindingIdFive);
    layoutIdMap.put(R.layout.search_fragment_result_author_list, bindingIdSix);
    layoutIdMap.put(R.layout.search_fragment_result_list, bindingIdSeven);
    layoutIdMap.put(R.layout.search_fragment_result_music_list, bindingIdEight);
    layoutIdMap.put(R.layout.search_fragment_result_topic_list, bindingIdNine);
    layoutIdMap.put(R.layout.search_fragment_result_video_list, bindingIdTen);
    layoutIdMap.put(R.layout.search_vh_author_item, bindingIdEleven);
    layoutIdMap.put(R.layout.search_vh_header_author_helper, bindingIdTwelve);
    layoutIdMap.put(R.layout.search_vh_header_banner, bindingIdThirteen);
    layoutIdMap.put(R.layout.search_vh_header_banner_test, bindingIdFourteen);
    layoutIdMap.put(R.layout.search_vh_header_helper, bindingIdFifteen);
    layoutIdMap.put(R.layout.search_vh_header_music_helper, bindingIdSixteen);
    layoutIdMap.put(R.layout.search_vh_header_topic_helper, bindingIdSeventeen);
    layoutIdMap.put(R.layout.search_vh_header_video_helper, bindingIdEighteen);
    layoutIdMap.put(R.layout.search_vh_music_item, bindingIdNineteen);
    layoutIdMap.put(R.layout.search_vh_topic_item, bindingIdTwenty);
    layoutIdMap.put(R.layout.search_vh_video_item, bindingIdTwentyOne);
    layoutIdMap.put(R.layout.search_view_empty_view, bindingIdTwentyTwo);
    layoutIdMap.put(R.layout.search_view_flow_layout, bindingIdTwentyThree);
  }

  /**
   * Builds a new list on every call, holding ten mapper instances: the base adapters,
   * com.chad.library, the common, ibase and wx modules, the Tencent UI kit, and four
   * bindingcollectionadapter2 packages. The initial capacity of 10 matches that count exactly.
   * Nothing from these mappers is looked up here; the list only declares them, so layouts and
   * variable ids they own can be resolved outside this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * Turns a layout resource id plus its inflated root view into the matching binding object. A
   * layoutId missing from layoutIdMap returns null, a view with no tag throws RuntimeException,
   * and a tag that is not the one expected for the layout throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, the default of SparseIntArray.get. For example,
    // R.layout.search_vh_music_item gives 19 and reaches the bindingIdNineteen case, while a
    // layout id from another module gives 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns. A foreign layout with an untagged view
      // therefore still returns null and does not throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is an error, not a miss, because the tag is the only thing that confirms
        // which layout the view was inflated from.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Every value layoutIdMap can hold, 1 to 23, has a case here, and each case ends by either
      // returning or throwing. So the switch never falls out with a known id as the table stands.
      switch(localizedLayoutId) {
        case  bindingIdOne: {
          // The comparison calls equals on the string literal, so a tag of any non-String type
          // simply fails the match instead of causing a ClassCastException. The literal must be
          // character for character the same as the key this layout has in InnerLayoutIdLookup.
          if ("layout/search_activity_collect_user_0".equals(tag)) {
            return new SearchActivityCollectUserBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a view inflated from a different
          // layout variant is easy to spot.
          throw new IllegalArgumentException("The tag for search_activity_collect_user is invalid. Received: " + tag);
        }
        case  bindingIdTwo: {
          if ("layout/search_activity_search_0".equals(tag)) {
            return new SearchActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_search is invalid. Received: " + tag);
        }
        case  bindingIdThree: {
          if ("layout/search_activity_test_0".equals(tag)) {
            return new SearchActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_test is invalid. Received: " + tag);
        }
        case  bindingIdFour: {
          if ("layout/search_fragment_default_0".equals(tag)) {
            return new SearchFragmentDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_default is invalid. Received: " + tag);
        }
        case  bindingIdFive: {
          if ("layout/search_fragment_result_0".equals(tag)) {
            return new SearchFragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_result is invalid. Received: " + tag);
        }
        case  bindingIdSix: {
          if ("layout/search_fragment_result_author_list_0".equals(tag)) {
            return new SearchFragmentResultAuthorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_result_author_list is invalid. Received: " + tag);
        }
        case  bindingIdSeven: {
          if ("layout/search_fragment_result_list_0".equals(tag)) {
            return new SearchFragmentResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_result_list is invalid. Received: " + tag);
        }
        case  bindingIdEight: {
          if ("layout/search_fragment_result_music_list_0".equals(tag)) {
            return new SearchFragmentResultMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_result_music_list is invalid. Received: " + tag);
        }
        case  bindingIdNine: {
          if ("layout/search_fragment_result_topic_list_0".equals(tag)) {
            return new SearchFragmentResultTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_result_topic_list is invalid. Received: " + tag);
        }
        case  bindingIdTen: {
          if ("layout/search_fragment_result_video_list_0".equals(tag)) {
            return new SearchFragmentResultVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_result_video_list is invalid. Received: " + tag);
        }
        case  bindingIdEleven: {
          if ("layout/search_vh_author_item_0".equals(tag)) {
            return new SearchVhAuthorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_author_item is invalid. Received: " + tag);
        }
        case  bindingIdTwelve: {
          if ("layout/search_vh_header_author_helper_0".equals(tag)) {
            return new SearchVhHeaderAuthorHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_header_author_helper is invalid. Received: " + tag);
        }
        case  bindingIdThirteen: {
          if ("layout/search_vh_header_banner_0".equals(tag)) {
            return new SearchVhHeaderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_header_banner is invalid. Received: " + tag);
        }
        case  bindingIdFourteen: {
          if ("layout/search_vh_header_banner_test_0".equals(tag)) {
            return new SearchVhHeaderBannerTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_header_banner_test is invalid. Received: " + tag);
        }
        case  bindingIdFifteen: {
          if ("layout/search_vh_header_helper_0".equals(tag)) {
            return new SearchVhHeaderHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_header_helper is invalid. Received: " + tag);
        }
        case  bindingIdSixteen: {
          if ("layout/search_vh_header_music_helper_0".equals(tag)) {
            return new SearchVhHeaderMusicHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_header_music_helper is invalid. Received: " + tag);
        }
        case  bindingIdSeventeen: {
          if ("layout/search_vh_header_topic_helper_0".equals(tag)) {
            return new SearchVhHeaderTopicHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_header_topic_helper is invalid. Received: " + tag);
        }
        case  bindingIdEighteen: {
          if ("layout/search_vh_header_video_helper_0".equals(tag)) {
            return new SearchVhHeaderVideoHelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_header_video_helper is invalid. Received: " + tag);
        }
        case  bindingIdNineteen: {
          if ("layout/search_vh_music_item_0".equals(tag)) {
            return new SearchVhMusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_music_item is invalid. Received: " + tag);
        }
        case  bindingIdTwenty: {
          if ("layout/search_vh_topic_item_0".equals(tag)) {
            return new SearchVhTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_topic_item is invalid. Received: " + tag);
        }
        case  bindingIdTwentyOne: {
          if ("layout/search_vh_video_item_0".equals(tag)) {
            return new SearchVhVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_vh_video_item is invalid. Received: " + tag);
        }
        case  bindingIdTwentyTwo: {
          if ("layout/search_view_empty_view_0".equals(tag)) {
            return new SearchViewEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view_empty_view is invalid. Received: " + tag);
        }
        case  bindingIdTwentyThree: {
          if ("layout/search_view_flow_layout_0".equals(tag)) {
            return new SearchViewFlowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view_flow_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in layoutIdMap, given the switch above. That
    // includes any layout owned by one of the dependency mappers.
    return null;
  }

  /**
   * Overload for layouts whose binding is built from several root views. A null or empty array
   * returns null before any lookup, which keeps the views[0] access below from throwing
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and a null tag there throws just
    // as in the single-view overload. No case builds a binding from several roots, so for every
    // layout of this module this method ends in null or an exception.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a layout tag string back to its layout resource id, with 0 meaning "unknown". For
   * example, "layout/search_view_empty_view_0" returns R.layout.search_view_empty_view, while null
   * or any tag not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag gives 0 without reaching the map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary tests for that before unboxing to
    // int, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Ids 0 to 9 return the names listed
   * there, for example 9 gives "viewModel" and 0 gives "_all". Any other id returns null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds ten entries keyed 0 to 9, one per binding variable name, and the initial capacity of 10
   * matches that count. The names are the strings convertBrIdToString hands back, so they must
   * keep exactly the spelling used in the layouts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "context");
      sKeys.put(3, "footer");
      sKeys.put(4, "fragment");
      sKeys.put(5, "item");
      sKeys.put(6, "itemData");
      sKeys.put(7, "type");
      sKeys.put(8, "videModel");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * The reverse of layoutIdMap keyed by tag string: 23 entries, one per layout in that table. Each
   * key must equal the literal that getDataBinder compares for the same layout; if the two drift
   * apart, getLayoutId and getDataBinder disagree about which tag belongs to which layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/search_activity_collect_user_0", R.layout.search_activity_collect_user);
      sKeys.put("layout/search_activity_search_0", R.layout.search_activity_search);
      sKeys.put("layout/search_activity_test_0", R.layout.search_activity_test);
      sKeys.put("layout/search_fragment_default_0", R.layout.search_fragment_default);
      sKeys.put("layout/search_fragment_result_0", R.layout.search_fragment_result);
      sKeys.put("layout/search_fragment_result_author_list_0", R.layout.search_fragment_result_author_list);
      sKeys.put("layout/search_fragment_result_list_0", R.layout.search_fragment_result_list);
      sKeys.put("layout/search_fragment_result_music_list_0", R.layout.search_fragment_result_music_list);
      sKeys.put("layout/search_fragment_result_topic_list_0", R.layout.search_fragment_result_topic_list);
      sKeys.put("layout/search_fragment_result_video_list_0", R.layout.search_fragment_result_video_list);
      sKeys.put("layout/search_vh_author_item_0", R.layout.search_vh_author_item);
      sKeys.put("layout/search_vh_header_author_helper_0", R.layout.search_vh_header_author_helper);
      sKeys.put("layout/search_vh_header_banner_0", R.layout.search_vh_header_banner);
      sKeys.put("layout/search_vh_header_banner_test_0", R.layout.search_vh_header_banner_test);
      sKeys.put("layout/search_vh_header_helper_0", R.layout.search_vh_header_helper);
      sKeys.put("layout/search_vh_header_music_helper_0", R.layout.search_vh_header_music_helper);
      sKeys.put("layout/search_vh_header_topic_helper_0", R.layout.search_vh_header_topic_helper);
      sKeys.put("layout/search_vh_header_video_helper_0", R.layout.search_vh_header_video_helper);
      sKeys.put("layout/search_vh_music_item_0", R.layout.search_vh_music_item);
      sKeys.put("layout/search_vh_topic_item_0", R.layout.search_vh_topic_item);
      sKeys.put("layout/search_vh_video_item_0", R.layout.search_vh_video_item);
      sKeys.put("layout/search_view_empty_view_0", R.layout.search_view_empty_view);
      sKeys.put("layout/search_view_flow_layout_0", R.layout.search_view_flow_layout);
    }
  }
}
