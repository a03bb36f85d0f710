/*
 * Builds search requests for the search API through the shared ApiClient.
 */
package app.search3;

import app.network.ApiClient;
import app.searchapi.SearchApi;

import app.mvvm.event.BaseModel;

public final class SearchRepository extends BaseModel {
    
    @org.jetbrains.annotations.NotNull()
    public final retrofit2.Call<com.prilanor.android.ibase.bean.ResponseBody<com.prilanor.android.module_search.bean.SearchResultBean>> search(@org.jetbrains.annotations.NotNull()
    java.lang.String keyword, @org.jetbrains.annotations.Nullable()
    java.lang.String platforms, @org.jetbrains.annotations.Nullable()
    java.lang.String uid) {
        // Creates the service from the ApiClient instance on each call and returns an unexecuted
        // Retrofit Call, which the caller must execute or enqueue; platforms and uid may be null.
        return ApiClient.getInstance().create(SearchApi.class).search(keyword, platforms, uid);
    }
    
    public SearchRepository() {
        super();
    }
}
