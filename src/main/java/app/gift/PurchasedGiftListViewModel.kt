/*
 * Loads the signed-in user's purchased gifts and exposes them three ways: the raw list, whether
 * any exist, and a UI content state. The BehaviorSubject starts with an empty list, so
 * hasPurchasedGifts first reads false until a load succeeds.
 */
package app.gift

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.crash.CrashLogger
import app.state.ContentState
import app.state.DiscussState
import app.state.EmptyState
import app.state.LoadSuccess
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.toMediaWrapper

class PurchasedGiftListViewModel(app: Application) : BaseViewModel(app) {

  val purchasedGifts = BehaviorSubject.createDefault(emptyList<PurchasedGiftDetails>())
  val purchasedGiftsState = purchasedGifts.toMediaWrapper()
  @JvmField val hasPurchasedGifts = purchasedGifts.map { it.isNotEmpty() }.toMediaWrapper()
  val purchasedGiftsUiState = MutableLiveData<ContentState>(EmptyState)

  fun loadPurchasedGifts() {
    // The UI state is set to LoadSuccess before the request starts and moves to EmptyState only
    // once the list arrives.
    purchasedGiftsUiState.postValue(LoadSuccess())
    addSubscription(
      "purchased_gifts",
      // Only logged-in users get their purchased gifts loaded
      repository().api.purchasedGifts().takeIf { CurrentUser.isLoggedIn() }?.subscribeBy(
        {
          getClassTag().warnings.log("PurchasedGiftListViewModel, could not get list of gifted purchases: $it")
          CrashLogger.getInstance().log("PurchasedGiftListViewModel, could not get list of gifted purchases: $it")
          // A failure posts DiscussState carrying the error and a retry that reruns this whole
          // load under the same "purchased_gifts" key.
          purchasedGiftsUiState.postValue(DiscussState(it) {
            loadPurchasedGifts()
          })
        },
        {
          purchasedGiftsUiState.postValue(EmptyState)
          purchasedGifts.onNext(it)
        }
      )
    )
  }
}
