/*
 * Removes list-change callbacks automatically once their adapter has been garbage collected.
 * register wraps the adapter in a ListCallbackRef tied to one shared ReferenceQueue. A background
 * CleanerThread blocks on that queue and, for each cleared reference, removes the stored callback
 * from its ObservableList. The thread is started lazily on the first register and started again if
 * it has stopped.
 */
package app.binding;

import androidx.databinding.ObservableList;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakCallbacks {

    /**
     * Shared by every ListCallbackRef; the garbage collector enqueues a reference here after
     * clearing its adapter.
     */
    public static final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public static CleanerThread cleanerThread;

    public static <T, A extends ItemBindingAdapter<T>> WeakReference<A> register(A adapter,
                                                                                 ObservableList<T> list,
                                                                                 ObservableList.OnListChangedCallback callback) {
        // Starts the cleaner lazily and replaces it if it has stopped, for example after an
        // interrupt.
        if (cleanerThread == null || !cleanerThread.isAlive()) {
            cleanerThread = new CleanerThread();
            cleanerThread.start();
        }
        return new ListCallbackRef<T, A>(adapter, list, callback);
    }

    public static class ListCallbackRef<T, A extends ItemBindingAdapter<T>> extends WeakReference<A> {
        public final ObservableList<T> list;
        /**
         * Held strongly, so the callback can still be removed after the adapter has been cleared.
         */
        public final ObservableList.OnListChangedCallback callback;

        public ListCallbackRef(A adapter, ObservableList<T> list, ObservableList.OnListChangedCallback callback) {
            super(adapter, referenceQueue);
            this.list = list;
            this.callback = callback;
        }

        public void unregister() {
            list.removeOnListChangedCallback(callback);
        }
    }

    public static class CleanerThread extends Thread {
        @Override
        public void run() {
            try {
                while (true) {
                    // Blocks until a reference is enqueued; only an InterruptedException ends the
                    // loop.
                    Reference<?> ref = referenceQueue.remove();
                    if (ref instanceof ListCallbackRef) {
                        ((ListCallbackRef) ref).unregister();
                    }
                }
            } catch (InterruptedException e) {
                // Allow thread to exit
            }
        }
    }


}
