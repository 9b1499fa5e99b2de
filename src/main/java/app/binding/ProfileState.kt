package app.binding

import androidx.recyclerview.widget.RecyclerView

/** A list's adapter (its registry of item bindings), under the name the list helpers type it by. */
typealias ProfileState = RecyclerView.Adapter<*>
