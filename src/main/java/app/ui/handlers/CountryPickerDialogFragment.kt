/*
 * Shows a bottom sheet listing countries that match a search query, grouped under first-letter
 * headers, and passes the tapped country to a callback before closing. The companion show()
 * creates the fragment, sets the callback and the two visibility flags, then shows it. The
 * countries stream pairs the latest query with the full country list and filters it on a
 * computation thread into one mixed list of String headers and Country rows. The adapter sorts
 * each element by its type: countryBinding only claims Country objects and headerBinding only
 * claims Strings, so every element matches exactly one of them.
 */
package app.ui.handlers

import android.app.Dialog
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.databinding.RootBinding
import bindings.BindingAdapter
import bindings.BindingAdapterBuilder
import bindings.ItemBinding
import bindings.ProfileState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import commands.Commands
import io.reactivex.internal.operators.observable.ObservableMap
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.utils.BaseBottomSheetFragment
import se.velrivik.pitch.utils.SearchQuerySubject
import se.velrivik.pitch.utils.wrapMedia
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Modal bottom sheet fragment for selecting a country.
 */
class CountryPickerDialogFragment : BaseBottomSheetFragment<RootBinding>((R.layout.fragment_country_picker)) {

    override val instanceVariableId: Int = 62

    /**
     * This callback is kept only in memory, not in the saved-state bundle. Setting retainInstance
     * in onCreate keeps this instance, and so the callback, across configuration changes.
     */
    var onCountrySelected: (country: Country) -> Unit = {}

    // Internal
    private val searchQueryPublisher = rx.a_2.G("")
    /**
     * Built on the same publisher that the countries stream subscribes to, so both share one query
     * source.
     */
    val searchQuery = SearchQuerySubject(searchQueryPublisher)
    /**
     * Both flags are handed to every country row as extras. In the shown code only show() writes
     * them, and it writes these same starting values.
     */
    private val loadingVisible = MutableLiveData<Boolean>(true)
    private val contentVisible = MutableLiveData<Boolean>(false)

    /**
     * setStyle has to run here, before onCreateDialog builds the dialog, or the bottom-sheet theme
     * is not applied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheet_Dialog)
        retainInstance = true
    }

    /**
     * Opens the sheet fully expanded rather than at its peek height. The cast assumes the base
     * class builds a BottomSheetDialog; any other Dialog type throws ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply { (this as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED}

    }

    ///////////////////////////////////////////////////////////////////////////
    // Countries
    ///////////////////////////////////////////////////////////////////////////
    val countries by lazy {
        // distinctUntilChanged drops a query equal to the one just before it, so that value is not
        // filtered again.
        val query = searchQueryPublisher
                .distinctUntilChanged()
                .k(500L, TimeUnit.MILLISECONDS)
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // lazy block must first be read after attachment.
        val countries = Country.getAll(requireContext())
                .n()
        // combineLatest emits nothing until both sources have emitted, then emits again whenever
        // either one does. observeOn moves the filtering below off the emitting thread.
        val combined = Observable.combineLatest(query, countries) { searchQuery: String, countries1: List<Country> -> searchQuery to countries1 }
                .observeOn(Schedulers.computation())
        // The match is a case-insensitive substring test, and groupBy keeps keys in first-seen
        // order. For query "an" over [Angola, Canada, France, Japan] the result is ["A", Angola,
        // "C", Canada, "F", France, "J", Japan]. For "gol" it is ["A", Angola].
        ObservableMap(combined) { (searchQuery, countries1): Pair<String, List<Country>> ->
            // Matching countries, each group headed by its first letter
            countries1.filter { it.name.contains(searchQuery, ignoreCase = true) }
                    .groupBy { it.name.take(1).uppercase() }
                    .flatMap { (header, group) -> listOf<Any>(header) + group }
        }.wrapMedia()
    }


    ///////////////////////////////////////////////////////////////////////////
    // Binding items
    ///////////////////////////////////////////////////////////////////////////
    // The numbers are generated data binding variable ids
    private val countryBinding: ItemBinding<Country> = CountryBindingBuilder()
            .setItemVariableId(89)
            .putExtra(131, { country : Country ->
                onCountrySelected(country)
                // onCountrySelected is read when the row is tapped, not when this binding is
                // built, so a callback assigned later by show() still takes effect. It runs before
                // dismiss() closes the sheet.
                dismiss()
            }.let(::Commands))
            .putExtra(229, loadingVisible)
            .putExtra(227, contentVisible)
            .build()

    /**
     * Header rows bind their letter String to the same item variable id as country rows. They
     * register no extras and no click listeners.
     */
    private val headerBinding: ItemBinding<String> = CountryHeaderBindingBuilder()
            .setItemVariableId(89)
            .build()

