package inscription

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.settings.SettingsRepository
import se.velrivik.pitch.model.entities.response.JerseyPlayer
import se.velrivik.pitch.model.entities.shop.InscriptionOption
import se.velrivik.pitch.utils.NotifyingLiveData

/**
 * The jersey inscription the fan is putting together in the shop: the chosen option (a player's
 * name and number, or the fan's own text), the chosen player and the name and number typed in.
 * Each change of these re-checks whether the inscription can be approved.
 */
class InscriptionState(val repository: SettingsRepository, val resources: Resources) {

    /** The player chosen for the inscription, or null. */
    @JvmField
    val selectedPlayer = MutableLiveData<JerseyPlayer?>()

    private val approveEnabled = MediatorLiveData<Boolean>().apply { value = false }

    /** The inscription option chosen; null until the fan picks one. */
    @JvmField
    val inscriptionOption = NotifyingLiveData<InscriptionOption?> { _, _ -> updateApproveEnabled() }

    /** The name the fan typed for the inscription. */
    @JvmField
    val supposedName = NotifyingLiveData<String?> { _, _ -> updateApproveEnabled() }

    /** The number the fan typed for the inscription, as typed. */
    @JvmField
    val supposedNumber = NotifyingLiveData<String?> { _, _ -> updateApproveEnabled() }

    /** The inscription option chosen ([inscriptionOption]). */
    val currentState: LiveData<InscriptionOption?> get() = inscriptionOption

    /** The text the fan typed for the inscription ([supposedName]). */
    val textInput: LiveData<String> = supposedName.map { it.orEmpty() }

    /** The number the fan typed for the inscription ([supposedNumber]), null while it is no number. */
    val numberInput: LiveData<Int?> = supposedNumber.map { it?.toIntOrNull() }

    init {
        approveEnabled.addSource(selectedPlayer) { updateApproveEnabled() }
    }

    /** The player chosen for the inscription. */
    fun players(): LiveData<JerseyPlayer?> = selectedPlayer

    /** The player chosen for the inscription ([players]), as the inscription sources name it. */
    fun playerSelection(): LiveData<JerseyPlayer?> = selectedPlayer

    /** The name the fan typed ([supposedName]), as the inscription sources name it. */
    val selfInput: LiveData<String?> get() = supposedName

    /** The number the fan typed ([supposedNumber]), as typed. */
    val selfInputNumber: LiveData<String?> get() = supposedNumber

    /** The player chosen for the inscription ([players]). */
    fun jerseyPlayerLive(): LiveData<JerseyPlayer?> = selectedPlayer

    /**
     * Whether the inscription can be approved: a chosen player for player selection, or a typed
     * name and number for the fan's own text.
     */
    fun approveEnabledLive(): LiveData<Boolean> = approveEnabled

    /** Forgets the chosen option, player, name and number. */
    fun clear() {
        inscriptionOption.postValue(null)
        selectedPlayer.postValue(null)
        supposedName.postValue(null)
        supposedNumber.postValue(null)
    }

    private fun updateApproveEnabled() {
        val enabled = when (inscriptionOption.value) {
            InscriptionOption.PLAYER_SELECTION -> selectedPlayer.value != null
            InscriptionOption.SELF_INPUT -> !supposedName.value.isNullOrBlank() && supposedNumber.value?.toIntOrNull() != null
            null -> false
        }
        if (approveEnabled.value != enabled) approveEnabled.value = enabled
    }
}
