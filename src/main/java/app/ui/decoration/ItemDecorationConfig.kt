package app.ui.decoration

import androidx.recyclerview.widget.RecyclerView

/**
 * How a list spaces its items: [spacingDp] before the first and after the last item, along
 * [orientation]. The bindings hand it to BindingAdapters.setItemDecoration.
 */
data class ItemDecorationConfig(
    val spacingDp: Int,
    val orientation: Int = RecyclerView.HORIZONTAL
)