    ///////////////////////////////////////////////////////////////////////////
    // Binding Adapter
    ///////////////////////////////////////////////////////////////////////////
    val adapter: ProfileState = BindingAdapter(BindingAdapterBuilder().apply {
        // Kotlin runs property initializers top to bottom. Both bindings are declared above this
        // property, and moving adapter higher would pass them in before they are set.
        add(countryBinding)
        add(headerBinding)
        lifecycleOwner = this@CountryPickerDialogFragment
    })

    companion object {
        // The callback and flags are set before show() commits the transaction, so they are in
        // place before any view binds. The tag allows a later lookup through findFragmentByTag.
        fun show(fragmentManager: FragmentManager, onCountrySelected: (country: Country) -> Unit) {
            CountryPickerDialogFragment()
                    .apply {
                        this.onCountrySelected = onCountrySelected
                        this.loadingVisible.value = true
                        this.contentVisible.value = false
                    }
                    .show(fragmentManager, "CountryPickerDialogFragment")
        }
    }

    /**
     * Collects the settings for Country rows and turns them into an ItemBinding that always uses
     * the view_item_country layout.
     */
    class CountryBindingBuilder : ItemBinding.BindingItemBuilder<Country> {
        private var lifecycleOwner: LifecycleOwner? = null
        private var itemVariableId: Int = 0
        private var positionVariableId: Int = 0
        private var itemCountVariableId: Int = 0
        private val layoutResId: Int = R.layout.view_item_country
        private val extras: SparseArray<Any?> = SparseArray()
        private var handler: (Country) -> Boolean = { true }
        private val clickListeners: SparseArray<(View, Country) -> Unit> = SparseArray()
        private var bindingAction: (ViewDataBinding, Country, Int, Int) -> Unit = { _, _, _, _ -> }

        /**
         * Takes a snapshot of the builder. clickListeners and extras are cloned, so later putExtra
         * or setOnItemClickListener calls do not reach a binding that is already built.
         * bindingAction, by contrast, is read through the builder on every bind.
         */
        override fun build(): ItemBinding<Country> {
            return object : ItemBinding<Country> {
                private val clickListeners: SparseArray<(View, Country) -> Unit> = this@CountryBindingBuilder.clickListeners.clone()
                override val itemVariableId: Int = this@CountryBindingBuilder.itemVariableId
                override val positionVariableId: Int = this@CountryBindingBuilder.positionVariableId
                override val itemCountVariableId: Int = this@CountryBindingBuilder.itemCountVariableId
                override val layoutResId: Int = this@CountryBindingBuilder.layoutResId
                override val lifecycleOwner: LifecycleOwner? = this@CountryBindingBuilder.lifecycleOwner
                override val extras: SparseArray<Any?> = this@CountryBindingBuilder.extras.clone()
                private val handler: (Country) -> Boolean = this@CountryBindingBuilder.handler
                override val diffCallback: DiffUtil.ItemCallback<*>? = null

                /**
                 * Claims only Country objects that also pass handler, which accepts all by
                 * default.
                 */
                override fun canHandle(obj: Any?): Boolean {
                    return obj is Country && handler(obj)
                }

                override fun onBindViewBinding(binding: ViewDataBinding, type: Any?, position: Int, itemCount: Int) {
                    this@CountryBindingBuilder.bindingAction(binding, type as Country, position, itemCount)
                }

                /**
                 * Key View.NO_ID attaches the listener to the row's root view. Any other key must
                 * be a child id present in the row layout, because a null from findViewById fails
                 * at the non-null View type. The listener always receives the root view.
                 */
                override fun setupClickListeners(view: View, type: Any?) {
                    val clickListeners = this.clickListeners
                    for (i in 0 until clickListeners.size()) {
                        val key = clickListeners.keyAt(i)
                        val value = clickListeners.valueAt(i)
                        val eventHandlerView: View = if (key == View.NO_ID) view else view.findViewById<View>(key)
                        eventHandlerView.setOnClickListener { value(view, type as Country) }
                    }
                }
            }
        }

        /**
         * SparseArray.put replaces any value already stored under the same id, so the last
         * putExtra for an id wins.
         */
        override fun putExtra(variableId: Int, value: Any?): ItemBinding.BindingItemBuilder<Country> {
            extras.put(variableId, value)
            return this
        }

        override fun setItemCountVariableId(id: Int): ItemBinding.BindingItemBuilder<Country> {
            itemCountVariableId = id
            return this
        }

