/*
 * View model holding two lazily created shared values, one created with no argument and one
 * created with 0, with purchase exposing the first as a purchase stream.
 */
package app.checkout.address

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.c0_2
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.utils.BaseViewModel

class CheckoutViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Built by EmptyLiveDataFactory on first read, so every later read returns the same instance.
     */
    val emptyData by lazy(EmptyLiveDataFactory)

    val zeroData by lazy(ZeroLiveDataFactory)

    /** The finished purchase that the result screen put in [emptyData]. */
    @Suppress("UNCHECKED_CAST")
    val purchase: LiveData<Purchase?>
        get() = emptyData as LiveData<Purchase?>

    object EmptyLiveDataFactory : () -> c0_2<Any?> {
        override fun invoke(): c0_2<Any?> = c0_2<Any?>()
    }

    object ZeroLiveDataFactory : () -> c0_2<Any?> {
        override fun invoke(): c0_2<Any?> = c0_2<Any?>(0)
    }
}
