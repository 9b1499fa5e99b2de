/*
 * Binds a payment-card form to a GssPaymentDetails view model. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags under the instance lock and then request a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * bits are set. Each LiveData it reads is registered under a fixed slot from 0 to 7, and x turns a
 * change in slot n into bit 1 shl n. Text typed into the security code, holder name and card
 * number inputs flows back into the view model through the three inverse watchers.
 */
package app.databinding

import android.content.res.ColorStateList
import android.text.InputFilter
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.listeners.ClickListener
import com.google.android.material.textfield.TextInputLayout
import listeners.ItemClickListener
import masks.SlotArrayHolder
import app.checkout.address.GssPaymentDetails
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters
import slots.SlotsProvider
import textbinding.BindingAdapters as ViewBindingAdapters
import watchers.MaskingTextWatcher

/**
 * The views arrive from mapBindings at fixed indices: 9, 6, 2, 4 and 1 go to the base class and
 * the rest are read in init, so the layout and sViewsWithIds must keep these positions.
 */
class FormFieldsBinding private constructor(bindingComponent: DataBindingComponent?, rootView: View, bindings: Array<Any?>) :
		EditFormBindingBase(bindingComponent, rootView, bindings[9] as AppCompatEditText, bindings[6] as TextInputLayout,
				bindings[2] as TextInputLayout, bindings[4] as TextInputLayout, bindings[1] as TextView), ClickListener.ClickHandler {

	constructor(rootView: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, rootView,
			ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, sViewsWithIds))

	/**
	 * Writes firstInput's text into securityCodeStateOf(), and does nothing if there is no view
	 * model or that LiveData is null. executeBindings writes the same LiveData back into
	 * firstInput under bit 0x8, which closes the two-way loop.
	 */
	@JvmField
	val mFirstWatcher: InverseBindingListener = object : InverseBindingListener {

		override fun onChange() {
			val path1 = ViewBindingAdapters.getText(firstInput)
			val viewModel = mViewModel
			if (viewModel != null) {
				val state = viewModel.securityCodeStateOf()
				if (state != null) {
					state.value = path1
				}
			}
		}
	}

	/**
	 * Same two-way path for mSecondInput and holderNameStateOf().
	 */
	@JvmField
	val mSecondWatcher: InverseBindingListener = object : InverseBindingListener {

		override fun onChange() {
			val path2 = ViewBindingAdapters.getText(mSecondInput)
			val viewModel = mViewModel
			if (viewModel != null) {
				val state = viewModel.holderNameStateOf()
				if (state != null) {
					state.value = path2
				}
			}
		}
	}

	/**
	 * Same two-way path for mThirdInput and cardNumberStateOf().
	 */
	@JvmField
	val mThirdWatcher: InverseBindingListener = object : InverseBindingListener {

		override fun onChange() {
			val path3 = ViewBindingAdapters.getText(mThirdInput)
			val viewModel = mViewModel
			if (viewModel != null) {
				val state = viewModel.cardNumberStateOf()
				if (state != null) {
					state.value = path3
				}
			}
		}
	}

	/**
	 * Bits 0x1 to 0x80 are the eight LiveData slots, 0x100 is enabled, 0x200 is the listener,
	 * 0x400 is the view model and 0x800 is a full rebind. The field starts as all ones, but
	 * invalidateAll in init replaces that with 0x800.
	 */
	@JvmField
	var mDirtyFlags: Long = -1L

	@JvmField
	val mContainer: RelativeLayout
	@JvmField
	val mHelperText: TextView
	@JvmField
	val mSecondInput: AppCompatEditText
	@JvmField
	val mThirdInput: AppCompatEditText
	@JvmField
	val mFourthInput: AppCompatEditText
	@JvmField
	val mRoot: View
	@JvmField
	val mCallback1: ClickListener

	/**
	 * Nulls each bound view's tag and tags the root with this binding. It ends with invalidateAll,
	 * so the first executeBindings pass sets every view.
	 */
	init {
		firstInput.tag = null
		mContainer = bindings[0] as RelativeLayout
		mContainer.tag = null
		mHelperText = bindings[10] as TextView
		mHelperText.tag = null
		mSecondInput = bindings[3] as AppCompatEditText
		mSecondInput.tag = null
		mThirdInput = bindings[5] as AppCompatEditText
		mThirdInput.tag = null
		mFourthInput = bindings[7] as AppCompatEditText
		mFourthInput.tag = null
		mRoot = bindings[8] as View
		mRoot.tag = null
		fourthLayout.tag = null
		secondLayout.tag = null
		firstLayout.tag = null
		titleText.tag = null

		rootView.setTag(R.id.dataBinding, this)

		// listeners
		mCallback1 = ClickListener(this, 1)

		invalidateAll()
	}

	/**
	 * Maps id 80 to enabled, 22 to the listener and 188 to the view model. Any other id returns
	 * false, and a value of the wrong type throws at the cast.
	 */
	override fun setVariable(variableId: Int, value: Any?): Boolean {
		when (variableId) {
			80 -> setEnabled(value as Boolean?)
			22 -> setListener(value as ItemClickListener<GssPaymentDetails?>?)
			188 -> setViewModel(value as GssPaymentDetails?)
			else -> return false
		}
		return true
	}

	/**
	 * The listener is read only at click time, so bit 0x200 changes no view during
	 * executeBindings.
	 */
	override fun setListener(Listener: ItemClickListener<GssPaymentDetails?>?) {
		mItemListener = Listener
		synchronized(this) {
			mDirtyFlags =
				mDirtyFlags or 0x200L
		}
		notifyPropertyChanged(22)
		requestRebind()
	}

	/**
	 * Only the 0x900 test reads bit 0x100; a null value unboxes to false, which hides mContainer.
	 */
	override fun setEnabled(Enabled: Boolean?) {
		mEnabled = Enabled
		synchronized(this) {
			mDirtyFlags =
				mDirtyFlags or 0x100L
		}
		notifyPropertyChanged(80)
		requestRebind()
	}

	/**
	 * Bit 0x400 is in every 0xc.. mask, so a new view model re-registers all eight LiveData slots
	 * and rewrites every text and error. The 0x800 watcher block is skipped in that case.
	 */
	override fun setViewModel(ViewModel: GssPaymentDetails?) {
		mViewModel = ViewModel
		synchronized(this) {
			mDirtyFlags =
				mDirtyFlags or 0x400L
		}
		notifyPropertyChanged(188)
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean = synchronized(this) {
		mDirtyFlags != 0L
	}

	/**
	 * Replaces the flags instead of ORing them; 0x800 matches every mask, so the next pass also
	 * installs the watchers and the click listener.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags =
				0x800L
		}
		requestRebind()
	}

	/**
	 * Receives the slot that was passed to updateLiveDataRegistration. Only fieldId 0 counts as a
	 * change. Example: an update to cardNumberError in slot 0 sets 0x1, and 0x1 and 0xc01 is
	 * non-zero, so only firstLayout's error is refreshed.
	 */
	override fun x(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = when (localFieldId) {
		0 -> {
			var changed = false
			if (fieldId == 0) {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x1L
					changed = true
				}
			}
			changed
		}
		1 -> onChangeViewModelSecurityCodeDisplay(fieldId)
		2 -> onChangeViewModelExpiryState(fieldId)
		3 -> onChangeViewModelSecurityCodeState(fieldId)
		4 -> onChangeViewModelHolderNameDisplay(fieldId)
		5 -> onChangeViewModelCardNumberLive(fieldId)
		6 -> onChangeViewModelExpiryLive(fieldId)
		7 -> onChangeViewModelHolderNameState(fieldId)
		else -> false
	}

	/**
	 * Slot 1 is securityCodeError; bit 0x2 refreshes firstInput's tint and mHelperText.
	 */
	fun onChangeViewModelSecurityCodeDisplay(fieldId: Int): Boolean = when (fieldId) {
		0 -> {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x2L
			}
			true
		}
		else -> false
	}

	/**
	 * Slot 2 is expiryError; bit 0x4 sets fourthLayout's error.
	 */
	fun onChangeViewModelExpiryState(fieldId: Int): Boolean = when (fieldId) {
		0 -> {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x4L
			}
			true
		}
		else -> false
	}

	/**
	 * Slot 3 is securityCodeStateOf(); bit 0x8 sets firstInput's text.
	 */
	fun onChangeViewModelSecurityCodeState(fieldId: Int): Boolean = when (fieldId) {
		0 -> {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x8L
			}
			true
		}
		else -> false
	}

	/**
	 * Slot 4 is holderNameError; bit 0x10 sets secondLayout's error.
	 */
	fun onChangeViewModelHolderNameDisplay(fieldId: Int): Boolean = when (fieldId) {
		0 -> {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x10L
			}
			true
		}
		else -> false
	}

	/**
	 * Slot 5 is cardNumberStateOf(); bit 0x20 sets mThirdInput's text.
	 */
	fun onChangeViewModelCardNumberLive(fieldId: Int): Boolean = when (fieldId) {
		0 -> {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x20L
			}
			true
		}
		else -> false
	}

	/**
	 * Slot 6 is expiryStateOf(); bit 0x40 sets mFourthInput's text.
	 */
	fun onChangeViewModelExpiryLive(fieldId: Int): Boolean = when (fieldId) {
		0 -> {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x40L
			}
			true
		}
		else -> false
	}

	/**
	 * Slot 7 is holderNameStateOf(); bit 0x80 sets mSecondInput's text.
	 */
	fun onChangeViewModelHolderNameState(fieldId: Int): Boolean = when (fieldId) {
		0 -> {
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x80L
			}
			true
		}
		else -> false
	}

	/**
	 * Passes the current view model, which may be null, to the listener, and does nothing when no
	 * listener is set.
	 */
	private fun onClickHelp(viewArg: View?) {

		val listener = mItemListener
		val userInfo = mViewModel
		listener?.onItemClick(userInfo)
	}

	override fun onClick(_internalCallbackSourceId: Int, view: View?) {
		onClickHelp(view)
	}

	/**
	 * The flags are copied and cleared under the lock, so changes that arrive during this pass set
	 * fresh bits for the next one. All values are computed first and written to views afterwards.
	 */
	override fun executeBindings() {
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}

		val enabled = mEnabled
		val viewModel = mViewModel
		val enabledEnable = if ((dirtyFlags and 0x900L) != 0L) ViewDataBinding.safeUnbox(enabled) else false
		var viewModelCardNumberString: String?
		var viewModelSecurityCodeString: String?
		var errorSecurityCodeColorColor: Int
		var viewModelDisplayName: String?
		var viewModelExpiryString: String?
		var viewModelSecurityCodeDisplay: String?
		var viewModelHolderNameString: String?
		var viewModelCardNumberDisplay: String?
		var viewModelExpiryDisplay: String?
		var viewModelHolderNameDisplay: String?

		if ((dirtyFlags and 0xcffL) != 0L) {
			// Outside 0xcff every value stays null or 0. Each LiveData is registered before it is
			// read, so after a view model change the slot follows the new LiveData.
			if ((dirtyFlags and 0xc01L) != 0L) {
				val data: LiveData<*>? = if (viewModel != null) viewModel.cardNumberError else null
				updateLiveDataRegistration(0, data)
				viewModelCardNumberString = if (data != null) data.value as String? else null
			} else {
				viewModelCardNumberString = null
			}

			val securityCodeFlags = dirtyFlags and 0xc02L
			if (securityCodeFlags != 0L) {
				val data: LiveData<*>? = if (viewModel != null) viewModel.securityCodeError else null
				var securityCodeIsNull = true
				updateLiveDataRegistration(1, data)
				viewModelSecurityCodeString = if (data != null) data.value as String? else null
				if (viewModelSecurityCodeString != null) {
					securityCodeIsNull = false
				}
				if (securityCodeFlags != 0L) {
					dirtyFlags = dirtyFlags or if (securityCodeIsNull) 8192L else 4096L
				}
				// A null security code error picks the divider colour; any message picks the error
				// colour.
				errorSecurityCodeColorColor = ViewDataBinding.q(
						if (securityCodeIsNull) R.color.divider else R.color.error, firstInput)
			} else {
				viewModelSecurityCodeString = null
				errorSecurityCodeColorColor = 0
			}

			// displayName() is a plain call rather than LiveData, so the title changes only with a
			// new view model or a full rebind.
			viewModelDisplayName = if ((dirtyFlags and 0xc00L) != 0L && viewModel != null) viewModel.displayName() else null

			if ((dirtyFlags and 0xc04L) != 0L) {
				val data: LiveData<*>? = if (viewModel != null) viewModel.expiryError else null
				updateLiveDataRegistration(2, data)
				viewModelExpiryString = if (data != null) data.value as String? else null
			} else {
				viewModelExpiryString = null
			}

			if ((dirtyFlags and 0xc08L) != 0L) {
				val data: LiveData<*>? = if (viewModel != null) viewModel.securityCodeStateOf() else null
				updateLiveDataRegistration(3, data)
				viewModelSecurityCodeDisplay = if (data != null) data.value as String? else null
			} else {
				viewModelSecurityCodeDisplay = null
			}

			if ((dirtyFlags and 0xc10L) != 0L) {
				val data: LiveData<*>? = if (viewModel != null) viewModel.holderNameError else null
				updateLiveDataRegistration(4, data)
				viewModelHolderNameString = if (data != null) data.value as String? else null
			} else {
				viewModelHolderNameString = null
			}

			if ((dirtyFlags and 0xc20L) != 0L) {
				val data: LiveData<*>? = if (viewModel != null) viewModel.cardNumberStateOf() else null
				updateLiveDataRegistration(5, data)
				viewModelCardNumberDisplay = if (data != null) data.value as String? else null
			} else {
				viewModelCardNumberDisplay = null
			}

			if ((dirtyFlags and 0xc40L) != 0L) {
				val data: LiveData<*>? = if (viewModel != null) viewModel.expiryStateOf() else null
				updateLiveDataRegistration(6, data)
				viewModelExpiryDisplay = if (data != null) data.value as String? else null
			} else {
				viewModelExpiryDisplay = null
			}

			if ((dirtyFlags and 0xc80L) != 0L) {
				val data: LiveData<*>? = if (viewModel != null) viewModel.holderNameStateOf() else null
				updateLiveDataRegistration(7, data)
				viewModelHolderNameDisplay = if (data != null) data.value as String? else null
			} else {
				viewModelHolderNameDisplay = null
			}
		} else {
			viewModelExpiryDisplay = null
			viewModelHolderNameDisplay = null
			viewModelSecurityCodeString = null
			viewModelCardNumberString = null
			errorSecurityCodeColorColor = 0
			viewModelDisplayName = null
			viewModelExpiryString = null
			viewModelSecurityCodeDisplay = null
			viewModelHolderNameString = null
			viewModelCardNumberDisplay = null
		}

		if ((dirtyFlags and 0xc02L) != 0L) {
			if (ViewDataBinding.x >= 21) {
				firstInput.setBackgroundTintList(ColorStateList.valueOf(errorSecurityCodeColorColor))
			}
			ViewBindingAdapters.setText(mHelperText, viewModelSecurityCodeString)
		}

		if ((dirtyFlags and 0xc08L) != 0L) {
			ViewBindingAdapters.setText(firstInput, viewModelSecurityCodeDisplay)
		}

		// Runs only under bit 0x800, so the watchers and the root click listener are installed
		// once per full rebind, not on every data change. mFourthInput gets no watcher, so expiry
		// text flows only from the view model to the view.
		if ((dirtyFlags and 0x800L) != 0L) {
			ViewBindingAdapters.setTextWatcher(firstInput, mFirstWatcher)
			ViewBindingAdapters.setTextWatcher(mSecondInput, mSecondWatcher)

			// install the slot mask watcher on the third input
			val view: TextView = mThirdInput
			val slots = SlotsProvider.maskSlots
			// Existing input filters on mThirdInput are dropped before the mask watcher is
			// attached.
			view.setFilters(arrayOf<InputFilter>())
			val mask = SlotArrayHolder(slots)
			val watcher = MaskingTextWatcher(mask)
			watcher.textView = view
			watcher.initWithMask = false
			view.removeTextChangedListener(watcher)
			view.addTextChangedListener(watcher)
			watcher.mask = null
			watcher.refreshMask()

			ViewBindingAdapters.setTextWatcher(mThirdInput, mThirdWatcher)

			mRoot.setOnClickListener(mCallback1)
		}

		// Example: setEnabled(true) sets 0x100. 0x100 and 0x900 is non-zero while 0x100 and 0xcff
		// is zero, so only mContainer's visibility is updated.
		if ((dirtyFlags and 0x900L) != 0L) {
			BindingAdapters.setVisible(mContainer, enabledEnable)
		}

		if ((dirtyFlags and 0xc80L) != 0L) {
			ViewBindingAdapters.setText(mSecondInput, viewModelHolderNameDisplay)
		}
		if ((dirtyFlags and 0xc20L) != 0L) {
			ViewBindingAdapters.setText(mThirdInput, viewModelCardNumberDisplay)
		}
		if ((dirtyFlags and 0xc40L) != 0L) {
			ViewBindingAdapters.setText(mFourthInput, viewModelExpiryDisplay)
		}
		// A null error string clears the layout's error, so a view model without that LiveData
		// removes any error shown.
		if ((dirtyFlags and 0xc04L) != 0L) {
			fourthLayout.setError(viewModelExpiryString)
		}
		if ((dirtyFlags and 0xc10L) != 0L) {
			secondLayout.setError(viewModelHolderNameString)
		}
		if ((dirtyFlags and 0xc01L) != 0L) {
			firstLayout.setError(viewModelCardNumberString)
		}
		if ((dirtyFlags and 0xc00L) != 0L) {
			ViewBindingAdapters.setText(titleText, viewModelDisplayName)
		}
	}

	/**
	 * guide_line_center is found by id and takes index 11, the last of the 12 slots.
	 */
	companion object {

		@JvmField
		val sViewsWithIds = SparseIntArray()

		init {
			sViewsWithIds.put(R.id.guide_line_center, 11)
		}
	}
}
