// Joins the shortened Navigation members that files of se.velrivik.pitch.ui.fragment.collectid call to the libraries' own members.
package se.velrivik.pitch.ui.fragment.collectid

import androidx.navigation.NavController

/** NavController.popBackStack. */
fun NavController.r(): Boolean = popBackStack()

/** Single.subscribe() (RxJava 2). */
fun <T : Any> io.reactivex.Single<T>.i(): io.reactivex.disposables.Disposable = subscribe()