        override fun setItemVariableId(id: Int): ItemBinding.BindingItemBuilder<Country> {
            itemVariableId = id
            return this
        }

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<Country> {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        /**
         * The key is used as a view id in setupClickListeners, with NO_ID meaning the root. A
         * second listener for the same key replaces the first.
         */
        override fun setOnItemClickListener(itemVariableId: Int, onClick: (View, Country) -> Unit): ItemBinding.BindingItemBuilder<Country> {
            clickListeners.put(itemVariableId, onClick)
            return this
        }

        override fun setPositionVariableId(id: Int): ItemBinding.BindingItemBuilder<Country> {
            positionVariableId = id
            return this
        }

        override fun setHandler(handler: (Country) -> Boolean): ItemBinding.BindingItemBuilder<Country> {
            throw NullPointerException()
        }
    }

    /**
     * Same structure as CountryBindingBuilder, but for the String header rows, using the
     * view_item_country_header layout.
     */
    class CountryHeaderBindingBuilder : ItemBinding.BindingItemBuilder<String> {
        private var lifecycleOwner: LifecycleOwner? = null
        private var itemVariableId: Int = 0
        private var positionVariableId: Int = 0
        private var itemCountVariableId: Int = 0
        private val layoutResId: Int = R.layout.view_item_country_header
        private val extras: SparseArray<Any?> = SparseArray()
        private var handler: (String) -> Boolean = { true }
        private val clickListeners: SparseArray<(View, String) -> Unit> = SparseArray()
        private var bindingAction: (ViewDataBinding, String, Int, Int) -> Unit = { _, _, _, _ -> }

        override fun build(): ItemBinding<String> {
            return object : ItemBinding<String> {
                private val clickListeners: SparseArray<(View, String) -> Unit> = this@CountryHeaderBindingBuilder.clickListeners.clone()
                override val itemVariableId: Int = this@CountryHeaderBindingBuilder.itemVariableId
                override val positionVariableId: Int = this@CountryHeaderBindingBuilder.positionVariableId
                override val itemCountVariableId: Int = this@CountryHeaderBindingBuilder.itemCountVariableId
                override val layoutResId: Int = this@CountryHeaderBindingBuilder.layoutResId
                override val lifecycleOwner: LifecycleOwner? = this@CountryHeaderBindingBuilder.lifecycleOwner
                override val extras: SparseArray<Any?> = this@CountryHeaderBindingBuilder.extras.clone()
                private val handler: (String) -> Boolean = this@CountryHeaderBindingBuilder.handler
                override val diffCallback: DiffUtil.ItemCallback<*>? = null

                /**
                 * Claims every String, which is what sends the letter headers from the countries
                 * list to this layout.
                 */
                override fun canHandle(obj: Any?): Boolean {
                    return obj is String && handler(obj)
                }

                override fun onBindViewBinding(binding: ViewDataBinding, type: Any?, position: Int, itemCount: Int) {
                    this@CountryHeaderBindingBuilder.bindingAction(binding, type as String, position, itemCount)
                }

                override fun setupClickListeners(view: View, type: Any?) {
                    val clickListeners = this.clickListeners
                    for (i in 0 until clickListeners.size()) {
                        val key = clickListeners.keyAt(i)
                        val value = clickListeners.valueAt(i)
                        val eventHandlerView: View = if (key == View.NO_ID) view else view.findViewById<View>(key)
                        eventHandlerView.setOnClickListener { value(view, type as String) }
                    }
                }
            }
        }

        override fun putExtra(variableId: Int, value: Any?): ItemBinding.BindingItemBuilder<String> {
            extras.put(variableId, value)
            return this
        }

        override fun setItemCountVariableId(id: Int): ItemBinding.BindingItemBuilder<String> {
            itemCountVariableId = id
            return this
        }

        override fun setItemVariableId(id: Int): ItemBinding.BindingItemBuilder<String> {
            itemVariableId = id
            return this
        }

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<String> {
            this.lifecycleOwner = lifecycleOwner
            return this
        }

        override fun setOnItemClickListener(itemVariableId: Int, onClick: (View, String) -> Unit): ItemBinding.BindingItemBuilder<String> {
            clickListeners.put(itemVariableId, onClick)
            return this
        }

        override fun setPositionVariableId(id: Int): ItemBinding.BindingItemBuilder<String> {
            positionVariableId = id
            return this
        }

        override fun setHandler(handler: (String) -> Boolean): ItemBinding.BindingItemBuilder<String> {
            throw NullPointerException()
        }
    }
}
