package app.shop

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.livedata.ItemModel
import app.pager.ShopPager
import events.CallbackEvent as ProductSelection
import app.settings.NotificationSettings
import app.settings.SettingsRepository
import app.event.Event
import app.viewmodel.PendingAction
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.model.entities.response.shop.ProductInfo
import se.velrivik.pitch.model.entities.response.shop.ShopCategory
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.BindingAdapters.BadgeState
import se.velrivik.pitch.utils.BindingHandler
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.NotifyingLiveData
import se.velrivik.pitch.utils.ObservableLiveData
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.getLogger
import se.velrivik.pitch.utils.showThemedToast
import se.velrivik.pitch.utils.showToastOnMain
import se.velrivik.pitch.utils.toMediaWrapper
import java.util.concurrent.TimeUnit
import androidx.core.app.NotificationManagerCompat
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ShopViewModel(app: Application) : BaseViewModel(app) {

    val repository = SettingsRepository.getInstance(app)

    val notificationPrefs = NotificationSettings.getInstance(app)

    val pendingRequests = HashMap<Int, Int>()

    // currently selected category
    val selectedItem = MutableLiveData<ShopCategory>()

    /** [selectedItem] under the name the shop screen and its category handler give it. */
    val selectedCategory: MutableLiveData<ShopCategory> get() = selectedItem

    val categoryIds = selectedItem.map { it.id }

    // source of [selectedIndex] value
    val selectedIndexSource = lazy {
        // Starts at -1, the same value used for "no matching category" in categorySelected.
        NotifyingLiveData(CategorySelectionHandler(this), -1)
    }

    // list of products
    val products = MutableLiveData<List<ProductInfo>>()

    val isSignedIn: LiveData<Boolean> = repository.signedIn.liveData()

    // index of the category to scroll to
    val scrollPosition = ItemModel<Int>()

    // list of categories loaded from server
    val categoryItems = BindingHandler<BadgeState<ShopCategory>>()

    val categoryEvents = BindingHandler<ShopCategory>()

    /** [categoryEvents] under the shop binding's name: the subcategories of the selected category. */
    val subcategories: BindingHandler<ShopCategory> get() = categoryEvents

    /** [categoryItems] under the shop binding's name: one tab per category. */
    val categoryTabs: BindingHandler<BadgeState<ShopCategory>> get() = categoryItems

    /** The tab to select ([scrollPosition]) under the shop binding's name. */
    val selectedCategoryPosition: LiveData<Int> get() = scrollPosition

    /**
     * What the shop shows, as the selected category's id: -3 for the premium-only products, -2 for
     * the jersey customization, any other id for a product category.
     */
    val contentState: LiveData<Int> get() = categoryIds

    // cart state
    val cartState = MutableLiveData<CartState?>()

    /** The floating cart is hidden while the cart holds no products (or is not loaded). */
    val cartHidden: LiveData<Boolean> = cartState.map { it == null || it.products.isEmpty() }

    val refreshing = MutableLiveData<Boolean>()

    // common loading indicator
    val loading = MutableLiveData<Boolean>(false)

    /** [loading] under the shop binding's name: the pull-to-refresh spinner follows it. */
    val isRefreshing: LiveData<Boolean> get() = loading

    /** Whether the keyboard or a list currently shows items (the fragment's count listener posts it). */
    val hasItems = MutableLiveData<Boolean>(false)

    /** [selectedIndex] under the shop screen's name: the subcategory picked in the selected category (-1 for all of it). */
    fun cartCount(): MutableLiveData<Int> = selectedIndexSource.value

    /** Posted when a fan who has not signed up tries to open the cart. */
    val signUpRequired = ItemModel<Void?>()

    /** Posted with the held-back action when the shop needs the fan's consent first ([PendingAction]). */
    val consentRequired = MutableLiveData<Event<PendingAction>>()

    /** Premium-only content is available to the fan: their account has premium access. */
    val goldContentAvailable: LiveData<Boolean> = CurrentUser.userLiveData.map { it?.canAccessPremiumContent == true }

    /** The notifications offer shows to confirmed fans while muting notifications is a feature. */
    val notificationsPromptVisible: LiveData<Boolean> =
        CurrentUser.confirmedLiveData.map { it == true && FeatureFlags.isMuteEnabled() }

    /** The settings the fan changes from the shop's banners ([ShopSettings]). */
    val settings = ShopSettings { selectPremiumCategory() }

    val muteUpdates = ItemModel<Any>()

    val productSelection = ItemModel<ProductSelection>()

    val purchaseEvents = ItemModel<Any>()

    @JvmField val shopPager = ShopPager(repository, context.resources)

    /** Moves the jersey customization between its steps (the stored [userStatus]). */
    @JvmField val stepNavigator = StepNavigator(repository.userStatus)

    /** The player picked for the jersey inscription, cleared once the inscription is approved. */
    @JvmField val pendingSelection: MutableLiveData<JerseyPlayer?> = shopPager.selectedPlayer

    /** Where the shop's player list posts the fan's pick: [pendingSelection]. */
    val playerSelection = PlayerSelection(pendingSelection)

    @JvmField val userStatus = lazy {
        repository.userStatus.liveData()
    }

    val muteState = ItemModel<Any>()

    @JvmField val productsFlow = lazy {
        shopPager.currentState.switchMap(InscriptionTextMapper(this))
    }

    @JvmField val categoriesFlow = lazy {
        shopPager.currentState.switchMap(InscriptionSelectionMapper(this))
    }

    val sessionManager = NotificationManagerCompat.from(context)

    // polls every 3 seconds and mutes notifications when the check reports false
    val subscription = toMediaWrapper(
        ObservableDoOnEach(
            ObservableMap(Observable.interval(3L, TimeUnit.SECONDS)) { _: Long -> sessionManager.areNotificationsEnabled() }.distinctUntilChanged(),
            { enabled: Boolean -> if (!enabled) setMuteNotifications(true, true) },
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
        ),
        null,
        3
    )

    // scrolls to the selected category if it is already listed, otherwise loads categories
    fun categorySelected() {
        // When the shop is disabled nothing runs, not even the cart check below.
        if (!JuarezFlavor.config().shopEnabled) return

        // -1 when nothing is selected or the selected id is not among the listed badges, so a null
        // selection never scrolls.
        val index = selectedItem.value?.let { event ->
            categoryItems.indexOfFirst { badge ->
                event.id == badge.data.id
            }
        } ?: -1

        if (index != -1) {
            scrollPosition.postValue(index)
        } else {
            // Both the error handler and the list handler post false, so loading ends whichever
            // way the request finishes.
            loading.postValue(true)
            val scope = shopService().api.getCategories().subscribeOn(Schedulers.io()).subscribeBy(
                CategoryErrorHandler(this),
                CategoryListHandler(this)
            )
            bind("category", scope)
        }
        // Runs after both branches, so the cart is checked whether the list was scrolled or
        // reloaded.
        if (!CurrentUser.isShopAccessible() && !CurrentUser.isShopLoginRequired()) {
            loadCartState()
        }
    }

    fun selectedIndex() = selectedIndexSource.value

    /** Selects the premium-only category (id -3) when the categories list it, and scrolls its tab into view. */
    fun selectPremiumCategory() {
        val index = categoryItems.indexOfFirst { badge -> badge.data.id == -3 }
        if (index == -1) return
        selectedItem.value = categoryItems[index].data
        scrollPosition.postValue(index)
    }

    /** A product went into the cart: the cart's state is loaded again. */
    fun onAddedToCart() {
        loadCartState()
    }

    fun loadProducts(categoryId: Int) {
        loading.postValue(true)
        // -3 is the id of the premium-only category
        val observable =
            if (categoryId == -3) {
                shopService().api.getPremiumProducts()
            } else {
                shopService().api.getProducts(categoryId)
            }

        val scope = SingleDoOnSubscribe(observable.subscribeOn(Schedulers.io())) {
                products.postValue(emptyList())
            }.subscribeBy(
            { it: Throwable ->
                // The list is emptied on failure so products from an earlier category do not stay
                // on screen.
                products.postValue(emptyList())
                loading.postValue(false)
                // Only the throwable itself or its direct cause is checked; a ForzaException
                // nested deeper is not found.
                val exception = it as? ForzaException ?: it.cause as? ForzaException
                // A null error type, meaning no ForzaException was found, falls through to the
                // toast.
                when (exception?.errorType) {
                    "gss_email_is_not_confirmed", "gss_unauthorized", "gss_token_error" -> {
                        // no message for these errors
                    }
                    else -> {
                        showToastOnMain(1, context, getErrorMessage(context, it))
                    }
                }
            },
            {
                products.postValue(it)
                loading.postValue(false)
            }
        )
        bind("products", scope)
    }

    // change state of mute notifications (optimistic request)
    fun setMuteNotifications(mute: Boolean, initial: Boolean) {
        val currentUser = CurrentUser.getCurrentUser()
        // A null user counts as unconfirmed, so nothing is written or sent.
        if (currentUser?.status == UserStatus.CONFIRMED && FeatureFlags.isMuteEnabled()) {
            // Written before the request is issued; the block below writes the opposite value.
            notificationPrefs.setNotificationsEnabled(!mute)
            val productUpdateRequest = accountService().updateMuteNotifications(mute, null, initial)
            val scope = CompletableFromSingle(
                    SingleDoOnError(productUpdateRequest) {
                        notificationPrefs.setNotificationsEnabled(mute)
                    }
                ).subscribeBy(
                { it: Throwable ->
                    getLogger(this).error.report("sendMuteNotifications error: $it", it)
                    showThemedToast(context, R.string.api_error_title, 0)
                },
                {
                    getLogger(this).info.log("Mute notifications status updated successfully")
                }
            )
            bind("mute", scope)
        }
    }

    // loads cart state
    fun loadCartState() {
        // Unlike the other loaders, this never changes loading, and the same three account errors
        // stay silent.
        val scope = shopService().api.getCartState().subscribeOn(Schedulers.io()).subscribeBy(
            { it: Throwable ->
                val exception: ForzaException? =
                    (it as? ForzaException) ?: it.cause as? ForzaException
                when (exception?.errorType) {
                    "gss_email_is_not_confirmed", "gss_unauthorized", "gss_token_error" -> {
                        // no message for these errors
                    }
                    else -> {
                        showToastOnMain(1, context, getErrorMessage(context, it))
                    }
                }
            },
            {
                cartState.postValue(it)
            }
        )
        bind("cart_state", scope)
    }
}
