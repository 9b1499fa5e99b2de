/*
 * Inflates three app layouts through DataBindingUtil under Robolectric and checks that each
 * binding it returns either wires its views by id or shows the values it was given. Each test
 * registers InfoDialogMapper in DataBindingUtil.sMapper first. Only then can the library turn the
 * inflated root and the layout id into a concrete binding. Each test then builds a themed
 * AppCompatActivity to serve as the inflater's context. Views are read after
 * executePendingBindings wherever a variable was set, because bound values reach the views only
 * then.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AbstractMessageBinding
import app.databinding.InfoDialogBinding
import app.databinding.LiveStreamEndBinding
import app.databinding.NotificationPromptBinding
import app.databinding.OnboardingMessageBinding
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * The info dialog (dialog_info, bound by InfoDialogBinding) inflates through DataBindingUtil and
 * hands its title, description and action to the parent binding by their ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoDialogBindingTest {

    /** Maps dialog_info as se.velrivik.pitch.DataBinderMapperImpl does, until that mapper is in the build. */
    private class InfoDialogMapper : DataBinderMapper() {
        /**
         * Chooses by layout id first. For dialog_info, a root whose tag is not
         * layout/dialog_info_0 throws. The live stream end layout needs its tag to match or falls
         * through to null. The onboarding message layout is accepted whatever its tag. Returning
         * null tells the merged mapper that this mapper has no binding for the view.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.dialog_info) {
                if (view.tag == "layout/dialog_info_0") InfoDialogBinding(view, bindingComponent)
                else throw IllegalArgumentException("The tag for dialog_info is invalid. Received: " + view.tag)
            } else if (layoutId == R.layout.fragment_livestream_end && view.tag == "layout/fragment_livestream_end_0") {
                NotificationPromptBinding(view, bindingComponent)
            } else if (layoutId == R.layout.onboarding_v2_item_post_onboarding_opponent_message) {
                OnboardingMessageBinding(view, bindingComponent)
            } else null

        /**
         * Layouts with several roots never get a binding from this mapper.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * This is the reverse lookup from a root tag to a layout id. Only dialog_info is known
         * here, and 0 stands for an unknown tag.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/dialog_info_0") R.layout.dialog_info else 0
    }

    @Test
    fun titleDescriptionAndActionAreBoundByTheirIds() {
        // This must run before inflate, because inflate asks sMapper for the binding of the new
        // root.
        DataBindingUtil.sMapper.addMapper(InfoDialogMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        // The result is typed as the shared base binding. The next assertion proves the mapper
        // returned the concrete dialog class.
        val binding = DataBindingUtil.inflate<AbstractMessageBinding>(
            LayoutInflater.from(activity), R.layout.dialog_info, null, false)

        assertTrue(binding is InfoDialogBinding)
        assertEquals(R.id.info_dialog_title, binding.title.id)
        assertEquals(R.id.info_dialog_description, binding.description.id)
        assertEquals(R.id.info_dialog_action, binding.action.id)
        // Once the bindings are flushed, the binding must report nothing left to execute.
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun theLiveStreamEndScreenHandsItsButtonsToTheFragmentsBinding() {
        DataBindingUtil.sMapper.addMapper(InfoDialogMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        // Each assertion pairs a binding field with the layout id it must hold. For example,
        // retryButton must be the view whose id is btnGoToStories.
        val binding = DataBindingUtil.inflate<LiveStreamEndBinding>(
            LayoutInflater.from(activity), R.layout.fragment_livestream_end, null, false)

        assertEquals(R.id.btnClose, binding.closeButton.id)
        assertEquals(R.id.btnGoToStories, binding.retryButton.id)
        assertEquals(R.id.btnTurnOnNotifications, binding.subscribeButton.id)
        assertEquals(R.id.grpNotification, binding.grpNotification.id)
        assertEquals(R.id.loadingSpinner, binding.overlay.id)
        assertEquals(R.id.txtNotificationInfo, binding.messageText.id)
    }

    @Test
    fun aClubMessageShowsItsSenderAndText() {
        DataBindingUtil.sMapper.addMapper(InfoDialogMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        // The application sets up Picasso, which the avatar loads through; here the test does.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(activity).build()) }
        val binding = DataBindingUtil.inflate<OnboardingMessageBinding>(
            LayoutInflater.from(activity), R.layout.onboarding_v2_item_post_onboarding_opponent_message, null, false)
        // The message's contactName feeds the title view and its text feeds the subtitle view.
        // Both reach the views only in the executePendingBindings call that follows.
        binding.setVariable(89, PostOnboardingMessages.Message(text = "Welcome!", contactName = "The club"))
        binding.executePendingBindings()

        assertEquals("The club", binding.titleView.text.toString())
        assertEquals("Welcome!", binding.subtitleView.text.toString())
    }
}
