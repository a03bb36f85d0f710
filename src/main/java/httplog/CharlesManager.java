package httplog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps what LoggingInterceptor records and what the Charles screens show: the recorded requests
 * (newest first), the proxied interfaces keyed by encoded path, and the white list of paths that
 * pass without being recorded. Each list is held in a LiveData, so the screens follow every change.
 */
public final class CharlesManager {
    public static final Companion Companion = new Companion();

    private static final CharlesManager instance = new CharlesManager();

    private final List<RequestRecord> records = new ArrayList<>();
    private final HashMap<String, RequestRecord> proxies = new HashMap<>();
    private final List<String> whiteList = new ArrayList<>();

    private final MutableLiveData<List<RequestRecord>> recordUpdate = new MutableLiveData<>();
    private final MutableLiveData<HashMap<String, RequestRecord>> proxyUpdate = new MutableLiveData<>();
    private final MutableLiveData<List<String>> whiteListUpdate = new MutableLiveData<>();

    /** A white-listed path goes straight through the interceptor. */
    public synchronized boolean isIgnoredPath(String path) {
        return whiteList.contains(path);
    }

    public synchronized RequestRecord findProxyRecord(String path) {
        return proxies.get(path);
    }

    /** Called from OkHttp's threads, so the screens get the new list through postValue. */
    public synchronized void addRecord(RequestRecord record) {
        records.add(0, record);
        recordUpdate.postValue(new ArrayList<>(records));
    }

    /** Clears the records and, as the list screen's dialog says, the proxied interfaces too. */
    public synchronized void clearRecords() {
        records.clear();
        recordUpdate.postValue(new ArrayList<>(records));
        stopAll();
    }

    public synchronized void stopAll() {
        proxies.clear();
        proxyUpdate.postValue(new HashMap<>(proxies));
    }

    public synchronized void clearWhiteList() {
        whiteList.clear();
        whiteListUpdate.postValue(new ArrayList<>(whiteList));
    }

    public synchronized void removeFromWhiteList(String url) {
        whiteList.remove(url);
        whiteListUpdate.postValue(new ArrayList<>(whiteList));
    }

    public void observeRecordUpdate(LifecycleOwner owner, Observer<List<RequestRecord>> observer) {
        recordUpdate.observe(owner, observer);
    }

    public void removeRecordUpdate(LifecycleOwner owner) {
        recordUpdate.removeObservers(owner);
    }

    public void observeProxyUpdate(LifecycleOwner owner, Observer<HashMap<String, RequestRecord>> observer) {
        proxyUpdate.observe(owner, observer);
    }

    public void removeProxyUpdate(LifecycleOwner owner) {
        proxyUpdate.removeObservers(owner);
    }

    public void observeWhiteList(LifecycleOwner owner, Observer<List<String>> observer) {
        whiteListUpdate.observe(owner, observer);
    }

    public void removeWhiteListObserver(LifecycleOwner owner) {
        whiteListUpdate.removeObservers(owner);
    }

    public static final class Companion {
        public CharlesManager getInstance() {
            return instance;
        }
    }
}
