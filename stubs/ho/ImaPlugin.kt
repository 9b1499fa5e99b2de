// Stand-in for Kaltura PlayKit's IMA ads plugin, package ho (not served by the registry): its factory (i_2.N), configuration (d_2) and the player's ad listeners (e_2, g_2); no ad is loaded.
package ho

import com.streamamg.amg_playkit.AMGPlayKit
import zn.ConfiguredPlugin
import zn.h0_2

object i_2 {
    @JvmField val N: zn.u_2.a_2 = ConfiguredPlugin.Factory("ima")
}

/** IMAConfig: the ad tag URL (b), whether ads autoplay (g) and the video mime types (m). */
class d_2 {
    @JvmField var b: String = ""
    @JvmField var g: Boolean = true
    @JvmField var m: List<String> = emptyList()
}

/** Hands a plain player event to the player view. */
class e_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : h0_2.Listener {
    override fun onEvent(event: h0_2) = player.onPlayerEvent(event)
}

/** Hands a state change to the player view. */
class g_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : h0_2.Listener {
    override fun onEvent(event: h0_2) = player.onPlayerEvent(event)
}
