package app.ui.handlers

import android.view.View
import se.velrivik.pitch.model.entities.team.TableEntry

/**
 * Bridges a View click to a typed callback for the TableEntry bound to that row.
 */
class ItemClickListener(val listener: Function2<View, TableEntry, Unit>, private val item: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The item must be a non-null TableEntry, or the cast fails on click.
        listener.invoke(v!!, item as TableEntry)
    }
}
