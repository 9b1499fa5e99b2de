/*
 * View model holding one Boolean loading flag; the handlers post to it and observers read it.
 */
package app.login

import android.app.Application

import livedata.ItemModel
import se.velrivik.pitch.utils.BaseViewModel

class LoadingViewModel(app: Application) : BaseViewModel(app) {
    val loadingSubject = ItemModel<Boolean>()
}
