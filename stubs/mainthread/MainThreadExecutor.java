// mainthread.MainThreadExecutor: RxAndroid's main-thread scheduler (io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) under the name the code gives it.
package mainthread;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class MainThreadExecutor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    private MainThreadExecutor() {
    }

    /** AndroidSchedulers.mainThread() */
    public static MainThreadExecutor get() {
        return INSTANCE;
    }

    /** scheduleDirect: runs the task on the main thread. */
    public Disposable schedule(Runnable task) {
        return AndroidSchedulers.mainThread().scheduleDirect(task);
    }
}
