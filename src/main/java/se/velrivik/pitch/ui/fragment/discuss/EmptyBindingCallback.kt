/*
 * Does nothing; FeedBindingBuilder uses it as its default bind callback, so rows get no extra
 * binding step.
 */
package se.velrivik.pitch.ui.fragment.discuss

import androidx.databinding.ViewDataBinding
import se.velrivik.pitch.model.entities.response.Feed

object EmptyBindingCallback: (ViewDataBinding, Feed, Int, Int)->Unit {

    override fun invoke(p1: ViewDataBinding, p2: Feed, p3: Int, p4: Int) {
    }

}
