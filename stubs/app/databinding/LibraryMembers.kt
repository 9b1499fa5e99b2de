// Joins the shortened RecyclerView, Navigation, RxJava 2 and ConstraintLayout members that files of app.databinding call to the libraries' own members.
package app.databinding

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Scheduler

/** RecyclerView.LayoutManager.getItemCount. */
fun RecyclerView.LayoutManager.L(): Int = itemCount

/** RecyclerView.smoothScrollToPosition. */
fun RecyclerView.j0(position: Int) = smoothScrollToPosition(position)

/** RecyclerView.addItemDecoration. */
fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** GridLayoutManager.setSpanCount. */
fun GridLayoutManager.A1(spanCount: Int) {
    this.spanCount = spanCount
}

/** NavController.navigate. */
fun NavController.m(resId: Int, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) =
    navigate(resId, args, navOptions, navigatorExtras)

/** NavController.popBackStack. */
fun NavController.r(): Boolean = popBackStack()

/** Completable.compose. */
fun Completable.e(transformer: CompletableTransformer): Completable = compose(transformer)

/** Completable.subscribeOn. */
fun Completable.k(scheduler: Scheduler): Completable = subscribeOn(scheduler)

/** ConstraintLayout.LayoutParams.topToBottom. */
var ConstraintLayout.LayoutParams.j: Int
    get() = topToBottom
    set(value) {
        topToBottom = value
    }

/** RxJava 3 Subject.onNext. */
fun <T : Any> io.reactivex.rxjava3.subjects.Subject<T>.d(value: T) = onNext(value)

/** RxJava 3 BehaviorSubject.getValue. */
fun <T : Any> io.reactivex.rxjava3.subjects.BehaviorSubject<T>.H(): T? = value
