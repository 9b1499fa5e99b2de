/*
 * Handles a click in one of three ways, chosen by the integer action, and casts the untyped target
 * to the type that way needs, so a target that does not match its action throws ClassCastException
 * when clicked. Action 0 works with a player control's subtitle selector. Action 1 runs the
 * notification flow for a LiveStreamEndFragment: it requests permission, opens the app's
 * notification settings, or updates mute state. Any other value makes a call on a bottom sheet
 * behaviour with the expanded state.
 */
package listeners

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import app.feed2.MuteViewModel
import app.ui.handlers.NotificationPermissionCallback
import app.ui.handlers.NotificationSettingsCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.ui.fragment.LiveStreamEndFragment
import se.velrivik.pitch.utils.F

class ActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val control: AMGPlayKitStandardControl = target as AMGPlayKitStandardControl
                control.q(true)

                // Passes true only while subtitleSelectorView is VISIBLE; both INVISIBLE and GONE
                // give false.
                control.s(control.subtitleSelectorView.visibility == View.VISIBLE)

                AMGPlayKitStandardControl.j(control)
            }
            1 -> {
                val fragment = target as LiveStreamEndFragment

                //workflow when ANDROID version >= Build.VERSION_CODES.TIRAMISU (33)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.requestNotificationPermission(NotificationPermissionCallback(fragment), true)
                } else {
                    fragment.resetSubscribeButton()

                    // The settings screen opens only when notifications are disabled; otherwise
                    // the click updates mute state on the view model.
                    if (!fragment.areNotificationsEnabled()) {
                        val context = fragment.requireContext()

                        val intent = Intent()
                        // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE exist from API
                        // 26, so older versions use the literal action string with package and uid
                        // extras.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.run {
                                // Inside run, action resolves to the Intent's action, not this
                                // listener's action field.
                                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                            }
                        } else {
                            intent.run {
                                action = "android.settings.APP_NOTIFICATION_SETTINGS"

                                putExtra("app_package", context.packageName)
                                putExtra("app_uid", context.applicationInfo.uid)
                            }
                        }
                        // The callback is stored under request code 321, the same code passed to
                        // startActivityForResult on the next line, and the two must stay equal.
                        fragment.activityResultCallbacks[321] = NotificationSettingsCallback(fragment)
                        fragment.startActivityForResult(intent, 321)
                    } else {
                        // Throws if the fragment's viewModel is not a MuteViewModel.
                        val model = fragment.viewModel as MuteViewModel
                        model.updateMute()
                    }
                }
            }
            else -> {
                val behaviour = target as CustomBottomSheetBehavior<*>

                behaviour.F(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
