/*
 * Opens the played match whose score reads "3 - 2" and checks its two comment tabs against the
 * store's comments for match 313. The club tab must show exactly the club comments and the fans
 * tab the fans' comments. The stored texts are split into two expected sets by isClubComment. Each
 * on-screen text is assigned to a tab by whether its TextView lies under that tab fragment's view.
 * The club list is read twice, at its top and after scrolling to its last row.
 */
package app.team

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.items.ClubCommentsFragment
import app.items.SupportersCommentsFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** A played match's club tab lists the club's comments of the seed, its fans tab the fans' comments. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class MatchCommentTabsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /**
     * Lists every fragment depth first, including those nested in child fragment managers.
     */
    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theClubTabListsTheClubsCommentsAndTheFansTabTheFans() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:team;tap:3 - 2")
        val comments = phone.backend!!.store.list("comments").filter { it["type"].asString == "match" && it["ownerId"].asString == "313" }
        // partition puts club comments first; a missing isClubComment counts as a fan's comment.
        val (club, fans) = comments.partition { it["isClubComment"]?.asBoolean == true }.toList().map { part -> part.map { it["text"].asString }.toSet() }
        val fragments = all((phone.activity as FragmentActivity).supportFragmentManager)
        // A view is inside a tab when its chain of parents reaches that fragment's root view;
        // single requires exactly one fragment of the type.
        fun inside(type: Class<*>, view: View) = fragments.single { type.isInstance(it) }.view.let { root -> generateSequence(view) { it.parent as? View }.any { it === root } }
        fun shown(type: Class<*>) = phone.views().filter { it is TextView && it.isShown && inside(type, it) }.map { (it as TextView).text.toString() }
        // the club's rows are tall: its list is read at its top and at its end
        val atTop = shown(ClubCommentsFragment::class.java)
        phone.views().filterIsInstance<RecyclerView>().first { it.isShown && inside(ClubCommentsFragment::class.java, it) }
            .let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        phone.settle()
        // Texts that are not among this match's comments, such as labels, are dropped before
        // comparing.
        assertEquals(club, (atTop + shown(ClubCommentsFragment::class.java)).filter { it in club + fans }.toSet())
        assertEquals(fans, shown(SupportersCommentsFragment::class.java).filter { it in club + fans }.toSet())
    }
}
