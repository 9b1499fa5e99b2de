// Stand-in for Google Mobile Ads' initialisation callback types (com.google.android.gms:play-services-ads, not served).
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, Any>)

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
