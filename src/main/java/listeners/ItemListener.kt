package listeners

/** Told that the user is done with an item of a list (the address picker's rows: the chosen address is confirmed). */
fun interface ItemListener<T> {
    fun onItem(item: T)
}
