package app.feed

import io.reactivex.Observable
import se.velrivik.pitch.model.entities.Starting11
import se.velrivik.pitch.utils.JuarezFlavor

/** The fan's starting eleven for the match, fetched again on each change of the saved lineups. */
class Starting11Request(
    private val repository: TeamApiRepository,
    private val apiVariant: String?,
    private val matchId: Long
) : (Any) -> Observable<Starting11> {
    override fun invoke(change: Any): Observable<Starting11> =
        repository.api.getStarting11(apiVariant ?: JuarezFlavor.apiVariant, matchId).toObservable()
}
