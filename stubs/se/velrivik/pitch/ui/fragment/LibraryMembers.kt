// Joins the shortened Navigation, Fragment, BottomSheetBehavior and paging members that files of se.velrivik.pitch.ui.fragment call to the libraries' own members.
package se.velrivik.pitch.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/** NavController.popBackStack. */
fun NavController.r(): Boolean = popBackStack()

/** NavController.getGraph. */
fun NavController.i(): NavGraph = graph

/** NavGraph.setStartDestination. */
fun NavGraph.D(startDestId: Int) = setStartDestination(startDestId)

/** FragmentManager.getFragments. */
fun FragmentManager.I(): List<Fragment> = fragments

/** FragmentTransaction's add operation (opcmd 1, the only one asked for): add(containerViewId, fragment, tag). */
fun FragmentTransaction.f(containerViewId: Int, fragment: Fragment, tag: String?, opcmd: Int): FragmentTransaction =
    add(containerViewId, fragment, tag)

/** FragmentTransaction.replace. */
fun FragmentTransaction.g(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)

/** FragmentTransaction.commit. */
fun FragmentTransaction.j(): Int = commit()

/** RxJava 3 Subject.onNext. */
fun <T : Any> io.reactivex.rxjava3.subjects.Subject<T>.d(value: T) = onNext(value)

/** RxJava 2 Single.observeOn. */
fun <T : Any> io.reactivex.Single<T>.h(scheduler: io.reactivex.Scheduler): io.reactivex.Single<T> = observeOn(scheduler)

/** RxJava 2 Subject.onNext. */
fun <T : Any> io.reactivex.subjects.Subject<T>.d(value: T) = onNext(value)

/** RxJava 3 CompositeDisposable.add, of an RxJava 2 subscription (disposed with the others). */
fun io.reactivex.rxjava3.disposables.CompositeDisposable.b(disposable: io.reactivex.disposables.Disposable): Boolean =
    add(io.reactivex.rxjava3.disposables.Disposable.fromAction { disposable.dispose() })

/** BottomSheetBehavior's skipCollapsed: a sheet dragged down from expanded hides (when hideable) instead of stopping collapsed. */
var com.google.android.material.bottomsheet.BottomSheetBehavior<*>.J: Boolean
    get() = skipCollapsed
    set(value) { skipCollapsed = value }

/** AsyncPagedListDiffer's snapshot while a diff runs, else its list: getCurrentList. */
val <T> androidx.paging.AsyncPagedListDiffer<T>.f: androidx.paging.PagedList<T>? get() = currentList

/** AsyncPagedListDiffer's list (what getCurrentList gives once no diff runs). */
val <T> androidx.paging.AsyncPagedListDiffer<T>.e: androidx.paging.PagedList<T>? get() = currentList
