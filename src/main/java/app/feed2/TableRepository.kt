package app.feed2

import app.api.ApiClient
import app.di.appGraph
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.utils.BaseViewModel

/**
 * The league tables from the backend: [observeTables] gives the latest list (and a failed fetch as
 * an error), [fetchTables] loads them again (only once unless forced); [isRefreshing] is true while
 * a fetch runs.
 */
class TableRepository(private val api: ApiClient) {
    private val tables = BehaviorSubject.create<List<Table>>()
    private val errors = PublishSubject.create<Throwable>()

    @Volatile
    var isRefreshing = false

    fun observeTables(): Observable<List<Table>> =
        Observable.merge(tables, errors.flatMap { Observable.error<List<Table>>(it) })

    fun fetchTables(force: Boolean) {
        if (isRefreshing || (!force && tables.hasValue())) return
        isRefreshing = true
        api.getTables()
            .subscribeOn(Schedulers.io())
            .map { it.data.orEmpty() }
            .subscribe({
                isRefreshing = false
                tables.onNext(it)
            }, {
                isRefreshing = false
                errors.onNext(it)
            })
    }
}

/** The repositories a view model reaches through [repositories]. */
class Repositories(val tableRepository: TableRepository)

private var repositoriesInstance: Pair<android.app.Application, Repositories>? = null

/** The app's repositories, made once for the application (the one they were made for) from the app graph's api client. */
fun BaseViewModel.repositories(): Repositories = synchronized(Repositories::class.java) {
    repositoriesInstance?.takeIf { it.first === getApplication<android.app.Application>() }?.second
        ?: Repositories(TableRepository(appGraph().createApiClient())).also { repositoriesInstance = getApplication<android.app.Application>() to it }
}
