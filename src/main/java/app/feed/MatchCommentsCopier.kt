/*
 * Drops cancelled matches and stamps each remaining match's id onto copies of its latest comments;
 * a null comment list stays null.
 */
package app.feed

import se.velrivik.pitch.model.entities.team.Match

class MatchCommentsCopier : Function1<List<Match>, List<Match>> {

    override fun invoke(list: List<Match>): List<Match> {
        return list
                .filter { !it.isCancelled }
                .map { match ->
                    match.copy(mLatestComments = match.mLatestComments?.map {
                        it.copy(matchId = match.id)
                    })
                }
    }

    companion object {
        @JvmField
        val INSTANCE = MatchCommentsCopier()
    }
}
