/*
 * Holds the add-address form's views for its fragment. The constructor resolves them by id through
 * sViewsWithIds, hands them to the ShopAddAddressBinding base and tags the root so the binding can
 * be found from it later. Setting the fragment or invalidating marks a dirty bit and asks for a
 * rebind. executeBindings then just clears the flags, because the layout has no expression to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import se.velrivik.pitch.ui.fragment.shop.cart.ShopAddAddressFragment;

/**
 * The binding of fragment_shop_add_address: the address form's fields, dividers and buttons,
 * found by id (the layout binds no expression). The fragment is its variable (62).
 */
public final class ShopAddAddressBindingImpl extends ShopAddAddressBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the thirteen views take slots 1 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.firstNameLayout, 1);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.lastNameLayout, 2);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.firstDivider, 3);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.addressLine1Layout, 4);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.addressLine2Layout, 5);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.secondDivider, 6);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.cityLayout, 7);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.postcodeLayout, 8);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.thirdDivider, 9);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.phoneLayout, 10);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.bottomDivider, 11);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.saveButton, 12);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.cancelButton, 13);
    }

    /**
     * Starts at -1 so every bit reads dirty before the first bind; afterwards 0x1 marks the
     * fragment and 0x2 a full invalidation.
     */
    public long dirtyFlags = -1L;

    public ShopAddAddressBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is the root plus the thirteen ids above, and no included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ShopAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read in the base constructor's parameter order, not in slot order: for
        // example the save button (slot 12) and the cancel button (slot 13) come third and fourth,
        // before the address lines in slots 4 and 5.
        super(bindingComponent, root, (TextInputLayout) bindings[1], (TextInputLayout) bindings[2],
            (MaterialButton) bindings[12], (MaterialButton) bindings[13], (TextInputLayout) bindings[4],
            (TextInputLayout) bindings[5], (TextInputLayout) bindings[7], (TextInputLayout) bindings[8],
            (View) bindings[3], (View) bindings[6], (View) bindings[9], (TextInputLayout) bindings[10],
            (View) bindings[11]);
        ((View) bindings[0]).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Any other variable id gets false, so the caller can offer it elsewhere.
        if (62 == variableId) {
            this.fragment = (ShopAddAddressFragment) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Clearing the flags is all a rebind does here, and it makes hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
