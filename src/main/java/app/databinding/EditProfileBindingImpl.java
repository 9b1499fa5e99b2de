package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.EditProfileFragment;

/**
 * The binding of fragment_edit_profile: the toolbar (with the save item) and the scrolling form,
 * found by id (the layout binds no expression). The form's own views are not in this layout, so
 * those fields stay null. The fragment is its variable (62).
 */
public final class EditProfileBindingImpl extends EditProfileBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.toolbar, 1);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.scroll_view, 2);
    }

    public long dirtyFlags = -1L;

    public EditProfileBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, null, null, null, null, (ScrollView) bindings[2], (Toolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (62 == variableId) {
            this.fragment = (EditProfileFragment) value;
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
        return false;
    }

    @Override
    protected final void executeBindings() {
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
