package app.leaderboards

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import io.reactivex.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11Participant
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.utils.Nullable

/**
 * The pages of one leaderboard, for a paged list: each data source it creates loads the pages
 * (from 1) through [loadPage]; while the first page loads [isLoading] holds true, a failed load
 * puts its error in [error], and [isEmpty] says whether the first page was empty. [observeItems]
 * follows the leader (the first row loaded), as the leaderboard's leader card shows them. [invalidate] makes the list load again from the first page.
 */
abstract class LeaderboardsFactory : DataSource.Factory<Int, Starting11UserRank>() {
    val isLoading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val error: BehaviorSubject<Nullable<Throwable>> = BehaviorSubject.createDefault(Nullable())
    val isEmpty: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private val items = BehaviorSubject.createDefault<List<Starting11UserRank>>(emptyList())

    @Volatile
    private var source: DataSource<Int, Starting11UserRank>? = null

    /** One page of the leaderboard, [pageSize] rows from page [page] (from 1). */
    protected abstract fun loadPage(page: Int, pageSize: Int): Single<List<Starting11UserRank>>

    fun observeItems(): Observable<Starting11Participant> = items.filter { it.isNotEmpty() }
        .map { it.first().let { top -> Starting11Participant(top.userId, top.fullName, null, top.position, top.points) } }

    fun invalidate() {
        source?.invalidate()
    }

    override fun create(): DataSource<Int, Starting11UserRank> = PagesSource().also { source = it }

    private inner class PagesSource : PageKeyedDataSource<Int, Starting11UserRank>() {

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Starting11UserRank>) {
            isLoading.onNext(true)
            error.onNext(Nullable())
            try {
                val rows = loadPage(1, params.requestedLoadSize).blockingGet()
                items.onNext(rows)
                isEmpty.onNext(rows.isEmpty())
                callback.onResult(rows, null, if (rows.isEmpty()) null else 2)
            } catch (e: Exception) {
                error.onNext(Nullable(e))
            } finally {
                isLoading.onNext(false)
            }
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Starting11UserRank>) {
            try {
                val rows = loadPage(params.key, params.requestedLoadSize).blockingGet()
                items.onNext(items.value.orEmpty() + rows)
                callback.onResult(rows, if (rows.isEmpty()) null else params.key + 1)
            } catch (e: Exception) {
                error.onNext(Nullable(e))
            }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Starting11UserRank>) {
            callback.onResult(emptyList(), null)
        }
    }
}
