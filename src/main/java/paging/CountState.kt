package paging

/** The paged items a list shows (androidx.paging's PagedList), under the name the leaderboards use. */
typealias CountState = androidx.paging.PagedList<*>
