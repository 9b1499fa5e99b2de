package se.velrivik.pitch.model.entities.response

/**
 * One page of a paged list from the backend: its items, which page it is (1-based) and how
 * large the pages are, and the totals of the whole list.
 */
data class DataResponse<T>(
    val data: List<T>,
    val currentPage: Int,
    val pageSize: Int,
    val totalEntries: Int,
    val totalPages: Int,
    val error: String?
) {
    /** The position of this page's first item in the whole list. */
    val currentPosition: Int
        get() = (currentPage - 1).coerceAtLeast(0) * pageSize

    /** The page before this one, or null on the first page. */
    val prevPage: Int?
        get() = if (currentPage > 1) currentPage - 1 else null

    /** The page after this one, or null on the last page. */
    val nextPage: Int?
        get() = if (currentPage < totalPages) currentPage + 1 else null

    /** This page with each item mapped by [transform]. */
    fun <R> mapData(transform: (T) -> R): DataResponse<R> =
        DataResponse(data.map(transform), currentPage, pageSize, totalEntries, totalPages, error)

    companion object {
        /** A first page with nothing in it. */
        fun <T> empty(): DataResponse<T> = DataResponse(emptyList(), 1, 0, 0, 0, null)
    }
}
