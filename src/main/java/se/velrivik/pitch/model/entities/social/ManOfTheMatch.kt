package se.velrivik.pitch.model.entities.social

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.binding.ItemBinding
import app.share.ShareableItem
import com.google.gson.annotations.SerializedName
import listeners.ItemClickListener
import se.velrivik.pitch.juarez.R
import java.io.Serializable
import java.util.Date

/**
 * The man of the match vote: a poll over the match's players. It is answered like a poll, and
 * once the vote closes it is revealed with the winner.
 */
class ManOfTheMatch(
    type: QuestionType,
    title: String,
    id: Long,
    answered: Boolean,
    authorId: String?,
    backgroundImage: String?,
    premium: Boolean,
    teamId: Long,
    @SerializedName("options") val options: List<ManOfTheMatchAnswer> = emptyList(),
    @SerializedName("selected_option") var selectedOption: Int? = null,
    @SerializedName("revealed") val revealed: Boolean = false,
    shared: Boolean = false,
    matchId: Long? = null,
    publishedAt: Date? = null
) : ShareableQuestion(
    type, title, id, answered, authorId, backgroundImage, premium, teamId, matchId, shared, publishedAt
) {

    enum class ManOfTheMatchState {
        UNANSWERED,
        ANSWERED,
        REVEALED
    }

    @Transient
    private var stateData: MutableLiveData<ManOfTheMatchState>? = null

    @Transient
    private var questionsData: LiveData<List<ManOfTheMatchAnswer>>? = null

    /** Not serialized; rebuilt from the revealed and answered flags on first use. */
    val state: MutableLiveData<ManOfTheMatchState>
        get() = stateData ?: MutableLiveData(
            when {
                revealed -> ManOfTheMatchState.REVEALED
                answered -> ManOfTheMatchState.ANSWERED
                else -> ManOfTheMatchState.UNANSWERED
            }
        ).also { stateData = it }

    /** The options again on every state change, so the rows rebind with fresh counts. */
    val questions: LiveData<List<ManOfTheMatchAnswer>>
        get() = questionsData ?: state.map { options }.also { questionsData = it }

    override fun isAnswered(): Boolean = answered || selectedOption != null

    fun answer(optionId: Int) {
        selectedOption = optionId
        options.find { it.id == optionId }?.let { it.answers += 1 }
        if (state.value != ManOfTheMatchState.REVEALED) {
            state.postValue(ManOfTheMatchState.ANSWERED)
        }
    }

    /** The vote is closed: the result shows from now on. */
    fun reveal() {
        state.postValue(ManOfTheMatchState.REVEALED)
    }

    /** What a share of the vote hands on: the vote itself. */
    val socialBranchObject: ShareableItem
        get() = this

    fun calculateParticipantsCount(): Int = options.sumOf { it.answers }

    inner class ManOfTheMatchAnswer(
        @SerializedName("id") val id: Int,
        @SerializedName("answers") var answers: Int,
        @SerializedName("order") val order: Int,
        @SerializedName("text") val text: String,
        @SerializedName("image") val image: String? = null
    ) : Serializable {
        val parentPollId: Long
            get() = this@ManOfTheMatch.id

        val isUserAnswer: LiveData<Boolean>
            get() = state.map { selectedOption == this@ManOfTheMatchAnswer.id }

        /** This option's share of all votes, in whole percent. */
        val answeredPercentage: LiveData<Int>
            get() = state.map {
                val participants = calculateParticipantsCount()
                if (participants != 0) answers * 100 / participants else 0
            }

        fun selectAnswer() {
            answer(id)
        }

        fun revealParent() {
            reveal()
        }
    }

    companion object {
        /**
         * The vote's card among the questions of a list: the card's share button goes to [onShare],
         * a tap on a player's row to [onAnswer]. Extras are keyed by the card layout's variable ids.
         */
        fun binding(
            lifecycleOwner: LifecycleOwner,
            onShare: ItemClickListener<ManOfTheMatch>,
            onAnswer: (ManOfTheMatchAnswer) -> Unit
        ): ItemBinding<Question> =
            ItemBinding.builder<Question>(R.layout.item_man_of_the_match)
                .setHandler { it is ManOfTheMatch }
                .setItemVariableId(89)
                .putExtra(173, onShare)
                .putExtra(17, answerBinding(lifecycleOwner, onAnswer))
                .setLifecycleOwner(lifecycleOwner)
                .build()

        private fun answerBinding(
            lifecycleOwner: LifecycleOwner,
            onAnswer: (ManOfTheMatchAnswer) -> Unit
        ): ItemBinding<ManOfTheMatchAnswer> =
            ItemBinding.builder<ManOfTheMatchAnswer>(R.layout.item_man_of_the_match_question)
                .setItemVariableId(89)
                .setOnItemClickListener(-1) { _, answer -> onAnswer(answer) }
                .setLifecycleOwner(lifecycleOwner)
                .build()
    }
}
