/*
 * Runs a filter panel as a Fragment that is also a node in a FilterContext tree, with one parent
 * it reports to and children it records. Three input views and a type list are each wrapped in a
 * ViewDataFilterState, kept in stateMap under a key, while the current values live in filterMap as
 * strings. selectType writes filterMap and broadcasts the change to every state, saveInfo and
 * getFlattenInfo serialize filterMap to JSON, and applyInput restores from JSON, parking it in
 * flattenInfoQueue until the layout exists. getFeedBackMap turns filterMap into request
 * parameters; confirm and reset save, notify the parent and hide the fragment.
 */
package com.prilanor.android.homemodule.ui.popup;

import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.prilanor.android.homemodule.ui.bean.ReceiverTypeListBean;
import com.prilanor.android.homemodule.view.filter.EditTextFilterView;
import com.prilanor.android.homemodule.view.filter.TypeMarkListView;

import app.diversion.ConfigKeyResolver;

import app.filter.BaseBarState;
import app.filter.FilterContext;
import app.filter.FilterParamWriter;
import app.filter.GsonProvider;
import app.filter.ViewDataFilterState;
import app.filter.ViewDataHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import res.R;

import app.util3.ViewExtensionsKt;

public final class FilterTougaoPopView extends Fragment implements FilterContext {
   @NotNull
   public static final Companion companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Views found by id in the fragment view, created on first lookup and emptied in onDestroyView.
    */
   public HashMap viewCache;
   /**
    * Null until onCreateView; applyInput and getFeedBackMap read null as "layout not inflated yet"
    * and queue or recover input instead of touching views.
    */
   public View rootView;
   /**
    * Set by registerChild; every upward call checks it for null, so without a parent the panel
    * works but reports to no one.
    */
   public FilterContext parentContext;
   /**
    * Children recorded by attachParent under their context key; a second child with the same key
    * replaces the first.
    */
   public final ArrayMap<String, FilterContext> childContextList;
   public final Lazy filterMap$delegate = LazyKt.lazy(StringArrayMapFactory.instance);
   /**
    * JSON input that arrived before the layout existed; applyInput clears it before adding, so it
    * holds at most the latest entry.
    */
   public final Lazy flattenInfoQueue$delegate = LazyKt.lazy(LinkedListFactory.instance);
   /**
    * One state per filter key, rebuilt in afterInflateView; changeState, dealChildExtra and
    * onCleared are sent to each of them.
    */
   public final ArrayMap<String, BaseBarState> stateMap;
   /**
    * Filter key to request writer, used by getFeedBackMap and filled by initRequestConvertMap on
    * first access.
    */
   public final Lazy requestConvertMap$delegate;

   public FilterTougaoPopView() {
      // Lazily builds the writers that turn filter values into request parameters.
      final class RequestConvertMapFactory extends Lambda<ArrayMap<String, FilterParamWriter>> implements Function0<ArrayMap<String, FilterParamWriter>> {
         @NotNull
         @Override
         public final ArrayMap<String, FilterParamWriter> invoke() {
            ArrayMap<String, FilterParamWriter> map = new ArrayMap<>();
            FilterTougaoPopView.initRequestConvertMap(FilterTougaoPopView.this, map);
            return map;
         }

         public RequestConvertMapFactory() {
            super(0);
         }
      }
      this.requestConvertMap$delegate = LazyKt.lazy(new RequestConvertMapFactory());
      this.childContextList = new ArrayMap<>();
      this.stateMap = new ArrayMap<>();
   }

   private final ArrayMap<String, String> getFilterMap() {
      return (ArrayMap<String, String>)this.filterMap$delegate.getValue();
   }

   private final LinkedList<String> getFlattenInfoQueue() {
      return (LinkedList<String>)this.flattenInfoQueue$delegate.getValue();
   }

   private final ArrayMap<String, FilterParamWriter> getRequestConvertMap() {
      return (ArrayMap<String, FilterParamWriter>)this.requestConvertMap$delegate.getValue();
   }

   @NotNull
   public final View getRootView() {
      return this.rootView;
   }

   public final void setRootView(@NotNull View rootView) {
      this.rootView = rootView;
   }

