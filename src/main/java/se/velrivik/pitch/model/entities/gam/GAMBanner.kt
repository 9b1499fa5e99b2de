package se.velrivik.pitch.model.entities.gam

import com.google.android.gms.ads.AdSize

/** A Google Ad Manager banner slot of a list: the ad unit it shows (none where the flavor names none) and its size. */
data class GAMBanner(val adId: String?, val adSize: AdSize)
