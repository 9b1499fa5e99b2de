// Stand-in for the ad SDK's manager (Google Ad Manager): no ad network here, so it holds no ads; with its request, repository and result callback under the names the merged callbacks give them.
package ads

import android.content.Context

/** The app's one ad manager. */
class AdManager private constructor(val context: Context) {

    /** Asks for the ad of a slot; with no ad network here every slot answers that it has no ad. */
    fun load(request: app.ads.AdRequest, onResult: (app.ads.AdModel.AdLoadResult) -> Unit) {
        onResult(app.ads.AdModel.AdLoadResult.NoAd)
    }
    companion object {
        @Volatile private var instance: AdManager? = null

        @JvmStatic
        fun getInstance(context: Context): AdManager =
            instance ?: synchronized(this) { instance ?: AdManager(context.applicationContext).also { instance = it } }
    }
}

/** The ad loader under the SDK package's name (the app's [app.ads.AdLoader]); its results wrap the app's. */
open class AdLoader : app.ads.AdLoader() {
    /** What a load for a slot gave, as the SDK package's callers read it. */
    data class AdLoadResult(val result: app.ads.AdModel.AdLoadResult)
}

/** The ad SDK's request of a slot (the app's [app.ads.AdRequest]), under the name the merged callbacks give it. */
typealias AdRequestInfo = app.ads.AdRequest

/** Where ads are asked for: the SDK's manager ([adClient]). */
class AdRepository(val adClient: AdManager)

/** Hands the result of an ad load to a Single's emitter (a slot without an ad is a result too). */
class AdResultCallback(private val emitter: pw.b_2.a_2<Any?>) : (app.ads.AdModel.AdLoadResult) -> Unit {
    override fun invoke(result: app.ads.AdModel.AdLoadResult) {
        emitter.onSuccess(result)
    }
}
