package app.search;

import app.mvvm.event.BaseModel;

import app.network.ApiClient;

import app.search.api.SearchService;

import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.module_search.bean.SearchUserList;

import vk.d_2;

import zh.k0_2;

/**
 * User search requests. Each method checks its argument for null, then returns the service call
 * result unchanged.
 */
public final class UserSearchApi extends BaseModel {
    @d_2
    public final ml.d_2<ResponseBody<SearchUserList>> searchUsers(@d_2 String searchkey) {
        k0_2.e(searchkey, "searchkey");
        return ApiClient.getInstance().create(SearchService.class).searchUsers(searchkey);
    }

    @d_2
    public final ml.d_2<ResponseBody<Object>> loadUserById(@d_2 String id) {
        // The id is forwarded as given, with no format check.
        k0_2.e(id, "id");
        return ApiClient.getInstance().create(SearchService.class).loadUserById(id);
    }
}
