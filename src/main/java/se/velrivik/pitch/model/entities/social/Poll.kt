/*
 * Models a poll question whose options, vote counts and selection come from JSON via Gson, and
 * wires it into list bindings and sharing. A single `state` LiveData drives the UI: `answer()` and
 * `setShared()` post ANSWERED, and `hintText`, `questions`, `shareGone` and each option's
 * percentage and highlight are mapped from it. Sharing reads the selected option and title through
 * `getExtras`, and the Branch object is built once and then reused. The companion builds the outer
 * poll item binding and, nested inside it, the binding for the option rows.
 */
package se.velrivik.pitch.model.entities.social

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.ads.LoadState
import app.binding.ItemBinding
import app.share.ShareExtraKey
import app.share.ShareableItem
import app.share.replacePlaceholders

import com.google.android.gms.internal.cast.a0_2

import com.google.gson.annotations.SerializedName

import uu.BranchUniversalObject
import uu.BranchUniversalObject.ContentIndexMode

import listeners.ClickAction2
import listeners.ItemClickListener
import listeners.ParentPollFilter

import java.util.Date

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.AdBanner

class Poll(
    type: QuestionType,
    title: String,
    id: Long,
    answered: Boolean,
    authorId: String?,
    backgroundImage: String?,
    premium: Boolean,
    teamId: Long,
    @SerializedName("options") val options: List<PollAnswer>,
    @SerializedName("selected_option") var selectedOption: Int? = null,
    shared: Boolean = false,
    matchId: Long? = null,
    publishedAt: Date? = null
) : Question(
    type, title, id, answered, authorId, backgroundImage, premium, teamId, matchId, shared, publishedAt
), ShareableItem {
    @Transient
    val state = MutableLiveData(getInitState(answered))

    enum class PollState {
        UNANSWERED,
        ANSWERED
    }

    /**
     * Emits a string resource id only in the ANSWERED state and 0 otherwise, so consumers must
     * treat 0 as no hint.
     */
    val hintText: LiveData<Int> = state.map {
        when (it) {
            PollState.ANSWERED -> R.string.share_hint_text_2
            else -> 0
        }
    }

    /**
     * Re-emits the same options list on every state change, so option rows rebind after `answer()`
     * has changed a count in place.
     */
    val questions: LiveData<List<PollAnswer>> = state.map { options }

    /**
     * Set once from the totals at construction; for example, options with 3 and 5 answers give 8.
     * `answer()` does not update it.
     */
    val answerCount = MutableLiveData(options.sumBy(PollAnswer::answers))

    val shareGone: LiveData<Boolean> = state.map { it != PollState.ANSWERED }

    override val objectId: String
        get() = id.toString()

    override val contentType: String
        get() = type.name

    /**
     * For example, type name POLL and id 42 give "POLL/42", used as both the canonical identifier
     * and the URL path.
     */
    override val deeplinkPath: String
        get() = "${type.name}/${id}"

    override val apiVariant: String?
        get() = null

    override val defLocalIndexMode: ContentIndexMode
        get() = ContentIndexMode.PUBLIC

    override val defContentIndexMode: ContentIndexMode
        get() = ContentIndexMode.PUBLIC

    override val isBranchObjectPremium: Boolean
        get() = premium

    @Transient
    private var branchObject: BranchUniversalObject? = null

    /**
     * The first call builds and caches the object, so later calls return it unchanged and ignore
     * their context and index-mode arguments.
     */
    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: ContentIndexMode,
        localIndexMode: ContentIndexMode
    ): BranchUniversalObject =
        branchObject ?: BranchUniversalObject().also { obj ->
            obj.canonicalIdentifier = deeplinkPath
            obj.canonicalUrl = "exampleapp://$deeplinkPath"
            obj.title = title
            backgroundImage?.let { obj.imageUrl = it }
            // Placeholders are filled from `getExtras`, so the description captures the selected
            // option as of the first build.
            obj.contentDescription = context.getString(R.string.share_poll_description).replacePlaceholders(getExtras(context))
            obj.contentIndexMode = contentIndexMode
            obj.localIndexMode = localIndexMode
            branchObject = obj
        }

    /**
     * The option text is null when nothing is selected or when no option has the selected id.
     */
    override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> = super.getExtras(context).apply {
        put(ShareExtraKey.POLL_OPTION, options.find { it.id == selectedOption }?.text)
        put(ShareExtraKey.TITLE, title)
    }

    override fun getLinkTextPrefix(context: Context): String =
        context.getString(R.string.share_poll_text).replacePlaceholders(getExtras(context))

    override val overrideLink: String?
        get() = null

    /**
     * True either from the server's flag or from a local selection made through `answer()`.
     */
    override fun isAnswered(): Boolean {
        return answered || selectedOption != null
    }

    /**
     * The selection is stored before posting, so mappers that read `selectedOption` see the new
     * value. An unknown id still records the selection and switches to ANSWERED, but no count is
     * incremented.
     */
    fun answer(optionId: Int) {
        selectedOption = optionId
        options.find { it.id == optionId }?.answerOnOption()
        state.postValue(PollState.ANSWERED)
    }

    /**
     * Sharing also forces ANSWERED, which reveals the hint and share controls even without a vote.
     */
    fun setShared() {
        isShared = true
        state.postValue(PollState.ANSWERED)
    }

    /**
     * Sums the current per-option counts, so it includes local votes; it returns 0 for an empty
     * option list.
     */
    fun calculateParticipantsCount(): Int {
        return options.map { it.answers }
            .sum()
    }

    fun getWithImage(): Boolean = !backgroundImage.isNullOrBlank()

    val pollId: Long
        get() = id

    val pollMatchId: Long?
        get() = matchId

    /**
     * Declared inner so that each option reads its own poll's `state` and `selectedOption`.
     */
    inner class PollAnswer(
        @SerializedName("id") val id: Int,
        @SerializedName("answers") var answers: Int,
        @SerializedName("order") val order: Int,
        @SerializedName("text") val text: String
    ) {

        val pollState = state

        /**
         * Each read creates a fresh mapped LiveData, which holds a value only while it is
         * observed.
         */
        val isUserAnswer: LiveData<Boolean>
            get() = state.map { selectedOption == this@PollAnswer.id }

        fun answerOnOption() {
            answers += 1
        }

        /**
         * With 3 of 8 participants, 37.5 is passed to `a0_2.H`. With zero participants, it falls
         * back to 100 or 0 depending on whether this option is the user's choice.
         */
        val answeredPercentage: LiveData<Int> by lazy {
            state.map {
                val participantsCount = calculateParticipantsCount()
                if (participantsCount != 0) {
                    a0_2.H(answers.toFloat() / participantsCount * 100)
                } else if (isUserAnswer.value != null) {
                    if (isUserAnswer.value!!) 100 else 0
                } else 0
            }
        }

        val matchIdOfPoll: Long?
            get() = this@Poll.pollMatchId

        val parentPollId: Long
            get() = this@Poll.pollId

        val isPremium: Boolean
            get() = this@Poll.premium

        fun selectAnswer() {
            answer(this.id)
        }
    }

    companion object {

        /**
         * Builds the option-row binding, which the poll binding passes in as an extra; each row
         * click forwards the clicked option to `onAnswer`.
         */
        private fun getAnswerBinding(
            lifecycleOwner: LifecycleOwner,
            pollBackgroundLight: ParentPollFilter<Long>,
            onAnswer: (PollAnswer) -> Unit,
            onSubscribeClick: ClickAction2
        ): ItemBinding<PollAnswer> {
            return ItemBinding.builder<PollAnswer>(R.layout.item_poll_question)
                .setItemVariableId(89)
                .setLifecycleOwner(lifecycleOwner)
                .putExtra(123, app.listeners.ItemClickListener { item: PollAnswer -> onAnswer(item) })
                .putExtra(76, pollBackgroundLight)
                .putExtra(177, onSubscribeClick)
                .build()
        }

        /**
         * Maps the server's answered flag to the starting state, so polls answered earlier open
         * with results shown.
         */
        private fun getInitState(answered: Boolean) =
            if (answered)
                PollState.ANSWERED
            else
                PollState.UNANSWERED

        // Extras are keyed by data binding variable ids of the poll layouts.
        fun binding(
            fragment: Fragment,
            onShare: ItemClickListener<Poll>,
            onSkipShare: ItemClickListener<Poll>,
            onSubscribeClick: ClickAction2,
            firstBanner: MutableLiveData<AdBanner>?,
            secondBanner: MutableLiveData<AdBanner>?,
            onBannerClick: ItemClickListener<AdBanner>,
            loadState: MutableLiveData<LoadState>?,
            isPollBackgroundLight: ParentPollFilter<Long>,
            onAnswer: (PollAnswer) -> Unit
        ) =
            ItemBinding.builder<Question>(R.layout.item_poll)
                .setHandler { it is Poll }
                .setItemVariableId(89)
                .setPositionVariableId(197)
                .putExtra(62, fragment)
                .putExtra(173, onShare)
                .putExtra(175, onSkipShare)
                .putExtra(177, { onSubscribeClick.invoke() })
                .putExtra(58, firstBanner)
                .putExtra(213, secondBanner)
                .putExtra(124, onBannerClick)
                .putExtra(196, loadState)
                .putExtra(17, getAnswerBinding(fragment.viewLifecycleOwner, isPollBackgroundLight, onAnswer, onSubscribeClick))
                .setLifecycleOwner(fragment.viewLifecycleOwner)
                .build()
    }
}
