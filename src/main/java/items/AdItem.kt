package items

import app.ads.AdModel

/** A list's ad row: what the ad service gave for its slot. */
class AdItem(@JvmField val loadResult: AdModel.AdLoadResult?)
