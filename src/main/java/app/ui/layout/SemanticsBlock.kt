/*
 * Passes the stored description, then the fixed value 5, to the receiver through u_2.b and u_2.c.
 */
package app.ui.layout

import v1.u_2
import v1.x_2

class SemanticsBlock(
    private val contentDescription: String
) : Function1<x_2, Unit> {
    override fun invoke(parent: x_2) {
        u_2.b(parent, contentDescription)

        u_2.c(parent, 5)
    }
}
