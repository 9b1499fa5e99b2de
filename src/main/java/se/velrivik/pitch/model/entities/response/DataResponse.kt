package se.velrivik.pitch.model.entities.response

/** One page of a list the backend returns, with the paging figures beside it. */
data class DataResponse<T>(
    val data: List<T> = emptyList(),
    val currentPage: Int = 0,
    val pageSize: Int = 0,
    val totalEntries: Int = 0,
    val totalPages: Int = 0,
    val error: String? = null
) {
    companion object {
        /** A page with nothing in it. */
        fun <T> empty(): DataResponse<T> = DataResponse()
    }
}
