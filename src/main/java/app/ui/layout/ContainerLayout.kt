/*
 * Emits one layout node whose modifier draws painter with the given alignment, content scale,
 * alpha and color filter. Semantics are added only when a description exists.
 * ContainerMeasurePolicy measures the node. The density, layout direction, view configuration and
 * materialized modifier read from the composer are stored on the node. A recompose scope lets the
 * function run again with the same arguments.
 */
package app.ui.layout

import androidx.compose.ui.platform.u1_2
import c1.i0_2
import c1.j0_2
import com.google.android.gms.internal.cast.a0_2

fun ContainerLayout(
    modifier: x0.f_2,
    painter: f1.c_2,
    contentDescription: String?,
    alignment: x0.a_2,
    contentScale: p1.f_2,
    alpha: Float,
    colorFilter: i0_2?,
    parentComposer: m0.h_2,
    changed: Int,
) {
    val composer = parentComposer.h(-341425049)
    // Semantics are only added when there is a description to expose
    val layoutModifier = ce.e_2.m(
        if (contentDescription != null) j0_2.n(modifier, false, SemanticsBlock(contentDescription)) else modifier
    ).M(PainterModifier(painter, alignment, contentScale, alpha, colorFilter))
    val measurePolicy = ContainerMeasurePolicy
    composer.s(1376091099)
    val density = composer.l(u1_2.e_4)
    val layoutDirection = composer.l(u1_2.k_3)
    val viewConfiguration = composer.l(u1_2.p_3)
    val materializedModifier = x0.e_2.c(composer, layoutModifier)
    val nodeFactory = r1.g_2.a_2.b_4
    composer.s(1546164872)
    if (composer.a !is m0.d_2) {
        a0_2.u()
    }
    composer.z()
    // When composer.L is true, the node is built by invoking nodeFactory; otherwise composer.m()
    // runs instead.
    if (composer.L) {
        composer.J { (nodeFactory as () -> Any?).invoke() }
    } else {
        composer.m()
    }
    composer.x = false
    // The measure policy and the four values read before node creation are each passed to
    // a7.a_2.J, in this order.
    a7.a_2.J(composer, measurePolicy, r1.g_2.a_2.e_4)
    a7.a_2.J(composer, density, r1.g_2.a_2.d_4)
    a7.a_2.J(composer, layoutDirection, r1.g_2.a_2.f)
    a7.a_2.J(composer, viewConfiguration, r1.g_2.a_2.g)
    a7.a_2.J(composer, materializedModifier, r1.g_2.a_2.c_5)
    composer.c()
    composer.U(true)
    composer.U(false)
    composer.U(false)
    val scope = composer.X()
    if (scope != null) {
        // Runs this layout again with the same arguments on recomposition
        scope.d = { nextComposer, _ ->
            ContainerLayout(
                modifier,
                painter,
                contentDescription,
                alignment,
                contentScale,
                alpha,
                colorFilter,
                nextComposer,
                changed or 1,
            )
        }
    }
}
