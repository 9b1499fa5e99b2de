// Shortened names of Lottie (com.airbnb.lottie), as LikeButton's inlined LottieCompositionFactory.fromRawRes reads them: b_2 a loaded LottieComposition, p_2 a LottieTask,
// e_2/f_2 its loaders, c_2/d_2 its cache listeners, g_2 the running loads by cache key, i_2 a LottieDrawable, j_2 the value callback that addValueCallback wraps a simple one in.
package a7

import android.content.Context
import android.graphics.Rect
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.value.LottieValueCallback
import com.airbnb.lottie.value.SimpleLottieValueCallback
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

/** A loaded composition: [i] its bounds, [b] its duration in milliseconds. */
class b_2(val composition: LottieComposition) {
    val i: Rect get() = composition.bounds

    fun b(): Float = composition.duration
}

/** Loads the raw resource [resId] as a composition, cached under [cacheKey]. */
class e_2(
    private val context: WeakReference<Context>,
    private val appContext: Context,
    private val resId: Int,
    private val cacheKey: String?,
) : Callable<LottieResult<b_2>> {
    override fun call(): LottieResult<b_2> {
        val result = LottieCompositionFactory.fromRawResSync(context.get() ?: appContext, resId, cacheKey)
        return result.value?.let { LottieResult(b_2(it)) } ?: LottieResult(result.exception)
    }
}

/** An already loaded composition. */
class f_2(private val composition: b_2) : Callable<LottieResult<b_2>> {
    override fun call(): LottieResult<b_2> = LottieResult(composition)
}

/** LottieTask: [c] adds a listener, [d] removes one, [b] adds a failure listener; the property [b] holds the failure listeners. */
class p_2<T>(callable: Callable<LottieResult<T>>) : LottieTask<T>(callable) {
    fun c(listener: LottieListener<T>): p_2<T> = apply { addListener(listener) }

    fun d(listener: LottieListener<T>): p_2<T> = apply { removeListener(listener) }

    fun b(listener: LottieListener<Throwable>): p_2<T> = apply { addFailureListener(listener) }

    val b: FailureListeners = FailureListeners()

    inner class FailureListeners {
        fun remove(listener: LottieListener<Throwable>) {
            removeFailureListener(listener)
        }
    }
}

/** A finished load of [cacheKey] leaves the running loads. */
class c_2(private val cacheKey: String) : LottieListener<b_2> {
    override fun onResult(result: b_2) {
        g_2.a.remove(cacheKey)
    }
}

/** A failed load of [cacheKey] leaves the running loads. */
class d_2(private val cacheKey: String) : LottieListener<Throwable> {
    override fun onResult(result: Throwable) {
        g_2.a.remove(cacheKey)
    }
}

/** LottieDrawable: [d] its animator, [g] its pending tasks, [c] its composition, [e] its scale (private in the library). */
class i_2 : LottieDrawable() {
    val d: Animator = Animator()

    val g: PendingTasks = PendingTasks()

    val c: b_2? get() = composition?.let { b_2(it) }

    /** The scale the icon is drawn at. */
    var e: Float = 1f

    /** The animation's direction and speed ([d]) and its cancelling. */
    inner class Animator {
        var d: Float
            get() = speed
            set(value) { speed = value }

        fun cancel() {
            cancelAnimation()
        }
    }

    inner class PendingTasks {
        fun clear() {
            cancelAnimation()
        }
    }
}

/** A value callback that asks [callback] for each frame's value. */
class j_2<T>(private val callback: SimpleLottieValueCallback<T>) : LottieValueCallback<T>() {
    override fun getValue(frameInfo: LottieFrameInfo<T>): T = callback.getValue(frameInfo)
}
