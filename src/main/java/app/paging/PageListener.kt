package app.paging

/** Told which page of a paged list (one item a page) is now shown; positions start at 0. */
fun interface PageListener {
    fun onPageChanged(position: Int)
}
