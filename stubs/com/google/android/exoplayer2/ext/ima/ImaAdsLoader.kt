// Stand-in for ExoPlayer's IMA extension, com.google.android.exoplayer2.ext.ima.ImaAdsLoader (not served by the registry): an ads loader that keeps its player and listener and loads no ads.
package com.google.android.exoplayer2.ext.ima

import android.content.Context
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec
import java.io.IOException

class ImaAdsLoader private constructor(val context: Context, val adEventListener: Any?) : AdsLoader {

    var player: Player? = null
        private set

    class Builder(private val context: Context) {
        private var adEventListener: Any? = null

        fun setAdEventListener(listener: Any?): Builder = apply { adEventListener = listener }

        fun build(): ImaAdsLoader = ImaAdsLoader(context.applicationContext ?: context, adEventListener)
    }

    override fun setPlayer(player: Player?) {
        this.player = player
    }

    override fun release() {
        player = null
    }

    override fun setSupportedContentTypes(vararg contentTypes: Int) {}

    // No ad is ever requested: the content plays without ads.
    override fun start(adsMediaSource: AdsMediaSource, adTagDataSpec: DataSpec, adsId: Any, adViewProvider: AdViewProvider, eventListener: AdsLoader.EventListener) {}

    override fun stop(adsMediaSource: AdsMediaSource, eventListener: AdsLoader.EventListener) {}

    override fun handlePrepareComplete(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int) {}

    override fun handlePrepareError(adsMediaSource: AdsMediaSource, adGroupIndex: Int, adIndexInAdGroup: Int, exception: IOException) {}
}
