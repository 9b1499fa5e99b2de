// Stands in for an AppCompatDelegate wrapper: hands every call to the activity's own delegate and passes the base context through a wrapping function. It lives in AppCompatDelegate's package because that class can only be extended from there.
package androidx.appcompat.app

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar

/**
 * Forwards every AppCompatDelegate call overridden here to base, changing only attachBaseContext2,
 * whose context from base is passed through wrap before it is returned. Calls to AppCompatDelegate
 * members not overridden here do not reach base.
 */
open class ContextWrappingDelegate(
    private val base: AppCompatDelegate,
    private val wrap: (Context) -> Context
) : AppCompatDelegate() {
    override fun attachBaseContext2(context: Context): Context = wrap(base.attachBaseContext2(context))
    override fun getSupportActionBar(): ActionBar? = base.supportActionBar
    override fun setSupportActionBar(toolbar: Toolbar?) = base.setSupportActionBar(toolbar)
    override fun getMenuInflater(): MenuInflater = base.menuInflater
    override fun onCreate(savedInstanceState: Bundle?) = base.onCreate(savedInstanceState)
    override fun onPostCreate(savedInstanceState: Bundle?) = base.onPostCreate(savedInstanceState)
    override fun onConfigurationChanged(newConfig: Configuration?) = base.onConfigurationChanged(newConfig)
    override fun onStart() = base.onStart()
    override fun onStop() = base.onStop()
    override fun onPostResume() = base.onPostResume()
    override fun <T : View?> findViewById(id: Int): T? = base.findViewById(id)
    override fun setContentView(v: View?) = base.setContentView(v)
    override fun setContentView(resId: Int) = base.setContentView(resId)
    override fun setContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.setContentView(v, lp)
    override fun addContentView(v: View?, lp: ViewGroup.LayoutParams?) = base.addContentView(v, lp)
    override fun setTitle(title: CharSequence?) = base.setTitle(title)
    override fun invalidateOptionsMenu() = base.invalidateOptionsMenu()
    override fun onDestroy() = base.onDestroy()
    override fun getDrawerToggleDelegate(): ActionBarDrawerToggle.Delegate? = base.drawerToggleDelegate
    override fun requestWindowFeature(featureId: Int): Boolean = base.requestWindowFeature(featureId)
    override fun hasWindowFeature(featureId: Int): Boolean = base.hasWindowFeature(featureId)
    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? = base.startSupportActionMode(callback)
    override fun installViewFactory() = base.installViewFactory()
    override fun createView(parent: View?, name: String?, context: Context, attrs: AttributeSet): View? =
        base.createView(parent, name, context, attrs)
    override fun setHandleNativeActionModesEnabled(enabled: Boolean) = base.setHandleNativeActionModesEnabled(enabled)
    override fun isHandleNativeActionModesEnabled(): Boolean = base.isHandleNativeActionModesEnabled
    override fun onSaveInstanceState(outState: Bundle?) = base.onSaveInstanceState(outState)
    override fun applyDayNight(): Boolean = base.applyDayNight()
    override fun setLocalNightMode(mode: Int) = base.setLocalNightMode(mode)
    override fun getLocalNightMode(): Int = base.localNightMode
}
