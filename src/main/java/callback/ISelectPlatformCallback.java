package callback;

import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem;

import org.jetbrains.annotations.Nullable;

/**
 * What the media-account pages ask of the screen that holds them: the platform of an id, and
 * which platform's page is on show.
 */
public interface ISelectPlatformCallback {

    @Nullable
    GaldeviaPlatformBeanItem getPlatformItemById(@Nullable String id);

    void selectPlatformId(@Nullable String id);
}
