package banners

import android.content.Context

/** The app's one loader of banner images, bound to the application context. */
class BannerLoader private constructor(val context: Context) {

    companion object {
        @Volatile private var instance: BannerLoader? = null

        @JvmStatic
        fun get(context: Context): BannerLoader =
            instance ?: synchronized(this) { instance ?: BannerLoader(context.applicationContext).also { instance = it } }
    }
}
