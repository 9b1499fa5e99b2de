package se.velrivik.pitch.ui.fragment.shop

import se.velrivik.pitch.utils.hideKeyboard

/**
 * Calls hideKeyboard(true) on the fragment's view, if it has one.
 */
internal class ShopViewVisibilitySetter(
    private val fragment: ShopFragment
) : Function1<Void?, Unit> {

    override fun invoke(p: Void?) {
        // The view is null before onCreateView and after onDestroyView, and then nothing runs.
        fragment.view?.hideKeyboard(true)
    }
}
