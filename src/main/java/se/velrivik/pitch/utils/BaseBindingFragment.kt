/*
 * Provides an abstract fragment base that inflates a data-binding layout, hands itself to the
 * binding, and runs subclass setup only after the binding exists. onCreate installs shared-element
 * transitions and postpones entering when a provider yields an enter transition. onCreateView
 * inflates and posts a ready flag; onViewCreated observes that flag to call onBindingCreated, then
 * setupSystemUi, then subscribe to window focus. Permission requests and activity results go
 * through SparseArray callback maps keyed by request code, and each entry is removed before it
 * runs. Helper classes reapply system bar colours on focus and turn a notification permission
 * result into a boolean, offering the app settings when it is refused.
 */
package se.velrivik.pitch.utils

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.transition.Transition
import app.tracking.AnalyticsHolder
import app.ui.handlers.BackPressHandler
import navigation.FragmentNavigation
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.activity.MainActivity
import views.ScreenMode
import views.ScreenView
import android.net.Uri
import android.provider.Settings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.transition.ChangeBounds
import androidx.transition.ChangeClipBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform

/**
 * Base fragment that inflates a data binding layout and binds itself to it.
 *
 * @param B the data binding class of the layout
 */
abstract class BaseBindingFragment<B : ViewDataBinding>(@LayoutRes open val layoutId: Int) : Fragment(),
    BackPressHandler {

    /**
     * Non-null from onCreateView until onDestroyView. Outside that window the binding getter
     * throws, and its message names the current lifecycle state.
     */
    var _binding: B? = null
    /**
     * The JvmName moves this property's JVM getter away from getBinding(), which would otherwise
     * clash with the function of that name below.
     */
    val binding: B @JvmName("requireBinding") get() = _binding ?: throw IllegalStateException("Fragment $this is ${lifecycle.currentState}")

    /** The binding under its getter's name, as some screens call it. */
    fun getBinding(): B = binding
    /**
     * Lets callers test for a view without triggering the exception that binding throws.
     */
    val hasBinding get() = _binding != null

    override fun doBeforeBackPressProcessing() {}

    private var pendingCount = 0

    private var appCompatComponent: androidx.appcompat.app.e_2? = null

    /**
     * Null means idle and true means a binding was just created. onCreateView posts true and the
     * observer in onViewCreated resets the flag to null after the setup has run.
     */
    private val bindingReady = MutableLiveData<Boolean?>(null)

    /**
     * Keyed by request code. requestPermissionsIfNeeded always uses code 0, so a second request
     * made before the first answer replaces the first callback.
     */
    private val permissionCallbacks = SparseArray<(RequestPermissionsResult) -> Unit>()
    /**
     * SparseArray.put replaces the entry, so launching twice with one request code keeps only the
     * later callback.
     */
    val activityResultCallbacks = SparseArray<(ActivityResult) -> Unit>()

    /**
     * Three disjoint sets: neverAsk holds permissions that were refused with no rationale to show,
     * and denied holds those that were refused but may still be asked for.
     */
    data class RequestPermissionsResult(
        val granted: Set<String>,
        val denied: Set<String>,
        val neverAsk: Set<String>,
    )

    /**
     * When built by onActivityResult, data is never null, because a missing intent is replaced by
     * an empty Intent.
     */
    data class ActivityResult(
        val resultCode: Int,
        val data: Intent?,
    )

    /**
     * When this is null, trackScreenView does nothing.
     */
    protected open val screenTracking: ScreenView? get() = null

    /**
     * A null resource leaves the window's current colour in place.
     */
    @ColorRes
    protected open val statusBarColorRes: Int? = R.color.statusBarColor

    @ColorRes
    protected open val navigationBarColorRes: Int? = R.color.navigationBarColor

    /**
     * Only an explicit true sets the light flag in applySystemBarColors, so null acts like false.
     */
    protected open val lightStatusBar: Boolean? = JuarezFlavor.appSettings.lightStatusBar
    protected open val lightNavigationBar: Boolean? = JuarezFlavor.appSettings.lightNavigationBar

    /**
     * When non-null, onCreateView inflates through an inflater cloned with a ContextThemeWrapper
     * of this theme.
     */
    protected open val inflaterThemeRes: Int? get() = null

    /**
     * Both start at 0. This class creates them but never posts to them.
     */
    @JvmField val enterState = MutableLiveData<Int>(0)
    @JvmField val exitState = MutableLiveData<Int>(0)

    /**
     * Returns the private constant transitionEnabled, which is true unless a subclass overrides
     * this.
     */
    open fun shouldAnimateTransition() = transitionEnabled

    /**
     * Runs from the bindingReady observer after onViewCreated, receiving the same
     * savedInstanceState, so views are bound by the time it runs.
     */
    protected open fun onBindingCreated(binding: B, savedInstanceState: Bundle?) {}

    /** The screen's own system UI settings, applied once its binding has been created. */
    open fun setupSystemUi() {}

    /** Whether the screen lays itself out within the system bars or under them. */
    open fun screenMode(): ScreenMode = ScreenMode.Default

    /**
     * Id of the binding variable that receives this fragment.
     */
    protected open val instanceVariableId: Int = 62

    /**
     * Read once in onCreate, before any view exists. The default is NullTransitionProvider, which
     * yields null, so there is no enter transition and no postponement unless this is overridden.
     */
    open val enterTransitionProvider: () -> Transition? get() = transitionProvider

    /**
     * Null when the fragment is detached or hosted by a different activity type. The JvmName keeps
     * its getter from clashing with getMainActivity().
     */
    val mainActivity @JvmName("hostMainActivity") get() = (activity as? MainActivity)

    /** The host activity under its getter's name, as some screens and handlers call it. */
    fun getMainActivity(): MainActivity? = mainActivity

    /** The host activity, as the screens and handlers that call it as a function read it. */
    fun mainActivity(): MainActivity? = mainActivity

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers the true posted in onCreateView on a later main-thread pass. The
        // observer is bound to the view lifecycle, so it fires only while this view is started.
        bindingReady.observeValue(viewLifecycleOwner) { ready ->
            if (ready == true) {
                // The observer is tied to the view lifecycle, so _binding is expected to be set
                // here.
                onBindingCreated(
                    binding = _binding ?: throw IllegalStateException("Binding is null!!!"),
                    savedInstanceState = savedInstanceState
                )
                // Runs after onBindingCreated so that a screen's system UI setup can use the views
                // it has just bound.
                setupSystemUi()
                // listen for window callback
                (activity as? MainActivity)
                    ?.window
                    ?.callback
                    ?.let { it as? WindowCallbackWrapper }
                    ?.stateFlow
                    ?.let {
                        // This is reached only when the window callback is a
                        // WindowCallbackWrapper. Its focus flow is observed for the view's
                        // lifetime, and focus gains reapply system bar colours through
                        // WindowStateObserver.
                        it.asLiveData().observeValue(
                            viewLifecycleOwner,
                            WindowStateObserver(this@BaseBindingFragment)
                        )
                    }
                // Clears the stored true so it cannot be delivered again. The next true comes only
                // from the next onCreateView.
                bindingReady.postValue(null)
            }
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val theme = inflaterThemeRes
        // Stays null when no theme is set, so the plain inflater is used.
        val inflaterToUse = (theme?.let { inflater.cloneInContext(ContextThemeWrapper(requireContext(), it)) })
        // Inflation errors are logged with the fragment's class name and exception, then
        // getOrThrow rethrows them, so a failure still ends onCreateView.
        _binding = runCatching {
            DataBindingUtil.inflate<B>(inflaterToUse ?: inflater, layoutId, container, false)
        }.onFailure {
            LogTags.defaultLogger.logError("INFLATE ERROR: FRAGMENT = ${this::class.java.canonicalName} exception: ${it.javaClass.simpleName} ${it.message}: ", it )

        }.getOrThrow()

        // Posting before the setup below is harmless: the value reaches observers only after this
        // method returns and onViewCreated registers the observer.
        bindingReady.postValue(true)

        _binding?.lifecycleOwner = viewLifecycleOwner
        // DataBinding's setVariable returns false when the layout declares no variable with this
        // id, and that result is ignored here.
        binding.setVariable(instanceVariableId, this@BaseBindingFragment) // set fragment with variable name
        _binding?.root?.setOnApplyWindowInsetsListener(WindowInsetsListener(this@BaseBindingFragment))
        _binding?.root?.apply {
            // The layout's own background wins. White applies only when the root has none.
            if (background == null) {
                setBackgroundColor(Color.WHITE)
            }

            // Pairs with postponeEnterTransition in onCreate: the pre-draw listener is attached
            // only when a transition was actually postponed.
            if (enterTransition != null) {
                viewTreeObserver?.addOnPreDrawListener(PostponedEnterListener(this@BaseBindingFragment))
            }

        }
        return _binding?.root
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses one transition set for shared-element enter and return, built with ChangeBounds,
        // ChangeTransform, ChangeImageTransform and ChangeClipBounds.
        super.onCreate(savedInstanceState)

        // Shared element transition used for both enter and return
        val sharedTransition: Transition = transitionSetOf(
            ChangeBounds(),
            ChangeTransform(),
            ChangeImageTransform(),
            ChangeClipBounds(),
        ).apply {
            // Takes its duration from sharedTransitionDuration, which is 800 ms by default through
            // transitionDelay().
            setDuration(sharedTransitionDuration)
        }

        // These go through the final setters below, which move sharedEnterListener and
        // sharedReturnListener onto this set.
        setSharedElementEnterTransition(sharedTransition)
        setSharedElementReturnTransition(sharedTransition)

        // The provider is called once per onCreate. The enter transition is postponed only when
        // the provider returns a transition.
        val transition = enterTransitionProvider()
        if (transition != null) {
            postponeEnterTransition()
        }
        // Assigning this runs setEnterTransition below, which detaches enterListener from any
        // earlier transition and attaches it to this one.
        enterTransition = transition
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so binding throws from here until the next onCreateView.
        _binding = null
    }

    /**
     * Keyed by the enter flag, true for entering and false for exiting. Each map keeps the last
     * animation loaded for that direction.
     */
    private val enterAnimations = HashMap<Boolean, Animation>()
    private val exitAnimators = HashMap<Boolean, Animator>()

    protected open fun onEnterTransitionStart(transition: Transition) {}

    protected val transitionDuration = 800L
    private val shortDuration = 400L
    /**
     * Defaults to transitionDelay(), so overriding either member changes the shared transition
     * duration set in onCreate.
     */
    protected open val sharedTransitionDuration: Long get() = transitionDelay()

    /** The shared element transition's duration in milliseconds, as the screens that override it as a function name it. */
    protected open fun transitionDelay(): Long = transitionDuration
    private val transitionEnabled = true

    /**
     * Each final setter removes its listener from the transition being replaced before attaching
     * it to the new one, so a listener never stays on an old transition.
     */
    @CallSuper
    final override fun setEnterTransition(transition: Any?) {
        (enterTransition as? Transition)?.removeListener(enterListener)
        super.setEnterTransition(transition)
        (transition as? Transition)?.addListener(enterListener)
    }

    @CallSuper
    final override fun setExitTransition(transition: Any?) {
        (exitTransition as? Transition)?.removeListener(exitListener)
        super.setExitTransition(transition)
        (transition as? Transition)?.addListener(exitListener)
    }

    @CallSuper
    final override fun setReenterTransition(transition: Any?) {
        (reenterTransition as? Transition)?.removeListener(reenterListener)
        super.setReenterTransition(transition)
        (transition as? Transition)?.addListener(reenterListener)
    }

    @CallSuper
    final override fun setReturnTransition(transition: Any?) {
        (returnTransition as? Transition)?.removeListener(returnListener)
        super.setReturnTransition(transition)
        (transition as? Transition)?.addListener(returnListener)
    }

    @CallSuper
    final override fun setSharedElementEnterTransition(transition: Any?) {
        (sharedElementEnterTransition as? Transition)?.removeListener(sharedEnterListener)
        super.setSharedElementEnterTransition(transition)
        (transition as? Transition)?.addListener(sharedEnterListener)
    }

    @CallSuper
    final override fun setSharedElementReturnTransition(transition: Any?) {
        (sharedElementReturnTransition as? Transition)?.removeListener(sharedReturnListener)
        super.setSharedElementReturnTransition(transition)
        (transition as? Transition)?.addListener(sharedReturnListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes with no registered callback are ignored. The entry is removed before the callback
        // runs, so the callback may register the same code again.
        val callback = activityResultCallbacks[requestCode] ?: return
        activityResultCallbacks.remove(requestCode)
        callback(ActivityResult(resultCode, data ?: Intent()))
    }

    @CallSuper
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for codes with no registered callback are ignored. The callback is removed
        // before the results are sorted.
        val callback = permissionCallbacks[requestCode] ?: return
        permissionCallbacks.remove(requestCode)

        val granted = HashSet<String>()
        val denied = HashSet<String>()
        val neverAsk = HashSet<String>()

        // For example, permissions [CAMERA, LOCATION] with results [GRANTED, DENIED], where no
        // rationale is due for LOCATION, give granted {CAMERA} and neverAsk {LOCATION}. If the
        // activity is gone, the return leaves the whole method without calling the callback.
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission)
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity ?: return,
                    permission
                )
            ) {
                neverAsk.add(permission)
            } else {
                denied.add(permission)
            }
        }
        callback(RequestPermissionsResult(granted, denied, neverAsk))
    }

    /**
     * Loading fails, giving null, when nextAnim names no animation. A null load on enter reuses
     * the stored enter animation, while a null load on exit drops the stored exit animation.
     * setAnimationListener replaces any listener left on a reused animation.
     */
    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation?{
        val animation = context?.let {
            kotlin.runCatching { AnimationUtils.loadAnimation(it, nextAnim) }.getOrNull()
        }

        if (animation != null) {
            enterAnimations[enter] = animation
        } else if (!enter) {
            enterAnimations.remove(enter)
        }

        // Example: on enter with nextAnim 0, the load fails and the stored enter animation is
        // returned. Its new listener has noAnimation true, so when it ends the entry is removed
        // and it is not reused a third time.
        enterAnimations[enter]?.setAnimationListener(
            AnimationEndListener(
                enter,
                animation,
                fragment = this
            )
        )

        return enterAnimations[enter]
    }

    /**
     * Mirrors onCreateAnimation for Animator resources. addListener adds to the listeners already
     * on a reused animator rather than replacing them.
     */
    final override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator?{
        val animator = context?.let {
            kotlin.runCatching { AnimatorInflater.loadAnimator(it, nextAnim) }.getOrNull()
        }
        if (animator != null) {
            exitAnimators[enter] = animator
        } else if (!enter) {
            exitAnimators.remove(enter)
        }
        exitAnimators[enter]?.addListener(
            AnimatorEndListener(
                enter,
                animator,
                this
            )
        )
        return exitAnimators[enter]
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop. The lazy navListener is the same instance
        // in both calls, so the removal matches the registration.
        FragmentNavigation.navController(fragment = this).addOnDestinationChangedListener(navListener)
    }

    override fun onStop() {
        super.onStop()
        FragmentNavigation.navController(fragment = this).removeOnDestinationChangedListener(navListener)
    }

    /**
     * Needs an attached activity and a non-null screenTracking. An anonymous subclass has no
     * simpleName, so the screen name stands in as the class name.
     */
    open fun trackScreenView() {
        if (this.activity != null) {
            val screen = screenTracking ?: return
            val className = this::class.simpleName
            AnalyticsHolder.context.trackScreen(screen.screenName, className ?: screen.screenName)
            screen.track(AnalyticsHolder.context)
        }
    }

    fun requestNotificationPermission(callback: (Boolean) -> Unit, showRationale: Boolean) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, nothing is
        // requested and callback is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionsIfNeeded(
                arrayOf("android.permission.POST_NOTIFICATIONS"),
                NotificationPermissionCallback(callback, showRationale, this)
            )
        }
    }

    /**
     * Reports the permissions right away when none of them is denied,
     * otherwise requests them and reports the result once it arrives.
     */
    fun requestPermissionsIfNeeded(permissions: Array<String>, callback: (RequestPermissionsResult) -> Unit) {
        // Example: if all permissions are already granted, the callback runs at once with every
        // permission in granted. If any one is missing, the whole array, granted ones included, is
        // requested under code 0.
        val granted = HashSet<String>()
        val denied = HashSet<String>()
        val neverAsk = HashSet<String>()

        for (permission in permissions) {
            // A missing context returns without calling the callback.
            val context = context ?: return
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission)
            } else {
                // Before the request no rationale tells a refusal for good from one never asked:
                // the system request decides, and its result sorts them.
                activity ?: return
                denied.add(permission)
            }
        }
        if (denied.isEmpty()) {
            callback(RequestPermissionsResult(granted, denied, neverAsk))
        } else {
            // Stored before the request so that onRequestPermissionsResult finds it under the same
            // fixed code 0.
            permissionCallbacks.put(0, callback)
            requestPermissions(permissions, 0)
        }
    }

    @Suppress("DEPRECATION")
    fun launchForResult(requestCode: Int, intent: Intent, callback: (ActivityResult) -> Unit) {
        // Stored before launching so that onActivityResult finds the callback when the result
        // comes back.
        activityResultCallbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode)
    }

    /** launchForResult under the name the settings listeners use. */
    fun startActivityForResultWithCallback(requestCode: Int, intent: Intent, callback: (ActivityResult) -> Unit) =
        launchForResult(requestCode, intent, callback)

    @Suppress("DEPRECATION")
    open fun applySystemBarColors() {
        // isDetached covers only a detached fragment. requireActivity and requireContext below
        // still throw if the fragment is otherwise not attached.
        if (isDetached) return
        statusBarColorRes?.let { color ->
            requireActivity().window?.statusBarColor = ContextCompat.getColor(requireContext(), color)
        }
        navigationBarColorRes?.let { color ->
            requireActivity().window?.navigationBarColor = ContextCompat.getColor(requireContext(), color)
        }
        val sdkInt = Build.VERSION.SDK_INT
        // Example: lightStatusBar true and lightNavigationBar true on API 26 or later give
        // LIGHT_STATUS_BAR or LIGHT_NAVIGATION_BAR without LAYOUT_STABLE. When both are off, only
        // LAYOUT_STABLE is set.
        val lightStatusFlag = if (lightStatusBar == true) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
        val lightNavigationFlag =
            if (sdkInt >= Build.VERSION_CODES.O && lightNavigationBar == true) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else 0
        if (lightStatusFlag == 0 && lightNavigationFlag == 0) {
            view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            view?.systemUiVisibility = lightStatusFlag or lightNavigationFlag
        }
        // Fullscreen adds LAYOUT_FULLSCREEN on top of the flags above. requestApplyInsets then
        // makes WindowInsetsListener see the new layout.
        if (screenMode() == ScreenMode.Fullscreen) view?.let { it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN }
        view?.let { ViewCompat.requestApplyInsets(it) }
    }

    /**
     * A single stateless provider that always yields null, used as the default enter transition
     * provider.
     */
    protected object NullTransitionProvider: () -> Transition? {
        override fun invoke(): Transition? = null
    }

    private val transitionProvider: () -> Transition? = NullTransitionProvider

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Asks again for insets once the activity is created, so the root's insets listener runs
        // with the attached window.
        view?.let { ViewCompat.requestApplyInsets(it) }
    }

    /**
     * Forwards only the start, and only while a binding exists, so onEnterTransitionStart is never
     * called without a view.
     */
    private val enterListener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {
            if (_binding != null) {
                onEnterTransitionStart(transition)
            }
        }

        override fun onTransitionEnd(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}

        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}
    }
    /**
     * The remaining listeners do nothing. They give each final setter a fixed instance to detach
     * from an old transition and attach to a new one.
     */
    private val exitListener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionEnd(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}

        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}
    }

    private val reenterListener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionEnd(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}

        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}
    }

    private val returnListener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionEnd(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}

        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}
    }

    private val sharedEnterListener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionEnd(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}

        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}
    }

    private val sharedReturnListener = object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionEnd(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}

        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}
    }

    /**
     * noAnimation is true when the call that created this listener loaded nothing and reused a
     * stored animation. The end of that replay then removes the stored entry.
     */
    private class AnimationEndListener(private val enter: Boolean, animation: Animation?, private val fragment: BaseBindingFragment<*>) : Animation.AnimationListener {
        private val noAnimation = animation == null

        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            if (noAnimation) {
                fragment.enterAnimations.remove(enter)
            }
        }
        override fun onAnimationRepeat(animation: Animation?) {}
    }

    /**
     * Like AnimationEndListener, but for animators. A reused animator's entry is removed on cancel
     * as well as on end.
     */
    private class AnimatorEndListener(private val enter: Boolean, animator: Animator?, private val fragment: BaseBindingFragment<*>) : Animator.AnimatorListener {
        private val noAnimator = animator == null
        override fun onAnimationCancel(animation: Animator) {
            if( noAnimator ) fragment.exitAnimators.remove(enter)
        }

        override fun onAnimationEnd(animation: Animator) {
            if( noAnimator ) fragment.exitAnimators.remove(enter)
        }

        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /** Id of the navigation destination declared for this fragment class, or 0 if there is none. */
    val navDestinationId by lazy {
        // Computed on first access and cached. It compares the runtime class's full name against
        // fragment and dialog destinations, scanning only the graph's direct children, and falls
        // back to 0 when nothing matches.
        javaClass.name.let{ name ->
            FragmentNavigation.navController(fragment = this).graph.find {
                if(it is DialogFragmentNavigator.Destination) {
                    it.className == name
                } else (it as? FragmentNavigator.Destination)?.className == name
            }?.id ?: 0
        }
    }

    /** The destination the navigation listener last saw, to skip repeated callbacks. */
    var currentDestinationId = 0

    /**
     * Lazy, so onStart and onStop share one listener instance.
     */
    private val navListener by lazy { NavigationListener(this) }
}

