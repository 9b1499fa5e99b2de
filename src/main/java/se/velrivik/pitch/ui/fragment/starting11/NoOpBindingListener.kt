/*
 * Supplies one shared listener that accepts a binding, a nullable value and two ints, and ignores
 * every call.
 */
package se.velrivik.pitch.ui.fragment.starting11

import androidx.databinding.ViewDataBinding

val noOpBindingListener: (
    ViewDataBinding,
    Any?, Int, Int
) -> Unit = object : (
    ViewDataBinding, Any?, Int, Int
) -> Unit {
    override fun invoke(
        p1: ViewDataBinding, p2: Any?, p3: Int, p4: Int,
    ) {
        // no-op
    }
}
