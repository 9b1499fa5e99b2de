package se.velrivik.pitch.ui.fragment

/**
 * Whether the host's page on show is this screen's page. A screen opened without a position
 * (arguments without one, or none at all) is its host's only page, so it is always on show.
 */
internal class StoryPageVisibleMapper(private val fragment: StoryCollectionFragment) : (Int) -> Boolean {
    override fun invoke(page: Int): Boolean {
        val position = fragment.positionArg
        return position == null || position < 0 || position == page
    }
}
