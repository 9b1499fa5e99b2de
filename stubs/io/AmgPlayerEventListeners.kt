// Stand-in for the StreamAMG kit's PlayKit event lambdas io.h_2 .. io.n_2 (not served by the registry): each hands a player event to the player view.
package io

import com.streamamg.amg_playkit.AMGPlayKit
import zn.h0_2

class h_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : h0_2.Listener {
    override fun onEvent(event: h0_2) = player.onPlayerEvent(event)
}

class i_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : h0_2.Listener {
    override fun onEvent(event: h0_2) = player.onPlayerEvent(event)
}

class j_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : h0_2.Listener {
    override fun onEvent(event: h0_2) = player.onPlayerEvent(event)
}

class k_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : h0_2.Listener {
    override fun onEvent(event: h0_2) = player.onPlayerEvent(event)
}

class l_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : h0_2.Listener {
    override fun onEvent(event: h0_2) = player.onPlayerEvent(event)
}

class m_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : h0_2.Listener {
    override fun onEvent(event: h0_2) = player.onPlayerEvent(event)
}

class n_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : h0_2.Listener {
    override fun onEvent(event: h0_2) = player.onPlayerEvent(event)
}
