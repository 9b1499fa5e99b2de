/*
 * Serves as one callback object whose target is cast differently by each interface method. As a
 * subscribe action, it emits a LiveData's current value and relays later changes through an
 * observer, with a cancel action built from both. As a match-screen menu listener, it opens a
 * bottom sheet offering mute or unmute. As a player event, it passes the stored playback state to
 * the player.
 */
package app.ui

import actions.LabeledAction
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import app.databinding.TextListBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialogs.DismissAction
import events.ListenerRegistry
import listbinding.ItemBinding
import playback.PlaybackEvents
import reactive.SubscribeAction
import reactiveops.CreateOperator
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.MatchFragment
import se.velrivik.pitch.utils.CancelAction
import se.velrivik.pitch.utils.EmitterObserver
import se.velrivik.pitch.utils.Nullable

class MatchMenuClickHandler(private val target: Any) :
    ListenerRegistry.Event, PlaybackEvents.Listener, Toolbar.OnMenuItemClickListener, SubscribeAction {
    override fun subscribe(emitter: CreateOperator.Emitter) {
        val source = target as LiveData<*>
        // Emits the current value up front, wrapped so that a null value still reaches the
        // emitter.
        emitter.emit(Nullable(source.value))
        val observer = EmitterObserver(emitter)
        source.observeForever(observer)
        emitter.setCancellable(CancelAction(0, source, observer))
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as MatchFragment
        val itemId = item.itemId
        if (itemId != R.id.mute_match_notifications && itemId != R.id.unmute_match_notifications) {
            return false
        }

        val dialog = fragment.bottomSheetDialog
        // An already open sheet is left as it is and the click still counts as handled, so
        // repeated taps don't stack dialogs.
        if (dialog != null && dialog.isShowing) {
            return true
        }

        val bottomSheet = BottomSheetDialog(fragment.requireContext(), R.style.AppTheme_BottomSheet_Dialog)
        val inflater = LayoutInflater.from(fragment.requireContext())
        val view: TextListBinding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_list, null, false, null)
        view.setItemClick(fragment.bannerAdapter.value as ItemBinding<String>)
        // The single option shows unmute unless notifications are enabled as true, so a null value
        // also shows unmute.
        val mute = com.google.android.gms.internal.cast.c0_2.x(
            if (fragment.viewModel.notificationsEnabled.value != true) fragment.getString(R.string.unmute)
            else fragment.getString(R.string.mute)
        ) as Iterable<String>
        view.setItems(mute)
        val cancel = fragment.getString(R.string.cancel)
        val dismiss = DismissAction(bottomSheet)
        view.setCommand(LabeledAction(cancel, dismiss))
        bottomSheet.setContentView(view.root)
        // The sheet is kept on the fragment so that the next click can tell it is already showing.
        fragment.bottomSheetDialog = bottomSheet
        bottomSheet.show()
        return true
    }

    override fun invoke(p1: Any) {
        val channel = target as PlayerStateInfo
        val player = p1 as com.kaltura.android.exoplayer2.x_2.c_2
        player.p0(channel.playbackState)
    }
}
