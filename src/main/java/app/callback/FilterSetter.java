package app.callback;

/**
 * What the mutual-follow hall's list takes from the hall's filters: the platform tab, the sort
 * order and direction, and a reload with them.
 */
public interface FilterSetter {

    void setCheckedPlatformId(int id);

    void setOrderAndSortType(int orderType, int sortType);

    void reTrigger();
}
