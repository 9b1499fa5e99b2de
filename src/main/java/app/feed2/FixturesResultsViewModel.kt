package app.feed2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.feed.BasketballRepository
import items.SectionHeaderItem
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.toMediaWrapper

/**
 * The basketball fixtures and results: the club's matches ([hubs], the latest result and the
 * matches to come under their headings), their loading and error states.
 */
class FixturesResultsViewModel(app: Application) : BaseViewModel(app), MatchLiveDataProvider {

    /** The list's rows. */
    class Rows : MutableLiveData<List<Any>>(emptyList()) {
        fun getListValue(): List<Any>? = value
    }

    /** Whether the screen waits on a change it asked for (a comment deleted ...). */
    class Flag(initial: Boolean) : MutableLiveData<Boolean>(initial) {
        fun update(value: Boolean) = postValue(value)
    }

    val repository: BasketballRepository = teamsRepository

    private val matches = repository.basketballMatches

    val hubs = Rows()

    val blocking = Flag(false)

    val loadingState: LiveData<Boolean> = matches.loading.toMediaWrapper()

    val errorState: LiveData<Nullable<Throwable>> = matches.error.toMediaWrapper()

    /** The rows each time the matches come. */
    val resultsSource: io.reactivex.rxjava3.core.Observable<List<Any>> =
        io.reactivex.rxjava3.core.Observable.create { emitter ->
            val subscription = matches.cache!!.asObservable().map(::rows).subscribe(emitter::onNext, emitter::onError)
            emitter.setCancellable { subscription.dispose() }
        }

    /** Whether [match] is the first match to come or live, whose card then hides its comments (as [FixturesViewModel] does). */
    override fun liveDataFor(match: Match): LiveData<Position> = hubs.map(FirstLiveMatchListPredicate(match))

    init {
        addDisposable("fixtures", matches.cache!!.asObservable().map(::rows).subscribe { hubs.postValue(it) })
        matches.load(false)
    }

    private fun rows(matches: List<Match>): List<Any> {
        val rows = ArrayList<Any>(matches)
        val next = rows.indexOfFirst { it is Match && it.isBefore }
        if (next != -1) rows.add(next, SectionHeaderItem(R.string.upcoming_match))
        val latest = rows.indexOfLast { it is Match && it.isAfter }
        if (latest != -1) rows.add(latest, SectionHeaderItem(R.string.latest_result))
        return rows
    }
}
