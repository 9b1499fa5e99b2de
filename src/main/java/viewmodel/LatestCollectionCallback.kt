package viewmodel

/**
 * Completion of the fetch of a story collection's latest copy: nothing to do here, the fetched
 * collection reaches the screen through the repository it is stored in.
 */
object LatestCollectionCallback : () -> Unit {
    override fun invoke() = Unit
}
