package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.prilanor.android.ibase.QdIProvider;
import com.prilanor.android.ibase.uitls.AppForegroundUtil;

import kotlin.TuplesKt;

import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *     desc   : 页面跳转工具类
 * </pre>
 */
public final class JumpUtil {

    /**
     * The one Companion instance; the Companion and INSTANCE fields below hold this same object,
     * and every static forward at the bottom of the class calls it.
     */
    @NotNull
    public static final Companion companion = new Companion(null);
    /** Java callers reach the companion also as JumpUtil.Companion and JumpUtil.INSTANCE. */
    @NotNull
    public static final Companion Companion = companion;
    @NotNull
    public static final Companion INSTANCE = companion;

    /**
     * resolveProvider searches for this as SCHEME + "://", but the literal "exampleapp" is also
     * written out in jumpToTarget, jumpToParsing and openMiniPage, so changing it here alone does
     * not move those checks.
     */
    @NotNull
    public static final String SCHEME = "exampleapp";
    /**
     * resolveProvider splits a service link at this marker: the module part comes before it and
     * the service part after it.
     */
    @NotNull
    public static final String SERVICE_PATH = "/service";
    public static final int    PREFIX_LENGTH = 12;
    /**
     * Length of SERVICE_PATH ("/service"), added to its index to step past the marker.
     */
    public static final int    SERVICE_PATH_LENGTH = 8;
    @NotNull
    public static final String MARK                = "#exampleapp#";

    /**
     * Holds every navigation method and keeps no state of its own; calls share only the router
     * from RouterLocator and the front-activity tracker.
     */
    public static final class Companion {

     public Companion() {
     }

     /**
      * The marker argument is ignored, so this builds the same object as the no-argument
      * constructor.
      */
     public Companion(DefaultConstructorMarker $constructor_marker) {
          this();
     }

     /**
      * Logs the url under tag JumpUtil, then builds a Postcard for it and navigates without
      * passing a Context.
      */
     public final void openUrl(@Nullable String url) {
          Logger.INSTANCE.info("JumpUtil", "url = " + url);
          RouterLocator.INSTANCE.getRouter().build(url).navigation();
     }

     /**
      * Same as openUrl, but navigation receives context, so the new screen starts from that
      * context; a null context is passed through unchanged.
      */
     public final void openUrlInContext(@Nullable Context context, @Nullable String url) {
          Logger.INSTANCE.info("JumpUtil", "url = " + url);
          RouterLocator.INSTANCE.getRouter().build(url).navigation(context);
     }

     /**
      * Uri form of openUrl; uri is checked as non-null before anything is logged or built.
      */
     public final void openUri(@NotNull Uri uri) {
          Intrinsics.checkNotNullParameter(uri, "uri");
          Logger.INSTANCE.info("JumpUtil", "url = " + uri);
          RouterLocator.INSTANCE.getRouter().build(uri).navigation();
     }

     public final void openUriInContext(@Nullable Context context, @NotNull Uri uri) {
          Intrinsics.checkNotNullParameter(uri, "uri");
          Logger.INSTANCE.info("JumpUtil", "url = " + uri);
          RouterLocator.INSTANCE.getRouter().build(uri).navigation(context);
     }

     /**
      * Attaches bundle as extras when there is one; with a null bundle it falls back to openUrl,
      * which logs the url again, so that call writes two log lines.
      */
     public final void openUrlWithBundle(@NotNull String url, @Nullable Bundle bundle) {
          Intrinsics.checkNotNullParameter(url, "url");
          Logger.INSTANCE.info("JumpUtil", "url = " + url);
          if (bundle == null) {
               this.openUrl(url);
          } else {
               RouterLocator.INSTANCE.getRouter().build(url).with(bundle).navigation();
          }
     }

