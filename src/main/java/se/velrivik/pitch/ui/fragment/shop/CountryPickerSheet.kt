/*
 * Bottom sheet that lists countries and string section headers through one binding adapter and
 * reports the tapped country to a callback set by the caller. Each of two nested builders produces
 * one item binding. The country binding carries a click callback and the sheet's enabled and busy
 * LiveData as extras, while the header binding sets only its item variable. Each binding's
 * canHandle accepts only its own item type, so both kinds can share one list. A tap on a country
 * calls onCountrySelected and then dismisses the sheet, whose dialog opens fully expanded.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.app.Dialog
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.databinding.RootBinding
import callbacks.ItemClickCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import itembinding.BindingAdapter
import itembinding.BindingAdapterBuilder
import itembinding.ItemBinding
import itembinding.SimpleBindingAdapter
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BaseBottomSheetFragment
import app.shop.CountryPickerViewModel

class CountryPickerSheet : BaseBottomSheetFragment<RootBinding>(R.layout.fragment_shop_country_picker) {

    override val instanceVariableId: Int
        get() = 62

    val viewModel by viewModels<CountryPickerViewModel>()

    /**
     * The caller sets this before a tap; the default does nothing, so a tap with no callback set
     * only dismisses the sheet.
     */
    var onCountrySelected: (Address.Country) -> Unit = {}

    /**
     * The same LiveData objects go into every country row as extras, so a value posted here
     * reaches all rows that bind them.
     */
    val isEnabled = MutableLiveData(true)
    val isBusy = MutableLiveData(false)

    // Country rows: item variable 35, click callback as extra 131, state flags as extras 229 and 227
    val countryItem: ItemBinding<Address.Country> = CountryItemBuilder().run {
        mItemVariableId = 35
        // The selection is reported before dismiss(), so the callback runs while the sheet is
        // still attached.
        putExtra(131, ItemClickCallback { item: Address.Country ->
            onCountrySelected(item)
            dismiss()
        })
        putExtra(229, isEnabled)
        putExtra(227, isBusy)
        // build() clones the extras, so extras put after this call do not reach countryItem.
        build()
    }

    // Header rows: item variable 89
    val headerItem: ItemBinding<String> = HeaderItemBuilder().run {
        mItemVariableId = 89
        build()
    }

    /**
     * Both bindings go into one adapter; a Country item can match only countryItem and a String
     * only headerItem, because each canHandle checks the type first.
     */
    val adapter: BindingAdapter = SimpleBindingAdapter(BindingAdapterBuilder().apply {
        add(countryItem)
        add(headerItem)
        lifecycleOwner = this@CountryPickerSheet
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before onCreateDialog builds the dialog, or it
        // does not apply.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet_Dialog)
        // A retained instance keeps the onCountrySelected lambda and the LiveData flags across
        // configuration changes, since none of them is saved in a Bundle.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Skips the collapsed peek height so the whole list shows at once.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    /**
     * Mutable builder for the country row binding; each setter returns the builder for chaining,
     * and build() snapshots the current fields into an ItemBinding.
     */
    class CountryItemBuilder : ItemBinding.Builder<Address.Country> {
        var mLifecycleOwner: androidx.lifecycle.w_2? = null
        var mItemVariableId = 0
        var mPositionVariableId = 0
        var mItemCountVariableId = 0
        val mLayoutResId = R.layout.view_shop_item_country
        val mExtras = SparseArray<Any>()
        /**
         * Extra filter that canHandle applies after the type check has passed.
         */
        var mHandler: (Address.Country) -> Boolean = CountryItemHandler
        val mClickListeners = SparseArray<(View, Address.Country) -> Unit>()
        /**
         * HeaderBindingNoOp takes Any?, so it fits country items; with it, a bind adds nothing
         * beyond the binding variables and extras.
         */
        var mOnBind: (ViewDataBinding, Address.Country, Int, Int) -> Unit = HeaderBindingNoOp

        override fun build(): ItemBinding<Address.Country> = object : ItemBinding<Address.Country> {
            // Clones and copied fields fix the state at build time, but mOnBind is read from the
            // builder at each bind, so reassigning it later changes bindings already built.
            private val clickListeners = mClickListeners.clone()
            override val itemVariableId = mItemVariableId
            override val positionVariableId = mPositionVariableId
            override val itemCountVariableId = mItemCountVariableId
            override val layoutResId = mLayoutResId
            override val lifecycleOwner = mLifecycleOwner
            override val extras: SparseArray<Any> = mExtras.clone()
            private val handler = mHandler
            override val diffCallback: androidx.recyclerview.widget.h_2.e_2<*>? = null

            // Type check first, so the handler only ever sees a country; a String header returns
            // false without calling it.
            override fun canHandle(item: Any?): Boolean = item is Address.Country && handler(item)

            // The cast assumes the adapter passes only items for which canHandle returned true.
            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                mOnBind(binding, item as Address.Country, position, itemCount)
            }

            // Attaches one listener per registered view id; with none registered, as for the rows
            // built in this sheet, the loop attaches nothing.
            override fun setupClickListeners(view: View, item: Any?) {
                val size = clickListeners.size()
                for (index in 0 until size) {
                    val key = clickListeners.keyAt(index)
                    val listener = clickListeners.valueAt(index)
                    // Key -1 stands for the whole item view
                    val target: View = if (key == -1) view else view.findViewById(key)
                    // The item is captured at setup, so a click reports the item this view was
                    // last set up with.
                    target.setOnClickListener { listener(it, item as Address.Country) }
                }
            }
        }

        /**
         * Putting the same id twice keeps only the later value, because SparseArray.put replaces
         * it.
         */
        override fun putExtra(id: Int, value: Any): ItemBinding.Builder<Address.Country> {
            mExtras.put(id, value)
            return this
        }

        override fun setItemCountVariableId(id: Int): ItemBinding.Builder<Address.Country> {
            // Always the fixed item count variable; the argument is not used
            mItemCountVariableId = id
            return this
        }

        override fun setItemVariableId(id: Int): ItemBinding.Builder<Address.Country> {
            mItemVariableId = id
            return this
        }

        override fun setLifecycleOwner(owner: androidx.lifecycle.w_2?): ItemBinding.Builder<Address.Country> {
            mLifecycleOwner = owner
            return this
        }

        override fun setOnItemClickListener(
            id: Int,
            listener: (View, Address.Country) -> Unit
        ): ItemBinding.Builder<Address.Country> {
            // Registering the same view id again replaces the earlier listener.
            mClickListeners.put(id, listener)
            return this
        }

        override fun setPositionVariableId(id: Int): ItemBinding.Builder<Address.Country> {
            // Always the fixed position variable; the argument is not used
            mPositionVariableId = id
            return this
        }

        override fun setHandler(handler: (Address.Country) -> Boolean): ItemBinding.Builder<Address.Country> {
            throw NullPointerException()
        }
    }

    /**
     * Same builder shape for header rows whose items are plain strings; it differs only in layout,
     * the HeaderItemHandler filter and the HeaderItemBinder bind callback.
     */
    class HeaderItemBuilder : ItemBinding.Builder<String> {
        var mLifecycleOwner: androidx.lifecycle.w_2? = null
        var mItemVariableId = 0
        var mPositionVariableId = 0
        var mItemCountVariableId = 0
        val mLayoutResId = R.layout.view_item_shop_picker_header
        val mExtras = SparseArray<Any>()
        var mHandler: (String) -> Boolean = HeaderItemHandler
        val mClickListeners = SparseArray<(View, String) -> Unit>()
        /**
         * Runs on every header bind; like mOnBind in the country builder, it is read from the
         * builder at bind time rather than copied in build().
         */
        var mOnBind: (ViewDataBinding, String, Int, Int) -> Unit = HeaderItemBinder

        override fun build(): ItemBinding<String> = object : ItemBinding<String> {
            private val clickListeners = mClickListeners.clone()
            override val itemVariableId = mItemVariableId
            override val positionVariableId = mPositionVariableId
            override val itemCountVariableId = mItemCountVariableId
            override val layoutResId = mLayoutResId
            override val lifecycleOwner = mLifecycleOwner
            override val extras: SparseArray<Any> = mExtras.clone()
            private val handler = mHandler
            override val diffCallback: androidx.recyclerview.widget.h_2.e_2<*>? = null

            // Only String items reach HeaderItemHandler, so a Country never does.
            override fun canHandle(item: Any?): Boolean = item is String && handler(item)

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                mOnBind(binding, item as String, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                val size = clickListeners.size()
                for (index in 0 until size) {
                    val key = clickListeners.keyAt(index)
                    val listener = clickListeners.valueAt(index)
                    // Key -1 stands for the whole item view
                    val target: View = if (key == -1) view else view.findViewById(key)
                    target.setOnClickListener { listener(it, item as String) }
                }
            }
        }

        override fun putExtra(id: Int, value: Any): ItemBinding.Builder<String> {
            mExtras.put(id, value)
            return this
        }

        override fun setItemCountVariableId(id: Int): ItemBinding.Builder<String> {
            // Always the fixed item count variable; the argument is not used
            mItemCountVariableId = id
            return this
        }

        override fun setItemVariableId(id: Int): ItemBinding.Builder<String> {
            mItemVariableId = id
            return this
        }

        override fun setLifecycleOwner(owner: androidx.lifecycle.w_2?): ItemBinding.Builder<String> {
            mLifecycleOwner = owner
            return this
        }

        override fun setOnItemClickListener(
            id: Int,
            listener: (View, String) -> Unit
        ): ItemBinding.Builder<String> {
            mClickListeners.put(id, listener)
            return this
        }

        override fun setPositionVariableId(id: Int): ItemBinding.Builder<String> {
            // Always the fixed position variable; the argument is not used
            mPositionVariableId = id
            return this
        }

        override fun setHandler(handler: (String) -> Boolean): ItemBinding.Builder<String> {
            throw NullPointerException()
        }
    }
}
