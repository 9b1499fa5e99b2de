/*
 * Inflates the e-mail verification layout through DataBindingUtil with a test mapper. It checks
 * the message shown when only the layout is bound and no fragment variable is set. MailMapper must
 * be registered before inflate, and executePendingBindings must run before the text is read.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.FragmentMailVerificationBinding
import app.databinding.MailVerificationBindingBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * The settings' e-mail verification screen (fragment_mail_verification) inflates through
 * DataBindingUtil and, before its fragment is set, shows the plain verification message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailVerificationBindingTest {

    /** Maps the layout as se.velrivik.pitch.DataBinderMapperImpl does, until that mapper is in the build. */
    private class MailMapper : DataBinderMapper() {
        /**
         * Matches on the root tag alone and ignores the layout id. Any other tag yields null.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (view.tag == "layout/fragment_mail_verification_0") FragmentMailVerificationBinding(view, bindingComponent) else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Answers 0 for every tag, so the binding is reachable only through inflate, which passes
         * its own layout id, and never through a lookup by tag.
         */
        override fun getLayoutId(tag: String?): Int = 0
    }

    @Test
    fun withoutItsFragmentTheScreenShowsThePlainMessage() {
        DataBindingUtil.sMapper.addMapper(MailMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        val binding = DataBindingUtil.inflate<MailVerificationBindingBase>(
            LayoutInflater.from(activity), R.layout.fragment_mail_verification, null, false)
        binding.executePendingBindings()

        // The expected text is read from the same activity's string resources, so the assertion
        // holds in whatever locale the test runs.
        assertTrue(binding is FragmentMailVerificationBinding)
        assertEquals(activity.getString(R.string.message_verify_your_email), binding.tvError.text.toString())
    }
}
