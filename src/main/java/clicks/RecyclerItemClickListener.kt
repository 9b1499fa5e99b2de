package clicks

/** Told the adapter position of a clicked list row. */
abstract class RecyclerItemClickListener {
    abstract fun onClick(position: Int)
}
