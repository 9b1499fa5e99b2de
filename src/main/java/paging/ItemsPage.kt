package paging

/** A paged list of a screen's items (androidx.paging's PagedList), under the name the video screen's binding gives it. */
typealias ItemsPage = androidx.paging.PagedList<*>
