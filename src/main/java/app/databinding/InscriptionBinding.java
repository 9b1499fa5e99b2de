/*
 * Binds an inscription layout spread across more than one root view, exposing a tab layout, a
 * details container, name and number edit texts, a divider and a player selector container. No
 * variables are declared: setVariable accepts any ID without storing anything, and executeBindings
 * only clears the dirty flags, so the binding serves to find these views and hand them to its base
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import se.velrivik.pitch.juarez.R;

public final class InscriptionBinding extends InscriptionBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.inscription_options_tabLayout, 1);
        VIEW_IDS.put(R.id.main_categories_divider, 2);
        VIEW_IDS.put(R.id.insctiption_details, 3);
        VIEW_IDS.put(R.id.inscription_name_editText, 4);
        VIEW_IDS.put(R.id.inscription_number_editText, 5);
        VIEW_IDS.put(R.id.playersSelector_container, 6);
    }

    public InscriptionBinding(DataBindingComponent bindingComponent, View[] views) {
        SparseIntArray viewIds = VIEW_IDS;
        // Slot 0 holds the root linear layout, and slots 1 to 6 are filled from VIEW_IDS.
        Object[] bindings = new Object[7];
        // Every root view contributes its bound views to the same array.
        for (int i = 0; i < views.length; i++) {
            ViewDataBinding.mapBindings(bindingComponent, views[i], bindings, null, viewIds, true);
        }
        super(bindingComponent, views[0], (AppCompatEditText) bindings[4],
                (AppCompatEditText) bindings[5], (TabLayout) bindings[1], (LinearLayout) bindings[3],
                (View) bindings[2], (FrameLayout) bindings[6]);

        this.dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);

        // Each root view is tagged, so the binding can be found from any one of them.
        for (View rootView : views) {
            rootView.setTag(R.id.dataBinding, this);
        }

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable ID is reported as handled and its value is discarded.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
