/*
 * Gets the ChatsViewModel scoped to the given activity, creating it on first call and reusing it
 * afterwards.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.chat.ChatsViewModel

class ChatsViewModelInitializer(
    private val activity: FragmentActivity,
) : () -> ChatsViewModel {
    override fun invoke(): ChatsViewModel = ViewModelProvider(activity).get(ChatsViewModel::class.java)
}
