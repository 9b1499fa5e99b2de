/*
 * Runs the onboarding flow inside a nested navigation host. When the view is first laid out, a
 * circular reveal plays, and when it ends the fragment may open the login sheet according to its
 * "login" and "is_required" arguments. In onStart the flavor picks one of two back handlers. Both
 * route a back press by the current destination: they pop, switch the activity-shared view model
 * to the onboarding variant, or move to the post-premium page. The loginRequested flag, written by
 * openLogin and cleared by the reveal, decides whether back may dismiss the login sheet.
 */
package app.onboarding

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import app.auth.AuthComponent
import app.ui.handlers.BackPressHandler
import app.login.OnboardingViewModel2
import app.prefs.AppPreferences
import onboarding.OnboardingPath
import app.onboarding2.ActionRegisterToLogin
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.NavArgsFragment
import se.velrivik.pitch.utils.navigateIfNotCurrent
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.showThemedToast
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams
import kotlin.math.hypot

class OnboardingFragment : NavArgsFragment() {

    /**
     * Holds openLogin's isRequired argument and is cleared when the reveal ends;
     * onboardingBackCallback reads it to keep a required login sheet from being popped.
     */
    private var loginRequested = false
    /**
     * Set by the first back press on register in exitBackCallback and never reset in this class,
     * so every later back press there finishes the activity.
     */
    private var backPressedOnce = false

    /**
     * Activity-scoped, so the variant set by showOnboarding is shared with other fragments of the
     * same activity.
     */
    private val viewModel by activityViewModels<OnboardingViewModel2>()

    /**
     * Main-looper handler, used only to delay the login navigation in openLogin.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val authComponent by lazy { AuthComponent.get(requireContext()) }

    /**
     * Default back handler: register and checkPremium ignore back, the premium screens lead to
     * onboarding or post-premium, and a required login sheet stays open.
     */
    private val onboardingBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            childFragmentManager.fragments.lastOrNull()?.let {
                (it as? BackPressHandler)?.doBeforeBackPressProcessing()
            }
            val currentDestinationId = navController.currentDestination?.id

