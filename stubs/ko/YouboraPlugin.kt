// Stand-in for Kaltura PlayKit's Youbora analytics plugin, package ko (not served by the registry): its factory (i_2.m); nothing is reported.
package ko

import zn.ConfiguredPlugin

object i_2 {
    @JvmField val m: zn.u_2.a_2 = ConfiguredPlugin.Factory("youbora")
}
