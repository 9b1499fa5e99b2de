// Joins the shortened RecyclerView, Navigation and RxJava 2 members that files of app.ui.handlers call to the libraries' own members.
package app.ui.handlers

import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.scrollToPosition. */
fun RecyclerView.h0(position: Int) = scrollToPosition(position)

/** NavController.popBackStack. */
fun NavController.r(): Boolean = popBackStack()

/** Observable.debounce (RxJava 2), on the shortened Observable. */
fun <T : Any> io.reactivex.Observable<T>.k(timeout: Long, unit: java.util.concurrent.TimeUnit): io.reactivex.Observable<T> =
    debounce(timeout, unit)

/** Single.toObservable (RxJava 2), as the shortened Observable. */
fun <T : Any> io.reactivex.Single<T>.n(): io.reactivex.Observable<T> = toObservable()

/** NavDestination.getId. */
val androidx.navigation.NavDestination.destId: Int get() = id

/** LinearLayoutManager.scrollToPosition. */
fun androidx.recyclerview.widget.LinearLayoutManager.o1(position: Int) = scrollToPosition(position)
