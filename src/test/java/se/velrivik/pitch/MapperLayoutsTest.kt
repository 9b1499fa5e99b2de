/*
 * Inflates every layout id in the generated binder mapper's lookup into its binding inside a
 * themed activity, then runs its pending bindings. Failures are collected by resource name, so one
 * run reports every broken layout.
 */
package se.velrivik.pitch

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R

/** Every layout the binder mapper knows inflates through DataBindingUtil into a binding that runs its first pass, as a screen gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class MapperLayoutsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The app theme is set before setup so themed attributes in the layouts resolve.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        val failures = (0 until lookup.size()).mapNotNull { i ->
            val layout = lookup.keyAt(i)
            runCatching {
                val binding: ViewDataBinding? =
                    DataBindingUtil.inflate(LayoutInflater.from(activity), layout, FrameLayout(activity), false)
                // A lifecycle owner lets LiveData-bound expressions observe during the first pass.
                checkNotNull(binding) { "no binding" }.apply { lifecycleOwner = activity }.executePendingBindings()
            }.exceptionOrNull()?.let { "${activity.resources.getResourceEntryName(layout)}: $it" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
