/*
 * Exposes a paged list built from a CommentDataSourceFactory, together with a single UI state
 * derived from the factory's loading, error and empty signals.
 */
package app.ui.viewmodels

import android.app.Application
import app.comments.paging.CommentDataSourceFactory
import contentstate.DiscussState
import contentstate.EmptyState
import contentstate.EmptyState2
import contentstate.LoadSuccess
import androidx.arch.core.executor.ArchTaskExecutor
import s4.h_2
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.toMediaWrapper
import io.reactivex.Observable

class PagedDataViewModel(app: Application) : BaseViewModel(app) {
    private val dataSourceFactory = CommentDataSourceFactory(services())
    @JvmField
    val uiState = Observable
        .combineLatest(
            rx.a_2.G(EmptyState),
            dataSourceFactory.isLoading,
            dataSourceFactory.error,
            dataSourceFactory.isEmpty
        ) { state, isLoading, error, isEmptyList ->
            when {
                // The checks run in order, so loading wins over an error and an error wins over an
                // empty list; combineLatest emits only once every source has emitted.
                isLoading                     -> LoadSuccess()
                // error wraps a nullable value, so a present value is required before the !!
                // unwrap below.
                error.value != null           -> DiscussState(
                    error = error.value!!,
                    action = { dataSourceFactory.invalidate() }
                )
                isEmptyList                   -> EmptyState2()
                state == EmptyState           -> EmptyState
                else                          -> state
            }
        }.toMediaWrapper()

    // Pages of 10 items, loaded and delivered on the same executor.
    @JvmField
    val pagedList = h_2(
        ArchTaskExecutor.getIOThreadExecutor(),
        null,
        dataSourceFactory,
        androidx.paging.PagedList.Config.Builder().setPageSize(10).build(),
        ArchTaskExecutor.getIOThreadExecutor(),
        null
    ).b
}
