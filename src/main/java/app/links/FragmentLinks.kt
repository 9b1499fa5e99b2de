package app.links

import androidx.fragment.app.Fragment

/** Opens [url] from the fragment's screen (a browser or the app that handles the link). */
fun Fragment.openUrl(url: String) = se.velrivik.pitch.utils.openUrl(requireContext(), url)
