package app.feed2

import app.analytics.PremiumTracking
import io.reactivex.Completable
import se.velrivik.pitch.model.entities.response.User

/**
 * After a purchase: the fetched user's premium status is set on the backend, as a restore does.
 */
class SubscriptionPurchaseRequest(private val viewModel: SubscriptionViewModel) : (User) -> Completable {
    override fun invoke(user: User): Completable {
        val request = viewModel.userRepository().setPremiumStatus(PremiumTracking.Status.WITH_PREMIUM.textValue)
        return Completable.create { emitter ->
            val disposable = request.subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
            emitter.setCancellable { disposable.dispose() }
        }
    }
}
