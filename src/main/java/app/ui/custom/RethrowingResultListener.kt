/*
 * Lottie failure listener that rethrows the reported error instead of discarding it.
 */
package app.ui.custom

import com.airbnb.lottie.LottieListener

class RethrowingResultListener : LottieListener<Throwable> {
    override fun onResult(throwable: Throwable) {
        throw throwable
    }

}
