// Joins the shortened RecyclerView and libphonenumber members that files of se.velrivik.pitch.utils call to the libraries' own members. Also Play Core's in-app update members (AppUpdateInfo, AppUpdateManager).
package se.velrivik.pitch.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** LinearLayoutManager.findFirstVisibleItemPosition. */
fun LinearLayoutManager.Y0(): Int = findFirstVisibleItemPosition()

/** RecyclerView.LayoutManager.getItemCount. */
fun RecyclerView.LayoutManager.L(): Int = itemCount

/** RecyclerView.smoothScrollToPosition. */
fun RecyclerView.j0(position: Int) = smoothScrollToPosition(position)

/** RecyclerView.scrollToPosition. */
fun RecyclerView.h0(position: Int) = scrollToPosition(position)

/** ViewDataBinding.getRoot. */
val androidx.databinding.ViewDataBinding.n: android.view.View get() = root

/** BottomSheetBehavior.setState. */
fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.F(state: Int) = setState(state)


/** RecyclerView.addItemDecoration. */
fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** JWT's payload dates under their shortened names: a is the expiry, b the issue time. */
class JwtPayloadDates(val a: java.util.Date?, val b: java.util.Date?)

/** JWT's payload (its expiry and issue dates). */
val com.auth0.android.jwt.JWT.d: JwtPayloadDates get() = JwtPayloadDates(expiresAt, issuedAt)

/** PhoneNumberUtil.parse, with the default region first. */
fun com.google.i18n.phonenumbers.PhoneNumberUtil.p(defaultRegion: String?, number: CharSequence): com.google.i18n.phonenumbers.Phonenumber.PhoneNumber =
    parse(number, defaultRegion)

/** PhoneNumberUtil.getRegionCodeForCountryCode. */
fun com.google.i18n.phonenumbers.PhoneNumberUtil.i(countryCode: Int): String = getRegionCodeForCountryCode(countryCode)

/** Phonenumber.PhoneNumber.getCountryCode. */
val com.google.i18n.phonenumbers.Phonenumber.PhoneNumber.a: Int get() = countryCode

/** BottomSheetBehavior.getPeekHeight. */
val com.google.android.material.bottomsheet.BottomSheetBehavior<*>.L: Int get() = peekHeight

/** BottomSheetBehavior.getHalfExpandedRatio. */
val com.google.android.material.bottomsheet.BottomSheetBehavior<*>.F: Float get() = halfExpandedRatio

/** BottomSheetBehavior.addBottomSheetCallback. */
fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.s(callback: com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback) =
    addBottomSheetCallback(callback)

/**
 * BottomSheetBehavior.BottomSheetCallback (shortened BottomSheetBehavior.c_2, a nested name no join can reach):
 * b is onSlide, c is onStateChanged with the new state first.
 */
abstract class ShortBottomSheetCallback : com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback() {
    abstract fun b(bottomSheet: android.view.View?, slideOffset: Float)
    abstract fun c(newState: Int, bottomSheet: android.view.View?)
    override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) = b(bottomSheet, slideOffset)
    override fun onStateChanged(bottomSheet: android.view.View, newState: Int) = c(newState, bottomSheet)
}

// Play Core's in-app update members under their shortened names (AppUpdateInfo, AppUpdateManager).

/** AppUpdateInfo.updateAvailability(). */
val com.google.android.play.core.appupdate.AppUpdateInfo.a: Int get() = updateAvailability()

/** The options when the update allows them (AppUpdateInfo.isUpdateTypeAllowed), else null. */
fun com.google.android.play.core.appupdate.AppUpdateInfo.a(options: com.google.android.play.core.appupdate.AppUpdateOptions): com.google.android.play.core.appupdate.AppUpdateOptions? = options.takeIf { isUpdateTypeAllowed(it) }

/** AppUpdateManager.startUpdateFlowForResult of an immediate update. */
fun com.google.android.play.core.appupdate.AppUpdateManager.a(info: com.google.android.play.core.appupdate.AppUpdateInfo, activity: android.app.Activity, requestCode: Int): Boolean =
    startUpdateFlowForResult(info, activity, com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE), requestCode)
