// Stand-in for the StreamAMG kit's view listeners, package nt (not served by the registry): a tap on the player shows or hides the controls (a_2); the controls' layout changes lay the player out again (b_2).
package nt

import android.view.View
import com.streamamg.amg_playkit.AMGPlayKit

class a_2(@JvmField val player: AMGPlayKit, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        player.toggleControls()
    }
}

class b_2(@JvmField val player: AMGPlayKit) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        player.refreshControls()
    }
}
