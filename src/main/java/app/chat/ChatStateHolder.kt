package app.chat

import androidx.lifecycle.MutableLiveData

/**
 * The onboarding chat's state: [flag] is true until the first welcome step of a fresh start has
 * been tracked (the first-open events are sent once).
 */
class ChatStateHolder {
    val flag = MutableLiveData<Any?>(true)
}
