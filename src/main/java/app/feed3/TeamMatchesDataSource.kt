/*
 * Loads a team's matches for this data source's key, maps the remote result with
 * MatchLatestCommentsMapper, and picks a local cache from the repository by that same key.
 */
package app.feed3

import app.feed.MatchLatestCommentsMapper
import app.feed.RosterSource
import app.paging.KeyedDataSource
import app.paging.MapperAdapter
import app.paging.PagedCache

import io.reactivex.internal.operators.single.SingleMap
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.AppFlavor

class TeamMatchesDataSource(private val teamsRepository: RosterSource) : KeyedDataSource<Match>(AppFlavor.maleKey) {
    override fun loadRemote() = SingleMap(teamsRepository.api.getMatches(this.key(), 1000), MapperAdapter(10, MatchLatestCommentsMapper))
    /**
     * Only the male and women keys have caches of their own; the u18, u19, u21 and u23 keys get no
     * cache, and any other key shares the male cache.
     */
    override fun localCache(): PagedCache<Match>? = when (this.key()) {
        AppFlavor.maleKey -> teamsRepository.matchCache
        AppFlavor.womenKey -> teamsRepository.womenMatchCache
        AppFlavor.u18Key,
        AppFlavor.u19Key,
        AppFlavor.u21Key,
        AppFlavor.u23Key -> null
        else -> teamsRepository.matchCache
    }
}
