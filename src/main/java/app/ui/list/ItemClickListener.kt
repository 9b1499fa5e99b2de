package app.ui.list

/** Told which position of a list was picked (the wardrobe list: the product that came into view). */
interface ItemClickListener {
    fun onItemClick(position: Int)
}
