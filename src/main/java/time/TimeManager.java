package time;

/**
 * The clock the screens read "now" from (IntegrityDetailFragment's first month): the device's
 * time in milliseconds.
 */
public final class TimeManager {

    private static final TimeManager INSTANCE = new TimeManager();

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
