package app.feed2

/** A story item marked as seen needs nothing more: the repository has taken in the result. */
object ItemSeenSuccessHandler : (Any) -> Unit {
    override fun invoke(result: Any) = Unit
}
