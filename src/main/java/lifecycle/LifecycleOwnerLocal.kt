/*
 * Exposes an optional lifecycle owner through composition, defaulting to null;
 * currentLifecycleOwner prefers a provided value and otherwise derives one from the current view.
 */
package lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.c1_2
import androidx.lifecycle.e1_2

val LocalLifecycleOwner = compositionLocalOf<c1_2?> { null }

@Composable
fun currentLifecycleOwner(): c1_2? {
    return LocalLifecycleOwner.current ?: e1_2.a(LocalView.current)
}
