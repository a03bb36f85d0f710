/*
 * Builds the request that checks text against a banned-word list by passing the text and a type
 * string straight to BannedWordsApi.checkBannedWords.
 */
package app.repo;

import com.prilanor.android.homemodule.ui.bean.BadWordsCheckResp;
import com.prilanor.android.ibase.bean.ResponseBody;

import app.api.BannedWordsApi;
import app.mvvm.event.BaseModel;
import app.network.ApiClient;

import retrofit2.Call;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Repository for bad words checking API calls
 */
public final class BadWordsRepository extends BaseModel {

    /**
     * Both arguments are null-checked in declaration order, so a null words fails before type is
     * looked at. The Call has not run yet, and nothing here caches or inspects its result.
     */
    @NotNull
    public final Call<ResponseBody<BadWordsCheckResp>> checkBadWords(@NotNull String words,
                                                                     @NotNull String type) {
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(type, "type");
        return ApiClient.getInstance()
                .create(BannedWordsApi.class)
                .checkBannedWords(words, type);
    }
}
