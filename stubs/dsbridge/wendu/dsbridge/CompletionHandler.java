// Stand-in for DSBridge (wendu.dsbridge), which is not served: the handle a JS-API method answers the page through.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** Answers the page once; the call is finished. */
    void complete(T retValue);

    /** Finishes the call with no value. */
    void complete();

    /** Sends an interim value; the call stays open. */
    void setProgressData(T value);
}
