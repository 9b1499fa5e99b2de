package app.feed

import api.ForzaApiWithTeamSlug
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.Nullable

/** The club's football matches of the api variant (its fixtures and results), with the state of their load. */
class TeamMatchesRepository(private val api: ForzaApiWithTeamSlug, private val apiVariant: String = AppConfig.apiVariant()) {

    /** Whether a pull to refresh may load the matches again. */
    var isRefreshEnabled = true

    val errorSubject: BehaviorSubject<Nullable<Throwable>> = BehaviorSubject.createDefault(Nullable())

    val loadingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun setLoading(loading: Boolean) = loadingSubject.onNext(loading)

    /** [loadingSubject] and [errorSubject] as RxJava 2 streams (the loading state screen combines them). */
    val loadingFlag: io.reactivex.Observable<Boolean>
        get() = io.reactivex.Observable.fromPublisher(loadingSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST))

    val errorState: io.reactivex.Observable<Nullable<Throwable>>
        get() = io.reactivex.Observable.fromPublisher(errorSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST))

    /** Loads the matches, telling [loadingSubject] and [errorSubject]. */
    fun getMatches(): Single<List<Any>> = Single.create<List<Any>> { emitter ->
        setLoading(true)
        val request = api.getMatches(apiVariant).subscribe({ response ->
            errorSubject.onNext(Nullable())
            setLoading(false)
            emitter.onSuccess(response.data)
        }, { error ->
            errorSubject.onNext(Nullable(error))
            setLoading(false)
            emitter.tryOnError(error)
        })
        emitter.setCancellable { request.dispose() }
    }

    /** The load's errors, as a stream. */
    val errors: Observable<Nullable<Throwable>> get() = errorSubject
}