     /**
      * Uri counterpart of openUrlWithBundle, with the same null-bundle fallback to openUri;
      * jumpToParsing uses it for links that start with '/'.
      */
     public final void openUriWithBundle(@NotNull Uri uri, @Nullable Bundle bundle) {
          Intrinsics.checkNotNullParameter(uri, "uri");
          Logger.INSTANCE.info("JumpUtil", "url = " + uri.toString());
          if (bundle == null) {
               this.openUri(uri);
          } else {
               RouterLocator.INSTANCE.getRouter().build(uri).with(bundle).navigation();
          }
     }

     public final void openUrlInContextWithBundle(@Nullable Context context,
             @NotNull String url,
             @Nullable Bundle bundle) {
          Intrinsics.checkNotNullParameter(url, "url");
          Logger.INSTANCE.info("JumpUtil", "url = " + url);
          if (bundle == null) {
               this.openUrlInContext(context, url);
          } else {
               RouterLocator.INSTANCE.getRouter().build(url).with(bundle).navigation(context);
          }
     }

     /**
      * Uri variant of openUrlInContextWithBundle; a null bundle routes to openUriInContext.
      */
     public final void openUriInContextWithBundle(@Nullable Context context, @NotNull Uri uri,
             @Nullable Bundle bundle) {
          Intrinsics.checkNotNullParameter(uri, "uri");
          Logger.INSTANCE.info("JumpUtil", "url = " + uri.toString());
          if (bundle == null) {
               this.openUriInContext(context, uri);
          } else {
               RouterLocator.INSTANCE.getRouter().build(uri).with(bundle).navigation(context);
          }
     }

     /**
      * Navigates from activity so that a result can come back to it under reqCode; the code is
      * logged next to the url.
      */
     public final void openUrlForResult(@Nullable Activity activity, @NotNull String url,
             int reqCode) {
          Intrinsics.checkNotNullParameter(url, "url");
          Logger.INSTANCE.info("JumpUtil", "url = " + url + ",reqCode = "
                  + reqCode);
          RouterLocator.INSTANCE.getRouter().build(url).navigation(activity, reqCode);
     }

     /**
      * Unlike the other bundle variants, this has no separate branch for a null bundle, so the
      * bundle goes straight to with().
      */
     public final void openUrlForResultWithBundle(@Nullable Activity activity, @NotNull String url,
             int reqCode, @Nullable Bundle bundle) {
          Intrinsics.checkNotNullParameter(url, "url");
          Logger.INSTANCE.info("JumpUtil", "url = " + url + ",reqCode = "
                  + reqCode);
          RouterLocator.INSTANCE.getRouter().build(url).with(bundle).navigation(activity, reqCode);
     }

     /**
      * Uri form of openUrlForResult; the log line labels the value uri rather than url.
      */
     public final void openUriForResult(@Nullable Activity activity, @NotNull Uri uri, int reqCode) {
          Intrinsics.checkNotNullParameter(uri, "uri");
          Logger.INSTANCE.info("JumpUtil", "uri = " + uri);
          RouterLocator.INSTANCE.getRouter().build(uri).navigation(activity, reqCode);
     }

     /**
      * Opens the fixed route /share/index; the static invite() forward calls this.
      */
     public final void openShareIndex() {
          this.openUrl("/share/index");
     }

     public final void openMiniPage(@NotNull String path) {
          Intrinsics.checkNotNullParameter(path, "path");
          Intent intent = new Intent();
          Uri visionUri = Uri.parse("exampleapp://mini/page?page=" + path);
          intent.setData(visionUri);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          AppForegroundUtil foregroundTracker = AppForegroundUtil.INSTANCE;
          Intrinsics.checkNotNullExpressionValue(foregroundTracker, "Foreground.get()");
          Activity topActivity = foregroundTracker.getTopActivity();
          // When no activity is tracked as in front, the Intent is dropped and nothing opens, with
          // no error reported.
          if (topActivity != null) {
               topActivity.startActivity(intent);
          }
     }

