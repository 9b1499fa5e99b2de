/*
 * Keeps an onboarding profile card's views in step with an OnboardingProfile view model, the
 * current Step, a loading flag and the shared CurrentUser state. Each setter and each LiveData
 * change callback ORs a bit into mDirtyFlags under this object's lock. executeBindings then takes
 * and clears those bits, recomputes only the values whose input bits are set, and writes them to
 * the views. Low bits name inputs: 0x1 capitalized first name, 0x2 upper-cased last name, 0x4 raw
 * first name, 0x8 jersey answer, 0x10 premium, 0x20 current user, 0x40 saving, 0x80 loading, 0x100
 * view model, 0x200 step and 0x400 full refresh. Higher bits are set during a pass to record which
 * side of each condition was taken, and edits flow back through the text and submit listeners into
 * the view model's LiveData.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveDataTransformations as Transformations

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout

import app.listeners.IndexedTextListener
import app.listeners.TextChangeListener
import onboarding.CapitalizeMapper
import onboarding.OnboardingProfile
import onboarding.UpperCaseMapper
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.onboarding.OnboardingDetails
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.ui.custom.ExtendedScrollView
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.isNullOrBlank

/**
 * Receives the 20-slot array from mapBindings; the indexes read here and in init must match the
 * positions fixed by sIncludes and sViewsWithIds, or the casts fail when the binding is created.
 */
class OnboardingProfileCardBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : OnboardingV2ProfileCardBinding(
    bindingComponent,
    root,
    bindings[1] as MaterialCardView,
    bindings[5] as TextInputLayout,
    bindings[6] as AppCompatEditText,
    bindings[12] as AppCompatTextView,
    bindings[13] as AppCompatTextView,
    bindings[7] as TextInputLayout,
    bindings[8] as AppCompatEditText,
    bindings[11] as AppCompatImageView,
    bindings[10] as ConstraintLayout,
    bindings[9] as AppCompatTextView
), TextChangeListener.Listener, IndexedTextListener.Listener {

  /**
   * Starts with every bit set; the invalidateAll call at the end of init replaces this with 0x400
   * before any pass runs.
   */
  var mDirtyFlags = -1L
  var mDirtyFlags_1 = -1L
  val gradientView: FrameLayout
  val cardBackground: AppCompatImageView
  val premiumBadge: AppCompatImageView
  /**
   * Binding of the included club logo layout at slot 15; it is asserted non-null wherever used and
   * gets this binding's lifecycle owner, invalidation, pending checks and pending executions.
   */
  val clubLogo: ClubLogoBinding?
  val firstNameTextListener: TextChangeListener
  val lastNameTextListener: TextChangeListener
  val firstNameSubmitListener: IndexedTextListener
  val lastNameSubmitListener: IndexedTextListener

  /**
   * Maps the root's view tree into 20 slots: indexes 0–15 come from tagged views and the include,
   * and 16–19 from the guideline ids in sViewsWithIds.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
      bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds))

  init {
    // Clears the binding tags that mapBindings used to index the views, once each view has been
    // captured.
    cardView.tag = null
    firstLayout.tag = null
    firstInput.tag = null
    firstLabel.tag = null
    secondLabel.tag = null
    secondLayout.tag = null
    secondInput.tag = null
    (bindings[0] as ExtendedScrollView).tag = null
    gradientView = bindings[14] as FrameLayout
    gradientView.tag = null
    cardBackground = bindings[2] as AppCompatImageView
    cardBackground.tag = null
    premiumBadge = bindings[3] as AppCompatImageView
    premiumBadge.tag = null
    (bindings[4] as ConstraintLayout).tag = null
    clubLogo = bindings[15] as ClubLogoBinding?
    setContainedBinding(clubLogo)
    iconView.tag = null
    container.tag = null
    premiumIndicator.tag = null
    // Stores this binding on the root under R.id.dataBinding so the binding can later be looked up
    // from its root view.
    root.setTag(R.id.dataBinding, this)
    // Source ids: text-change listeners use 2 (first name) and 4 (last name), submit listeners use
    // 1 and 3; onTextChanged and onTextSubmitted branch on exactly these numbers.
    firstNameTextListener = TextChangeListener(this, 2)
    lastNameTextListener = TextChangeListener(this, 4)
    firstNameSubmitListener = IndexedTextListener(this, 1)
    lastNameSubmitListener = IndexedTextListener(this, 3)
    // Sets 0x400, so the first pass computes every value and is the only pass that attaches hints
    // and listeners.
    invalidateAll()
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    // Forwards the owner so the club logo's LiveData bindings follow the same lifecycle.
    clubLogo!!.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Routes 258 to setLoading, 208 to setViewModel and 38 to setStep; any other id returns false. A
   * value of the wrong type fails the cast.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (258 == variableId) {
      setLoading(variable as Boolean)
    } else if (208 == variableId) {
      setViewModel(variable as OnboardingProfile?)
    } else {
      if (38 != variableId) {
        return false
      }
      setStep(variable as Step?)
    }
    return true
  }

  /**
   * Each setter follows the same order: store the value, mark its bit under the lock, notify
   * listeners of the matching property id, then schedule a rebind rather than binding immediately.
   */
  override fun setStep(step: Step?) {
    mStep = step
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x200L
    }
    notifyPropertyChanged(38)
    requestRebind()
  }

  override fun setViewModel(viewModel: OnboardingProfile?) {
    mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x100L
    }
    notifyPropertyChanged(208)
    requestRebind()
  }

  override fun setLoading(loading: Boolean) {
    mLoading = loading
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(258)
    requestRebind()
  }

  /**
   * The onChange callbacks mark a bit only for fieldId 0 and return true, which tells
   * onFieldChange's caller that a rebind is needed. Any other fieldId leaves the flags untouched.
   */
  fun onChangeCurrentUser(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
        return true
      }
    }
    return false
  }

  fun onChangeViewModelFirstName(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 4L
        return true
      }
    }
    return false
  }

  fun onChangeViewModelSaving(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
        return true
      }
    }
    return false
  }

  fun onChangeViewModelPremium(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
        return true
      }
    }
    return false
  }

  fun onChangeViewModelJerseyAnswer(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 8L
        return true
      }
    }
    return false
  }

  /**
   * Reached for registration slot 1, which holds the upper-cased last-name LiveData, and marks
   * 0x2, so the 0x502 block reloads that text.
   */
  fun onChangeViewModelLastName(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 2L
        return true
      }
    }
    return false
  }

  /**
   * Both submit sources post the same null submitEvent; any other id, or a missing view model,
   * does nothing.
   */
  override fun onTextSubmitted(sourceId: Int, text: CharSequence?) {
    if (sourceId != 1) {
      if (sourceId == 3) {
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.submitEvent.postValue(null)
        }
      }
    } else {
      val viewModel = mViewModel
      if (viewModel != null) {
        viewModel.submitEvent.postValue(null)
      }
    }
  }

  /**
   * A value is posted only when it differs from the LiveData's current value, so a keystroke that
   * leaves the text unchanged produces no post.
   */
  override fun onTextChanged(sourceId: Int, text: CharSequence) {
    if (sourceId != 2) {
      if (sourceId == 4) {
        val viewModel = mViewModel
        if (viewModel != null) {
          val value = text.toString()
          val lastName = viewModel.lastName
          if (lastName.value != value) {
            lastName.postValue(value)
          }
        }
      }
    } else {
      val viewModel = mViewModel
      if (viewModel != null) {
        val value = text.toString()
        val firstName = viewModel.firstName
        if (firstName.value != value) {
          firstName.postValue(value)
        }
      }
    }
  }

  override fun executeBindings() {
    // Flags are copied and cleared together under the lock; a change that arrives mid-pass sets
    // fresh bits and is picked up by the next pass.
    var dirtyFlags: Long = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      mDirtyFlags_1 = 0L
      flags
    }
    val loading = mLoading
    val viewModel = mViewModel
    val step = mStep
    var viewModelNotNull = false
    var answerMissing = false
    var imageUrlEmpty = false
    var secondInputTextColor = 0
    var firstInputHintColor = 0
    var firstLayoutLabelColor = 0
    var premiumValue: Boolean? = null
    var viewModelIsNull = false
    var premiumLabelColor = 0
    var premiumLabelText: String? = null
    var firstNameFormatted: String? = null
    var imageUrl: String? = null
    var secondLayoutLabelColor = 0
    var firstInputTextColor = 0
    var lastNameFormatted: String? = null
    var firstLabelVisibility = 0
    var firstNameValue: String? = null
    var secondInputHintColor = 0
    var cardDrawable: Drawable? = null
    var gradientDrawable: Drawable? = null
    var premium = false
    // 0x77f is every input bit except 0x80, so a change to loading alone skips all view-model
    // derivation.
    if ((dirtyFlags and 0x77fL) != 0L) {
      if ((dirtyFlags and 0x501L) != 0L) {
        // Builds a new capitalized view of firstName on each run and moves registration slot 0
        // onto it, so its changes come back through onFieldChange with id 0 and mark 0x1.
        val firstNameData = if (viewModel != null) {
          Transformations.map(viewModel.firstName, CapitalizeMapper)
        } else {
          null
        }
        updateLiveDataRegistration(0, firstNameData)
        firstNameFormatted = firstNameData?.value
      }
      if ((dirtyFlags and 0x740L) != 0L) {
        viewModelNotNull = viewModel != null
        // Records the null check in the top bits; the saving read and the editability logic
        // further down test these bits instead of repeating the check.
        dirtyFlags = if (viewModelNotNull) {
          dirtyFlags or 0x1000000000000000L
        } else {
          dirtyFlags or 0x800000000000000L
        }
      }
      if ((dirtyFlags and 0x502L) != 0L) {
        val lastNameData = if (viewModel != null) {
          Transformations.map(viewModel.lastName, UpperCaseMapper)
        } else {
          null
        }
        updateLiveDataRegistration(1, lastNameData)
        lastNameFormatted = lastNameData?.value
      }
      if ((dirtyFlags and 0x504L) != 0L) {
        // The raw, unmapped first name feeds firstLabel, while firstInput shows the capitalized
        // form.
        val firstNameData = viewModel?.firstName
        updateLiveDataRegistration(2, firstNameData)
        firstNameValue = firstNameData?.value
      }
      // 0x528 includes the current-user bit because imageUrlEmpty, computed here, also decides
      // whether the shirt label is shown.
      if ((dirtyFlags and 0x528L) != 0L) {
        val jerseyAnswerData = viewModel?.jerseyAnswer
        updateLiveDataRegistration(3, jerseyAnswerData)
        val answer: Answer? = jerseyAnswerData?.value
        if ((dirtyFlags and 0x508L) != 0L) {
          // With no answer, for example when the view model is null, firstLabel becomes GONE and
          // bit 0x400000000 later forces the icon container to INVISIBLE.
          answerMissing = answer == null
          dirtyFlags = if (answerMissing) {
            dirtyFlags or 0x400000000L or 0x10000000000L
          } else {
            dirtyFlags or 0x200000000L or 0x8000000000L
          }
          firstLabelVisibility = if (answerMissing) View.GONE else View.VISIBLE
        }
        imageUrl = answer?.imageUrl
        imageUrlEmpty = TextUtils.isEmpty(imageUrl)
        dirtyFlags = if (imageUrlEmpty) {
          dirtyFlags or 0x100000000000000L
        } else {
          dirtyFlags or 0x80000000000000L
        }
      }
      if ((dirtyFlags and 0x510L) != 0L) {
        val premiumData = viewModel?.isPremium
        updateLiveDataRegistration(4, premiumData)
        premiumValue = premiumData?.value
        // A null premium value unboxes to false, so the card falls back to the free colors,
        // drawables and "free member" text.
        premium = safeUnbox(premiumValue)
        // Each set bit records the premium or free choice behind one of the resource lookups
        // below.
        dirtyFlags = if (premium) {
          dirtyFlags or 0x1000L or 0x100000L or 0x1000000L or 0x4000000L or 0x40000000000L or
              0x100000000000L or 0x1000000000000L or 0x10000000000000L or 0x40000000000000L
        } else {
          dirtyFlags or 0x800L or 0x80000L or 0x800000L or 0x2000000L or 0x20000000000L or
              0x80000000000L or 0x800000000000L or 0x8000000000000L or 0x20000000000000L or
              Long.MIN_VALUE
        }
        firstLayoutLabelColor = getColorFromResource(firstLayout,
            if (premium) R.color.onboarding_card_label_premium_text
            else R.color.onboarding_card_label_free_text)
        firstInputHintColor = getColorFromResource(firstInput,
            if (premium) R.color.onboarding_card_hint_premium_text
            else R.color.onboarding_card_hint_free_text)
        firstInputTextColor = getColorFromResource(firstInput,
            if (premium) R.color.onboarding_card_text_premium
            else R.color.onboarding_card_text_free)
        cardDrawable = AppCompatResources.getDrawable(cardBackground.context,
            if (premium) R.drawable.bg_onboarding_card_premium
            else R.drawable.bg_onboarding_card_free)
        secondLayoutLabelColor = getColorFromResource(secondLayout,
            if (premium) R.color.onboarding_card_label_premium_text
            else R.color.onboarding_card_label_free_text)
        gradientDrawable = AppCompatResources.getDrawable(gradientView.context,
            if (premium) R.drawable.fg_profile_card_gradient_premium
            else R.drawable.fg_profile_card_gradient_non_premium)
        secondInputHintColor = getColorFromResource(secondInput,
            if (premium) R.color.onboarding_card_hint_premium_text
            else R.color.onboarding_card_hint_free_text)
        premiumLabelColor = getColorFromResource(premiumIndicator,
            if (premium) R.color.onboarding_card_title_premium
            else R.color.onboarding_card_title_free)
        premiumLabelText = premiumIndicator.resources.getString(
            if (premium) R.string.premium_member else R.string.free_member)
        secondInputTextColor = getColorFromResource(secondInput,
            if (premium) R.color.onboarding_card_text_premium
            else R.color.onboarding_card_text_free)
      }
      // viewModelIsNull feeds the input-lock rule and the premium indicator. The bits it sets let
      // the saving read run only when a view model exists.
      if ((dirtyFlags and 0x750L) != 0L) {
        viewModelIsNull = viewModel == null
        if ((dirtyFlags and 0x740L) != 0L) {
          dirtyFlags = dirtyFlags or (if (viewModelIsNull) 0x40000L else 0x20000L)
        }
        if ((dirtyFlags and 0x510L) != 0L) {
          dirtyFlags = dirtyFlags or (if (viewModelIsNull) 0x400000000000000L else 0x200000000000000L)
        }
      }
    }
    var user: User? = null
    var onboardingDetails: OnboardingDetails? = null
    var favPlayerShirt: Int? = null
    var shirtNumber: String? = null
    // Reads the shared CurrentUser state into slot 5; a missing shirt number unboxes to 0, so the
    // label text becomes "0" rather than empty.
    if ((dirtyFlags and 0x420L) != 0L) {
      val userData = CurrentUser.currentUserState
      updateLiveDataRegistration(5, userData)
      user = userData?.value
      onboardingDetails = user?.onboardingDetails
      favPlayerShirt = onboardingDetails?.favPlayerShirt
      shirtNumber = safeUnbox(favPlayerShirt).toString()
    }
    // Before the null-view-model override below, the premium indicator is shown only when the view
    // model exists and has a premium value.
    var premiumLabelShown = (dirtyFlags and 0x200000000000000L) != 0L && premiumValue != null
    var imageUrlBlank = if ((dirtyFlags and 0x200000000L) != 0L) isNullOrBlank(imageUrl) else false
    var shirtMissing = false
    if ((dirtyFlags and 0x80000000000000L) != 0L) {
      val userData = CurrentUser.currentUserState
      updateLiveDataRegistration(5, userData)
      if (userData != null) {
        user = userData.value
      }
      if (user != null) {
        onboardingDetails = user.onboardingDetails
      }
      shirtMissing = (if (onboardingDetails != null) onboardingDetails.favPlayerShirt else favPlayerShirt) == null
    }
    // Inputs are locked while saving or when there is no view model.
    var inputLocked = false
    var lastNameEditable = false
    // Runs only when a view model exists. The last name stays editable only while the model is not
    // saving.
    if ((dirtyFlags and 0x1000000000020000L) != 0L) {
      val savingData = viewModel?.saving
      updateLiveDataRegistration(6, savingData)
      inputLocked = safeUnbox(savingData?.value)
      lastNameEditable = if ((dirtyFlags and 0x1000000000000000L) != 0L) !inputLocked else false
    }
    // With no view model the inputs are locked and the last name is not editable, whatever the
    // saving read produced.
    if ((dirtyFlags and 0x740L) != 0L) {
      if (viewModelIsNull) {
        inputLocked = true
      }
      if (!viewModelNotNull) {
        lastNameEditable = false
      }
      dirtyFlags = if (inputLocked) {
        dirtyFlags or 0x4000L or 0x4000000000000L
      } else {
        dirtyFlags or 0x2000L or 0x2000000000000L
      }
      dirtyFlags = dirtyFlags or (if (lastNameEditable) 0x100000000L else 0x80000000L)
    } else {
      inputLocked = false
      lastNameEditable = false
    }
    var containerVisibility = 0
    // Example: an answer whose imageUrl is "  " is blank, so the icon container becomes INVISIBLE,
    // while a missing answer hides it the same way.
    if ((dirtyFlags and 0x508L) != 0L) {
      if (answerMissing) {
        imageUrlBlank = true
      }
      dirtyFlags = dirtyFlags or (if (imageUrlBlank) 0x400000000000L else 0x200000000000L)
      containerVisibility = if (imageUrlBlank) View.INVISIBLE else View.VISIBLE
    }
    var secondLabelVisibility = 0
    // The shirt label is GONE when the jersey image URL is empty or the user has no favourite
    // shirt.
    if ((dirtyFlags and 0x528L) != 0L) {
      if (imageUrlEmpty) {
        shirtMissing = true
      }
      dirtyFlags = dirtyFlags or (if (shirtMissing) 0x40000000L else 0x20000000L)
      secondLabelVisibility = if (shirtMissing) View.GONE else View.VISIBLE
    }
    var premiumIndicatorVisibility = 0
    // With no view model the indicator stays VISIBLE and shows the free-member text and colors.
    if ((dirtyFlags and 0x510L) != 0L) {
      if (viewModelIsNull) {
        premiumLabelShown = true
      }
      dirtyFlags = dirtyFlags or (if (premiumLabelShown) 0x400000L else 0x200000L)
      premiumIndicatorVisibility = if (premiumLabelShown) View.VISIBLE else View.INVISIBLE
    }
    var surnameStep = false
    var nameStep = false
    // The surname step is read only when the inputs are not locked. The name step is read when
    // they are not locked or the last name is editable.
    if ((dirtyFlags and 0x2000100002000L) != 0L) {
      surnameStep = (dirtyFlags and 0x2000L) != 0L && step == Step.INPUT_USER_SURNAME
      nameStep = if ((dirtyFlags and 0x2000100000000L) != 0L) step == Step.INPUT_USER_NAME else false
    }
    var showLastName = false
    var firstNameEditable = false
    // First-name editing needs a view model, no save in progress and the INPUT_USER_NAME step. A
    // locked card is treated as showing both names.
    if ((dirtyFlags and 0x740L) != 0L) {
      showLastName = if (inputLocked) true else surnameStep
      firstNameEditable = if (lastNameEditable) nameStep else false
      if (inputLocked) {
        nameStep = true
      }
      dirtyFlags = dirtyFlags or (if (showLastName) 0x10000000L else 0x8000000L)
      dirtyFlags = dirtyFlags or (if (nameStep) 0x4000000000L else 0x2000000000L)
    } else {
      firstNameEditable = false
      nameStep = false
      showLastName = false
    }
    var jerseyStep = false
    if ((dirtyFlags and 0x2008000000L) != 0L) {
      if ((dirtyFlags and 0x2000000000L) != 0L) {
        surnameStep = step == Step.INPUT_USER_SURNAME
      }
      jerseyStep = (dirtyFlags and 0x8000000L) != 0L && step == Step.SELECT_JERSEY
    }
    var secondLayoutVisibility = 0
    // The second layout is VISIBLE when the inputs are locked or the step is INPUT_USER_SURNAME or
    // SELECT_JERSEY, and GONE otherwise.
    if ((dirtyFlags and 0x740L) != 0L) {
      val lastNameShown = if (showLastName) true else jerseyStep
      if (nameStep) {
        surnameStep = true
      }
      dirtyFlags = dirtyFlags or (if (lastNameShown) 0x10000L else 0x8000L)
      dirtyFlags = dirtyFlags or (if (surnameStep) 0x1000000000L else 0x800000000L)
      secondLayoutVisibility = if (lastNameShown) View.VISIBLE else View.GONE
    } else {
      surnameStep = false
    }
    if ((dirtyFlags and 0x800000000L) != 0L) {
      jerseyStep = step == Step.SELECT_JERSEY
    }
    var firstLayoutVisibility = 0
    // The first layout is VISIBLE when the inputs are locked or the step is INPUT_USER_NAME,
    // INPUT_USER_SURNAME or SELECT_JERSEY. Example: SELECT_JERSEY with no save in progress makes
    // both layouts VISIBLE, with only the last name editable.
    if ((dirtyFlags and 0x740L) != 0L) {
      if (surnameStep) {
        jerseyStep = true
      }
      dirtyFlags = dirtyFlags or (if (jerseyStep) 0x4000000000000000L else 0x2000000000000000L)
      firstLayoutVisibility = if (!jerseyStep) View.GONE else View.VISIBLE
    }
    // 0x480 makes the loading value apply both on a loading change and on a full refresh.
    if ((dirtyFlags and 0x480L) != 0L) {
      cardView.useCompatPadding = loading
    }
    // Applies the premium or free styling computed at 332 to both inputs, the gradient, the card
    // background, the badge, the club logo and the indicator.
    if ((dirtyFlags and 0x510L) != 0L) {
      BindingAdapters.setLabelColor(firstLayout, firstLayoutLabelColor)
      firstInput.setTextColor(firstInputTextColor)
      firstInput.setHintTextColor(firstInputHintColor)
      BindingAdapters.setLabelColor(secondLayout, secondLayoutLabelColor)
      secondInput.setTextColor(secondInputTextColor)
      secondInput.setHintTextColor(secondInputHintColor)
      gradientView.background = gradientDrawable
      BindingAdapters.setImageDrawable(cardBackground, cardDrawable, null, null)
      BindingAdapters.setVisible(premiumBadge, premium, null, null)
      clubLogo!!.setPremium(premium)
      TextViewBindingAdapter.setText(premiumIndicator, premiumLabelText)
      premiumIndicator.setTextColor(premiumLabelColor)
      premiumIndicator.visibility = premiumIndicatorVisibility
    }
    // Focusability and the editable adapter are set together, so a non-editable first input also
    // cannot take focus by touch.
    if ((dirtyFlags and 0x740L) != 0L) {
      firstLayout.visibility = firstLayoutVisibility
      firstInput.isFocusable = firstNameEditable
      firstInput.isFocusableInTouchMode = firstNameEditable
      BindingAdapters.setEditable(firstInput, firstNameEditable)
      secondLayout.visibility = secondLayoutVisibility
    }
    // Hints and listeners depend on no input, so they are attached only on a full refresh (0x400)
    // such as the one from init.
    if ((dirtyFlags and 0x400L) != 0L) {
      BindingAdapters.setHint(firstInput,
          firstInput.resources.getString(R.string.enter_your_first_name))
      BindingAdapters.setOnTextSubmitted(firstInput, firstNameSubmitListener)
      BindingAdapters.setOnTextChanged(firstInput, firstNameTextListener)
      BindingAdapters.setHint(secondInput,
          secondInput.resources.getString(R.string.enter_your_last_name))
      BindingAdapters.setOnTextSubmitted(secondInput, lastNameSubmitListener)
      BindingAdapters.setOnTextChanged(secondInput, lastNameTextListener)
    }
    // Writing formatted text into an input fires its text-change listener, which posts back only
    // when the text differs from the stored name.
    if ((dirtyFlags and 0x501L) != 0L) {
      TextViewBindingAdapter.setText(firstInput, firstNameFormatted)
    }
    if ((dirtyFlags and 0x504L) != 0L) {
      TextViewBindingAdapter.setText(firstLabel, firstNameValue)
    }
    if ((dirtyFlags and 0x508L) != 0L) {
      firstLabel.visibility = firstLabelVisibility
      BindingAdapters.loadImage(iconView, imageUrl, null, null, null, null, null, null)
      container.visibility = containerVisibility
    }
    // The shirt number text follows the current user, whereas its visibility at 561 also depends
    // on the jersey answer.
    if ((dirtyFlags and 0x420L) != 0L) {
      TextViewBindingAdapter.setText(secondLabel, shirtNumber)
    }
    if ((dirtyFlags and 0x528L) != 0L) {
      secondLabel.visibility = secondLabelVisibility
    }
    // Last-name editability depends only on the view model and saving state, not on the step.
    if ((dirtyFlags and 0x540L) != 0L) {
      secondInput.isFocusable = lastNameEditable
      secondInput.isFocusableInTouchMode = lastNameEditable
      BindingAdapters.setEditable(secondInput, lastNameEditable)
    }
    if ((dirtyFlags and 0x502L) != 0L) {
      TextViewBindingAdapter.setText(secondInput, lastNameFormatted)
    }
    // The club logo binding is flushed at the end of every pass so its premium state, set at 525,
    // is applied together with this card.
    clubLogo!!.executePendingBindings()
  }

  /**
   * Pending work in the child binding also counts as pending here.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) {
        return true
      }
    }
    if (clubLogo!!.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * 1024 is 0x400, the full-refresh bit tested throughout executeBindings.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1024L
      mDirtyFlags_1 = 0L
    }
    clubLogo!!.invalidateAll()
    requestRebind()
  }

  /**
   * Maps registration slots to dirty bits: slot 0 (capitalized first name) is handled inline as
   * 0x1, and slots 1–6 go to their onChange methods.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    var changed = false
    when (localFieldId) {
      0 -> {
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            changed = true
          }
        }
        return changed
      }
      1 -> return onChangeViewModelLastName(fieldId)
      2 -> return onChangeViewModelFirstName(fieldId)
      3 -> return onChangeViewModelJerseyAnswer(fieldId)
      4 -> return onChangeViewModelPremium(fieldId)
      5 -> return onChangeCurrentUser(fieldId)
      6 -> return onChangeViewModelSaving(fieldId)
      else -> return false
    }
  }

  companion object {
    /**
     * Sized for the same 20 slots as the mapBindings call.
     */
    private val sIncludes = ViewDataBinding.IncludedLayouts(20)

    @JvmField
    val sViewsWithIds = SparseIntArray()

    init {
      // Declares that the view at slot 4 includes the club logo layout, whose binding lands in
      // slot 15.
      sIncludes.setIncludes(4, arrayOf("include_profile_card_club_logo"), intArrayOf(15),
          intArrayOf(R.layout.include_profile_card_club_logo))
      // Guideline views that have ids but no binding expressions take slots 16–19.
      sViewsWithIds.put(R.id.guide_text_start, 16)
      sViewsWithIds.put(R.id.guide_text_end, 17)
      sViewsWithIds.put(R.id.guide_text_top, 18)
      sViewsWithIds.put(R.id.guide_text_bottom, 19)
    }
  }
}
