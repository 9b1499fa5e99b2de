package app.profile

import androidx.recyclerview.widget.RecyclerView

/** A list's adapter, under the name the picker and discuss bindings type it by. */
typealias ProfileState = RecyclerView.Adapter<*>