     public final void openFullPath(@NotNull String fullPath) {
          Intrinsics.checkNotNullParameter(fullPath, "fullPath");
          Intent intent = new Intent();
          Uri uri = Uri.parse(fullPath);
          intent.setData(uri);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          AppForegroundUtil foregroundTracker = AppForegroundUtil.INSTANCE;
          Intrinsics.checkNotNullExpressionValue(foregroundTracker, "Foreground.get()");
          Activity topActivity = foregroundTracker.getTopActivity();
          if (topActivity != null) {
               topActivity.startActivity(intent);
          }
     }

     public final void openCustomerService() {
          this.openMiniPage("pages/customerService/customerService");
     }

     /**
      * Opens /videoframe/frame/text with the two links and the task id as String extras under
      * video_source_link, video_target_link and task_id; all three are checked as non-null first.
      */
     public final void openVideoFrame(@NotNull String sourceLink, @NotNull String targetLink,
             @NotNull String taskId) {
          Intrinsics.checkNotNullParameter(sourceLink, "sourceLink");
          Intrinsics.checkNotNullParameter(targetLink, "targetLink");
          Intrinsics.checkNotNullParameter(taskId, "taskId");
          this.openUrlWithBundle("/videoframe/frame/text",
                  BundleKt.bundleOf(TuplesKt.to("video_source_link", sourceLink),
                          TuplesKt.to("video_target_link", targetLink),
                          TuplesKt.to("task_id", taskId)));
     }

     @Nullable
     public final QdIProvider jumpToTarget(@NotNull Context context, @Nullable String url) {
          Intrinsics.checkNotNullParameter(context, "context");
          if (url == null) {
               return null;
          }
          try {
               QdIProvider iProvider = null;
               if (StringsKt.startsWith(url, "exampleapp://service", false)) {
                    iProvider = this.resolveProvider(context, url);
               } else {
                    this.jumpToParsing(context, url);
               }

               return iProvider;
          } catch (Exception e) {
               LogUtil.logTagged("JumpUtil_jumpToParsing", e.getMessage());
               return null;
          }

     }

