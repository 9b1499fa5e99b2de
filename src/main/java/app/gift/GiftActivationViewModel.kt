/*
 * Holds the gift activation screen's state: the submitting flag, the purchase result, the
 * recipient name and the chosen gift state. Two mediators are recomputed whenever the current
 * user's state or giftState changes, and each reads the other source's latest value, so the result
 * is right whichever arrives first. Outputs go out through postValue, so observers receive them
 * asynchronously.
 */
package app.gift

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.config.SubscriptionDuration
import app.livedata.ItemModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.utils.BaseViewModel

class GiftActivationViewModel(app: Application) : BaseViewModel(app) {
  /**
   * Text resources for each kind of received gift; duration is null only for an already used gift.
   */
  sealed class GiftState(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonRes: Int,
    @JvmField val duration: SubscriptionDuration?
  ) {
    object TwelveMonthGiftState : GiftState(
      titleRes = R.string.subscription_gift_received_title_12_month,
      descriptionRes = R.string.subscription_gift_received_description_regular,
      buttonRes = R.string.subscription_gift_activate_button,
      duration = SubscriptionDuration.YEAR
    )

    object OneMonthGiftState : GiftState(
      titleRes = R.string.subscription_gift_received_title_1_month,
      descriptionRes = R.string.subscription_gift_received_description_regular,
      buttonRes = R.string.subscription_gift_activate_button,
      duration = SubscriptionDuration.MONTH
    )

    object UsedGiftState : GiftState(
      titleRes = R.string.subscription_gift_received_title_used,
      descriptionRes = R.string.subscription_gift_received_description_used,
      buttonRes = R.string.ok,
      duration = null
    )
  }

  val isSubmitting = ItemModel<Boolean>()
  val purchaseSuccess = ItemModel<Any?>()
  val giftState = MutableLiveData<GiftState>()

  val fullName = MutableLiveData<String>()
  val buttonText: MediatorLiveData<String> = MediatorLiveData()
  val descriptionText = MediatorLiveData<Int>()
  /**
   * Also backs giftId, so writing either one changes both.
   */
  var recipientName: String? = null

  /** The received gift's id, which the screen stores and the activation sends as the gift's code. */
  var giftId: String?
    get() = recipientName
    set(value) {
      recipientName = value
    }

  /** The busy flag the screen raises while the gift's details load. */
  val loading get() = isSubmitting

  init {

    buttonText.addSource(CurrentUser.currentUserState) {
      updateDescription(buttonText, it, giftState.value)
    }
    buttonText.addSource(giftState) {
      updateDescription(buttonText, CurrentUser.getCurrentUser(), it)
    }

    descriptionText.addSource(CurrentUser.currentUserState) {
      updateButtonText(descriptionText, it, giftState.value)
    }
    descriptionText.addSource(giftState) {
      updateButtonText(descriptionText, CurrentUser.getCurrentUser(), it)
    }
  }

  /**
   * A confirmed user gets the gift's own button text, or the activate label while giftState is
   * unset; any other user, including a null one, gets OK. Example: a confirmed user with
   * UsedGiftState gets OK.
   */
  private fun updateButtonText(
    target: MediatorLiveData<Int>,
    user: User?,
    state: GiftState?
  ) {
    val buttonTextRes = when {
      user?.status == UserStatus.CONFIRMED -> state?.buttonRes ?: R.string.subscription_gift_activate_button
      else -> R.string.ok
    }

    target.postValue(buttonTextRes)
  }

  private fun updateDescription(
    target: MediatorLiveData<String>,
    user: User?,
    state: GiftState?
  ) {
    // Null or unconfirmed users always get the not-registered text; confirmed users get the
    // state's description, or the regular one before giftState is set.
    val descriptionRes = when {
      user?.status != UserStatus.CONFIRMED -> R.string.subscription_gift_received_description_not_registered
      else -> state?.descriptionRes ?: R.string.subscription_gift_received_description_regular
    }

    var msg = getAppContext().getString(descriptionRes)
    val author = getAppContext().getString(R.string.article_author)
    // Swaps each bracketed key for its value, so [CLUB] becomes the article_author string; text
    // without it passes through unchanged.
    mapOf("CLUB" to author).forEach { (key, value) ->
      msg = msg.replace("[$key]", value)
    }

    target.postValue(msg)
  }
}
