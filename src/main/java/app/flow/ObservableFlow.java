/*
 * Flow subtype with no members, implemented here by the read-only shared and state wrappers.
 */
package app.flow;

public interface ObservableFlow<T> extends Flow<T> {
}
