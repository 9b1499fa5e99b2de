package se.velrivik.pitch.utils

import androidx.fragment.app.Fragment
import se.velrivik.pitch.ui.ForzaApplication

/** The app behind the fragment's context; throws while the fragment is not attached. */
fun Fragment.application(): ForzaApplication = ForzaApplication.fromContext(requireContext())
