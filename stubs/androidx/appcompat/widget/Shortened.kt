// Joins the shortened androidx.appcompat.widget names that the first commit uses to AppCompat's PopupMenu, ContentLoadingProgressBar and VibrationEffect.
package androidx.appcompat.widget

import android.content.Context
import android.os.VibrationEffect
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.widget.ContentLoadingProgressBar

/** PopupMenu. */
open class e1_2(context: Context, anchor: View) : PopupMenu(context, anchor) {
    /** PopupMenu.OnDismissListener; its one implementer in the tree is never set as a dismiss listener. */
    interface a_2 : PopupMenu.OnDismissListener {
        override fun onDismiss(menu: PopupMenu) = Unit
    }

    /** PopupMenu.OnMenuItemClickListener. */
    interface b_2 : PopupMenu.OnMenuItemClickListener
}

/** The key-press vibration: VibrationEffect.EFFECT_TICK. */
object l0_2 {
    @JvmStatic
    @RequiresApi(29)
    fun c(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
}

/** The failure vibration: VibrationEffect.EFFECT_HEAVY_CLICK. */
object o0_2 {
    @JvmStatic
    @RequiresApi(29)
    fun e(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK)
}

/** A Runnable posted to a ContentLoadingProgressBar; kind 2 hides it. */
class r1_2(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (view as ContentLoadingProgressBar).hide()
        }
    }
}
