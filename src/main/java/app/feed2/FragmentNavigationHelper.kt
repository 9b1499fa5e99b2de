package app.feed2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Timed
import se.velrivik.pitch.model.entities.team.Match

/** A team overview's model, as a match card follows its match in the overview's rows. */
interface FragmentNavigationHelper {
    /** [fixtureCard]'s match as the overview's rows hold it now (null when they don't). */
    fun observeFixtureCard(fixtureCard: Match): LiveData<Match?>
}

/** Finds the card's match, by its id, in the overview's current rows. */
class FixtureCardMapper(private val fixtureCard: Match) : (Timed<List<Any>>) -> LiveData<Match?> {
    override fun invoke(content: Timed<List<Any>>): LiveData<Match?> =
        MutableLiveData(content.value().firstOrNull { it is Match && it.id == fixtureCard.id } as Match?)
}
