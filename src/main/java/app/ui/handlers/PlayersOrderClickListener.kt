/*
 * Passes a click on to a two-argument callback, with the clicked view and the stored item cast to
 * PlayersOrder.
 */
package app.ui.handlers

import android.view.View
import se.velrivik.pitch.model.entities.request.PlayersOrder

class PlayersOrderClickListener(val listener: Function2<View, PlayersOrder, Unit>, private val item: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.invoke(v!!, item as PlayersOrder)
    }
}
