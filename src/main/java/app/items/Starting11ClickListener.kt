/*
 * Turns a (View, Starting11) callback into a View.OnClickListener, casting the held item to
 * Starting11 at each click.
 */
package app.items

import android.view.View
import se.velrivik.pitch.model.entities.Starting11

class Starting11ClickListener(private val listener: (View, Starting11) -> Unit, private val item: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        listener(view, item as Starting11)
    }

}
