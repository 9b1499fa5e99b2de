/*
 * Binds a score prediction screen to a UserPredictFragment. Two team logos and scores come from
 * the prediction LiveData reached through the fragment's friendPredictViewModel, while the title
 * text, btnSave and the share button depend on the fragment's isCurrentUser value. setViewmodel
 * marks a dirty bit and requests a rebind. executeBindings snapshots and clears dirtyFlags under
 * the lock, registers the prediction LiveData in slot 0 so its emissions return through
 * onFieldChange, and touches only the views whose bits are set. Clicks reach onClickInternal as
 * action 1 (back), 2 (share) or 3 (predict).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.adapters.TextBindingAdapter
import app.directions.ScorePredictorAction
import app.listeners.ClickListener
import app.navigation.FragmentNavigation
import app.share.ShareHelper
import com.google.android.material.button.MaterialButton
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.ApiVariant
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictionShare
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction
import se.velrivik.pitch.ui.fragment.scorePredictor.UserPredictFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.navigateTo

class ScorePredictionBinding private constructor (bindingComponent: DataBindingComponent?, root: View, views: Array<Any?>) : ClubRepository(bindingComponent, root, views[8] as MaterialButton
, views[3] as ImageView
, views[4] as ImageView
, views[9] as View
, views[5] as TextView
, views[6] as TextView
), ClickListener.ClickHandler {

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    val shareClickListener: ClickListener

    val predictClickListener: ClickListener

    val backClickListener: ClickListener

    val backButton: ImageView

    val titleText: TextView

    val shareButton: MaterialButton

    /**
     * Bits: 0x1 means the prediction emitted, 0x2 a new fragment and 0x4 a full rebind.
     * executeBindings adds 0x8 or 0x10 during a pass to record which isCurrentUser branch was
     * taken.
     */
    var dirtyFlags: Long = -1
    override fun setVariable(variableId: Int, variable: Any?): Boolean{
        val variableSet: Boolean = when (variableId) {
        62 -> {
            setViewmodel(variable as UserPredictFragment?)
            true
        }
        else -> false
        }
        return variableSet;
    }

    /**
     * The fragment is held in the base field mViewmodel. Setting it marks 0x2, which refreshes
     * both the prediction views and the user-dependent views.
     */
    fun setViewmodel(viewmodel : UserPredictFragment?) {
        this.mViewmodel = viewmodel
        synchronized(this) {
            dirtyFlags = dirtyFlags  or 0x2L
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Only LiveData slot 0, the prediction, is observed; any other slot is reported as unchanged.
     */
    override fun onFieldChange(localFieldId: Int, viewmodel: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewmodelFriendPredictViewModel(fieldId)
            }
        }
        return false
    }

        /**
         * Each action is ignored when no fragment is bound. Share passes the content id from the
         * fragment's navArgs, with the default team slug, to ShareHelper.shareWithFallback.
         */
        override fun onClickInternal(clickAction: Int, view: View) {
        when(clickAction) {
        1 -> {
            mViewmodel?.let { FragmentNavigation.navController(it).popBackStack() }
        }
        2 -> {
        mViewmodel?.let {
            ShareHelper.shareWithFallback(it.requireContext(), ScorePredictionShare(it.navArgs.value.contentId, ApiVariant.DEFAULT.teamSlug
        ))
        }

        }
        // Pops this screen before navigating, so the predictor destination replaces it on the back
        // stack instead of stacking above it.
        3 -> {
        mViewmodel?.let{
            FragmentNavigation.navController(it).popBackStack()
            val navController = FragmentNavigation.navController(it)
            val contentId = it.navArgs.value.contentId
            val teamSlug = ApiVariant.DEFAULT.teamSlug
            navController.navigateTo(ScorePredictorAction(contentId, teamSlug, false, false, -1L, -1L, "", -1L, null))
        }
        }
    }
    }

    /**
     * Only fieldId 0 counts as a change. It marks 0x1, so the next pass redraws logos and scores
     * without re-reading isCurrentUser.
     */
    private fun onChangeViewmodelFriendPredictViewModel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags =  dirtyFlags or 0x1L
            }
            return true
        }
        return false

    }

    /**
     * Example: if the prediction LiveData emits, the flags are 0x1. That passes the 0x7 test, so
     * logos and scores update, but it fails the 0x6 and 0x4 tests, so the title, visibility and
     * listeners stay as they were.
     */
    override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        val viewmodel = mViewmodel
        var viewmodelFriendPredictViewModelPredictionTeam2url: String? = null
        var viewmodelIsCurrentUser: kotlin.Boolean = false
        var viewmodelIsNotCurrentUser: kotlin.Boolean = false
        var viewmodelIsCurrentUserTitleTextAndroidStringMySco: String? = null
        var viewmodelFriendPredictViewModelPredictionTeam1Score: String? = null
        var viewmodelFriendPredictViewModelPredictionTeam1url: String? = null
        var viewmodelFriendPredictViewModelPredictionTeam2Score: String? = null
        if ((dirtyFlagsLocal and 0x7L) != 0L) {
                // read viewmodel.friendPredictViewModel.prediction
                val viewmodelFriendPredictViewModelGetValue = viewmodel?.friendPredictViewModel?.value?.prediction
                // Re-registering on each qualifying pass keeps slot 0 on the current prediction
                // LiveData when the fragment or its friendPredictViewModel value changes; a null
                // clears the registration.
                updateLiveDataRegistration(0, viewmodelFriendPredictViewModelGetValue)
                // read viewmodel.friendPredictViewModel.prediction.value
                val viewmodelFriendPredictViewModel: ScorePredictorPrediction? = viewmodelFriendPredictViewModelGetValue?.value
            // With no prediction value, all four strings stay null, so the images and score texts
            // are bound with null.
            if (viewmodelFriendPredictViewModel != null) {
                    viewmodelFriendPredictViewModelPredictionTeam2Score = viewmodelFriendPredictViewModel.secondTeamScoreDisplay
                    viewmodelFriendPredictViewModelPredictionTeam1url = viewmodelFriendPredictViewModel.firstTeamLogo
                    viewmodelFriendPredictViewModelPredictionTeam1Score = viewmodelFriendPredictViewModel.firstTeamScoreDisplay
                    viewmodelFriendPredictViewModelPredictionTeam2url = viewmodelFriendPredictViewModel.secondTeamLogo
            }

            if ((dirtyFlagsLocal and 0x6L) != 0L) {

                    // read viewmodel.isCurrentUser
                if (viewmodel != null) {
                    viewmodelIsCurrentUser = viewmodel.isCurrentUser.value as Boolean
                }
                if ((dirtyFlagsLocal and 0x6L) != 0L) {
                        dirtyFlagsLocal = dirtyFlagsLocal or (if (viewmodelIsCurrentUser) 0x10L else 0x8L)
                }

                    // With no fragment, isCurrentUser stays false and the friend's title is
                    // chosen. Example: isCurrentUser true gives the my_score_prediction title,
                    // shows btnSave and hides the share button.
                    viewmodelIsCurrentUserTitleTextAndroidStringMySco = titleText.resources.getString(
                            if (viewmodelIsCurrentUser) R.string.my_score_prediction
                            else R.string.your_friend_s_score_prediction)

                // read !isCurrentUser
                viewmodelIsNotCurrentUser = !viewmodelIsCurrentUser
            }
        }
        // Listeners are attached only on a full rebind, since they are vals and never change.
        if ((dirtyFlagsLocal and 0x4L) != 0L) {
                btnSave.setOnClickListener(predictClickListener)
                backButton.setOnClickListener(backClickListener)
                shareButton.setOnClickListener(shareClickListener)
        }
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
                BindingAdapters.setVisible(btnSave, viewmodelIsCurrentUser)
                TextBindingAdapter.setText(titleText, viewmodelIsCurrentUserTitleTextAndroidStringMySco)
                BindingAdapters.setVisible(shareButton, viewmodelIsNotCurrentUser)
        }
        if ((dirtyFlagsLocal and 0x7L) != 0L) {
                BindingAdapters.loadImage(teamOne, viewmodelFriendPredictViewModelPredictionTeam1url, null, null, null, null, null, null);
                BindingAdapters.loadImage(teamTwo, viewmodelFriendPredictViewModelPredictionTeam2url, null, null, null, null, null, null);
                TextBindingAdapter.setText(teamOneScore, viewmodelFriendPredictViewModelPredictionTeam1Score);
                TextBindingAdapter.setText(teamTwoScore, viewmodelFriendPredictViewModelPredictionTeam2Score);
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * 0x4 satisfies the 0x7, 0x6 and 0x4 tests, so every view is bound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray();
        init {
                sViewsWithIds.put(io.intercom.android.R.id.toolbar, 9);
                sViewsWithIds.put(R.id.bg_score, 10);
                sViewsWithIds.put(R.id.tv_score_divider, 11);
    }
}
    /**
     * Slots 1, 2 and 7 are read into this class's own fields; the other views are reached through
     * the base class. Tags are cleared, and the listeners get the action numbers onClickInternal
     * switches on before the first full bind is scheduled.
     */
    init {
                btnSave.setTag(null);
                teamOne.setTag(null);
                teamTwo.setTag(null);
                (views[0] as ConstraintLayout).setTag(null);
                backButton = views[1] as ImageView;
                backButton.setTag(null);
                titleText = views[2] as TextView;
                titleText.setTag(null);
                shareButton = views[7] as MaterialButton;
                shareButton.setTag(null);
                teamOneScore.setTag(null);
                teamTwoScore.setTag(null);
                root.setTag(R.id.dataBinding, this);
                // listeners
            shareClickListener = ClickListener(this, 2);
            predictClickListener = ClickListener(this, 3);
            backClickListener = ClickListener(this, 1);
        invalidateAll();
    }
}
