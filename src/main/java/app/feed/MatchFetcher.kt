package app.feed

import io.reactivex.rxjava3.core.Single
import se.velrivik.pitch.model.entities.team.Match

/** One poll of the match screen: the match fetched again (the tick's number is not used). */
class MatchFetcher(
    private val repository: RosterSource,
    private val apiVariant: String,
    private val matchId: Long
) : (Long) -> Single<Match> {
    override fun invoke(tick: Long): Single<Match> = Single.create { emitter ->
        val request = repository.fetchMatch(apiVariant, matchId).subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        emitter.setCancellable { request.dispose() }
    }
}