     @Nullable
     public final QdIProvider resolveProvider(@Nullable Context context, @NotNull String url) {
          Intrinsics.checkNotNullParameter(url, "url");
          int deepLinkStartIndex = StringsKt.indexOf((CharSequence) url,
                  SCHEME + "://", 0, false);
          int deepLinkReferStartIndex = StringsKt.indexOf((CharSequence) url,
                  SERVICE_PATH, 0, false);
          // Both markers must be found, or no route is built and null is returned. PREFIX_LENGTH
          // is a fixed offset, not deepLinkStartIndex, so the module part is cut correctly only
          // when the scheme starts at index 0.
          if (deepLinkStartIndex != -1 && deepLinkReferStartIndex != -1) {
               int endQueryStartIndex = StringsKt.indexOf((CharSequence) url,
                       "?", 0, false);
               //拼接路径
               StringBuilder pathBuilder = new StringBuilder();
               String modulePath = url.substring(PREFIX_LENGTH, deepLinkReferStartIndex);
               Intrinsics.checkNotNullExpressionValue(modulePath,
                       "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
               pathBuilder = pathBuilder.append(modulePath);
               deepLinkReferStartIndex += SERVICE_PATH_LENGTH;
               // With no '?', the service part runs to the end of the url.
               String servicePath = url.substring(deepLinkReferStartIndex, endQueryStartIndex == -1 ? url.length() : endQueryStartIndex);
               Intrinsics.checkNotNullExpressionValue(servicePath,
                       "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
               String fullServiceLink = pathBuilder.append(servicePath).toString();
               //将url中的参数转为map集合
               HashMap<String, String> params =
                        UrlParser.INSTANCE.parse(url);
               // The parameters parsed from the whole url just above are handed to the provider's
               // initParams once it is found. The Postcard is navigated before getProvider is read
               // from it, and a provider that is not a QdIProvider counts as none, which gives
               // null.
               Postcard postcard =  RouterLocator.INSTANCE.getRouter().build(fullServiceLink);
               if (postcard != null) {
                    postcard.navigation(context);
               }
               IProvider provider = postcard == null ? null : postcard.getProvider();
               if (!(provider instanceof QdIProvider)) {
                    provider = null;
               }
               QdIProvider targetProvider = (QdIProvider)provider;
               if (targetProvider != null) {
                    Logger.INSTANCE.info("JumpProvider", "provider = " + url);
                    // initParams runs before the provider is returned, so the caller receives it
                    // with the link's parameters already applied.
                    targetProvider.initParams(params);
                    return targetProvider;
               }
          }
          return null;
     }

     public final void jumpToParsing(@NotNull Context context, @Nullable String url) {
          Intrinsics.checkNotNullParameter(context, "context");
          Logger.INSTANCE.debug("@@XX", "JumpUtil:jumpToParsing:" + url);
          try {
               if (url == null) {
                    return;
               }
               if (url.length() == 0) {
                    return;
               }
               // Every parsed query parameter becomes a String extra, plus url holding the whole
               // link and *web_login_tag* holding the needLogin parameter, which is null when the
               // link has none.
               if (StringsKt.startsWith(url, "http", false)) {
                    HashMap<String, String> paramsMap = UrlParser.INSTANCE.parse(url);
                    Bundle bundle = this.toBundle(paramsMap);
                    bundle.putString("url", url);
                    bundle.putString("*web_login_tag*", paramsMap.get("needLogin"));
                    this.openUrlWithBundle("/web/webviewActivity", bundle);
                    return;
               }

               if (StringsKt.startsWith(url, "exampleapp://", false)) {
                    // This check runs before the path is cut, so mini-page links keep their full
                    // form and go out through openFullPath, like the links openMiniPage builds.
                    if (StringsKt.contains((CharSequence)url, (CharSequence)"/mini/page", false)) {
                         this.openFullPath(url);
                         return;
                    }

                    int startIndex = StringsKt.indexOf((CharSequence)url, "://", 0, false) + 2;
                    int endIndex = StringsKt.contains((CharSequence)url, (CharSequence)"?", false) ? StringsKt.indexOf((CharSequence)url, "?", 0, false) : url.length();
                    String path = url.substring(startIndex, endIndex);
                    Intrinsics.checkNotNullExpressionValue(path, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    Map<String, String> params = UrlParser.INSTANCE.parse(url);
                    Bundle reqBundle = new Bundle();
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                         reqBundle.putString(entry.getKey(), entry.getValue());
                    }
                    this.openUrlInContextWithBundle(context, path, reqBundle);
                    return;
               }
               // The string is parsed to a Uri, and the parameters parsed from it form a Bundle
               // that is never null, so openUriWithBundle always attaches it.
               if (StringsKt.startsWith(url, "/", false)) {
                    Uri parUri = Uri.parse(url);
                    Intrinsics.checkNotNullExpressionValue(parUri, "parUri");
                    String uriString = parUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "parUri.toString()");
                    Bundle paramsBundle = this.queryStringToBundle(uriString);
                    this.openUriWithBundle(parUri, paramsBundle);
                    return;
               }
               // Handles any other scheme: the link goes out as an Intent with the new-task flag,
               // started from the front activity. An exception from startActivity, such as
               // ActivityNotFoundException when nothing handles the link, reaches the catch below.
               Intent intent = new Intent();
               intent.setData(Uri.parse(url));
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               AppForegroundUtil foregroundTracker = AppForegroundUtil.INSTANCE;
               Intrinsics.checkNotNullExpressionValue(foregroundTracker, "Foreground.get()");
               Activity topActivity = foregroundTracker.getTopActivity();
               topActivity.startActivity(intent);
          } catch (Exception e) {
               // Every failure in the branches above ends here. logTagged has an empty body, so
               // the exception leaves no trace and the caller sees a normal return.
               LogUtil.logTagged("JumpUtil_jumpToParsing", e.getMessage());
          }
     }

     /**
      * Copies each map entry into a new Bundle as a String extra; an empty map gives an empty
      * Bundle, and null values are stored as null under their keys.
      */
     @NotNull
     public final Bundle toBundle(@NotNull Map<String, String> $this$toBundle) {
          Intrinsics.checkNotNullParameter($this$toBundle, "$this$toBundle");
          Bundle bundle = new Bundle();
          for (Map.Entry<String, String> entry : $this$toBundle.entrySet()) {
               bundle.putString(entry.getKey(), entry.getValue());
          }
          return bundle;
     }

     /**
      * Parses url with UrlParser and copies the entries the same way toBundle does; the returned
      * Bundle is never null.
      */
     private final Bundle queryStringToBundle(String url) {
          Map<String, String> paramsMap = UrlParser.INSTANCE.parse(url);
          Bundle bundle = new Bundle();
          for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
               bundle.putString(entry.getKey(), entry.getValue());
          }
          return bundle;
     }

