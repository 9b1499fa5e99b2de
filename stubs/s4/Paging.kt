// Shortened names of androidx.paging (paging 2): k_2 is PagedList, handing on to the library.
package s4

typealias k_2<T> = androidx.paging.PagedList<T>
