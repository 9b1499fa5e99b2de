package se.velrivik.pitch.model.entities

/**
 * The gender filter of the feed, in the order of the feed screen's filter tabs; [ALL] filters
 * nothing. The backend is sent [strId].
 */
enum class FilterTag(val strId: String) {
    ALL("all"),
    MEN("men"),
    WOMEN("women");

    override fun toString(): String = strId
}
