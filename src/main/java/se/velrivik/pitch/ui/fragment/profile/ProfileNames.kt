package se.velrivik.pitch.ui.fragment.profile

import androidx.lifecycle.LifecycleOwner
import app.api.ApiClient
import app.di.screenGraph
import app.feed.ApiHolder
import app.feed2.LoyaltyScoreViewModel
import app.gift.PurchasedGiftListViewModel
import app.places.ProfileViewModel
import app.prefs.AppPreferences
import se.velrivik.pitch.model.entities.loyalty.LoyaltyScoreResponse

/** The profile's view model, as the profile's handlers name it. */
val ProfileFragment.profileViewModel: ProfileViewModel get() = viewModel

/** The app's stored settings, as the profile's hint and notification handlers use them. */
val ProfileFragment.appPreferences: AppPreferences get() = AppPreferences.getInstance(requireContext())

/** Loads the gifted subscriptions ([PurchasedGiftListViewModel.loadPurchasedGifts]). */
fun PurchasedGiftListViewModel.load() = loadPurchasedGifts()

/** The loyalty score's API. */
fun LoyaltyScoreViewModel.loyaltyRepository(): ApiHolder = screenGraph().apiHolder()

/** The user's loyalty score, as an RxJava 3 Single (the profile subscribes with RxJava 3). */
fun ApiClient.getLoyaltyScore(): io.reactivex.rxjava3.core.Single<LoyaltyScoreResponse> =
    io.reactivex.rxjava3.core.Single.create { emitter ->
        val disposable = loyaltyScore().subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        emitter.setCancellable { disposable.dispose() }
    }

/** Subscribes to an RxJava 2 request whose result its own steps handle; errors are dropped. */
fun <T : Any> io.reactivex.Single<T>.subscribeBy(): io.reactivex.disposables.Disposable = subscribe({}, {})

// The list item builders' settings, written as properties by the profile; each hands on to the builder's setter.

var <T> app.binding.ItemBindingBuilderCalls<T>.lifecycleOwner: LifecycleOwner?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setLifecycleOwner(value)
    }

var <T> app.binding.ItemBindingBuilderCalls<T>.variableId: Int
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setItemVariableId(value)
    }

var <T> app.binding.ItemBindingBuilderCalls<T>.handler: (T) -> Boolean
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setHandler(value)
    }

var <T> binding.ItemBinding.BindingItemBuilder<T>.lifecycleOwner: LifecycleOwner?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setLifecycleOwner(value)
    }

var <T> binding.ItemBinding.BindingItemBuilder<T>.variableId: Int
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setItemVariableId(value)
    }

var <T> adapters.ItemBinding.BindingItemBuilder<T>.lifecycleOwner: LifecycleOwner?
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setLifecycleOwner(value)
    }

var <T> adapters.ItemBinding.BindingItemBuilder<T>.variableId: Int
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        setItemVariableId(value)
    }

// The profile's row handlers, under the names the profile screen registers them by.

typealias TicketClickHandler = TicketDetailClickHandler

typealias CollectIdItemClickHandler = CollectIdClickHandler

typealias CollectIdProductClickHandler = ShopNavigationHandler

typealias WardrobeItemTapHandler = WardrobePromotionClickHandler