   private final View createContentView(LayoutInflater inflater, ViewGroup container) {
      return inflater.inflate(this.getLayoutRes(), container, false);
   }

   private final int getLayoutRes() {
      return R.layout.pop_filter_tougao;
   }

   /**
    * Order: every state returns to null type and extra, saveInfo stores the result, the parent
    * first gets type 0 under "select_more_key", then notifyFilterChange sends 1 or 0 from what
    * filterMap holds after saving, the parent hears this context key changed, and the panel hides.
    */
   private final void resetBn() {
      this.clearStatus();
      this.saveInfo();
      FilterContext parent = this.parentContext;
      if (parent != null) {
         parent.selectType(0, "select_more_key", "from_child", (String)null);
      }

      this.notifyFilterChange();
      parent = this.parentContext;
      if (parent != null) {
         parent.notifyFilterChange(this.getContextKey());
      }

      this.hideFragment();
   }

   /**
    * Each state gets changeState with its own key and null type and extra.
    */
   private final void clearStatus() {
      Set<Entry<String, BaseBarState>> entries = this.stateMap.entrySet();
      Iterator<Entry<String, BaseBarState>> iterator = entries.iterator();

      while(iterator.hasNext()) {
         Entry<String, BaseBarState> it = iterator.next();
         it.getValue().changeState(it.getKey(), (Integer)null, (String)null);
      }

   }

