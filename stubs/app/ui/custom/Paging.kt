// Shortened members of androidx.paging's PagedList builders as app.ui.custom calls them: b/a of Config.Builder, c/d/a of Builder, handing on to the library.
package app.ui.custom

import androidx.paging.PagedList
import java.util.concurrent.Executor

/** Config.Builder.setPageSize. */
fun PagedList.Config.Builder.b(pageSize: Int): PagedList.Config.Builder = setPageSize(pageSize)

/** Config.Builder.build. */
fun PagedList.Config.Builder.a(): PagedList.Config = build()

/** Builder.setNotifyExecutor (set only). */
var <K : Any, V : Any> PagedList.Builder<K, V>.c: Executor
    get() = throw UnsupportedOperationException("PagedList.Builder's notify executor is set only")
    set(value) {
        setNotifyExecutor(value)
    }

/** Builder.setFetchExecutor (set only). */
var <K : Any, V : Any> PagedList.Builder<K, V>.d: Executor
    get() = throw UnsupportedOperationException("PagedList.Builder's fetch executor is set only")
    set(value) {
        setFetchExecutor(value)
    }

/** Builder.build. */
fun <K : Any, V : Any> PagedList.Builder<K, V>.a(): PagedList<V> = build()
