// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): no ad network; sizes and initialisation only.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdSize(val width: Int, val height: Int) {
    override fun equals(other: Any?): Boolean = other is AdSize && other.width == width && other.height == height
    override fun hashCode(): Int = width * 31 + height
    override fun toString(): String = "${width}x$height"

    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
        /** Shortened names in the bindings: the standard banner and the medium rectangle. */
        @JvmField val h_4 = BANNER
        @JvmField val i = MEDIUM_RECTANGLE
    }
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // No adapters to start: initialisation completes at once with none.
        listener.onInitializationComplete(InitializationStatus(emptyMap()))
    }
}