   /**
    * filterMap is emptied before onCleared runs on each state, so the JSON saved under "tougao"
    * holds only entries present after those calls; an empty map saves as {}. Any failure is
    * rethrown unchecked.
    */
   private final void saveInfo() {
      try {
         this.getFilterMap().clear();
         Set<Entry<String, BaseBarState>> entries = this.stateMap.entrySet();
         Iterator<Entry<String, BaseBarState>> iterator = entries.iterator();

         while(iterator.hasNext()) {
            Entry<String, BaseBarState> it = iterator.next();
            it.getValue().onCleared();
         }

         JSONObject json = new JSONObject();
         Iterator<Entry<String, String>> filterIterator = this.getFilterMap().entrySet().iterator();

         while(filterIterator.hasNext()) {
            Entry<String, String> entry = filterIterator.next();
            json.put(entry.getKey(), entry.getValue());
         }

         ConfigKeyResolver.INSTANCE.save("tougao", json);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Saves and reports like reset but keeps the states' values, and does nothing when checkInvalid
    * returns false.
    */
   private final void comfirmBn() {
      if (this.checkInvalid()) {
         this.saveInfo();
         this.notifyFilterChange();
         FilterContext parent = this.parentContext;
         if (parent != null) {
            parent.notifyFilterChange(this.getContextKey());
         }

         this.hideFragment();
      }

   }

   /**
    * Hides only when the context is a FragmentActivity; the keyboard is dismissed first, and
    * commitNow applies the hide at once instead of queueing the transaction.
    */
   private final void hideFragment() {
      FragmentActivity activity;
      Context context = this.getContext();
      if (context instanceof FragmentActivity) {
         activity = (FragmentActivity)context;
      } else {
         activity = null;
      }

      if (activity != null) {
         FragmentManager fragmentManager = activity.getSupportFragmentManager();
         if (fragmentManager != null) {
            this.closeKeyboard();
            fragmentManager.beginTransaction().hide(this).commitNow();
         }

      }
   }

   private final void closeKeyboard() {
      Context context = this.getContext();
      if (context != null) {
         // "input_method" is the InputMethodManager service name; if no such manager or no root
         // view is available, the keyboard is left as is.
         Object systemService = context.getSystemService("input_method");
         InputMethodManager manager = (InputMethodManager)(systemService instanceof InputMethodManager ? systemService : null);
         if (manager != null) {
            View root = this.rootView;
            if (root != null) {
               manager.hideSoftInputFromWindow(root.getWindowToken(), 0);
            }
         }
      }

   }

   /**
    * Reads the newest queued JSON without removing it, so afterInflateView can still replay it
    * later.
    */
   private final void recoverFromQueue() {
      if (!this.getFlattenInfoQueue().isEmpty()) {
         String last = this.getFlattenInfoQueue().getLast();
         this.recoverInfoString(last);
      }

   }

   /**
    * Replaces filterMap with every key of the object; getString turns numbers into text, so
    * {"a":5} stores "5". Malformed content fails in the constructor before the clear, leaving
    * filterMap unchanged; errors are only printed.
    */
   private final void recoverInfoString(String content) {
      try {
         JSONObject json = new JSONObject(content);
         this.getFilterMap().clear();
         Iterator<String> keys = json.keys();

         while(keys.hasNext()) {
            String key = keys.next();
            this.getFilterMap().put(key, json.getString(key));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Tells the parent whether any filter is set: 1 when filterMap has entries, 0 when empty;
    * {"askMaxFansCount":"500"} sends 1.
    */
   private final void notifyFilterChange() {
      FilterContext parent = this.parentContext;
      if (parent != null) {
         parent.selectType(this.getFilterMap().isEmpty() ^ true ? 1 : 0, "select_more_key", "from_child", (String)null);
      }

   }

   @Override
   public void applyInput(@NotNull String flattenObj) {
      try {
         JSONObject json = new JSONObject(flattenObj);
         if (this.rootView == null) {
            this.getFlattenInfoQueue().clear();
            this.getFlattenInfoQueue().addLast(flattenObj);
            return;
         }

         this.getFilterMap().clear();
         Set<Entry<String, BaseBarState>> entries = this.stateMap.entrySet();
         Iterator<Entry<String, BaseBarState>> iterator = entries.iterator();

         while(iterator.hasNext()) {
            Entry<String, BaseBarState> it = iterator.next();
            if (json.has(it.getKey())) {
               // A null type with the raw string as extra stores the value as given and updates
               // the states.
               this.selectType((Integer)null, it.getKey(), (String)null, json.getString(it.getKey()));
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Static bridge called by the lazy requestConvertMap factory.
    */
   public static final void initRequestConvertMap(FilterTougaoPopView view, Map<String, FilterParamWriter> map) {
      view.initMap(map);
   }

   /**
    * The three count and duration keys get numberWriter and the type key gets typeWriter; any
    * other key passes through getFeedBackMap unchanged.
    */
   private final void initMap(Map<String, FilterParamWriter> map) {
      map.put("askMaxFansCount", GsonProvider.numberWriter());
      map.put("askMaxAwemeCount", GsonProvider.numberWriter());
      map.put("askMaxAwemeDuration", GsonProvider.numberWriter());
      map.put("type_select_key", GsonProvider.typeWriter());
   }

   /**
    * A repeated key replaces the earlier state.
    */
   private final void addState(String key, ViewDataHolder viewBinding) {
      this.stateMap.put(key, new ViewDataFilterState(key, this, viewBinding));
   }

   /**
    * The field gets its hint and maximum length through EditTextInputConfig and its left label
    * through TextViewLabelConfig.
    */
   private final void setConfig(EditTextFilterView view, String leftDesc, int inputMaxLength, String hintDesc) {
      view.setInputConfig(new EditTextInputConfig(hintDesc, inputMaxLength));
      view.setLeftTvConfig(new TextViewLabelConfig(leftDesc));
   }

   private final boolean checkInvalid() {
      return true;
   }

   @Nullable
   @Override
   public FilterContext getChildContext(@NotNull String key) {
      return this;
   }

   @Override
   public void registerChild(@NotNull FilterContext parentContext) {
      this.parentContext = parentContext;
   }

   @NotNull
   @Override
   public String getContextKey() {
      // Fixed key naming this panel when it reports changes to its parent.
      return "tg_child_key_0";
   }

   @Override
   public void addKey(@NotNull String key, int type, @Nullable String extra) {
   }

   @Override
   public void removeKey(@NotNull String key) {
      this.getFilterMap().remove(key);
   }

   @Override
   public void notifyFilterChange(@NotNull String key) {
      FilterContext parent = this.parentContext;
      if (parent != null) {
         parent.notifyFilterChange(key);
      }

   }

   @Override
   public void attachParent(@Nullable FilterContext childContext) {
      if (childContext != null) {
         this.childContextList.put(childContext.getContextKey(), childContext);
      }

   }

   @NotNull
   @Override
   public Map<String, FilterContext> getChildList() {
      return this.childContextList;
   }

   @Nullable
   @Override
   public FilterContext getParentContext() {
      return this.parentContext;
   }

   @Override
   public void recoverInfo(@NotNull String key, @Nullable String extra) {
      FilterContext.DefaultImpls.recoverInfo(this, key, extra);
      if (extra == null) {
         this.getFilterMap().remove(key);
      } else {
         this.getFilterMap().put(key, extra);
      }

   }

   @Override
   public void selectType(@Nullable Integer type, @NotNull String key, @Nullable String from, @Nullable String extra) {
      Set<Entry<String, BaseBarState>> entries;
      if ("from_child".equals(from)) {
         entries = this.stateMap.entrySet();
         Iterator<Entry<String, BaseBarState>> iterator = entries.iterator();

         while(iterator.hasNext()) {
            Entry<String, BaseBarState> it = iterator.next();
            it.getValue().dealChildExtra(key, type, extra);
         }
      } else {
         if (type == null && extra == null) {
            this.getFilterMap().remove(key);
         } else {
            Map<String, String> filterMap = this.getFilterMap();
            String value = type != null ? String.valueOf(type.intValue()) : null;
            if (value == null) {
               value = extra;
            }

            filterMap.put(key, value);
         }

         entries = this.stateMap.entrySet();
         Iterator<Entry<String, BaseBarState>> iterator = entries.iterator();

         while(iterator.hasNext()) {
            Entry<String, BaseBarState> it = iterator.next();
            it.getValue().changeState(key, type, extra);
         }
      }

   }

   @Nullable
   @Override
   public Integer getCurType(@NotNull String key) {
      // Values that are not integers, such as the JSON list kept for the type key, give null
      // instead of throwing.
      String value = this.getFilterMap().get(key);
      try {
         return value != null ? Integer.valueOf(value) : null;
      } catch (NumberFormatException e) {
         return null;
      }
   }

   @NotNull
   @Override
   public String getFlattenInfo() throws JSONException {
      JSONObject json = new JSONObject();
      Iterator<Entry<String, String>> iterator = this.getFilterMap().entrySet().iterator();

      while(iterator.hasNext()) {
         Entry<String, String> entry = iterator.next();
         json.put(entry.getKey(), entry.getValue());
      }

      return json.toString();
   }

   @Nullable
   @Override
   public String getMapInfo(@NotNull String key) {
      return this.getFilterMap().get(key);
   }

   @Nullable
   @Override
   public Map<String, String> getFeedBackMap() {
      // Before the layout exists, the last queued JSON is loaded into filterMap so callers see
      // input applied before the view was created.
      if (this.rootView == null && !this.getFlattenInfoQueue().isEmpty()) {
         this.recoverFromQueue();
      }

      Map<String, String> result = new ArrayMap<>();
      Set<Entry<String, String>> entries = this.getFilterMap().entrySet();
      Iterator<Entry<String, String>> iterator = entries.iterator();

      while(iterator.hasNext()) {
         Entry<String, String> it = iterator.next();
         // Keys with a writer are converted into result by it, a key mapped to a null writer is
         // left out, and all other keys are copied as raw strings.
         if (this.getRequestConvertMap().containsKey(it.getKey())) {
            FilterParamWriter writer = this.getRequestConvertMap().get(it.getKey());
            if (writer != null) {
               writer.putParam(result, it.getKey(), this.getFilterMap().get(it.getKey()));
            }
         } else {
            result.put(it.getKey(), it.getValue());
         }
      }

      return result;
   }

   private final void showSelectTypeAll() {
      Context context = this.getContext();
      if (context != null) {
         // Opens the type panel preset with the stored selection JSON, or null when none is
         // stored.
         SelectTypePanel panel = SelectTypePanel.Companion.newInstance(this.getFilterMap().get("type_select_key"));
         panel.setTypeSelectCallback(new SelectTypePanel.TypeSelectCallback() {
            @Override
            public void onConfirm(@NotNull ReceiverTypeListBean itemList) {
               // The confirmed list is stored as Gson JSON in extra under the type key; cancelling
               // changes nothing.
               FilterTougaoPopView.this.selectType((Integer)null, "type_select_key", (String)null, (new Gson()).toJson(itemList));
            }

            @Override
            public void cancel() {
            }
         });
         panel.show(context, "show_type_select_box");
      }

   }

   /**
    * Returns null while the fragment has no view; a found view is looked up once per view
    * lifetime, while a null result is stored but looked up again on the next call.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(id);
      if (view == null) {
         View fragmentView = this.getView();
         if (fragmentView == null) {
            return null;
         }

         view = fragmentView.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Static entry points used by the click listeners set in afterInflateView.
    */
   public static final void dismissClick(FilterTougaoPopView view) {
      view.hideFragment();
   }

   public static final void resetClick(FilterTougaoPopView view) {
      view.resetBn();
   }

   public static final void confirmClick(FilterTougaoPopView view) {
      view.comfirmBn();
   }

   public static final void selectTypeClick(FilterTougaoPopView view) {
      view.showSelectTypeAll();
   }

   @Nullable
   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = this.createContentView(inflater, container);
      // rootView must be set before afterInflateView, whose queued replay calls applyInput, which
      // would queue the input again while rootView is null.
      this.rootView = view;
      this.afterInflateView(view);
      return this.rootView;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping cached views keeps findCachedView from returning views of a destroyed hierarchy.
      this.clearViewCache();
   }

   public final void afterInflateView(@NotNull View rootView) {
      EditTextFilterView fansCountView = (EditTextFilterView)rootView.findViewById(R.id.etFansCount);
      // The two count fields accept up to 7 characters and the duration field up to 6.
      this.setConfig(fansCountView, "粉丝数≤", 7, "请输入");
      EditTextFilterView projectCountView = (EditTextFilterView)rootView.findViewById(R.id.etProjectCount);
      this.setConfig(projectCountView, "作品数≤", 7, "请输入");
      EditTextFilterView projectTimeView = (EditTextFilterView)rootView.findViewById(R.id.etProjectTime);
      this.setConfig(projectTimeView, "作品时长(秒)≤", 6, "请输入");
      TypeMarkListView markListView = (TypeMarkListView)rootView.findViewById(R.id.markListView);
      View view = rootView.findViewById(R.id.clDismiss);
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            dismissClick(FilterTougaoPopView.this);
         }
      });
      view = rootView.findViewById(R.id.clContent);
      // A listener that does nothing makes the content area consume its own taps.
      view.setOnClickListener(NoOpClickListener.instance);
      view = rootView.findViewById(R.id.tvRest);
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            resetClick(FilterTougaoPopView.this);
         }
      });
      view = rootView.findViewById(R.id.tvConfirm);
      view.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            confirmClick(FilterTougaoPopView.this);
         }
      });
      View typeView = rootView.findViewById(R.id.tvTypeTitle);
      final class TypeTitleClick extends Lambda implements Function1 {
         public final void onClick(@Nullable View clicked) {
            selectTypeClick(FilterTougaoPopView.this);
         }