/** Applies the fragment's system bar colours again each time its window regains focus. */
internal class WindowStateObserver(private val fragment: BaseBindingFragment<*>) : (Boolean) -> Unit {
    /**
     * Ignores focus gains while the fragment is not resumed, so screens in the back stack do not
     * repaint the bars.
     */
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus && fragment.isResumed) {
            fragment.applySystemBarColors()
        }
    }
}

/**
 * Reports whether the notification permission was granted. When it was refused for good and
 * [showRationale] is set, offers to open the app's system settings.
 */
internal class NotificationPermissionCallback(
    private val callback: (Boolean) -> Unit,
    private val showRationale: Boolean,
    private val fragment: BaseBindingFragment<*>
) : (BaseBindingFragment.RequestPermissionsResult) -> Unit {

    override fun invoke(result: BaseBindingFragment.RequestPermissionsResult) {
        // Example: a refusal with no rationale puts POST_NOTIFICATIONS in neverAsk, so granted is
        // false, denied is empty and the dialog shows. A refusal that still allows a rationale
        // leaves it in denied, and no dialog shows.
        val granted = result.denied.isEmpty() && result.neverAsk.isEmpty()
        callback(granted)
        if (!granted && showRationale && result.denied.isEmpty()) {
            val context = fragment.context ?: return
            MaterialAlertDialogBuilder(context)
                .setMessage(R.string.permissions_warning)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", context.packageName, null))
                    // After returning from settings, the permission is checked again with
                    // showRationale false, so this dialog cannot loop. If the permission is now
                    // granted, the callback reports true without a system prompt.
                    fragment.launchForResult(SETTINGS_REQUEST, intent) {
                        fragment.requestNotificationPermission(callback, false)
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    private companion object {
        /**
         * Request code under which the settings launch is stored in activityResultCallbacks.
         */
        const val SETTINGS_REQUEST = 1001
    }
}

/** The base fragment under the name the navigation listeners and some screens use. */
typealias NavigationFragment<B> = BaseBindingFragment<B>

/** BaseBindingFragment's destination listener, DestinationChangeListener. */
internal typealias NavigationListener = DestinationChangeListener


/** The base fragment under the name the quiz screens use. */
typealias ViewBindingFragment<B> = BaseBindingFragment<B>
