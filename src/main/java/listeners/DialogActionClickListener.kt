/*
 * Handles a click in one of five ways, chosen by action, after casting target to the type that way
 * needs. Action 0 calls e and then g on a control's player. Action 1 forwards to
 * ArticleFragment.o0. Action 2 pops the back stack from a LiveStreamEndFragment. Action 3 asks the
 * user to confirm replacing the favourite player. Any other value hides an onboarding dialog and
 * shows a restart confirmation through that dialog's child fragment manager.
 */
package listeners

import android.view.View
import app.onboarding2.OnboardingRestartDialog
import app.onboarding2.RestartConfirmDialog
import com.streamamg.amg_playkit.controls.AMGPlayKitStandardControl
import dialoglisteners.DialogButtonClickListener
import dialogs.AlertDialogBuilder
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment
import navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.LiveStreamEndFragment
import se.velrivik.pitch.ui.fragment.PlayerProfileFragment
import se.velrivik.pitch.utils.DismissDialogClickListener

class DialogActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val control = target as AMGPlayKitStandardControl
                control.player?.run {
                    e()
                }
                control.player?.g()
            }
            1 -> {
                val fragment = target as ArticleFragment
                ArticleFragment.o0(fragment, v)
            }
            2 -> {
                val fragment = target as LiveStreamEndFragment

                FragmentNavigation.of(fragment).run {
                    popBackStack()
                }
            }
            3 -> {
                val fragment = target as PlayerProfileFragment

                // The dialog appears only when both the viewed player and the current favourite
                // have a non-null fullName and the fragment has a context; otherwise the click
                // does nothing.
                fragment.viewModel.playerData.value?.fullName?.let { newName ->
                    fragment.viewModel.favoritePlayerData.value?.fullName?.let { oldName ->
                        fragment.context?.run {
                            val title = fragment.getString(R.string.dialog_title_change_fav_player)
                            // newName fills the first format argument and oldName the second; for
                            // example, new "A" and old "B" fill the string's two placeholders in
                            // that order.
                            val msg = fragment.resources.getString(R.string.dialog_message_change_fav_player, newName, oldName)

                            AlertDialogBuilder(this).run {
                                title?.let { setTitle(it) }
                                msg?.let { setMessage(it) }
                                setPositiveButton(getString(R.string.close), DismissDialogClickListener.instance)
                                // The OK button hands confirmation to DialogButtonClickListener
                                // with action 2 on the same fragment.
                                setPositiveButton(R.string.ok, DialogButtonClickListener(fragment, 2))
                                setNegativeButton(R.string.cancel, null)

                                show()
                            }
                        }
                    }
                }
            }
            else -> {
                val dialog = target as OnboardingRestartDialog

                // hide() only hides the Dialog window, so the fragment stays in place and its
                // childFragmentManager can host the confirmation under the given tag.
                dialog.dialog?.hide()
                RestartConfirmDialog().show(dialog.childFragmentManager, "RestartOnboardingConfirmDialogFragment")
            }
        }
    }
}
