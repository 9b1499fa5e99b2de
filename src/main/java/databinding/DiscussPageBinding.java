package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemBindingBase;
import se.velrivik.pitch.juarez.R;

/**
 * The binding of a forum page (fragment_discuss_page, DiscussPageFragment): its root only; the page
 * binds no view and takes no variable.
 */
public final class DiscussPageBinding extends ItemBindingBase {

    public long dirtyFlags = -1L;

    public DiscussPageBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private DiscussPageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
