/*
 * Inflates the stories list layout through DataBindingUtil with a test mapper. It checks that the
 * binding is stored on its root and that the state view and the pager are the views with the
 * matching ids. StoriesListMapper must be registered before inflate. The final flush shows that no
 * bindings are left pending.
 */
package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.PagerStateBinding
import app.databinding.PagerStateBinding2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/**
 * The stories list (fragment_stories_list, bound by PagerStateBinding2) inflates through
 * DataBindingUtil and hands its state view and pager to the base by their ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagerStateBindingTest {

    /** Maps fragment_stories_list as se.velrivik.pitch.DataBinderMapperImpl does, until that mapper is in the build. */
    private class StoriesListMapper : DataBinderMapper() {
        /**
         * A stories list root with any other tag throws rather than returning null, so a
         * mismatched layout variant fails the inflate at once. Any other layout id yields null.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.fragment_stories_list) {
                if (view.tag == "layout/fragment_stories_list_0") PagerStateBinding2(view, bindingComponent)
                else throw IllegalArgumentException("The tag for fragment_stories_list is invalid. Received: " + view.tag)
            } else null

        /**
         * Layouts with several roots are never mapped here.
         */
        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        /**
         * Only the stories list tag maps back to its layout id. Every other tag gives 0.
         */
        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/fragment_stories_list_0") R.layout.fragment_stories_list else 0
    }

    @Test
    fun theStateViewAndThePagerAreBoundByTheirIds() {
        DataBindingUtil.sMapper.addMapper(StoriesListMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        val binding = DataBindingUtil.inflate<PagerStateBinding>(
            LayoutInflater.from(activity), R.layout.fragment_stories_list, null, false)

        // inflate records the binding on its root view, so getBinding on that root must return the
        // very same object.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        assertEquals(R.id.stateView, binding.stateView.id)
        assertEquals(R.id.pager, binding.pager.id)
        // The layout has no variables set here, so one flush must clear every pending binding.
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
