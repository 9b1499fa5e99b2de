/*
 * Sizes the layout to a width and height read from the constraints in long, with an empty map and
 * a Placement that places nothing.
 */
package app.ui.layout

import p1.d0_2
import p1.e0_2
import p1.f0_2
import p1.h0_2
import p1.w0_2

object ContainerMeasurePolicy : e0_2 {
    override fun d(scope: h0_2, list: List<d0_2>, long: Long): f0_2 {
        val width = l2.a_2.j(long)
        val height = l2.a_2.i(long)

        return scope.i0(width, height, emptyMap(), Placement)
    }

    // Places nothing.
    private object Placement : Function1<w0_2.a_2, Unit> {
        override fun invoke(placeable: w0_2.a_2) {
        }
    }
}
