/*
 * Binds a profile rank card to a ProfileFragment passed as variable 62. It reads the fragment view
 * model's profileSource LiveData, a Starting11UserRank, and sets the position, points, button
 * label, card visibility and logo margin from hasNotPlayed(). Bit 1 marks a profileSource change,
 * bit 2 a new fragment and bit 4 a full rebind; executeBindings clears them under the lock and
 * updates only the matching views. Two click callbacks navigate through the fragment's
 * NavController: one always goes to the how-to-earn screen, and the other chooses its target from
 * the rank at click time.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import app.profile.actions.ActionProfileToSeasonLeaderboardsFragment as ProfileToSeasonLeaderboardsAction
import navigation.FragmentNavigation
import navigation.ActionDirections
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.NavigationUtils
import textbinding.BindingAdapters as ViewBindingAdapters

class ProfileRankCardBinding
/**
 * Each view's index is fixed. Indices 1 to 11 go to the base class, index 0 is the root
 * ConstraintLayout, and indices 8 to 11 come from sViewsWithIds.
 */
private constructor(bindingComponent: DataBindingComponent?, view0: View, bindings: Array<Any?>) : ProfileRankCardBindingBase(bindingComponent, view0, 1,
		bindings[1] as MaterialButton, bindings[10] as AppCompatImageView, bindings[8] as AppCompatImageView,
		bindings[5] as PartnerLogo, bindings[3] as AppCompatImageView, bindings[11] as AppCompatImageView,
		bindings[7] as MaterialButton, bindings[6] as AppCompatTextView, bindings[9] as AppCompatTextView,
		bindings[4] as AppCompatTextView, bindings[2] as AppCompatTextView), ClickListener.ClickHandler {

	constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view,
			ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds))

	// Starts as all ones, but init's invalidateAll sets it to 4; it is only touched inside
	// synchronized(this).
	@JvmField
	var mDirtyFlags: Long = -1L

	@JvmField
	val mCallback1: ClickListener
	@JvmField
	val mCallback2: ClickListener

	init {
		cardView.tag = null
		teamLogo.tag = null
		ivLogo.tag = null
		awayIcon.tag = null
		(bindings[0] as ConstraintLayout).tag = null
		awayScore.tag = null
		dateText.tag = null
		clTeamScoreTag.tag = null

		view0.setTag(R.id.dataBinding, this)

		// listeners
		mCallback1 = ClickListener(this, 1)
		// Source ids 1 and 2 choose the handler in onClick(Int, View?).
		mCallback2 = ClickListener(this, 2)

		invalidateAll()
	}

	// Only id 62 is known: it stores the fragment in itemTag and sets bit 2. Any other id returns
	// false.
	override fun setVariable(variableId: Int, value: Any?): Boolean {
		when (variableId) {
			62 -> {
				itemTag = value as ProfileFragment?
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 2L
				}
				notifyPropertyChanged(62)
				requestRebind()
			}
			else -> return false
		}
		return true
	}

	override fun hasPendingBindings(): Boolean = synchronized(this) {
		mDirtyFlags != 0L
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L
		}
		requestRebind()
	}

	// Only slot 0, the profileSource registration, with fieldId 0 sets bit 1; every other call
	// returns false.
	override fun x(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
		var changed = false
		if (localFieldId != 0) {
			return false
		}
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 1L
				changed = true
			}
		}
		return changed
	}

	override fun executeBindings() {
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val fragment = itemTag as ProfileFragment?
		val rankFlags = dirtyFlags and 7L
		// partnerLogos is read without a LiveData registration, so the logo changes only when bit
		// 2 or 4 is set.
		val partnerLogo = if (rankFlags != 0L && (dirtyFlags and 6L) != 0L && fragment != null) fragment.partnerLogos.value else null
		var positionText: String?
		var pointsText: String?
		var buttonText: String?
		var cardVisibility: Int
		var logoMargin: Float
		var myPointsVisible: Boolean

		if (rankFlags != 0L) {
			val viewModel = if (fragment != null) fragment.viewModel else null
			val profileSource: LiveData<*>? = if (viewModel != null) viewModel.profileSource else null
			// Registering slot 0 before the read lets later profileSource updates reach x and set
			// bit 1.
			updateLiveDataRegistration(0, profileSource)
			val data = if (profileSource != null) profileSource.value as Starting11UserRank? else null
			val hasNotPlayed: Boolean
			// Example: a rank whose hasNotPlayed() is true gives the how-do-I-earn label, an
			// INVISIBLE cardView, the large logo margin and hidden my-points. A null rank is
			// treated as played and leaves both texts null.
			if (data != null) {
				hasNotPlayed = data.hasNotPlayed()
				positionText = data.positionText()
				pointsText = data.pointsText()
			} else {
				hasNotPlayed = false
				pointsText = null
				positionText = null
			}
			if (rankFlags != 0L) {
				dirtyFlags = if (hasNotPlayed) {
					dirtyFlags or 0x10L or 0x40L or 256L
				} else {
					dirtyFlags or 8L or 0x20L or 128L
				}
			}
			buttonText = (awayIcon as MaterialButton).resources.getString(
					if (hasNotPlayed) R.string.s11_profile_how_do_i_earn else R.string.s11_profile_view_leaderboards)
			// 4 = View.INVISIBLE
			cardVisibility = if (hasNotPlayed) 4 else 0
			logoMargin = (ivLogo as AppCompatImageView).resources.getDimension(
					if (hasNotPlayed) R.dimen.space_large else R.dimen.space_default)
			myPointsVisible = !hasNotPlayed
		} else {
			logoMargin = 0.0f
			pointsText = null
			buttonText = null
			myPointsVisible = false
			cardVisibility = 0
			positionText = null
		}

		// Click listeners are attached only on a full rebind.
		if ((dirtyFlags and 4L) != 0L) {
			(cardView as MaterialButton).setOnClickListener(mCallback1)
			(awayIcon as MaterialButton).setOnClickListener(mCallback2)
		}
		// Bit 1 alone, from a profileSource update, reaches this block but not the partner logo
		// block, which needs bit 2 or 4.
		if ((dirtyFlags and 7L) != 0L) {
			(cardView as MaterialButton).visibility = cardVisibility
			BindingAdapters.setMargins(ivLogo as AppCompatImageView, logoMargin, null, null, null)
			ViewBindingAdapters.setText(awayIcon as MaterialButton, buttonText)
			BindingAdapters.setVisible(dateText as AppCompatTextView, myPointsVisible)
			ViewBindingAdapters.setText(awayScore as AppCompatTextView, pointsText)
			ViewBindingAdapters.setText(clTeamScoreTag as AppCompatTextView, positionText)
		}
		if ((dirtyFlags and 6L) != 0L) {
			BindingAdapters.setPartnerLogo(teamLogo as PartnerLogo, partnerLogo)
		}
	}

	// Does nothing when no fragment is set.
	private fun onClickProfileHowItWorks(viewArg: View?) {
		val fragment = itemTag as ProfileFragment?
		if (fragment != null) {
			val directions = ActionDirections(R.id.action_profile_to_s11_how_to_earn_points_fragment)
			NavigationUtils.navigateTo(FragmentNavigation.findNavController(fragment), directions)
		}
	}

	// Reads the rank at click time rather than at the last bind. A null rank fails the == true
	// test and opens the season leaderboards on the STARTING_11 tab.
	private fun onClick(viewArg: View?) {
		val fragment = itemTag as ProfileFragment?
		if (fragment != null) {
			if ((fragment.viewModel.profileSource.value as Starting11UserRank?)?.hasNotPlayed() == true) {
				val directions = ActionDirections(R.id.action_profile_to_s11_how_to_earn_points_fragment)
				NavigationUtils.navigateTo(FragmentNavigation.findNavController(fragment), directions)
			} else {
				val tab = SeasonLeaderboardsFragment.LeaderboardsTab.STARTING_11
				val directions = ProfileToSeasonLeaderboardsAction(tab)
				NavigationUtils.navigateTo(FragmentNavigation.findNavController(fragment), directions)
			}
		}
	}

	// Id 1 belongs to cardView and id 2 to awayIcon, as attached in executeBindings.
	override fun onClick(_internalCallbackSourceId: Int, view: View?) {
		when (_internalCallbackSourceId) {
			1 -> onClickProfileHowItWorks(view)
			2 -> onClick(view)
		}
	}

	// Views found by id are placed at indices 8 to 11 of the 12-slot array.
	companion object {

		@JvmField
		val sViewsWithIds = SparseIntArray()

		init {
			sViewsWithIds.put(R.id.iv_icon, 8)
			sViewsWithIds.put(R.id.tv_mypoints, 9)
			sViewsWithIds.put(R.id.iv_background, 10)
			sViewsWithIds.put(R.id.iv_trophy, 11)
		}
	}
}
