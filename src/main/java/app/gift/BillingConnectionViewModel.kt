package app.gift

import android.app.Application
import app.livedata.ItemModel
import se.velrivik.pitch.utils.BaseViewModel

class BillingConnectionViewModel(app: Application) : BaseViewModel(app) {
  val isConnecting = ItemModel<Boolean>()

  /** The busy flag the success screen raises while the bought gift is consumed. */
  val loading get() = isConnecting

  /**
   * Releases the billing connection when this view model is cleared.
   */
  override fun onCleared() {
    super.onCleared()
    billing().disconnect()
  }
}
