// Stand-in for Kaltura PlayKit's Kava analytics plugin, package ot (not served by the registry): its factory (b_2.A) and configuration (d_2); nothing is reported.
package ot

import zn.ConfiguredPlugin

object b_2 {
    @JvmField val A: zn.u_2.a_2 = ConfiguredPlugin.Factory("kava")
}

/** KavaAnalyticsConfig: ui conf id (a), partner id (b), user id (g) and the custom values d, e, f. */
class d_2 {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: String? = null
}
