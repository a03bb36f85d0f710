/*
 * Resolves this module's data-binding layouts. A layout resource id is first turned into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number,
 * checks the root view's tag string and constructs the matching binding class. getLayoutId runs
 * the other way, from a tag string back to a layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are static, filled once in static initializers and only read afterwards, and
 * collectDependencies hands back ten further mappers for layouts this class does not know.
 */
package com.prilanor.android.homemodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilanor.android.homemodule.databinding.ActAudioTeleprompterBindingImpl;
import com.prilanor.android.homemodule.databinding.ActDetectionAccountBindingImpl;
import com.prilanor.android.homemodule.databinding.ActDetectionHistoryBindingImpl;
import com.prilanor.android.homemodule.databinding.ActHomeBindingImpl;
import com.prilanor.android.homemodule.databinding.ActHotMaterialBindingImpl;
import com.prilanor.android.homemodule.databinding.ActMonitorListBindingImpl;
import com.prilanor.android.homemodule.databinding.ActOfficialBindingImpl;
import com.prilanor.android.homemodule.databinding.ActStarRankBindingImpl;
import com.prilanor.android.homemodule.databinding.ActStarRemindBindingImpl;
import com.prilanor.android.homemodule.databinding.ActTeleprompterBindingImpl;
import com.prilanor.android.homemodule.databinding.ActValuationAccountBindingImpl;
import com.prilanor.android.homemodule.databinding.ActValuationHistoryBindingImpl;
import com.prilanor.android.homemodule.databinding.ActVideoListBindingImpl;
import com.prilanor.android.homemodule.databinding.ActivityHotVideoRankBindingImpl;
import com.prilanor.android.homemodule.databinding.ActivityMonitorVideoBindingImpl;
import com.prilanor.android.homemodule.databinding.ActivityVideoTextExtractBindingImpl;
import com.prilanor.android.homemodule.databinding.ActivityWatermarkBindingImpl;
import com.prilanor.android.homemodule.databinding.FgHomeMenuBindingImpl;
import com.prilanor.android.homemodule.databinding.FgMaterialBindingImpl;
import com.prilanor.android.homemodule.databinding.FgMonitorListBindingImpl;
import com.prilanor.android.homemodule.databinding.FragmentHomeBindingImpl;
import com.prilanor.android.homemodule.databinding.FragmentStarRankBindingImpl;
import com.prilanor.android.homemodule.databinding.HomeActivityBadWordsCheckBindingImpl;
import com.prilanor.android.homemodule.databinding.HomeItemBindingImpl;
import com.prilanor.android.homemodule.databinding.HomeViewCheckMenuBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemDetectionFunBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemDetectionHistoryBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemHomeMenuBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemHomeStarViewBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemHomeTopicViewBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemHomeVideoViewBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemMaterialFilterPopBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemMaterialHotViewBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemMaterialMusicViewBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemMaterialTopicViewBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemMonitorStarBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemMonitorVideoBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemOfficialBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemPrompterHistoryBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemPublishVideoMonitorBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemRankTabBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemStarCategoryPopBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemStarRankViewBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemStarVideoBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemValuationFunBindingImpl;
import com.prilanor.android.homemodule.databinding.ItemValuationHistoryBindingImpl;
import com.prilanor.android.homemodule.databinding.VhHotVideoRankItemBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewHomeBannerBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewHomeTopBannerBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewHomeTopBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewHorizontalItemBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewMaterialFilterPopBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewMonitorDataEmptyBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewRankEmptyBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewRankListHeaderBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewSkeletonHomeBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewSpaceBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewStarPopBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewVideoEmptyBindingImpl;
import com.prilanor.android.homemodule.databinding.ViewVideoLearnBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.prilanor.android.lite.R;

