package app.base2;

import org.jetbrains.annotations.NotNull;

/**
 * What a page report says about where it comes from (ReportHelper): the app's channel, the
 * device id, the signed-in user and the page's route name.
 */
public interface ReportMixin {
    @NotNull
    String getChannel();

    @NotNull
    String getDid();

    @NotNull
    String getUid();

    @NotNull
    String getPageRouteName();
}
