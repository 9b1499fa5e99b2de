/*
 * Builds the web shop holder's binding from its inflated views and tracks whether a rebind is
 * pending. The constructor maps the views by id, passes them to the base class and marks
 * everything dirty. setVariable stores the shop fragment and requests a rebind, and
 * executeBindings only clears the flags. The setter, the rebind pass and hasPendingBindings share
 * the dirtyFlags word, always under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment;

/**
 * The binding of fragment_shop_web_holder: the title bar, the tabs and the pager of web pages,
 * found by id (the layout binds no expression). The shop fragment is its variable (62).
 */
public final class ShopWebHolderBindingImpl extends ShopWebHolderBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * so the ids take slots 1 to 4 and the array size passed below is 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.titleText, 1);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.actionButton, 2);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.tabLayout, 3);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.viewPagerShop, 4);
    }

    public long dirtyFlags = -1L;

    public ShopWebHolderBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ShopWebHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no included tab bar, so tabBar stays null.
        super(bindingComponent, root, (LinearLayout) bindings[0], (MaterialButton) bindings[2], null, (TabLayout) bindings[3], (TextView) bindings[1], (ViewPager2) bindings[4]);
        // Clearing the root layout's tag and tagging the root with this binding lets the binding
        // be looked up again from its view.
        this.rootLayout.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (62 == variableId) {
            this.shopFragment = (ShopWebHolderFragment) value;
            synchronized (this) {
                // Bit 0 marks the fragment variable, while invalidateAll sets bit 1 instead.
                dirtyFlags |= 1;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // No view value depends on the fragment, so a pass writes nothing and only clears the
        // flags, which turns hasPendingBindings false until the next set or invalidation.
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
