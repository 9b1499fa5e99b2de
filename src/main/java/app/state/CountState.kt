package app.state

/** The paged items a list shows (androidx.paging's PagedList), under the name the list states use. */
typealias CountState = androidx.paging.PagedList<*>
