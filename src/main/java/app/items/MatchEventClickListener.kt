/*
 * Turns a (View, Event) callback into a View.OnClickListener, casting the held item to Event at
 * each click.
 */
package app.items

import android.view.View
import com.forzafootball.client.Event

class MatchEventClickListener(private val listener: (View, Event) -> Unit, private val item: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        listener(view, item as Event)
    }
}
