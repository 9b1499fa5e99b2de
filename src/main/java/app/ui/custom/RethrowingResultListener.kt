package app.ui.custom

class RethrowingResultListener : a7.l_2<Throwable> {
    override fun onResult(throwable: Throwable) {
        // Rethrows so a failure reaches the caller instead of being dropped.
        throw throwable
    }

}
