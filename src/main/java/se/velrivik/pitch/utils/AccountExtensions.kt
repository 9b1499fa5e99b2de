package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// Extensions that the profile and login screens import from this package.

/** An RxJava 3 Observable as LiveData, as the RxJava 2 toLiveData does it. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.toLiveData(): LiveData<T> = asLiveData()

/** Sends one event without a value. */
fun MutableLiveData<Unit>.call() {
    postValue(Unit)
}

/** A themed toast of a string resource, context first. */
fun showThemedToast(context: android.content.Context, @androidx.annotation.StringRes message: Int, duration: Int) =
    context.showThemedToast(message, duration)

/** Hides the soft keyboard of the activity. */
fun android.app.Activity.hideKeyboard() = hideKeyboardFromActivity()

/** navigateSafely without arguments, options or extras. */
fun androidx.navigation.NavController.navigateSafely(@androidx.annotation.IdRes resId: Int) = navigateSafely(resId, null, null, null)

/** Navigates by the action [resId] with its arguments, as [navigateSafely] does. */
fun androidx.navigation.NavController.navigateSafely(@androidx.annotation.IdRes resId: Int, args: android.os.Bundle?) = navigateSafely(resId, args, null, null)

/** Follows the directions, as [NavigationUtils.navigateSafely] does. */
fun navigateSafely(navController: androidx.navigation.NavController, directions: androidx.navigation.NavDirections) =
    NavigationUtils.navigateSafely(navController, directions)

/** Follows the directions unless the destination they lead to is already shown. */
fun androidx.navigation.NavController.navigateToDestination(@androidx.annotation.IdRes destinationId: Int, directions: androidx.navigation.NavDirections) {
    if (currentDestination?.id != destinationId) navigate(directions)
}

/** Focuses the view and shows the soft keyboard for it. */
fun android.view.View.showKeyboard() = focusWithKeyboard()

/** Runs the work on the I/O scheduler and delivers the result on the main thread. */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.applySchedulers(): io.reactivex.rxjava3.core.Single<T> =
    subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

/** Navigates by an action id, controller first. */
fun navigate(navController: androidx.navigation.NavController, @androidx.annotation.IdRes actionId: Int) = navController.navigateSafely(actionId, null, null, null)
