/*
 * Holds the API and H5 base URLs in use, backed by the MmkvStore key-value store so the chosen
 * environment persists. The getters load a stored value the first time their cached field is
 * empty, defaulting to the service-two URLs. setUrls updates both cached fields and the store
 * together, and reset reloads the stored values and writes them back. The constants list the
 * environments that can be selected.
 */
package app.network;

import app.util2.MmkvStore;

import org.jetbrains.annotations.NotNull;

public final class ApiUrls {

    /** 开发环境-API_BASE_URL */
    @NotNull
    public final static String DEV_API_URL = "https://devapi.service-one.example/";
    /** 测试环境版本001-API_BASE_URL */
    @NotNull
    public final static String TEST_API_URL = "https://testapi.service-one.example/";
    /** 测试环境版本003-API_BASE_URL */
    @NotNull
    public final static String TEST003_API_URL = "https://test003-api.service-one.example/";
    /** 测试环境版本004-API_BASE_URL */
    @NotNull
    public final static String TEST004_API_URL = "https://test004-api.service-one.example/";
    /** 正式版 BASE_URL */
    @NotNull
    public final static String XMAN_API_URL = "https://xmanapi.service-one.example/";
    /** 正式版 BASE_URL，默认值 */
    @NotNull
    public final static String AIBIANMA_API_URL = "https://api.service-two.example/";

    /** 开发环境-H5_BASE_URL */
    @NotNull
    public final static String DEV_H5_URL = "https://h5dev.service-one.example/";
    /** 测试环境版本001-H5_BASE_URL */
    @NotNull
    public final static String TEST_H5_URL = "https://h5test.service-one.example/";
    /** 测试环境版本003-H5_BASE_URL */
    @NotNull
    public final static String TEST003_H5_URL = "https://test003-h5.service-one.example/";
    /** 测试环境版本004-H5_BASE_URL */
    @NotNull
    public final static String TEST004_H5_URL = "https://test004-h5.service-one.example/";
    /** 预发布环境-H5_BASE_URL */
    @NotNull
    public final static String PRE_H5_URL = "https://h5pre.service-one.example/";
    /** 正式版 H5_BASE_URL，默认值 */
    @NotNull
    public final static String AIBIANMA_H5_URL = "https://h5.service-two.example/";

    @NotNull
    public final static ApiUrls INSTANCE = new ApiUrls();
    @NotNull
    public final static ApiUrls Companion = INSTANCE;

    /**
     * Empty until it is first read or set; the getters treat null or empty as not yet loaded.
     */
    public static String baseUrl = "";

    public static String baseH5Url = "";

    @NotNull
    public static String getBaseH5Url() {
        if (baseH5Url == null || baseH5Url.length() == 0) {
            baseH5Url = MmkvStore.INSTANCE.getString("", "https://h5.service-two.example/");
        }
        return baseH5Url;
    }

    @NotNull
    public static String getBaseUrl() {
        // A stored value fills the empty field once and is then returned from memory without
        // reading the store again.
        if (baseUrl == null || baseUrl.length() == 0) {
            baseUrl = MmkvStore.INSTANCE.getString("baseUrl", "https://api.service-two.example/");
        }
        return baseUrl;
    }

    public final void init() {
        reset();
    }

    public final void reset() {
        // Reads both stored values, or the defaults when none are stored, and passes them through
        // setUrls so memory and store agree.
        setUrls(MmkvStore.INSTANCE.getString("baseUrl", "https://api.service-two.example/"), MmkvStore.INSTANCE.getString("", "https://h5.service-two.example/"));
    }

    public static void setUrls(@NotNull String baseUrl, @NotNull String baseH5Url) {
        ApiUrls.baseUrl = baseUrl;
        ApiUrls.baseH5Url = baseH5Url;
        // Persisted so the getters return the same environment on a later launch.
        MmkvStore.INSTANCE.putString("baseUrl", baseUrl);
        MmkvStore.INSTANCE.putString("", baseH5Url);
    }
}
