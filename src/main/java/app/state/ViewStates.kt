package app.state

/** The shared screen states under the names the bindings use. */
object ViewStates {
    /** No loading, error or empty message: the content shows. */
    @JvmField
    val none: ContentState = EmptyState
}
