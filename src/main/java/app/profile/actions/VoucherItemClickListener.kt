/*
 * Wraps a (View, VoucherItem) lambda as a View.OnClickListener; on each click the stored item is
 * cast to VoucherItem, which throws for null or another type.
 */
package app.profile.actions

import android.view.View
import se.velrivik.pitch.model.entities.response.VoucherItem

internal class VoucherItemClickListener(private val listener: (View, VoucherItem) -> Unit,
                                              private val item: Any?) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        listener.invoke(v, item as VoucherItem)
    }
}