         @Override
         public Object invoke(Object clicked) {
            this.onClick((View)clicked);
            return Unit.INSTANCE;
         }

         public TypeTitleClick() {
            super(1);
         }
      }
      ViewExtensionsKt.setSafeClickDefault(typeView, new TypeTitleClick());
      typeView = rootView.findViewById(R.id.tvAll);
      final class AllTypesClick extends Lambda implements Function1 {
         public final void onClick(@Nullable View clicked) {
            selectTypeClick(FilterTougaoPopView.this);
         }

         @Override
         public Object invoke(Object clicked) {
            this.onClick((View)clicked);
            return Unit.INSTANCE;
         }

         public AllTypesClick() {
            super(1);
         }
      }
      ViewExtensionsKt.setSafeClickDefault(typeView, new AllTypesClick());
      // Clearing first drops states bound to the views of an earlier layout when the view is
      // recreated.
      this.stateMap.clear();
      this.addState("askMaxFansCount", fansCountView);
      this.addState("askMaxAwemeCount", projectCountView);
      this.addState("askMaxAwemeDuration", projectTimeView);
      this.addState("type_select_key", markListView);
      // The queue is cleared before the replay and rootView is already set, so applyInput applies
      // the input to the new states instead of queueing it again.
      if (!this.getFlattenInfoQueue().isEmpty()) {
         String info = this.getFlattenInfoQueue().getLast();
         this.getFlattenInfoQueue().clear();
         this.applyInput(info);
      }

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
