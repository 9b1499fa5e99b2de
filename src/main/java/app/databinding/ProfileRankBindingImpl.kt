/*
 * Binds a profile rank card to a ProfileFragment. A Starting11UserRank comes from the profile view
 * model and a partner logo URL from the partner logos view model, each through a LiveData observed
 * in its own registration slot. Each source has a dirty bit, and executeBindings updates only the
 * views whose masks overlap the bits taken from mDirtyFlags, so a logo change does not redraw the
 * rank text and a rank change does not reload the logo. The class is also its own click handler:
 * two ClickListener instances with source ids 1 and 2 route clicks to onClick, which navigates
 * from the fragment.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import adapters.TextBindingAdapter
import com.google.android.material.button.MaterialButton
import app.profile.actions.ActionProfileToScorePredictorHowToEarnPointsFragment
import app.profile.actions.ActionProfileToSeasonLeaderboardsFragment
import app.listeners.ClickListener
import navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.SeasonLeaderboardsFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.navigateTo
import app.starting11.PartnerLogosViewModel

/**
 * The bindings array is built by mapBindings with 12 slots, and the base constructor receives
 * eleven of those slots in a fixed order; the 2 passed before them is the number of LiveData
 * registration slots used here (0 and 1).
 */
class ProfileRankBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MatchItemBinding(bindingComponent, root, 2, bindings[1] as MaterialButton, bindings[10] as AppCompatImageView, bindings[8] as AppCompatImageView, bindings[5] as ImageView, bindings[3] as AppCompatImageView, bindings[11] as AppCompatImageView, bindings[7] as MaterialButton, bindings[6] as AppCompatTextView, bindings[9] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[2] as AppCompatTextView), ClickListener.ClickHandler {
    /**
     * Bit 1 means the rank LiveData changed, 2 the logo URL LiveData, 4 the fragment variable, and
     * 8 a full invalidate; the higher bits 0x10 to 0x200 are ORed in during executeBindings. It
     * starts at -1 until invalidateAll in init sets it to 8.
     */
    var mDirtyFlags = -1L
    /**
     * The two listeners are created once in init and attached only when bit 8 is set, so the same
     * instances survive every rebind.
     */
    val mCallback1: ClickListener
    val mCallback0: ClickListener

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS)
    )

    init {
        (cardView as View).setTag(null)
        (scoreText as View).setTag(null)
        (homeScore as View).setTag(null)
        homeBadge.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        awayBadge.setTag(null)
        (statusText as View).setTag(null)
        (dateText as View).setTag(null)
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback1 = ClickListener(this, 2)
        // Source id 1 goes to cardView and id 2 to homeBadge in executeBindings; onClick tells
        // them apart by these ids.
        mCallback0 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        // 62 is the binding id of the fragment variable
        if (62 == variableId) {
            mProfileFragment = variable as ProfileFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(62)
            requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Handles changes from registration slot 1, the logo URL LiveData in executeBindings, by
     * marking bit 2, which only the logo masks 0xe and 0xf test.
     */
    fun onChangeRankLiveData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * If there is no fragment, nothing happens, and source ids other than 1 and 2 are ignored.
     */
    override fun onClick(sourceId: Int, view: View?) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val fragment = mProfileFragment as ProfileFragment?
                if (fragment != null) {
                    // A missing rank takes the else branch, so a null value opens the leaderboards
                    // rather than the points explanation.
                    val rank = fragment.profileViewModel.rankLiveData.value as Starting11UserRank?
                    if (rank != null && rank.hasNotPlayed()) {
                        val directions = ActionProfileToScorePredictorHowToEarnPointsFragment(-1L)
                        navigateTo(FragmentNavigation.findNavController(fragment), directions)
                    } else {
                        val tab = SeasonLeaderboardsFragment.LeaderboardsTab.SCORE_PREDICTOR
                        val directions = ActionProfileToSeasonLeaderboardsFragment(tab)
                        navigateTo(FragmentNavigation.findNavController(fragment), directions)
                    }
                }
            }
        } else {
            // Source 1 always opens the points explanation with -1L, whatever the rank state.
            val fragment = mProfileFragment as ProfileFragment?
            if (fragment != null) {
                val directions = ActionProfileToScorePredictorHowToEarnPointsFragment(-1L)
                navigateTo(FragmentNavigation.findNavController(fragment), directions)
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val profileFragment = mProfileFragment as ProfileFragment?
        var marginStart = 0.0f
        val logoMissing: Boolean
        val rankVisible: Boolean
        val buttonText: String?
        val playButtonVisibility: Int
        val logoUrl: String?
        val positionText: String?
        val pointsText: String?
        if ((dirtyFlags and 0xfL) != 0L) {
            if ((dirtyFlags and 0xeL) != 0L) {
                val partnerLogos = if (profileFragment != null) {
                    // The partner logos view model is itself read through a value, so a null value
                    // yields a null logo URL and marks the logo as missing.
                    profileFragment.partnerLogosViewModel.value as PartnerLogosViewModel?
                } else {
                    null
                }
                val logoUrlData: LiveData<*>? = partnerLogos?.scorePredictorLogoUrl
                // Slot 1 is re-registered each time this branch runs, so the binding follows
                // whichever LiveData the current view model exposes.
                updateLiveDataRegistration(1, logoUrlData)
                logoUrl = logoUrlData?.value as String?
                logoMissing = logoUrl == null
            } else {
                logoMissing = false
                logoUrl = null
            }
            val rankDirty = dirtyFlags and 0xdL
            if (rankDirty != 0L) {
                val profileViewModel = profileFragment?.profileViewModel
                val rankData: LiveData<*>? = profileViewModel?.rankLiveData
                // Slot 0 is watched for the rank; a change there comes back through x as local
                // field 0 and sets bit 1.
                updateLiveDataRegistration(0, rankData)
                val rank = rankData?.value as Starting11UserRank?
                val hasNotPlayed: Boolean
                if (rank != null) {
                    positionText = rank.positionText()
                    pointsText = rank.pointsText()
                    hasNotPlayed = rank.hasNotPlayed()
                } else {
                    hasNotPlayed = false
                    positionText = null
                    pointsText = null
                }
                if (rankDirty != 0L) {
                    // Bits 0x20, 0x80 and 0x200 record the not-played case and 0x10, 0x40 and
                    // 0x100 the played case, kept in the local copy only.
                    dirtyFlags = if (hasNotPlayed) {
                        dirtyFlags or 0x20L or 0x80L or 0x200L
                    } else {
                        dirtyFlags or 0x10L or 0x40L or 0x100L
                    }
                }
                // A user who has not played gets the larger start margin; a null rank counts as
                // played, so it gets space_default.
                marginStart = if (hasNotPlayed) {
                    (homeScore as View).resources.getDimension(R.dimen.space_large)
                } else {
                    (homeScore as View).resources.getDimension(R.dimen.space_default)
                }
                rankVisible = !hasNotPlayed
                buttonText = homeBadge.resources.getString(
                    if (hasNotPlayed) R.string.s11_profile_how_do_i_earn else R.string.s11_profile_view_leaderboards
                )
                // INVISIBLE rather than GONE hides the view while keeping its space in the layout.
                playButtonVisibility = if (hasNotPlayed) View.INVISIBLE else View.VISIBLE
            } else {
                playButtonVisibility = View.VISIBLE
                positionText = null
                buttonText = null
                pointsText = null
                rankVisible = false
            }
        } else {
            playButtonVisibility = View.VISIBLE
            positionText = null
            buttonText = null
            pointsText = null
            logoMissing = false
            rankVisible = false
            logoUrl = null
        }
        // Listeners are only attached on a full rebind
        if ((dirtyFlags and 8L) != 0L) {
            (cardView as View).setOnClickListener(mCallback0)
            homeBadge.setOnClickListener(mCallback1)
        }
        // These rank views are written only when the rank mask overlaps; when it does, every rank
        // value above was computed in the same pass.
        if ((dirtyFlags and 0xdL) != 0L) {
            (cardView as View).setVisibility(playButtonVisibility)
            BindingAdapters.setMarginStart(homeScore as AppCompatImageView, marginStart, null, null, null)
            TextBindingAdapter.setText(homeBadge as MaterialButton, buttonText)
            BindingAdapters.setVisible(awayBadge as AppCompatTextView, rankVisible)
            TextBindingAdapter.setText(statusText as AppCompatTextView, pointsText)
            TextBindingAdapter.setText(dateText as AppCompatTextView, positionText)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // The image load and the placeholder state use the same logoUrl, so a null URL both
            // skips the image and shows the placeholder.
            BindingAdapters.loadImage(scoreText as ImageView, logoUrl, null, null, null, null, null, null)
            BindingAdapters.setPlaceholderVisibility(scoreText as ImageView, logoMissing, false)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting only bit 8 is enough: 8 is inside 0xf, 0xe and 0xd, so every section rebinds
            // and the listeners are attached.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Slot 0 with field id 0 marks bit 1 (rank); slot 1 is handed to onChangeRankLiveData, which
     * marks bit 2 (logo); any other slot reports no change.
     */
    override fun x(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            return onChangeRankLiveData(fieldId)
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        @JvmField
        val VIEW_IDS = SparseIntArray()

        init {
            // Views without a layout tag are mapped to fixed slots 8 to 11 so the base constructor
            // can read them by index.
            VIEW_IDS.put(R.id.iv_icon, 8)
            VIEW_IDS.put(R.id.tv_mypoints, 9)
            VIEW_IDS.put(R.id.iv_background, 10)
            VIEW_IDS.put(R.id.iv_trophy, 11)
        }
    }
}
