package app.shop

import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.response.JerseyPlayer

/** The jersey player the fan picks in the shop's player list; [liveData] is where the pick is posted. */
class PlayerSelection(private val selected: MutableLiveData<JerseyPlayer?>) {

    fun liveData(): MutableLiveData<JerseyPlayer?> = selected
}