     // The names below are how callers ask for the members above: a route path opens through
     // ARouter, a link (http, exampleapp://, or a path) through jumpToParsing.
     public final void jump(@NotNull String path) { this.openUrl(path); }
     /**
      * The two-argument jump and navigate are overloaded on (String, Bundle) and (Context,
      * String), so the type of the first argument decides whether the second is a bundle for a
      * route path or a link for jumpToParsing.
      */
     public final void jump(@NotNull String path, @Nullable Bundle bundle) { this.openUrlWithBundle(path, bundle); }
     public final void jump(@NotNull Context context, @Nullable String link) { this.jumpToParsing(context, link); }
     public final void jump(@Nullable Context context, @NotNull String path, @Nullable Bundle bundle) { this.openUrlInContextWithBundle(context, path, bundle); }
     public final void navigate(@NotNull String path) { this.openUrl(path); }
     public final void navigate(@NotNull String path, @Nullable Bundle bundle) { this.openUrlWithBundle(path, bundle); }
     public final void navigate(@NotNull Context context, @Nullable String link) { this.jumpToParsing(context, link); }
     public final void navigate(@Nullable Context context, @NotNull String path, @Nullable Bundle bundle) { this.openUrlInContextWithBundle(context, path, bundle); }
     /**
      * navigateFrom, navigation, route, openPath and jumpByPath all open a route path from the
      * given context with no extras.
      */
     public final void navigateFrom(@Nullable Context context, @NotNull String path) { this.openUrlInContext(context, path); }
     public final void navigation(@Nullable Context context, @NotNull String path) { this.openUrlInContext(context, path); }
     public final void route(@Nullable Context context, @NotNull String path) { this.openUrlInContext(context, path); }
     public final void routeWithBundle(@NotNull String path, @Nullable Bundle bundle) { this.openUrlWithBundle(path, bundle); }
     public final void startRoute(@Nullable Context context, @NotNull String path, @Nullable Bundle bundle) { this.openUrlInContextWithBundle(context, path, bundle); }
     public final void openPath(@Nullable Context context, @NotNull String path) { this.openUrlInContext(context, path); }
     public final void jumpByPath(@Nullable Context context, @NotNull String path) { this.openUrlInContext(context, path); }
     /**
      * openLink, openContent, jumpByUrl, open and the two-argument openPage all run jumpToParsing,
      * so they accept every link form it handles.
      */
     public final void openLink(@NotNull Context context, @Nullable String link) { this.jumpToParsing(context, link); }
     public final void openContent(@NotNull Context context, @Nullable String link) { this.jumpToParsing(context, link); }
     public final void jumpByUrl(@NotNull Context context, @Nullable String link) { this.jumpToParsing(context, link); }
     public final void open(@NotNull Context context, @Nullable String link) { this.jumpToParsing(context, link); }
     public final void openPage(@NotNull Context context, @Nullable String link) { this.jumpToParsing(context, link); }
     /**
      * The single-argument openPage opens a mini-program page, unlike the two-argument openPage
      * above, which parses a link.
      */
     public final void openPage(@NotNull String page) { this.openMiniPage(page); }
     public final void jumpToMiniProgram(@NotNull String page) { this.openMiniPage(page); }
     /**
      * All three customer-service names open the same fixed mini-program page.
      */
     public final void contactService() { this.openCustomerService(); }
     public final void contactCustomerService() { this.openCustomerService(); }
     public final void jumpToCustomerService() { this.openCustomerService(); }

