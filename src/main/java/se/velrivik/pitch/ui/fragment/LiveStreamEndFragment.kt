/*
 * Shows the screen after a live stream ends, with close, retry and subscribe-to-notifications
 * actions. The notification prompt group stays visible unless notifications are on both at the
 * system level and in the app preferences. The system check goes channel by channel where the
 * platform has channels. Retry leaves this screen and the one below it, then navigates on with a
 * flag from this screen's navigation arguments. While the view exists the activity may rotate
 * freely, and pausing forces portrait again.
 */
package se.velrivik.pitch.ui.fragment

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.LiveStreamEndBinding
import app.feed2.MuteViewModel
import app.preferences.AppPreferences
import app.ui.handlers.LiveStreamEndFragmentArgs
import app.ui.handlers.LiveStreamMuteHandler
import app.ui.handlers.LiveStreamMuteObserver
import onboarding.SettingType
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.FullscreenFragment

class LiveStreamEndFragment: FullscreenFragment<ViewDataBinding>(R.layout.fragment_livestream_end) {
    val viewModel: MuteViewModel by viewModels()
    private val sharedViewModel: LiveStreamEndFragmentArgs by navArgs()

    /**
     * Assigned in onBindingCreated before the visibility check and the subscribe handler read it;
     * reading it earlier throws.
     */
    lateinit var preferences: AppPreferences

    override fun onBindingCreated(binding: ViewDataBinding, savedInstance: Bundle?) {
        binding as LiveStreamEndBinding

        val context = requireContext().applicationContext
        preferences = AppPreferences.getInstance(context)
        binding.messageText.text = getString(R.string.livestream_ended_notification_message, getString(R.string.club_display_name))

        updateNotificationGroupVisibility()

        binding.closeButton.setOnClickListener {
           findNavController().popBackStack()
        }

        // The two pops remove this screen and the entry beneath it from the back stack, so the
        // navigate call below starts from the entry that was two levels down.
        binding.retryButton.setOnClickListener {
            findNavController().popBackStack()
            findNavController().popBackStack()

            findNavController().navigate(
                LiveStreamEndFragmentDirections.to(
                    sharedViewModel.initiateLivestreamOnReturn
                )
            )
        }

        // After the app preference is enabled, the button is disabled and blanked; the
        // notification group is not re-evaluated.
        binding.subscribeButton.setOnClickListener {
            preferences.enableNotifications()
            resetSubscribeButton()
        }

        viewModel.muted.observe(
            viewLifecycleOwner,
            LiveStreamMuteObserver(LiveStreamMuteHandler(this))
        )
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onPause() {
        super.onPause()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun updateNotificationGroupVisibility() {
        (binding as LiveStreamEndBinding).grpNotification.visibility =
            if (areNotificationsEnabled() && preferences.hasNotificationsEnabled())
                View.GONE else View.VISIBLE
    }

    fun resetSubscribeButton() {
        (binding as LiveStreamEndBinding).subscribeButton.apply {
            isClickable = false
            text = ""
        }
        (binding as LiveStreamEndBinding).overlay?.visibility = View.VISIBLE
    }

    /**
     * On Android O and later, all seven channels must exist, none may be at IMPORTANCE_NONE, and
     * the app-wide switch must be on. A single muted channel, such as the livestream one, makes
     * the result false. Older versions have no channels and use only the app-wide switch.
     */
    fun areNotificationsEnabled(): Boolean {
        val manager = NotificationManagerCompat.from(requireContext())
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val defaultChannel = manager.getNotificationChannel(SettingType.DEFAULT.channelId)
            val livestreamChannel = manager.getNotificationChannel(SettingType.NEW_LIVESTREAM.channelId)
            val landscapeChannel = manager.getNotificationChannel(SettingType.NEW_LIVESTREAM_LANDSCAPE.channelId)
            val matchChannel = manager.getNotificationChannel(SettingType.NEW_MATCH.channelId)
            val videoChannel = manager.getNotificationChannel(SettingType.NEW_VIDEO.channelId)
            val articleChannel = manager.getNotificationChannel(SettingType.NEW_ARTICLE.channelId)
            val anythingChannel = manager.getNotificationChannel(SettingType.SEND_ME_ANYTHING.channelId)
            // Falls back to the global setting when any channel is missing
            if (defaultChannel != null && livestreamChannel != null && landscapeChannel != null &&
                matchChannel != null && videoChannel != null && anythingChannel != null && articleChannel != null
            ) {
                defaultChannel.importance != NotificationManager.IMPORTANCE_NONE &&
                    livestreamChannel.importance != NotificationManager.IMPORTANCE_NONE &&
                    landscapeChannel.importance != NotificationManager.IMPORTANCE_NONE &&
                    matchChannel.importance != NotificationManager.IMPORTANCE_NONE &&
                    videoChannel.importance != NotificationManager.IMPORTANCE_NONE &&
                    articleChannel.importance != NotificationManager.IMPORTANCE_NONE &&
                    anythingChannel.importance != NotificationManager.IMPORTANCE_NONE &&
                    manager.areNotificationsEnabled()
            } else {
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            }
        } else {
            manager.areNotificationsEnabled()
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
