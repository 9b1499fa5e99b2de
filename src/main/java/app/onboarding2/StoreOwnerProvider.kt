/*
 * Returns whatever store owner the wrapped function gives on each call; nothing is cached.
 */
package app.onboarding2

import androidx.lifecycle.ViewModelStoreOwner

public class StoreOwnerProvider(val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
