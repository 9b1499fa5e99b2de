package se.velrivik.pitch.ui.fragment

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The fan edits an article of her own (the seed's 103): the article screen shows the saved text. A sandbox of its own: it changes an article. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.ownsandbox"], qualifiers = "w360dp-h780dp-xhdpi")
class ArticleEditTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theEditedArticleShowsOnItsScreen() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://ARTICLE/103;menu:Edit article;" +
            "type:article_title=My first away day in Eastfield;type:article_description=Three goals and a long bus home.;menu:Post")
        assertTrue(phone.screen(), phone.screen().endsWith("ArticleDetailsFragment"))
        val texts = phone.texts()
        assertTrue(texts.toString(), "My first away day in Eastfield" in texts && "Three goals and a long bus home." in texts)
    }
}
