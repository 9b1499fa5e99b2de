package androidx.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.FeedDetailBinding
import com.kennyc.view.MultiStateView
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
 * The remote resource page (fragment_remote_resourse, bound by FeedDetailBinding) inflates
 * through DataBindingUtil and binds with no fragment set yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedDetailBindingTest {

    /** Maps fragment_remote_resourse as se.velrivik.pitch.DataBinderMapperImpl does, until that mapper is in the build. */
    private class FeedDetailMapper : DataBinderMapper() {
        override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.fragment_remote_resourse && view.tag == "layout/fragment_remote_resourse_0")
                FeedDetailBinding(view, bindingComponent) else null

        override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int =
            if (tag == "layout/fragment_remote_resourse_0") R.layout.fragment_remote_resourse else 0
    }

    @Test
    fun bindsWithoutAFragment() {
        DataBindingUtil.sMapper.addMapper(FeedDetailMapper())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

        val binding = DataBindingUtil.inflate<FeedDetailBinding>(
            LayoutInflater.from(activity), R.layout.fragment_remote_resourse, null, false)
        binding.executePendingBindings()

        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        // The fragment's names of the views are the binding's views.
        assertSame(binding.toolbar, binding.moreMenuBar)
        assertSame(binding.webView, binding.wvRemoteContent)
        // With no paged comments, the state view follows the (missing) state: the content shows.
        assertEquals(MultiStateView.ViewState.CONTENT, binding.stateView.viewState)
        assertFalse(binding.hasPendingBindings())
        // A plain list is handed to the comments list as one page.
        elements.ElementsBindings.setItems(binding.elementsList, listOf("a", "b", "c"))
    }
}
