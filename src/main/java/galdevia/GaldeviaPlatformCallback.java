/*
 * Contract between a platform screen and its data sources: it selects a platform item, links a
 * media account and reports the result as an Integer to the given function, and exposes the
 * current item, account id and index.
 */
package galdevia;

import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem;
import com.prilanor.android.homemodule.ui.bean.galdevia.media.account.HGMediaAccountLinkItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GaldeviaPlatformCallback {
    void setPlatform(@Nullable GaldeviaPlatformBeanItem item);

    void linkAccount(@Nullable HGMediaAccountLinkItem item, @NotNull Function1<? super Integer, Unit> callback);

    @Nullable
    GaldeviaPlatformBeanItem getPlatformItem();

    @Nullable
    String getAccountId();

    int getIndex();
}