/**
 * The homemodule module's mapper, as the data-binding compiler writes it: its layouts to their
 * binding classes; other layouts return null and are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, and
     * getDataBinder treats that 0 as "not this module's layout". No constant may therefore be 0 or
     * negative. The values are read only by name in this class, so any distinct positive number
     * works.
     */
    private static final int LAYOUT_ACTAUDIOTELEPROMPTER = 1;

    /**
     * Numbers 1 to 16 and 17 to 59 follow the layout names in alphabetical order. Only the table
     * below and the switch in getDataBinder read them.
     */
    private static final int LAYOUT_ACTDETECTIONACCOUNT = 2;

    private static final int LAYOUT_ACTDETECTIONHISTORY = 3;

    private static final int LAYOUT_ACTHOME = 4;

    private static final int LAYOUT_ACTHOTMATERIAL = 5;

    private static final int LAYOUT_ACTMONITORLIST = 6;

    /**
     * Example of the mapping: R.layout.act_official maps to 7 in the table, and case 7 accepts
     * only the tag "layout/act_official_0".
     */
    private static final int LAYOUT_ACTOFFICIAL = 7;

    private static final int LAYOUT_ACTSTARRANK = 8;

    private static final int LAYOUT_ACTSTARREMIND = 9;

    private static final int LAYOUT_ACTTELEPROMPTER = 10;

    private static final int LAYOUT_ACTVALUATIONACCOUNT = 11;

    private static final int LAYOUT_ACTVALUATIONHISTORY = 12;

    private static final int LAYOUT_ACTVIDEOLIST = 13;

    private static final int LAYOUT_ACTIVITYHOTVIDEORANK = 14;

    private static final int LAYOUT_ACTIVITYMONITORVIDEO = 15;

    /**
     * After this layout, name order continues with activity_watermark. That layout holds 60, the
     * last number, so the table and the switch list it out of numeric order.
     */
    private static final int LAYOUT_ACTIVITYVIDEOTEXTEXTRACT = 16;

    private static final int LAYOUT_FGHOMEMENU = 17;

    private static final int LAYOUT_FGMATERIAL = 18;

    private static final int LAYOUT_FGMONITORLIST = 19;

    /**
     * Example: R.layout.fragment_home gives 20, and case 20 builds FragmentHomeBindingImpl only
     * for a root tagged "layout/fragment_home_0".
     */
    private static final int LAYOUT_FRAGMENTHOME = 20;

    private static final int LAYOUT_FRAGMENTSTARRANK = 21;

    private static final int LAYOUT_HOMEACTIVITYBADWORDSCHECK = 22;

    /**
     * home_item shares the "home" prefix with home_activity_bad_words_check (22) and
     * home_view_check_menu (24), but each number reaches only its own case.
     */
    private static final int LAYOUT_HOMEITEM = 23;

    private static final int LAYOUT_HOMEVIEWCHECKMENU = 24;

    private static final int LAYOUT_ITEMDETECTIONFUN = 25;

    private static final int LAYOUT_ITEMDETECTIONHISTORY = 26;

    private static final int LAYOUT_ITEMHOMEMENU = 27;

    private static final int LAYOUT_ITEMHOMESTARVIEW = 28;

    private static final int LAYOUT_ITEMHOMETOPICVIEW = 29;

    private static final int LAYOUT_ITEMHOMEVIDEOVIEW = 30;

    private static final int LAYOUT_ITEMMATERIALFILTERPOP = 31;

    private static final int LAYOUT_ITEMMATERIALHOTVIEW = 32;

    private static final int LAYOUT_ITEMMATERIALMUSICVIEW = 33;

    private static final int LAYOUT_ITEMMATERIALTOPICVIEW = 34;

    private static final int LAYOUT_ITEMMONITORSTAR = 35;

    private static final int LAYOUT_ITEMMONITORVIDEO = 36;

    private static final int LAYOUT_ITEMOFFICIAL = 37;

    private static final int LAYOUT_ITEMPROMPTERHISTORY = 38;

    private static final int LAYOUT_ITEMPUBLISHVIDEOMONITOR = 39;

    private static final int LAYOUT_ITEMRANKTAB = 40;

    private static final int LAYOUT_ITEMSTARCATEGORYPOP = 41;

    private static final int LAYOUT_ITEMSTARRANKVIEW = 42;

    private static final int LAYOUT_ITEMSTARVIDEO = 43;

    private static final int LAYOUT_ITEMVALUATIONFUN = 44;

    private static final int LAYOUT_ITEMVALUATIONHISTORY = 45;

    /**
     * The vh_ layout sorts after all item_ layouts by name, so it takes 46, between
     * item_valuation_history (45) and view_home_banner (47).
     */
    private static final int LAYOUT_VHHOTVIDEORANKITEM = 46;

    private static final int LAYOUT_VIEWHOMEBANNER = 47;

    private static final int LAYOUT_VIEWHOMETOPBANNER = 48;

    private static final int LAYOUT_VIEWHOMETOP = 49;

    private static final int LAYOUT_VIEWHORIZONTALITEM = 50;

    private static final int LAYOUT_VIEWMATERIALFILTERPOP = 51;

    private static final int LAYOUT_VIEWMONITORDATAEMPTY = 52;

    private static final int LAYOUT_VIEWRANKEMPTY = 53;

    private static final int LAYOUT_VIEWRANKLISTHEADER = 54;

    private static final int LAYOUT_VIEWSKELETONHOME = 55;

    private static final int LAYOUT_VIEWSPACE = 56;

    private static final int LAYOUT_VIEWSTARPOP = 57;

    private static final int LAYOUT_VIEWVIDEOEMPTY = 58;

    private static final int LAYOUT_VIEWVIDEOLEARN = 59;

    /**
     * activity_watermark takes the highest number, 60, though by name it sorts between 16 and 17.
     * A new layout needs a distinct number here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in
     * getDataBinder and a tag in InnerLayoutIdLookup; without all four, one of the lookups misses
     * it.
     */
    private static final int LAYOUT_ACTIVITYWATERMARK = 60;

    /**
     * Maps each R.layout id of this module to its local number, sized for the 60 puts of the
     * static block. The keys are resource ids taken from com.prilanor.android.lite.R, so the table
     * follows whatever ids that class holds.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

    static {
        // Each put pairs a layout resource with the constant of the same name. A wrong pairing
        // would send the layout to another case whose tag test then fails: if
        // act_audio_teleprompter were paired with 2, a root tagged
        // "layout/act_audio_teleprompter_0" would reach the act_detection_account case and throw
        // IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_audio_teleprompter, LAYOUT_ACTAUDIOTELEPROMPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_detection_account, LAYOUT_ACTDETECTIONACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_detection_history, LAYOUT_ACTDETECTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_home, LAYOUT_ACTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_hot_material, LAYOUT_ACTHOTMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_monitor_list, LAYOUT_ACTMONITORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_official, LAYOUT_ACTOFFICIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_star_rank, LAYOUT_ACTSTARRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_star_remind, LAYOUT_ACTSTARREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_teleprompter, LAYOUT_ACTTELEPROMPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_valuation_account, LAYOUT_ACTVALUATIONACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_valuation_history, LAYOUT_ACTVALUATIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_video_list, LAYOUT_ACTVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_video_rank, LAYOUT_ACTIVITYHOTVIDEORANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_video, LAYOUT_ACTIVITYMONITORVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_text_extract, LAYOUT_ACTIVITYVIDEOTEXTEXTRACT);
        // activity_watermark is put here by name even though its number, 60, is last.
        // SparseIntArray keeps its keys sorted, so the order of the puts has no effect on lookups.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark, LAYOUT_ACTIVITYWATERMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_home_menu, LAYOUT_FGHOMEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_material, LAYOUT_FGMATERIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_monitor_list, LAYOUT_FGMONITORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star_rank, LAYOUT_FRAGMENTSTARRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_bad_words_check, LAYOUT_HOMEACTIVITYBADWORDSCHECK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item, LAYOUT_HOMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_check_menu, LAYOUT_HOMEVIEWCHECKMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detection_fun, LAYOUT_ITEMDETECTIONFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detection_history, LAYOUT_ITEMDETECTIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_star_view, LAYOUT_ITEMHOMESTARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_topic_view, LAYOUT_ITEMHOMETOPICVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_view, LAYOUT_ITEMHOMEVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_filter_pop, LAYOUT_ITEMMATERIALFILTERPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_hot_view, LAYOUT_ITEMMATERIALHOTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_music_view, LAYOUT_ITEMMATERIALMUSICVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_topic_view, LAYOUT_ITEMMATERIALTOPICVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_star, LAYOUT_ITEMMONITORSTAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_video, LAYOUT_ITEMMONITORVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_official, LAYOUT_ITEMOFFICIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prompter_history, LAYOUT_ITEMPROMPTERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_video_monitor, LAYOUT_ITEMPUBLISHVIDEOMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_tab, LAYOUT_ITEMRANKTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_category_pop, LAYOUT_ITEMSTARCATEGORYPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_rank_view, LAYOUT_ITEMSTARRANKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_video, LAYOUT_ITEMSTARVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valuation_fun, LAYOUT_ITEMVALUATIONFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_valuation_history, LAYOUT_ITEMVALUATIONHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_hot_video_rank_item, LAYOUT_VHHOTVIDEORANKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_banner, LAYOUT_VIEWHOMEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top_banner, LAYOUT_VIEWHOMETOPBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top, LAYOUT_VIEWHOMETOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_horizontal_item, LAYOUT_VIEWHORIZONTALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_material_filter_pop, LAYOUT_VIEWMATERIALFILTERPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_monitor_data_empty, LAYOUT_VIEWMONITORDATAEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_empty, LAYOUT_VIEWRANKEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_list_header, LAYOUT_VIEWRANKLISTHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_skeleton_home, LAYOUT_VIEWSKELETONHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_space, LAYOUT_VIEWSPACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_star_pop, LAYOUT_VIEWSTARPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_empty, LAYOUT_VIEWVIDEOEMPTY);
        // The block runs once, when the class is initialized, so the table is full before any
        // getDataBinder call can read it; after that it is only read.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_learn, LAYOUT_VIEWVIDEOLEARN);
    }

    /**
     * Returns null for any layout not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it either
     * returns a new binding on view or throws: RuntimeException when the view has no tag,
     * IllegalArgumentException when the tag is not exactly that layout's tag string. Each
     * successful call constructs a new binding object, and component is passed unchanged to its
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, the SparseIntArray default. Example: a layout id from
        // another module gives 0, and the method falls straight to return null without reading the
        // view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag is read only for positive numbers, so for foreign layouts a null or unexpected
        // tag is never an error here.
        if (localizedLayoutId > 0) {
            // The tag is read once and reused, so every case compares the same object and the
            // error messages report the same value.
            final Object tag = view.getTag();
            // A missing tag fails for every known layout before the switch is reached, and it
            // raises a plain RuntimeException rather than the IllegalArgumentException used for a
            // wrong tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every number from 1 to 60 has a case, and each case either returns or throws, so no
            // known layout falls through to the final return. The cases are laid out by layout
            // name, not by number.
            switch (localizedLayoutId) {
                case LAYOUT_ACTAUDIOTELEPROMPTER: {
                    // The literal comes first, so equals runs on the String. A tag that is not a
                    // String, or that differs in any character (for example
                    // "layout/act_audio_teleprompter_1"), fails the test.
                    if ("layout/act_audio_teleprompter_0".equals(tag)) {
                        return new ActAudioTeleprompterBindingImpl(component, view);
                    }
                    // The message names the layout this case expected and appends the received tag
                    // through string concatenation. A mismatch therefore shows both which case was
                    // chosen and what tag the view carried.
                    throw new IllegalArgumentException("The tag for act_audio_teleprompter is invalid. Received: " + tag);
                }
                // Example: R.layout.act_detection_account maps to 2, this case. A root tagged
                // "layout/act_detection_account_0" yields ActDetectionAccountBindingImpl, while a
                // root tagged for act_detection_history throws here even though that layout is
                // also known.
                case LAYOUT_ACTDETECTIONACCOUNT: {
                    if ("layout/act_detection_account_0".equals(tag)) {
                        return new ActDetectionAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_detection_account is invalid. Received: " + tag);
                }
                case LAYOUT_ACTDETECTIONHISTORY: {
                    if ("layout/act_detection_history_0".equals(tag)) {
                        return new ActDetectionHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_detection_history is invalid. Received: " + tag);
                }
                // Trace: layoutId R.layout.act_home gives 4 from the table, the switch lands here,
                // and only the exact tag "layout/act_home_0" builds ActHomeBindingImpl.
                case LAYOUT_ACTHOME: {
                    if ("layout/act_home_0".equals(tag)) {
                        return new ActHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_home is invalid. Received: " + tag);
                }
                case LAYOUT_ACTHOTMATERIAL: {
                    if ("layout/act_hot_material_0".equals(tag)) {
                        return new ActHotMaterialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_hot_material is invalid. Received: " + tag);
                }
                case LAYOUT_ACTMONITORLIST: {
                    if ("layout/act_monitor_list_0".equals(tag)) {
                        return new ActMonitorListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_monitor_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTOFFICIAL: {
                    if ("layout/act_official_0".equals(tag)) {
                        return new ActOfficialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_official is invalid. Received: " + tag);
                }
                // act_star_rank (8) and fragment_star_rank (21) have similar names, yet each case
                // accepts only its own tag. A root from one passed with the other's layout id
                // throws instead of binding the wrong class.
                case LAYOUT_ACTSTARRANK: {
                    if ("layout/act_star_rank_0".equals(tag)) {
                        return new ActStarRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_star_rank is invalid. Received: " + tag);
                }
                case LAYOUT_ACTSTARREMIND: {
                    if ("layout/act_star_remind_0".equals(tag)) {
                        return new ActStarRemindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_star_remind is invalid. Received: " + tag);
                }
                // "layout/act_teleprompter_0" is matched as a whole string, so it cannot be
                // confused with "layout/act_audio_teleprompter_0" of case 1; equals is exact, not
                // a suffix test.
                case LAYOUT_ACTTELEPROMPTER: {
                    if ("layout/act_teleprompter_0".equals(tag)) {
                        return new ActTeleprompterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_teleprompter is invalid. Received: " + tag);
                }
                case LAYOUT_ACTVALUATIONACCOUNT: {
                    if ("layout/act_valuation_account_0".equals(tag)) {
                        return new ActValuationAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_valuation_account is invalid. Received: " + tag);
                }
                case LAYOUT_ACTVALUATIONHISTORY: {
                    if ("layout/act_valuation_history_0".equals(tag)) {
                        return new ActValuationHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_valuation_history is invalid. Received: " + tag);
                }
                case LAYOUT_ACTVIDEOLIST: {
                    if ("layout/act_video_list_0".equals(tag)) {
                        return new ActVideoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_video_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOTVIDEORANK: {
                    if ("layout/activity_hot_video_rank_0".equals(tag)) {
                        return new ActivityHotVideoRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hot_video_rank is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMONITORVIDEO: {
                    if ("layout/activity_monitor_video_0".equals(tag)) {
                        return new ActivityMonitorVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_monitor_video is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEOTEXTEXTRACT: {
                    if ("layout/activity_video_text_extract_0".equals(tag)) {
                        return new ActivityVideoTextExtractBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_text_extract is invalid. Received: " + tag);
                }
                // This case holds the number 60 but sits here by name. Case order in a switch has
                // no effect on which case runs.
                case LAYOUT_ACTIVITYWATERMARK: {
                    if ("layout/activity_watermark_0".equals(tag)) {
                        return new ActivityWatermarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_watermark is invalid. Received: " + tag);
                }
                case LAYOUT_FGHOMEMENU: {
                    if ("layout/fg_home_menu_0".equals(tag)) {
                        return new FgHomeMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fg_home_menu is invalid. Received: " + tag);
                }
                case LAYOUT_FGMATERIAL: {
                    if ("layout/fg_material_0".equals(tag)) {
                        return new FgMaterialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fg_material is invalid. Received: " + tag);
                }
                case LAYOUT_FGMONITORLIST: {
                    if ("layout/fg_monitor_list_0".equals(tag)) {
                        return new FgMonitorListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fg_monitor_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // fragment_star_rank reaches this case through 21. Its tag differs from
                // act_star_rank's in the prefix only, and that is enough to fail the other case's
                // test.
                case LAYOUT_FRAGMENTSTARRANK: {
                    if ("layout/fragment_star_rank_0".equals(tag)) {
                        return new FragmentStarRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_star_rank is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEACTIVITYBADWORDSCHECK: {
                    if ("layout/home_activity_bad_words_check_0".equals(tag)) {
                        return new HomeActivityBadWordsCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_activity_bad_words_check is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEITEM: {
                    if ("layout/home_item_0".equals(tag)) {
                        return new HomeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
                }
                case LAYOUT_HOMEVIEWCHECKMENU: {
                    if ("layout/home_view_check_menu_0".equals(tag)) {
                        return new HomeViewCheckMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_view_check_menu is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDETECTIONFUN: {
                    if ("layout/item_detection_fun_0".equals(tag)) {
                        return new ItemDetectionFunBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_detection_fun is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDETECTIONHISTORY: {
                    if ("layout/item_detection_history_0".equals(tag)) {
                        return new ItemDetectionHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_detection_history is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEMENU: {
                    if ("layout/item_home_menu_0".equals(tag)) {
                        return new ItemHomeMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
                }
                // The three item_home_*_view layouts (28, 29, 30) each check their own tag. A
                // topic or video root sent with the star layout id throws here.
                case LAYOUT_ITEMHOMESTARVIEW: {
                    if ("layout/item_home_star_view_0".equals(tag)) {
                        return new ItemHomeStarViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_star_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMETOPICVIEW: {
                    if ("layout/item_home_topic_view_0".equals(tag)) {
                        return new ItemHomeTopicViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_topic_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEVIDEOVIEW: {
                    if ("layout/item_home_video_view_0".equals(tag)) {
                        return new ItemHomeVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_video_view is invalid. Received: " + tag);
                }
                // item_material_filter_pop (31) and view_material_filter_pop (51) differ only in
                // their first word. Each case requires its own full tag.
                case LAYOUT_ITEMMATERIALFILTERPOP: {
                    if ("layout/item_material_filter_pop_0".equals(tag)) {
                        return new ItemMaterialFilterPopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_filter_pop is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMATERIALHOTVIEW: {
                    if ("layout/item_material_hot_view_0".equals(tag)) {
                        return new ItemMaterialHotViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_hot_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMATERIALMUSICVIEW: {
                    if ("layout/item_material_music_view_0".equals(tag)) {
                        return new ItemMaterialMusicViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_music_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMATERIALTOPICVIEW: {
                    if ("layout/item_material_topic_view_0".equals(tag)) {
                        return new ItemMaterialTopicViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_material_topic_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMONITORSTAR: {
                    if ("layout/item_monitor_star_0".equals(tag)) {
                        return new ItemMonitorStarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_monitor_star is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMONITORVIDEO: {
                    if ("layout/item_monitor_video_0".equals(tag)) {
                        return new ItemMonitorVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_monitor_video is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMOFFICIAL: {
                    if ("layout/item_official_0".equals(tag)) {
                        return new ItemOfficialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_official is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPROMPTERHISTORY: {
                    if ("layout/item_prompter_history_0".equals(tag)) {
                        return new ItemPrompterHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_prompter_history is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPUBLISHVIDEOMONITOR: {
                    if ("layout/item_publish_video_monitor_0".equals(tag)) {
                        return new ItemPublishVideoMonitorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_publish_video_monitor is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRANKTAB: {
                    if ("layout/item_rank_tab_0".equals(tag)) {
                        return new ItemRankTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rank_tab is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSTARCATEGORYPOP: {
                    if ("layout/item_star_category_pop_0".equals(tag)) {
                        return new ItemStarCategoryPopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_star_category_pop is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSTARRANKVIEW: {
                    if ("layout/item_star_rank_view_0".equals(tag)) {
                        return new ItemStarRankViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_star_rank_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSTARVIDEO: {
                    if ("layout/item_star_video_0".equals(tag)) {
                        return new ItemStarVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_star_video is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVALUATIONFUN: {
                    if ("layout/item_valuation_fun_0".equals(tag)) {
                        return new ItemValuationFunBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_valuation_fun is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVALUATIONHISTORY: {
                    if ("layout/item_valuation_history_0".equals(tag)) {
                        return new ItemValuationHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_valuation_history is invalid. Received: " + tag);
                }
                case LAYOUT_VHHOTVIDEORANKITEM: {
                    if ("layout/vh_hot_video_rank_item_0".equals(tag)) {
                        return new VhHotVideoRankItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vh_hot_video_rank_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWHOMEBANNER: {
                    if ("layout/view_home_banner_0".equals(tag)) {
                        return new ViewHomeBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_banner is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWHOMETOPBANNER: {
                    if ("layout/view_home_top_banner_0".equals(tag)) {
                        return new ViewHomeTopBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_top_banner is invalid. Received: " + tag);
                }
                // "layout/view_home_top_0" and "layout/view_home_top_banner_0" share a prefix.
                // Because the test is whole-string equality, each tag reaches only its own binding
                // class.
                case LAYOUT_VIEWHOMETOP: {
                    if ("layout/view_home_top_0".equals(tag)) {
                        return new ViewHomeTopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWHORIZONTALITEM: {
                    if ("layout/view_horizontal_item_0".equals(tag)) {
                        return new ViewHorizontalItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_horizontal_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMATERIALFILTERPOP: {
                    if ("layout/view_material_filter_pop_0".equals(tag)) {
                        return new ViewMaterialFilterPopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_material_filter_pop is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWMONITORDATAEMPTY: {
                    if ("layout/view_monitor_data_empty_0".equals(tag)) {
                        return new ViewMonitorDataEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_monitor_data_empty is invalid. Received: " + tag);
                }
                // Like view_video_empty (58) and view_monitor_data_empty (52), this layout gets
                // its own binding class; none of the empty-state cases shares a class with
                // another.
                case LAYOUT_VIEWRANKEMPTY: {
                    if ("layout/view_rank_empty_0".equals(tag)) {
                        return new ViewRankEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_rank_empty is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWRANKLISTHEADER: {
                    if ("layout/view_rank_list_header_0".equals(tag)) {
                        return new ViewRankListHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_rank_list_header is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWSKELETONHOME: {
                    if ("layout/view_skeleton_home_0".equals(tag)) {
                        return new ViewSkeletonHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_skeleton_home is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWSPACE: {
                    if ("layout/view_space_0".equals(tag)) {
                        return new ViewSpaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_space is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWSTARPOP: {
                    if ("layout/view_star_pop_0".equals(tag)) {
                        return new ViewStarPopBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_star_pop is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWVIDEOEMPTY: {
                    if ("layout/view_video_empty_0".equals(tag)) {
                        return new ViewVideoEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_empty is invalid. Received: " + tag);
                }
                // Last case in the switch. A positive number without a case would leave the switch
                // and return null, but the table holds only numbers that have a case here.
                case LAYOUT_VIEWVIDEOLEARN: {
                    if ("layout/view_video_learn_0".equals(tag)) {
                        return new ViewVideoLearnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_video_learn is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in this module's table. Callers get null, not an
        // exception, for such layouts.
        return null;
    }

    /**
     * Handles a layout passed as several root views. A null or empty array yields null. For a
     * known layout the first view must carry a tag or a RuntimeException is thrown; even with a
     * tag the result is null, because no case here builds a binding from several views. Unknown
     * layouts return null without reading any tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before the array is indexed, so views[0] below is never read from a null or
        // zero-length array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The inverse of the tag checks in getDataBinder: maps a tag string such as
     * "layout/view_space_0" to R.layout.view_space. 0 means unknown, both for a null tag and for
     * any string not in InnerLayoutIdLookup, such as "layout/view_space_1".
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning here, before InnerLayoutIdLookup is touched, means a null tag does not set off
        // that class's static initialization.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys loads InnerLayoutIdLookup and runs its static block once; later
        // calls read the already filled map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which is mapped to 0 so the unboxing of tmpVal never throws.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up a binding variable id in InnerBrLookup. 0 gives "_all" and 30 gives "viewModel". An
     * id with no entry, such as 52 or 20 from this package's BR, gives null, because
     * SparseArray.get returns null for absent keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new ArrayList of ten new mapper instances on every call. Its capacity of 10 equals
     * the number of adds, so the list never grows. This class keeps no reference to the returned
     * list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        // The list order is the order of the adds: androidx's baseAdapters mapper first, then the
        // app's common, ibase and wx modules, then the libraries' mappers.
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
     * Holder class: its table is built the first time convertBrIdToString reads sKeys, not when
     * DataBinderMapperImpl loads, since a nested class initializes on first use. Keys come from
     * the shared BR id space, so names such as "vm" (69) or "userInfo" (65) sit beside ids that
     * this package's BR declares.
     */
    private static class InnerBrLookup {
        /**
         * Sized for the 26 puts below. SparseArray keeps keys sorted and searches them by binary
         * search, so the order of the puts does not matter.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(26);

        static {
            // Id 0 is named "_all"; every other key in this table is positive.
            sKeys.put(0, "_all");
            sKeys.put(4, "context");
            sKeys.put(10, "fragment");
            sKeys.put(13, "hintColor");
            // These entries match BR constants of this package: item 14, position 19, text 23,
            // viewModel 30, data 36, menuInfo 50 and rankIndex 53.
            sKeys.put(14, "item");
            sKeys.put(19, "position");
            sKeys.put(23, "text");
            sKeys.put(25, "textColor");
            sKeys.put(26, "textSize");
            sKeys.put(30, "viewModel");
            sKeys.put(35, "count");
            sKeys.put(36, "data");
            sKeys.put(43, "hint");
            sKeys.put(44, "homeIndex");
            sKeys.put(45, "index");
            sKeys.put(46, "inputTextColor");
            sKeys.put(47, "inputTextSize");
            sKeys.put(48, "loggedIn");
            sKeys.put(50, "menuInfo");
            sKeys.put(53, "rankIndex");
            sKeys.put(60, "showBadge");
            sKeys.put(62, "textWatcher");
            sKeys.put(63, "topView");
            sKeys.put(65, "userInfo");
            sKeys.put(66, "valuationItem");
            sKeys.put(69, "vm");
        }
    }

    /**
     * Holder for the tag-to-layout map that only getLayoutId reads; it loads on that first read.
     * Its 60 keys are the same strings getDataBinder compares tags against, each mapped to a
     * layout id that INTERNAL_LAYOUT_ID_LOOKUP also holds.
     */
    private static class InnerLayoutIdLookup {
        /**
         * String keys call for a HashMap rather than a SparseArray. The 60 passed is an initial
         * capacity, not a limit on the number of entries.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

        static {
            // Each key is "layout/" plus the layout name plus "_0", the same string its case in
            // getDataBinder tests. Keeping the two in step lets a tag found here pass that case.
            sKeys.put("layout/act_audio_teleprompter_0", R.layout.act_audio_teleprompter);
            sKeys.put("layout/act_detection_account_0", R.layout.act_detection_account);
            sKeys.put("layout/act_detection_history_0", R.layout.act_detection_history);
            sKeys.put("layout/act_home_0", R.layout.act_home);
            sKeys.put("layout/act_hot_material_0", R.layout.act_hot_material);
            sKeys.put("layout/act_monitor_list_0", R.layout.act_monitor_list);
            sKeys.put("layout/act_official_0", R.layout.act_official);
            sKeys.put("layout/act_star_rank_0", R.layout.act_star_rank);
            sKeys.put("layout/act_star_remind_0", R.layout.act_star_remind);
            sKeys.put("layout/act_teleprompter_0", R.layout.act_teleprompter);
            sKeys.put("layout/act_valuation_account_0", R.layout.act_valuation_account);
            sKeys.put("layout/act_valuation_history_0", R.layout.act_valuation_history);
            sKeys.put("layout/act_video_list_0", R.layout.act_video_list);
            sKeys.put("layout/activity_hot_video_rank_0", R.layout.activity_hot_video_rank);
            sKeys.put("layout/activity_monitor_video_0", R.layout.activity_monitor_video);
            sKeys.put("layout/activity_video_text_extract_0", R.layout.activity_video_text_extract);
            // activity_watermark is placed by name, as in the other two lists; lookups in a
            // HashMap do not depend on the order of the puts.
            sKeys.put("layout/activity_watermark_0", R.layout.activity_watermark);
            sKeys.put("layout/fg_home_menu_0", R.layout.fg_home_menu);
            sKeys.put("layout/fg_material_0", R.layout.fg_material);
            sKeys.put("layout/fg_monitor_list_0", R.layout.fg_monitor_list);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_star_rank_0", R.layout.fragment_star_rank);
            sKeys.put("layout/home_activity_bad_words_check_0", R.layout.home_activity_bad_words_check);
            sKeys.put("layout/home_item_0", R.layout.home_item);
            sKeys.put("layout/home_view_check_menu_0", R.layout.home_view_check_menu);
            sKeys.put("layout/item_detection_fun_0", R.layout.item_detection_fun);
            sKeys.put("layout/item_detection_history_0", R.layout.item_detection_history);
            sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
            sKeys.put("layout/item_home_star_view_0", R.layout.item_home_star_view);
            sKeys.put("layout/item_home_topic_view_0", R.layout.item_home_topic_view);
            sKeys.put("layout/item_home_video_view_0", R.layout.item_home_video_view);
            sKeys.put("layout/item_material_filter_pop_0", R.layout.item_material_filter_pop);
            sKeys.put("layout/item_material_hot_view_0", R.layout.item_material_hot_view);
            sKeys.put("layout/item_material_music_view_0", R.layout.item_material_music_view);
            sKeys.put("layout/item_material_topic_view_0", R.layout.item_material_topic_view);
            sKeys.put("layout/item_monitor_star_0", R.layout.item_monitor_star);
            sKeys.put("layout/item_monitor_video_0", R.layout.item_monitor_video);
            sKeys.put("layout/item_official_0", R.layout.item_official);
            sKeys.put("layout/item_prompter_history_0", R.layout.item_prompter_history);
            sKeys.put("layout/item_publish_video_monitor_0", R.layout.item_publish_video_monitor);
            sKeys.put("layout/item_rank_tab_0", R.layout.item_rank_tab);
            sKeys.put("layout/item_star_category_pop_0", R.layout.item_star_category_pop);
            sKeys.put("layout/item_star_rank_view_0", R.layout.item_star_rank_view);
            sKeys.put("layout/item_star_video_0", R.layout.item_star_video);
            sKeys.put("layout/item_valuation_fun_0", R.layout.item_valuation_fun);
            sKeys.put("layout/item_valuation_history_0", R.layout.item_valuation_history);
            sKeys.put("layout/vh_hot_video_rank_item_0", R.layout.vh_hot_video_rank_item);
            sKeys.put("layout/view_home_banner_0", R.layout.view_home_banner);
            sKeys.put("layout/view_home_top_banner_0", R.layout.view_home_top_banner);
            sKeys.put("layout/view_home_top_0", R.layout.view_home_top);
            sKeys.put("layout/view_horizontal_item_0", R.layout.view_horizontal_item);
            sKeys.put("layout/view_material_filter_pop_0", R.layout.view_material_filter_pop);
            sKeys.put("layout/view_monitor_data_empty_0", R.layout.view_monitor_data_empty);
            sKeys.put("layout/view_rank_empty_0", R.layout.view_rank_empty);
            sKeys.put("layout/view_rank_list_header_0", R.layout.view_rank_list_header);
            sKeys.put("layout/view_skeleton_home_0", R.layout.view_skeleton_home);
            sKeys.put("layout/view_space_0", R.layout.view_space);
            sKeys.put("layout/view_star_pop_0", R.layout.view_star_pop);
            sKeys.put("layout/view_video_empty_0", R.layout.view_video_empty);
            // Last of the 60 entries. A repeated key would replace the earlier value instead of
            // adding a new entry, leaving the map with fewer keys than puts.
            sKeys.put("layout/view_video_learn_0", R.layout.view_video_learn);
        }
    }
}
