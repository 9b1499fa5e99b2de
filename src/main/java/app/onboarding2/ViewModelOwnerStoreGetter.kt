/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call,
 * not at construction.
 */
package app.onboarding2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerStoreGetter(
    private val ownerHolder: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerHolder.value
        return owner.viewModelStore
    }
}
