// Shortened names of Lottie's model (com.airbnb.lottie.model): e_2 is KeyPath; g_2.b.a the LottieCompositionCache, whose c reads a composition by key.
package f7

import a7.b_2
import com.airbnb.lottie.model.LottieCompositionCache

typealias e_2 = com.airbnb.lottie.model.KeyPath

object g_2 {
    @JvmField val b: Holder = Holder()

    class Holder {
        @JvmField val a: Cache = Cache()
    }

    class Cache {
        fun c(cacheKey: String): b_2? = LottieCompositionCache.getInstance().get(cacheKey)?.let { b_2(it) }
    }
}
