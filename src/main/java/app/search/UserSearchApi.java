/*
 * Wraps two user-search endpoints: each method rejects a null argument, takes the shared client,
 * creates a SearchService proxy and returns the unexecuted Retrofit call, so the caller decides
 * whether to run it synchronously or enqueue it.
 */
package app.search;

import app.mvvm.event.BaseModel;

import app.network.ApiClient;

import app.search.api.SearchService;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchUserList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class UserSearchApi extends BaseModel {
    @NotNull
    public final retrofit2.Call<ResponseBody<SearchUserList>> searchUsers(@NotNull String searchkey) {
        Intrinsics.checkNotNullParameter(searchkey, "searchkey");
        // A new service proxy is created on every call rather than cached.
        return ApiClient.getInstance().create(SearchService.class).searchUsers(searchkey);
    }

    @NotNull
    public final retrofit2.Call<ResponseBody<Object>> loadUserById(@NotNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return ApiClient.getInstance().create(SearchService.class).loadUserById(id);
    }
}