            when {
                currentDestinationId == R.id.register
                        || currentDestinationId == R.id.checkPremium -> {
                    // back press is swallowed on these screens
                }
                currentDestinationId == R.id.postPremiumFragment -> {
                    showOnboarding()
                }
                currentDestinationId == R.id.premium -> {
                    // A null hasMessages counts as false, so with no value yet the premium screen
                    // falls back to onboarding.
                    if (onboardingViewModel.hasMessages.value != true) {
                        showOnboarding()
                    } else {
                        navController.navigate(R.id.action_premium_to_postPremiumFragment, Bundle(), null, null)
                    }
                }
                currentDestinationId == R.id.cardVideoRendering -> {
                    continueOnboarding()
                }
                currentDestinationId == R.id.loginBottomSheetFragment -> {
                    // a required login can't be dismissed with back
                    if (!loginRequested) {
                        navController.popBackStack()
                    }
                }

                else -> {
                    navController.popBackStack()
                }
            }

        }
    }

    /**
     * Used for the feature-O flavor. Unlike onboardingBackCallback, register needs two presses to
     * exit, checkPremium leads to onboarding, and the login sheet is popped even when login is
     * required.
     */
    private val exitBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            childFragmentManager.fragments.lastOrNull()?.let {
                (it as? BackPressHandler)?.doBeforeBackPressProcessing()
            }
            val currentDestinationId = navController.currentDestination?.id
            when {
                currentDestinationId == R.id.register -> {
                    if (!backPressedOnce) {
                        backPressedOnce = true
                        context?.showThemedToast(R.string.press_back_again_to_exit, Toast.LENGTH_LONG)
                    } else {
                        requireActivity().finish()
                    }
                }
                currentDestinationId == R.id.checkPremium
                        || currentDestinationId == R.id.postPremiumFragment -> {
                    showOnboarding()
                }
                currentDestinationId == R.id.premium -> {
                    if (onboardingViewModel.hasMessages.value != true) {
                        showOnboarding()
                    } else {
                        navController.navigate(R.id.action_premium_to_postPremiumFragment, Bundle(), null, null)
                    }
                }
                currentDestinationId == R.id.cardVideoRendering -> {
                    continueOnboarding()
                }
                else -> {
                    navController.popBackStack()
                }

            }

        }
    }

    private fun continueOnboarding() {
        // without the premium flag, skip straight to onboarding
        if (!FeatureFlags.current().isPremiumEnabled) {
            showOnboarding()
        } else {
            // a paying user continues onboarding, otherwise show the post-premium page
            if (CurrentUser.currentUser?.isGoldMember() == true && onboardingViewModel.hasMessages.value != true) {
                showOnboarding()
            } else {
                navController.navigate(R.id.action_cardVideoRendering_to_postPremiumFragment, Bundle(), null, null)
            }
        }
    }

    private fun showOnboarding() {
        // Leaving these screens is done by changing the view model's variant rather than by
        // navigating here.
        onboardingViewModel.setVariant(OnboardingPath.ONBOARDING)
    }

    val onboardingViewModel: OnboardingViewModel2 get() = viewModel

    /** The app's stored settings (skipped onboarding). */
    val preferences: AppPreferences get() = AppPreferences.getInstance(requireContext())

    /** Opens the login over onboarding, as MainActivity asks for it. */
    fun showLogin(isRequired: Boolean) = openLogin(isRequired)

    private fun openLogin(isRequired: Boolean) {
        // Stored before the destination check, so even the early return on the login sheet updates
        // the flag.
        loginRequested = isRequired
        val currentDestinationId = navController.currentDestination?.id
        when {
            currentDestinationId == R.id.register -> {
                OpenLoginParams(isRequired)
                    .let(::ActionRegisterToLogin)
                    .also(navController::navigateTo)
            }
            currentDestinationId == R.id.loginBottomSheetFragment -> {
                // don't do anything, already in the correct fragment
                return
            }
            else -> {
                // From any other screen, register is opened first if it isn't current. The login
                // action is posted 200 ms later, because ActionRegisterToLogin is the action the
                // branch above fires from register.
                navController.navigateIfNotCurrent(
                    R.id.register,
                    action = ActionOnlyNavDirections(R.id.action_global_register)
                )
                handler.postDelayed(
                    {
                        ActionRegisterToLogin(OpenLoginParams(isRequired))
                            .also(navController::navigateTo)
                    },
                    200L
                )
            }
        }
    }

    /**
     * Holds the fragment so that, when the reveal ends, it can reset its flag and read its
     * arguments.
     */
    private class RevealAnimatorListener(
        private val fragment: OnboardingFragment
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: Animator) = Unit

        override fun onAnimationEnd(animator: Animator) {
            // Clearing first drops any earlier requirement; openLogin below sets the flag again
            // when the arguments ask for login.
            fragment.loginRequested = false
            if (fragment.arguments?.getBoolean("login", false) == true) {
                fragment.openLogin(
                    fragment.arguments?.getBoolean("is_required", false) == true
                )
            }
        }

        override fun onAnimationCancel(animator: Animator) = Unit

        override fun onAnimationRepeat(animator: Animator) = Unit

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first layout, so the reveal plays once for each created view.
                    view?.removeOnLayoutChangeListener(this)


                    // The reveal is sized to the display, not the view. For a 1080x2340 display
                    // the centre is (540, 1170) and the end radius is hypot(1080, 2340) / 2, about
                    // 1288.6.
                    val displayMetrics = context?.resources?.displayMetrics ?: return
                    val width = displayMetrics.widthPixels
                    val height = displayMetrics.heightPixels
                    val xcenter = (width / 2).toFloat()
                    val ycenter = (height / 2).toFloat()

                    val start0 = 0f
                    val end0 = hypot(width.toFloat(), height.toFloat()) / 2f


                    ViewAnimationUtils
                        .createCircularReveal(
                            view,
                            xcenter.toInt(),
                            ycenter.toInt(),
                            start0,
                            end0
                        )
                        .apply {
                            duration = 350L
                        }
                        .apply {
                            start()
                            // Only onAnimationEnd does any work, so what matters is that the
                            // listener is attached before the 350 ms reveal finishes.
                            addListener(RevealAnimatorListener(this@OnboardingFragment))
                        }


                }
            }
        )
        return view
    }

    override fun onStart() {
        super.onStart()
        // isFeatureO selects the double-press exit handler; every other flavor gets the default
        // onboarding handler.
        val backPressCallback =
            if (JuarezFlavor.isFeatureO()) {
                exitBackCallback
            } else {
                onboardingBackCallback
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
        // Written on every start, not only on first creation, so coming back to onboarding also
        // resets it.
        authComponent.isUserInActiveWizard.value = false
    }
}
