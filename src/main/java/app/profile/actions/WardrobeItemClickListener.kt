/*
 * Turns a (View, WardrobeItem) lambda into a View.OnClickListener; each click casts the stored
 * item to WardrobeItem, which throws for null or any other type.
 */
package app.profile.actions

import android.view.View
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem

internal class WardrobeItemClickListener(private val listener: (View, WardrobeItem) -> Unit,
                                              private val item: Any?) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        listener.invoke(v, item as WardrobeItem)
    }
}
