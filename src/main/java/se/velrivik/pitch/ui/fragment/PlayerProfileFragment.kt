package se.velrivik.pitch.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

/** The player profile screen; the favourite-player dialog (listeners.DialogActionClickListener) reads its view model. */
class PlayerProfileFragment : Fragment() {

    val viewModel: PlayerProfileViewModel by viewModels()
}
