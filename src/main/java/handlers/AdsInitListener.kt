package handlers

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Receives the end of the ads SDK's initialisation at start. */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("AdsInitListener", "Ads initialized: ${status.adapterStatusMap.keys}")
    }
}
