package loading

/** How far a load of a list (or of its next page) has come. */
class LoadState {
    enum class Status {
        LOADING,
        SUCCESS,
        FAILED
    }
}
