/*
 * Runs the city picker sheet of the shop. Two listeners feed user input back: the clear button
 * dismisses the fragment and each text change is pushed as the view model's search query.
 * executeBindings reads the cities LiveData once the view model has a selected country, registers
 * it as local field 0, sets the fragment's adapter on the list, and gives the list the cities
 * while the spinner shows only until they are non-null.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShopBinding2;

import app.listeners.ClickListener;
import app.listeners.TextChangeListener;
import app.shop.CityPickerViewModel;
import se.velrivik.pitch.ui.fragment.shop.CityPickerFragment;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The binding of fragment_shop_city_picker: the clear button closes the sheet, typed text becomes
 * the view model's search query, the list shows the view model's cities through the fragment's
 * adapter, and the spinner shows until they arrive. Dirty bits: 0x1 cities, 0x2 fragment, 0x4
 * full rebind.
 */
public final class ShopCityPickerBinding extends ShopBinding2
        implements ClickListener.ClickHandler, TextChangeListener.TextChangeTarget {

    /**
     * Starts at -1; invalidateAll in the constructor reduces it to bit 0x4.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageButton clear;
    public final AppCompatEditText input;
    public final RecyclerView items;
    public final ContentLoadingProgressBar progress;
    public final ClickListener clearClickListener;
    public final TextChangeListener inputTextChangeListener;

    public ShopCityPickerBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ShopCityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.clear = (AppCompatImageButton) bindings[1];
        this.clear.setTag(null);
        this.input = (AppCompatEditText) bindings[2];
        this.input.setTag(null);
        this.items = (RecyclerView) bindings[3];
        this.items.setTag(null);
        this.progress = (ContentLoadingProgressBar) bindings[4];
        this.progress.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Built once, after the views are mapped, and attached only on a full rebind.
        this.clearClickListener = new ClickListener(this, 1);
        this.inputTextChangeListener = new TextChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // sourceId is not read: clearClickListener is the one ClickListener this binding creates.
        CityPickerFragment fragment = mViewModel;
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    @Override
    public final void onTextChanged(int i, CharSequence charSequence) {
        CityPickerFragment fragment = mViewModel;
        if (fragment != null) {
            // Each change sends the whole current text, not the change alone; nothing is sent
            // while no fragment is set.
            fragment.getViewModel().getSearchQuery().onNext(charSequence.toString());
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (62 != variableId) {
            return false;
        }
        this.mViewModel = (CityPickerFragment) value;
        synchronized (this) {
            // Bit 0x2 reruns the cities lookup and the adapter step for the new fragment.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Local field 0 is where executeBindings registers the cities LiveData; that pair marks
        // the cities bit, any other pair returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CityPickerFragment fragment = mViewModel;
        Object cities = null;
        // Any of the three bits re-reads the cities, since each can change which LiveData applies
        // or what it holds.
        if ((dirtyFlags & 0x7L) != 0L) {
            // The cities are read only once the sheet has its country (set in onBindingCreated,
            // before the first pass runs).
            LiveData<?> citiesData = null;
            if (fragment != null) {
                CityPickerViewModel viewModel = fragment.getViewModel();
                if (viewModel.getSelectedCountry() != null) {
                    citiesData = viewModel.getCities();
                }
            }
            // Registering null drops any earlier observation, so with no fragment or no country no
            // old cities LiveData stays observed.
            updateLiveDataRegistration(0, citiesData);
            cities = citiesData != null ? citiesData.getValue() : null;
        }
        // The listeners never change, so only the full rebind attaches them.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.clear.setOnClickListener(this.clearClickListener);
            BindingAdapters.setTextChangeListener(this.input, this.inputTextChangeListener);
        }
        // Needs the fragment for its adapter; a cities-only change skips this step.
        if ((dirtyFlags & 0x6L) != 0L && fragment != null) {
            BindingAdapters.setAdapter(this.items, fragment.getConcatAdapter());
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdapters.setItems(this.items, cities);
            // The spinner shows while cities is null: with no selected country, null goes to the
            // list and the spinner stays visible; once the LiveData holds a value it hides.
            BindingAdapters.setVisible(this.progress, cities == null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the masks 0x7, 0x6 and 0x4 all match, so one
            // pass runs every step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
