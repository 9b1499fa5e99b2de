/*
 * Puts a SendCommentView into a bare ComponentActivity and binds it to a fake CommentHandler that
 * records comments and onboarding requests. Tests drive it by setting the EditText's text and
 * clicking the ImageButton. Whether a click sends or opens the onboarding follows the last value
 * pushed into CurrentUser.userSubject. That value outlives a test, so @After pushes a failure
 * after each one. The sending and gone LiveData let tests switch the view's states.
 */
package se.velrivik.pitch.ui.custom.comment

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.response.User

/**
 * The comment field of the match and other comment screens: the written text goes to the screen,
 * a guest is sent to the onboarding instead, and the field follows the screen's states.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendCommentViewTest {

    /**
     * Fake handler: it counts and records calls instead of sending anything.
     */
    private class Screen : CommentHandler {
        val written = mutableListOf<String>()
        var onboardingOpened = 0
        /**
         * Both flags start false. Tests change them through value, on the main thread.
         */
        val sending = MutableLiveData(false)
        val gone = MutableLiveData(false)
        /**
         * The mutable fields are handed out typed as read-only LiveData.
         */
        override val isGone: LiveData<Boolean> get() = gone
        override val isCurrentlySending: LiveData<Boolean> get() = sending
        override fun onWriteComment(comment: String) {
            written += comment
        }
        /**
         * Returns a non-null Unit after counting the call.
         */
        override fun onOpenOnboarding(): Unit? {
            onboardingOpened++
            return Unit
        }
    }

    /**
     * The view is built, set as content and bound. Idling the main looper afterwards lets posted
     * work and LiveData observers run before a test clicks.
     */
    private fun show(screen: Screen): SendCommentView {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = SendCommentView(activity)
        activity.setContentView(view)
        comments.SendCommentBindings.setFragment(view, screen)
        ShadowLooper.idleMainLooper()
        return view
    }

    /**
     * Relies on the view's first child being the EditText and its second the ImageButton.
     */
    private fun SendCommentView.write(text: String) {
        (getChildAt(0) as EditText).setText(text)
        (getChildAt(1) as ImageButton).performClick()
    }

    @After
    fun signOut() {
        // CurrentUser.userSubject is shared by all tests in the process. A failure here keeps a
        // success pushed by one test from reaching the next.
        CurrentUser.userSubject.onNext(Result.failure(IllegalStateException("signed out")))
    }

    @Test
    fun aSignedInUsersCommentGoesToTheScreenAndTheFieldEmpties() {
        CurrentUser.userSubject.onNext(Result.success(User(id = "u1")))
        val screen = Screen()
        val view = show(screen)

        view.write("Great goal!")

        assertEquals(listOf("Great goal!"), screen.written)
        // After a send the field is empty, so the same text cannot go twice.
        assertEquals("", (view.getChildAt(0) as EditText).text.toString())
    }

    @Test
    fun aGuestIsSentToTheOnboarding() {
        // No success is pushed here. The view sees the last value, which after another test's
        // @After is the failure.
        val screen = Screen()
        val view = show(screen)

        view.write("Hello")

        assertEquals(1, screen.onboardingOpened)
        assertTrue(screen.written.isEmpty())
    }

    @Test
    fun nothingIsSentWhileACommentIsSendingAndTheFieldHidesWithTheSection() {
        CurrentUser.userSubject.onNext(Result.success(User(id = "u1")))
        val screen = Screen()
        val view = show(screen)

        // Sending is set before the click, so the click happens while a comment is under way.
        screen.sending.value = true
        view.write("Second")
        // gone true must hide the whole view, not only its children.
        screen.gone.value = true

        assertTrue(screen.written.isEmpty())
        assertEquals(View.GONE, view.visibility)
    }
}
