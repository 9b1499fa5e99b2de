/*
 * Shows a sent comment as the only latest comment of the fixture match with matchId and increments
 * that match's comment count.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.team.Match

class LatestCommentUpdater(private val viewModel: FixturesViewModel, private val matchId: Long) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        val match = (viewModel.fixtures.value ?: emptyList())
            .firstOrNull { it is Match && it.id == matchId } as? Match
        match?.latestComments?.postValue(listOf(comment))
        // An unset count stays unset; a count of 4 becomes 5.
        match?.commentsCount?.let { count ->
            count.value?.let { count.postValue(it + 1) }
        }
    }
}
