package app.ui.handlers

import se.velrivik.pitch.ui.fragment.MatchFragment

/** While the match screen loads, its refreshing state says so. */
class LoadingSubjectObserver(private val fragment: MatchFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.viewModel.isRefreshingSubject.onNext(loading)
    }
}
