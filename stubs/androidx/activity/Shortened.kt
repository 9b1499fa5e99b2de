// Joins the shortened androidx.activity names that the first commit uses: merged helper classes that R8 placed in this package.
package androidx.activity

import dagger.internal.DaggerCollections

/** A Runnable scheduled by a retrying task; kind 2 runs the scheduled target again. */
class b_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (target as Runnable).run()
        }
    }
}

/** The type of a creator field, holding a string-joining helper. */
interface i_2 {
    companion object {
        /** prefix followed by value. */
        @JvmStatic
        fun c(prefix: String, value: Any?): String = prefix + value
    }
}

/** A Dagger module instance that the component makes and hands to its providers; they call nothing on it. */
class r_2

/** Dagger's collection helpers. */
object x_2 {
    /** DaggerCollections.presizedList. */
    @JvmStatic
    fun <T> m(expectedSize: Int): MutableList<T> = DaggerCollections.presizedList(expectedSize)
}

/** The app's analytics context (app.tracking.context), as the first commit reaches it. */
object u_2 {
    /** The context (a lateinit in the app: reading it before the app has set it throws). */
    @JvmStatic
    val f: app.tracking.AnalyticsContext
        get() = app.tracking.context

    /** The context; throws before the app has set it. */
    @JvmStatic
    val context: app.tracking.AnalyticsContext
        get() = app.tracking.context

    @JvmStatic
    fun w(): app.tracking.AnalyticsContext = app.tracking.context

    /** Tracks the event on the app's context. */
    @JvmStatic
    fun C(event: app.tracking.TrackingEvent) {
        event.track(app.tracking.context)
    }

    /** coerceIn. */
    @JvmStatic
    fun m(v: Float, min: Float, max: Float): Float = v.coerceIn(min, max)
}

/** The app's analytics context (app.tracking.context). */
val context: app.tracking.AnalyticsContext
    get() = app.tracking.context

/** Navigation's helper for an action id without arguments. */
object t {
    /** NavController.navigate(actionId). */
    @JvmStatic
    fun e(actionId: Int, navController: androidx.navigation.NavController) = navController.navigate(actionId)

    /** prefix followed by value. */
    @JvmStatic
    fun c(prefix: String, value: String?): String = prefix + value
}
