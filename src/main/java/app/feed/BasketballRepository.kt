package app.feed

import api.ForzaApiWithTeamSlug
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.team.BasketballPlayer
import se.velrivik.pitch.model.entities.team.Coach
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.Nullable

/** The club's basketball team from the backend: its matches (kept, see [basketballMatches]), squad and table. */
class BasketballRepository(val api: ForzaApiWithTeamSlug, val apiVariant: String = AppConfig.apiVariant()) {

    val basketballMatches = MatchesSource()

    fun getBasketballPlayers(): Single<List<BasketballPlayer>> = api.getBasketballPlayers(apiVariant).map { it.data }

    fun getBasketballCoaches(): Single<List<Coach>> = api.getBasketballCoaches(apiVariant).map { it.data }

    fun getBasketballStandings(gender: PlayerGender): Single<List<BasketballTableEntry>> =
        api.getBasketballStandings(apiVariant, gender.name).map { it.data }

    /** The basketball league table of [gender]. */
    fun getTable(gender: PlayerGender): Single<List<BasketballTableEntry>> = getBasketballStandings(gender)

    /** The kept matches of one gender's team ([gender]); [load] fetches them, telling [loading] and [error]. */
    inner class MatchesSource {
        var gender: PlayerGender? = null

        /** The matches last fetched. */
        val cache: MatchesCache? = MatchesCache()

        val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        val error: BehaviorSubject<Nullable<Throwable>> = BehaviorSubject.createDefault(Nullable())

        private var request: Disposable? = null

        fun fetchRemote(): Single<List<Match>> = api.getBasketballMatches(apiVariant, gender?.name).map { it.data }

        fun setLoading(loading: Boolean) = this.loading.onNext(loading)

        /** Fetches the matches; without [force], only when none are kept or a fetch runs. */
        fun load(force: Boolean) {
            if (!force && (cache?.value != null || loading.value == true)) return
            request?.dispose()
            setLoading(true)
            request = fetchRemote()
                .subscribeOn(Schedulers.io())
                .subscribe({ matches ->
                    error.onNext(Nullable())
                    cache?.subject?.onNext(matches)
                    setLoading(false)
                }, { throwable ->
                    error.onNext(Nullable(throwable))
                    setLoading(false)
                })
        }
    }

    /** The matches last fetched, as a stream. */
    class MatchesCache {
        internal val subject: BehaviorSubject<List<Match>> = BehaviorSubject.create()

        val value: List<Match>? get() = subject.value

        fun asFlowable(): Flowable<List<Match>> = subject.toFlowable(BackpressureStrategy.LATEST)

        fun asObservable(): Observable<List<Match>> = subject
    }
}
