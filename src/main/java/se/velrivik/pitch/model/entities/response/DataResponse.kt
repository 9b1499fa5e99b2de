package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

/** One page of a list the backend returns, with the paging figures beside it. */
data class DataResponse<T>(
    val data: List<T> = emptyList(),
    @SerializedName("current_page") val currentPage: Int = 0,
    @SerializedName("page_size") val pageSize: Int = 0,
    @SerializedName("total_entries") val totalEntries: Int = 0,
    @SerializedName("total_pages") val totalPages: Int = 0,
    val error: String? = null
) {
    companion object {
        /** A page with nothing in it. */
        fun <T> empty(): DataResponse<T> = DataResponse()
    }
}
