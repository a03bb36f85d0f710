/*
 * Three GETs, each returned as a Call that the caller must execute or enqueue. The menu takes no
 * parameters. For the other two, every map entry becomes a query parameter.
 */
package app.api;

import com.prilanor.android.common.bean.StarCategory;
import com.prilanor.android.common.bean.StarRankMenuRep;
import com.prilanor.android.common.bean.StarRankRsp;
import com.prilanor.android.ibase.bean.ResponseBody;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/** The star rankings (StarRankRepository): the rankings, a ranking's categories, a page of it. */
public interface HotStarRankApi {

    @GET("/app/v1/star_rank/menu")
    @NotNull
    Call<ResponseBody<StarRankMenuRep>> getCategoryList();

    /**
     * The category result is a bare list, not a wrapper bean.
     */
    @GET("/app/v1/star_rank/category")
    @NotNull
    Call<ResponseBody<List<StarCategory>>> getStarCategories(@QueryMap @NotNull HashMap<String, Object> map);

    @GET("/app/v1/star_rank/index")
    @NotNull
    Call<ResponseBody<StarRankRsp>> getHotStarIndex(@QueryMap @NotNull HashMap<String, Object> map);
}
