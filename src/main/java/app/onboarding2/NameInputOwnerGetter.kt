/*
 * Calls the wrapped supplier and returns its ViewModelStoreOwner, casting it to that type again.
 */
package app.onboarding2

import androidx.lifecycle.ViewModelStoreOwner

internal class NameInputOwnerGetter(
    private val ownerGetter: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerGetter() as ViewModelStoreOwner
    }
}
