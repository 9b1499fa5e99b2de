package callbacks

/** Told which item of a list was tapped: [listeners.ItemClickListener] for items of any type. */
fun interface OnItemClickListener : listeners.ItemClickListener<Any?> {
    override fun onItemClick(item: Any?)
}
