/*
 * Keeps a small per-user record of two stored times, one per type code, with an in-memory layer
 * over MmkvStore key-value storage. Each user has a UserLocalHead stored under a key built from
 * the user id and indexed in cacheKeyMap and in the time-ordered cacheKeyList. The head's infoKey
 * names a separate stored JSON UserLocalInfo. The persisted list under LOCAL_CACHE_KEY is read
 * once, on first use by getUserLocalById or saveLocal. tryRefreshTab compares an incoming time
 * with the stored one and either posts a red-dot event or saves the time through saveLocal, which
 * updates an existing entry or inserts a new one and evicts the oldest.
 */
package app.diversion;

import android.util.ArrayMap;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.util2.MmkvStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserLocalCache {

    public static final String NULL_KEY = "NULL";
    /**
     * Type codes that match the literals 0 and 1 tested in tryRefreshTab, updateLocal and
     * saveLocalInfo.
     */
    public static final int SAVE_TOUGAO_TYPE = 0;
    public static final int SAVE_YINlIU_TYPE = 1;
    /**
     * Set before loadCacheKeyList runs. Because loading appends to the list, this guard keeps a
     * second load from adding duplicates.
     */
    public static boolean isLoadCacheList = false;

    /**
     * Maps each head key to its UserLocalHead and holds the same heads as cacheKeyList.
     */
    public static final Lazy cacheKeyMap = LazyKt.lazy(CacheKeyMapFactory.INSTANCE);

    @NotNull
    public static final Lazy newTaskIdQueue = LazyKt.lazy(PendingListFactory.INSTANCE);

    @NotNull
    public static final Lazy userLocalCache = LazyKt.lazy(UserInfoMapFactory.INSTANCE);

    /**
     * Kept newest first, with a head for a null user pinned at index 0. saveLocal caps it at ten
     * entries.
     */
    public static final Lazy cacheKeyList = LazyKt.lazy(CacheKeyListFactory.INSTANCE);
    public static final String USER_INFO_KEY_PREFIX = "user_info_key_";
    public static final String LOCAL_CACHE_KEY = "user_cache_key";

    public static /* synthetic */ void tryRefreshTab$default(String userId, String tagTime, int type, boolean isSaveId, int mask, Object handler) {
        // Kotlin default-argument bridge: bit 8 of the mask marks the fourth parameter as omitted,
        // so isSaveId defaults to false.
        if ((mask & 8) != 0) {
            isSaveId = false;
        }
        tryRefreshTab(userId, tagTime, type, isSaveId);
    }

    public static /* synthetic */ void tryRefreshTougaoTab$default(String userId, String tagTime, boolean isSaveId, int mask, Object handler) {
        // Bit 4 marks the third parameter, isSaveId, as omitted, so it defaults to false.
        if ((mask & 4) != 0) {
            isSaveId = false;
        }
        tryRefreshTougaoTab(userId, tagTime, isSaveId);
    }

    /**
     * Compares the stored time of the given type with tagTime and either posts whether the
     * tab should show its red dot or saves tagTime and hides it.
     */
    public static final void tryRefreshTab(@Nullable String userId, @Nullable String tagTime, int type, boolean isSaveId) {
        // A missing time means there is nothing to compare, so nothing is posted or saved.
        if (tagTime == null) {
            return;
        }
        UserLocalInfo userLocal = getUserLocalById(userId);
        String time = null;
        if (type == 0) {
            if (userLocal != null) {
                time = userLocal.getTougaoTime();
            }
        } else {
            if (type != 1) {
                throw new IllegalArgumentException("不存在的type");
            }
            if (userLocal != null) {
                time = userLocal.getYinliuTime();
            }
        }
        // Both times are parsed as longs, so a non-numeric string throws NumberFormatException. A
        // user with no stored time counts as 0, so any positive tagTime shows the dot.
        boolean show = (time != null ? Long.parseLong(time) : 0L) < Long.parseLong(tagTime);
        if (show) {
            boolean refresh = true;
            // This second check compares the strings lexicographically, not numerically. For
            // example, a stored "9" against tagTime "10" gives refresh false, even though show is
            // true.
            if (time != null && tagTime.compareTo(time) <= 0) {
                refresh = false;
            }
            Log.i("tougao_tag", " 是否刷新红点 " + refresh + " " + isSaveId);
            // When saving, the new time is recorded as seen and the dot is hidden. The same event
            // name is posted for both type codes.
            if (!isSaveId) {
                LiveEventBus.get("show_tougao_tab").post(refresh);
            } else {
                PendingItem pendingItem = new PendingItem();
                pendingItem.setTaskId(tagTime);
                pendingItem.setType(type);
                saveLocal(userId, pendingItem);
                LiveEventBus.get("show_tougao_tab").post(false);
            }
        }
    }

    public static final void tryRefreshTougaoTab(@Nullable String userId, @Nullable String tagTime, boolean isSaveId) {
        tryRefreshTab(userId, tagTime, 0, isSaveId);
    }

    public static final void addTaskId(@Nullable String id) {
        // Clearing first leaves the queue holding only this item.
        getNewTaskIdQueue().clear();
        LinkedList<PendingItem> queue = getNewTaskIdQueue();
        PendingItem pendingItem = new PendingItem();
        pendingItem.setTaskId(id);
        queue.add(pendingItem);
    }

    @NotNull
    public static final String getKeyByUserId(@Nullable String userId) {
        // A null user id maps to "user_info_key_NULL", so all null users share one entry.
        return userId == null ? USER_INFO_KEY_PREFIX + NULL_KEY : USER_INFO_KEY_PREFIX + userId;
    }

    @Nullable
    public static final Integer getUserIdByKey(@NotNull String userKey) {
        Integer userId = null;
        if (userKey.startsWith(USER_INFO_KEY_PREFIX)) {
            // 14 is the length of USER_INFO_KEY_PREFIX. For example, "user_info_key_42" yields 42,
            // while an empty suffix, "NULL" or a non-numeric suffix yields null.
            CharSequence sequence = userKey.subSequence(14, userKey.length());
            if (!"".contentEquals(sequence) && !NULL_KEY.contentEquals(sequence)) {
                try {
                    userId = Integer.valueOf(sequence.toString());
                } catch (NumberFormatException e) {
                    userId = null;
                }
            }
        }
        return userId;
    }

    @Nullable
    public static final UserLocalInfo getUserLocalById(@Nullable String userId) {
        // The in-memory map is checked first. On a miss, the persisted list is loaded once, and
        // the head's infoKey is used to read and parse the stored info.
        if (getUserLocalCache().get(userId) == null) {
            if (!isLoadCacheList) {
                isLoadCacheList = true;
                loadCacheKeyList();
            }
            String keyByUserId = getKeyByUserId(userId);
            if (getCacheKeyMap().containsKey(keyByUserId)) {
                UserLocalHead userHead = getCacheKeyMap().get(keyByUserId);
                String infoKey;
                if (userHead != null) {
                    infoKey = userHead.getInfoKey();
                } else {
                    infoKey = null;
                }
                if (infoKey != null) {
                    String json = MmkvStore.INSTANCE.getString(infoKey, "");
                    // An empty stored string parses to null, which is cached but still counts as a
                    // miss on the next call.
                    UserLocalInfo userInfo = new Gson().fromJson(json, UserLocalInfo.class);
                    getUserLocalCache().put(userId, userInfo);
                    return userInfo;
                }
            }
            return null;
        }
        return getUserLocalCache().get(userId);
    }

    public static final void removeLastKey() {
        // Removes the tail, which is the oldest entry, from the list, the map and both stored
        // entries. The persisted list itself is rewritten later by saveLocal through
        // updateCacheKeyList.
        if (getCacheKeyList().size() >= 1) {
            UserLocalHead userHead = getCacheKeyList().removeLast();
            if (userHead != null) {
                getCacheKeyMap().remove(userHead.getKey());
                if (userHead.getInfoKey() != null) {
                    MmkvStore.INSTANCE.remove(userHead.getInfoKey());
                }
                if (userHead.getKey() != null) {
                    MmkvStore.INSTANCE.remove(userHead.getKey());
                }
            }
        }
    }

    public static final void updateCacheKeyList() {
        // An empty list is not written, so the previously stored list is left in place.
        if (!getCacheKeyList().isEmpty()) {
            String json = new Gson().toJson(getCacheKeyList());
            MmkvStore.INSTANCE.putString(LOCAL_CACHE_KEY, json);
        }
    }

    /**
     * Handles a key already in cacheKeyMap. It returns null when the head, its infoKey or the
     * stored JSON is missing.
     */
    public static final PendingItem updateLocal(String key, PendingItem userLocal) {
        UserLocalHead userHead = getCacheKeyMap().get(key);
        PendingItem previous = null;
        if (userHead != null) {
            String infoKey = userHead.getInfoKey();
            if (infoKey != null) {
                String json = MmkvStore.INSTANCE.getString(infoKey, "");
                if (!"".equals(json)) {
                    Gson gson = new Gson();
                    UserLocalInfo userInfo = gson.fromJson(json, UserLocalInfo.class);
                    // Only entries with a user id are touched and moved to the front, so the
                    // null-user head keeps its Long.MAX_VALUE time and its pinned place.
                    if (userInfo.getUserId() != null) {
                        userHead.setTime(System.currentTimeMillis());
                        getCacheKeyList().remove(userHead);
                        addFirst(userHead);
                        MmkvStore.INSTANCE.putString(key, gson.toJson(userHead));
                    }
                    // The returned item carries the previous tougao time whatever the type. It is
                    // captured before the setters below change it.
                    previous = new PendingItem();
                    previous.setTaskId(userInfo.getTougaoTime());
                    int type = userLocal.getType();
                    // Only the field for the given type is replaced; any other type code changes
                    // neither field.
                    if (type != 0) {
                        if (type == 1) {
                            userInfo.setYinliuTime(userLocal.getTaskId());
                        }
                    } else {
                        userInfo.setTougaoTime(userLocal.getTaskId());
                        Log.i("tougao_tag", "update tougao " + userLocal.getTaskId());
                    }
                    MmkvStore.INSTANCE.putString(infoKey, gson.toJson(userInfo));
                    getUserLocalCache().put(userInfo.getUserId(), userInfo);
                }
            }
        }
        return previous;
    }

    public static final void loadCacheKeyList() {
        String json = MmkvStore.INSTANCE.getString(LOCAL_CACHE_KEY, "");
        if (!"".equals(json)) {
            // Gson needs the full generic type to build the list elements as UserLocalHead.
            Type type = new TypeToken<List<? extends UserLocalHead>>() {}.getType();
            List<UserLocalHead> list = new Gson().fromJson(json, type);
            if (!list.isEmpty()) {
                // Sorted newest first, so a Long.MAX_VALUE head comes first and null heads come
                // last, matching the order that addFirst keeps.
                Collections.sort(list, CacheTimeComparator.INSTANCE);
                getCacheKeyList().addAll(list);
                for (UserLocalHead userHead : list) {
                    if (userHead != null) {
                        getCacheKeyMap().put(userHead.getKey(), userHead);
                    }
                }
            }
        }
    }

    public static final LinkedList<UserLocalHead> getCacheKeyList() {
        // The first call to any of these getters creates the collection through its factory. Later
        // calls return the same instance.
        return (LinkedList) cacheKeyList.getValue();
    }

    public static final ArrayMap<String, UserLocalHead> getCacheKeyMap() {
        return (ArrayMap) cacheKeyMap.getValue();
    }

    @NotNull
    public static final LinkedList<PendingItem> getNewTaskIdQueue() {
        return (LinkedList) newTaskIdQueue.getValue();
    }

    @NotNull
    public static final ArrayMap<String, UserLocalInfo> getUserLocalCache() {
        return (ArrayMap) userLocalCache.getValue();
    }

    @Nullable
    public static final synchronized PendingItem saveLocal(@Nullable String userId, @NotNull PendingItem userLocal) {
        if (!isLoadCacheList) {
            isLoadCacheList = true;
            loadCacheKeyList();
        }
        Log.i("tougao_tag", "start save " + userId + " " + userLocal.getTaskId());
        String keyByUserId = getKeyByUserId(userId);
        if (getCacheKeyMap().containsKey(keyByUserId)) {
            PendingItem item = updateLocal(keyByUserId, userLocal);
            return item;
        }
        // Evict the oldest entry before adding a new one once ten are cached.
        if (getCacheKeyList().size() > 9) {
            // With ten entries the tail is dropped, leaving nine, and the insert brings the count
            // back to ten.
            removeLastKey();
        }
        saveLocalInfo(keyByUserId, userId, userLocal);
        updateCacheKeyList();
        return null;
    }

    public static final void saveLocalInfo(String key, String userId, PendingItem userLocal) {
        UserLocalHead userHead = new UserLocalHead();
        // A null user gets the maximum time, which pins its head at the front, so it sorts first
        // and is never the tail chosen for eviction.
        userHead.setTime(userId == null ? Long.MAX_VALUE : System.currentTimeMillis());
        userHead.setKey(key);
        // A random UUID names the info record, separate from the head key.
        userHead.setInfoKey(UUID.randomUUID().toString());
        UserLocalInfo userLocalInfo = new UserLocalInfo();
        int type = userLocal.getType();
        if (type != 0) {
            if (type == 1) {
                userLocalInfo.setYinliuTime(userLocal.getTaskId());
            }
        } else {
            userLocalInfo.setTougaoTime(userLocal.getTaskId());
            Log.i("tougao_tag", "insert tougao " + userLocal.getTaskId());
        }
        userLocalInfo.setUserId(userId);
        getCacheKeyMap().put(key, userHead);
        getUserLocalCache().put(userLocalInfo.getUserId(), userLocalInfo);
        // A pinned head goes to index 0 directly; every other head goes through addFirst.
        if (userHead.getTime() == Long.MAX_VALUE) {
            getCacheKeyList().addFirst(userHead);
        } else {
            addFirst(userHead);
        }
        MmkvStore.INSTANCE.putString(key, new Gson().toJson(userHead));
        MmkvStore.INSTANCE.putString(userHead.getInfoKey(), new Gson().toJson(userLocalInfo));
    }

    /** Inserts at the front, but behind a pinned head whose time is Long.MAX_VALUE. */
    public static final void addFirst(UserLocalHead userLocalHead) {
        boolean empty = getCacheKeyList().isEmpty();
        int index = 1;
        UserLocalHead first;
        // For example, with [pinned, A], inserting B gives [pinned, B, A]; with [A] it gives [B,
        // A].
        if (empty || (first = getCacheKeyList().get(0)) == null || first.getTime() != Long.MAX_VALUE) {
            index = 0;
        }
        getCacheKeyList().add(index, userLocalHead);
    }
}
