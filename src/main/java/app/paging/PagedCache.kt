package app.paging

import java.util.concurrent.atomic.AtomicReference

/** One list's items kept on the phone: the last loaded items, which stand in while the backend cannot be reached. */
class PagedCache<T> {
    private val items = AtomicReference<List<T>>(emptyList())

    /** Keeps [items] in place of the ones kept before. */
    fun save(items: List<T>) {
        this.items.set(items.toList())
    }

    /** The kept items, empty before the first save. */
    fun items(): List<T> = items.get()
}
