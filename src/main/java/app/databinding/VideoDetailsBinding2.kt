/*
 * Binds a video details screen to a CollectIdVideoDetailsFragment. executeBindings reads the
 * playlist URL from the fragment's args LiveData and hands it to bindVideo on the PlayerView. The
 * click handler opens a VideoOptionsDialog for that player and keeps the dialog on the fragment,
 * so each click first dismisses the one stored before. dirtyFlags has only a fragment bit and a
 * full-rebind bit. No LiveData is registered, so a change in the args alone triggers no rebind.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.exoplayer2.ui.PlayerView
import app.analytics.AnalyticsEvent
import app.dialogs.VideoOptionsDialog
import app.events.AnalyticsEventShare
import app.listeners.ClickListener
import collectid.scan.CollectIdVideoDetailsFragmentArgs
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.collectid.CollectIdVideoDetailsFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.applyDialogScreenSecurity
import se.velrivik.pitch.utils.isScreenSecured

class VideoDetailsBinding2 private constructor(root: View, bindingComponent: DataBindingComponent?, os: Array<out Any?>) : VideoDetailsBinding(bindingComponent, root, os[2] as AppCompatImageButton, os[1] as PlayerView), ClickListener.ClickHandler {

    // Bit 0: fragment variable, bit 1: full rebind
    var dirtyFlags: Long = -1L
    val playClickListener: ClickListener

    /**
     * mapBindings fills 3 slots: 0 is the root ConstraintLayout, 1 is the PlayerView, and 2 is the
     * AppCompatImageButton.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    init {
        backButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        playerView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // onClick ignores the source id, so this listener's id 1 is never checked.
        playClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (62 == variableId) {
            fragment = value as CollectIdVideoDetailsFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    /**
     * Nothing happens without a fragment, or when the fragment has no activity.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val videoFragment: CollectIdVideoDetailsFragment? = fragment
        if (videoFragment != null) {
            val activity = videoFragment.activity
            if (activity != null) {
                // Dismissing the stored dialog first keeps at most one options dialog from this
                // handler open.
                val previousDialog = videoFragment.dialog
                if (previousDialog != null) previousDialog.dismiss()
                val fragmentPlayerView: PlayerView = (videoFragment.binding as VideoDetailsBinding).playerView
                val videoOptionsDialog = VideoOptionsDialog(
                    activity,
                    fragmentPlayerView
                )
                videoOptionsDialog.show()
                // Screen security is applied after show, and it follows whether the activity's
                // screen is secured.
                applyDialogScreenSecurity(
                    videoOptionsDialog,
                    isScreenSecured(activity)
                )
                // The dialog is stored so that the next click can dismiss it.
                videoFragment.dialog = videoOptionsDialog
                val analyticsEvent: AnalyticsEvent = AnalyticsEventShare()
                // If this value is null, the click throws UninitializedPropertyAccessException
                // after the dialog has already been shown and stored, and the event is not
                // tracked.
                val analyticsContext = androidx.activity.u_2.f
                    ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
                analyticsEvent.track(analyticsContext)
            }
        }
    }

    public override fun executeBindings() {
        val l: Long
        var str: String? = null
        synchronized(this) {
            l = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val videoFragment: CollectIdVideoDetailsFragment? = fragment
        val l2 = l and 3L
        if (l2 != 0L) {
            // A null fragment or null args leaves str null, and bindVideo is still called with it.
            val args: CollectIdVideoDetailsFragmentArgs? = if (videoFragment != null) {
                videoFragment.viewModel.value as CollectIdVideoDetailsFragmentArgs?
            } else null
            if (args != null) str = args.playlistUrl
        }
        if ((l and 2L) != 0L) {
            // Attached only on a full rebind.
            backButton.setOnClickListener(playClickListener)
        }
        if (l2 != 0L) {
            BindingAdapters.bindVideo(playerView, str, null, videoFragment, null, null, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observed fields exist, so every change notification is refused.
     */
    public override fun x(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return false
    }
}
