package app.ui.handlers

import se.velrivik.pitch.ui.fragment.ManageArticleFragment
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * The article editor's answer to its image permission request: once it is granted, the image
 * picker opens; otherwise nothing happens.
 */
class PermissionCallback(private val fragment: ManageArticleFragment) :
    (BaseBindingFragment.RequestPermissionsResult) -> Unit {

    override fun invoke(result: BaseBindingFragment.RequestPermissionsResult) {
        if (result.denied.isEmpty() && result.neverAsk.isEmpty()) {
            fragment.pickImage()
        }
    }
}
