// Joins the shortened RxJava 2 members that files of app.feed2 call to the library's own members.
package app.feed2

/** Single.subscribe. */
fun <T : Any> io.reactivex.Single<T>.i(): io.reactivex.disposables.Disposable = subscribe()
