package profile

/** A chat screen's list adapter, under the name the send-me-anything chat's binding casts it to. */
typealias ProfileState = androidx.recyclerview.widget.RecyclerView.Adapter<*>
