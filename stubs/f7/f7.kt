// Shortened name of Lottie's model (com.airbnb.lottie.model): g_2.b.a the LottieCompositionCache's private cache, whose c reads a composition by key (as LikeButton's inlined fromRawRes reads it).
package f7

import a7.b_2
import com.airbnb.lottie.model.LottieCompositionCache

object g_2 {
    @JvmField val b: Holder = Holder()

    class Holder {
        @JvmField val a: Cache = Cache()
    }

    class Cache {
        fun c(cacheKey: String): b_2? = LottieCompositionCache.getInstance().get(cacheKey)?.let { b_2(it) }
    }
}
