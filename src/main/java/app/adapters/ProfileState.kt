package app.adapters

import androidx.recyclerview.widget.RecyclerView

/** A list's adapter, under the name the post-premium binding types it by. */
typealias ProfileState = RecyclerView.Adapter<*>
