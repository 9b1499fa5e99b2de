package app.liststate

/** A list's paged items (androidx.paging's PagedList), under the name the video screen's binding gives them. */
typealias ListState = androidx.paging.PagedList<*>
