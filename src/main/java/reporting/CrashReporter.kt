package reporting

import android.util.Log

/**
 * Reports crashes and handled errors; the error handler set at start receives the errors that
 * RxJava could deliver to no subscriber.
 */
class CrashReporter private constructor() {

    private val breadcrumbs = ArrayDeque<String>()

    /** Keeps a line of context that goes with the next report. */
    fun log(message: String) {
        synchronized(breadcrumbs) {
            if (breadcrumbs.size == MAX_BREADCRUMBS) breadcrumbs.removeFirst()
            breadcrumbs.addLast(message)
        }
    }

    fun recordException(throwable: Throwable) {
        report(throwable)
    }

    fun report(throwable: Throwable) {
        val context = synchronized(breadcrumbs) { breadcrumbs.joinToString("\n") }
        Log.e(TAG, context, throwable)
    }

    companion object {
        private const val TAG = "CrashReporter"
        private const val MAX_BREADCRUMBS = 64
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance

        /** Hands RxJava's undelivered errors (an error no subscriber takes) to [handler]. */
        @JvmStatic
        fun setErrorHandler(handler: (Throwable) -> Unit) {
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler { handler(it) }
            io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler { handler(it) }
        }
    }
}
