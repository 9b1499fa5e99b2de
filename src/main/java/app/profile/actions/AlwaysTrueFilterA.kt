package app.profile.actions

internal object AlwaysTrueFilterA : (Any?) -> Boolean {
    /**
     * Accepts every item, null included.
     */
    override fun invoke(item: Any?) = true
}
