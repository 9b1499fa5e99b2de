package app.databinding

import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebFragment

/** The binding's name for the screen's pageLoaded: true once the shop page has started loading, which shows the page. */
internal val ShopWebFragment.loading: MutableLiveData<Boolean> get() = pageLoaded

/** The main window that hosts the screen, or null while it is not attached to one. */
internal fun ShopWebFragment.findActivity(): MainActivity? = mainActivity
