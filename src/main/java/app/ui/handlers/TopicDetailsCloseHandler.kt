package app.ui.handlers

import se.velrivik.pitch.ui.fragment.TopicDetailsFragment

class TopicDetailsCloseHandler(private val fragment: TopicDetailsFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Only true triggers this call; false is ignored.
        if (it) c1.j0_2.j(fragment).r()
    }

}
