/*
 * Reports any error to the crash reporter, then recovers by emitting an empty string instead of
 * failing.
 */
package app.feed

import app.crash.CrashReporter
import io.reactivex.Single
import io.reactivex.SingleSource

internal object ErrorFallback : (Throwable) -> SingleSource<String> {
    override fun invoke(throwable: Throwable): SingleSource<String> {
        CrashReporter.getInstance().report(throwable)
        return Single.just("")
    }
}
