/*
 * Fetches wardrobe items as soon as the model is created and holds them in a binding handler. It
 * posts one-shot events to hide the loading indicator and to report an empty wardrobe. A list can
 * also be handed to loadWardrobe(items), which applies the same post-load steps as a successful
 * request.
 */
package app.shop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.common.ItemModel
import app.feed.InstanceIdRunnable
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.BindingHandler
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.handleAuthError
import se.velrivik.pitch.utils.postUnit
import se.velrivik.pitch.utils.showToast
import se.velrivik.pitch.utils.toMediaWrapper
import se.velrivik.pitch.utils.toWrapper

class WardrobeViewModel(app: Application) : BaseViewModel(app) {

    val wardrobeItems = BindingHandler<WardrobeItem>()
    val wardrobeItemsState = wardrobeItems.toWrapper()
    val wardrobeItemsSubject = BehaviorSubject.create<WardrobeItem>()
    val wardrobeItemsStream = wardrobeItemsSubject.toMediaWrapper()
    val loading = MutableLiveData(false)
    val hideLoadingEvent = ItemModel<Unit>()
    val emptyWardrobeEvent = ItemModel<Unit>()

    /**
     * When true, the next completed load skips posting hideLoadingEvent; either load path then
     * resets it to false.
     */
    var refreshing = false

    init {
        loadWardrobe()
    }

    /**
     * Shows the wardrobe items of a list that has been handed in (the entries that are wardrobe
     * items) as a loaded answer would, without a request.
     */
    fun loadWardrobe(items: List<*>) {
        // Passing the handler itself skips reassignment. Any other list keeps only its
        // WardrobeItem entries, so [item, "x", item] leaves two items.
        if (items !== wardrobeItems) wardrobeItems.items = items.filterIsInstance<WardrobeItem>()
        if (!refreshing) postUnit(hideLoadingEvent)
        refreshing = false
        if (wardrobeItems.isEmpty()) postUnit(emptyWardrobeEvent)
    }

    fun loadWardrobe() {
        loading.postValue(true)
        // The request runs on the io scheduler and delivers on the main thread, so the success
        // callback touches the handler and the flag there.
        val request = shopRepository.api.getWardrobeItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // SingleDoFinally runs the InstanceIdRunnable once the request succeeds, fails or is
        // disposed, after the callbacks below.
        addSubscription(
            "wardrobe_items",
            SingleDoFinally(request, InstanceIdRunnable(this, 2)).subscribeBy(
                onError = { exception ->
                    val forzaException = exception as? ForzaException
                        ?: exception.cause as? ForzaException
                    // Authorization failures are handled separately instead of showing a toast
                    when (forzaException?.errorCode) {
                        "gss_unauthorized", "gss_token_error" -> handleAuthError(null)
                        else -> showToast(1, appContext(), errorMessage(appContext(), exception))
                    }
                },
                onSuccess = { items ->
                    wardrobeItems.items = items
                    if (!refreshing) postUnit(hideLoadingEvent)
                    refreshing = false
                    if (items.isEmpty()) postUnit(emptyWardrobeEvent)
                }
            )
        )
    }
}
