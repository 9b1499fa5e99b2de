/*
 * Inflates the view_state layout with the app theme, binds a ContentState through
 * ViewStateBindingImpl and checks which parts show. A DiscussState built from an IOException shows
 * the no-connection title and a retry button whose click runs the state's action. LoadSuccess
 * shows only the progress bar, and EmptyState hides the whole scroll view. executePendingBindings
 * runs before the binding is returned, since data binding otherwise applies the state later.
 */
package app.state

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding.ViewStateBindingImpl
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/** The state view shows what a screen's content state says: progress, an error with its retry, or nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateViewTest {
    /**
     * The themed wrapper lets the layout's theme attributes resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun stateView(state: ContentState): ViewStateBindingImpl {
        // The FrameLayout only supplies layout params; with attachToRoot false the view is not
        // added to it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_state, FrameLayout(context), false)
        return ViewStateBindingImpl(view, null).apply {
            setState(state)
            executePendingBindings()
        }
    }

    @Test
    fun aFailedLoadShowsItsErrorAndItsRetryRunsTheAction() {
        var retried = false
        // The lambda is the retry action and sets retried, so the click can be checked.
        val binding = stateView(DiscussState(IOException()) { retried = true })

        assertEquals(View.VISIBLE, binding.scrollView.visibility)
        // An IOException must map to the no_connection text.
        assertEquals(context.getString(R.string.no_connection), binding.titleView.text.toString())
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        assertEquals(context.getString(R.string.retry), binding.actionButton.text.toString())
        assertEquals(View.GONE, binding.progressBar.visibility)

        binding.actionButton.performClick()
        assertTrue(retried)
    }

    @Test
    fun aLoadInProgressShowsOnlyTheProgress() {
        val binding = stateView(LoadSuccess())

        assertEquals(View.VISIBLE, binding.scrollView.visibility)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.titleView.visibility)
        assertEquals(View.GONE, binding.actionButton.visibility)
    }

    @Test
    fun theContentHidesTheStateView() {
        assertEquals(View.GONE, stateView(EmptyState).scrollView.visibility)
    }
}
