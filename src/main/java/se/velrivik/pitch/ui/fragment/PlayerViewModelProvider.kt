/*
 * A function object that gets the SimpleViewModel scoped to the given fragment through
 * ViewModelProvider, so repeated calls return that fragment's single instance.
 */
package se.velrivik.pitch.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feed2.SimpleViewModel

class PlayerViewModelProvider(private val instance: Fragment) : () -> SimpleViewModel {

    override fun invoke(): SimpleViewModel =
        ViewModelProvider(instance)
            .get(
                SimpleViewModel::class.java,
            )
}