     /** Closes the activity in front. */
     public final void navigateBack() {
          // Only the activity tracked as in front is finished; when none is tracked, nothing
          // happens.
          Activity topActivity = AppForegroundUtil.INSTANCE.getTopActivity();
          if (topActivity != null) {
               topActivity.finish();
          }
     }
     }


    // Kotlin callers call these as JumpUtil.x(...).
    public static void jumpToParsing(@NotNull Context context, @Nullable String url) { companion.jumpToParsing(context, url); }
    /**
     * From here down, each static method makes exactly one call on companion and adds no logic;
     * the alias names map as they do in the Companion, for example jump(path) to openUrl.
     */
    public static void openUrl(@Nullable String url) { companion.openUrl(url); }
    public static void openUrlInContext(@Nullable Context context, @Nullable String url) { companion.openUrlInContext(context, url); }
    public static void openUrlWithBundle(@NotNull String url, @Nullable Bundle bundle) { companion.openUrlWithBundle(url, bundle); }
    public static void openUrlInContextWithBundle(@Nullable Context context, @NotNull String url, @Nullable Bundle bundle) { companion.openUrlInContextWithBundle(context, url, bundle); }
    public static void openUrlForResultWithBundle(@Nullable Activity activity, @NotNull String url, int reqCode, @Nullable Bundle bundle) { companion.openUrlForResultWithBundle(activity, url, reqCode, bundle); }
    public static void openMiniPage(@NotNull String path) { companion.openMiniPage(path); }
    public static void jump(@NotNull String path) { companion.openUrl(path); }
    public static void jump(@NotNull String path, @Nullable Bundle bundle) { companion.openUrlWithBundle(path, bundle); }
    public static void jump(@NotNull Context context, @Nullable String link) { companion.jumpToParsing(context, link); }
    public static void navigate(@NotNull String path) { companion.openUrl(path); }
    public static void navigate(@NotNull String path, @Nullable Bundle bundle) { companion.openUrlWithBundle(path, bundle); }
    public static void navigate(@NotNull Context context, @Nullable String link) { companion.jumpToParsing(context, link); }
    public static void navigateFrom(@Nullable Context context, @NotNull String path) { companion.openUrlInContext(context, path); }
    /**
     * navigateToPage opens a mini-program page, not a router path.
     */
    public static void navigateToPage(@NotNull String page) { companion.openMiniPage(page); }
    public static void navigateBack() { companion.navigateBack(); }
    /**
     * The static open(String) takes a route path, whereas Companion.open(Context, String) parses a
     * link.
     */
    public static void open(@NotNull String path) { companion.openUrl(path); }
    public static void a(@NotNull String path) { companion.openUrl(path); }
    /**
     * The static jumpByPath takes no Context, so it navigates without one, unlike
     * Companion.jumpByPath.
     */
    public static void jumpByPath(@NotNull String path) { companion.openUrl(path); }
    public static void jumpByLink(@NotNull Context context, @Nullable String link) { companion.jumpToParsing(context, link); }
    public static void jumpToDyTransParser(@NotNull Context context, @Nullable String link) { companion.jumpToParsing(context, link); }
    public static void toCustomerService() { companion.openCustomerService(); }
    /**
     * invite opens the share route /share/index.
     */
    public static void invite() { companion.openShareIndex(); }
}
