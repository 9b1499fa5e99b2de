/*
 * Adapts a (View, CollectId) lambda to View.OnClickListener; each click casts the stored item to
 * CollectId, which throws for null or any other type.
 */
package app.profile.actions

import android.view.View
import se.velrivik.pitch.model.entities.response.collectid.CollectId

internal class CollectIdClickListener(private val listener: (View, CollectId) -> Unit,
                                              private val item: Any?) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        listener.invoke(v, item as CollectId)
    }
}
