package callbacks

/** Told which item of a list was tapped. */
fun interface OnItemClickListener {
    fun onItemClick(item: Any?)
}
