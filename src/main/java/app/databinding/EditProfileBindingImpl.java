/*
 * Maps the layout's views by id, keeps the four text fields and two error labels in arrays, and
 * moves data both ways: executeBindings copies each view model value into its field and observes
 * it, and a text watcher per field writes edits back. A new fragment or any observed change sets a
 * dirty bit and requests a rebind, which reruns the whole pass.
 */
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
 * found by id. The form's fields (first and last name, e-mail, city) are bound both ways to the
 * fragment's view model, and the names' errors shown under them. The fragment is its variable (62).
 */
public final class EditProfileBindingImpl extends EditProfileBinding {

    /**
     * Maps each view id to its index in the array mapBindings fills; index 0 is the root, so the
     * array needs the nine slots the constructor asks for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.toolbar, 1);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.scroll_view, 2);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.first_name, 3);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.last_name, 4);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.email, 5);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.city, 6);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.first_name_error, 7);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.last_name_error, 8);
    }

    /**
     * Order matters: index i here is also the case value(i) picks (0 first name, 1 last name, 2
     * e-mail, 3 city) and the LiveData registration id.
     */
    private final android.widget.EditText[] fields;
    private final android.widget.TextView[] errors;

    /**
     * Bits: 1 the fragment changed, 2 everything invalidated, 4 an observed LiveData changed; any
     * set bit means a rebind is pending. Starts with all bits set until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public EditProfileBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five nulls leave the superclass's other view parameters empty; only the scroll view
        // and toolbar come from the mapped array.
        super(bindingComponent, root, null, null, null, null, null, (ScrollView) bindings[2], (Toolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        fields = new android.widget.EditText[] {(android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4],
                (android.widget.EditText) bindings[5], (android.widget.EditText) bindings[6]};
        errors = new android.widget.TextView[] {(android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]};
        for (int i = 0; i < fields.length; i++) {
            final int field = i;
            fields[i].addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence text, int start, int before, int count) {}
                @Override public void afterTextChanged(android.text.Editable text) {
                    androidx.lifecycle.MutableLiveData<String> value = value(field);
                    // Writes back only when the text differs, with a null value read as empty: an
                    // empty field never turns null into "", and the setText in executeBindings
                    // does not echo back.
                    if (value != null && !text.toString().equals(value.getValue() == null ? "" : value.getValue())) {
                        value.setValue(text.toString());
                    }
                }
            });
        }
        // Tags the root with this binding so a lookup from the view, such as
        // DataBindingUtil.getBinding, finds it.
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

    /** The view model's value that form field [field] shows and sets. */
    private androidx.lifecycle.MutableLiveData<String> value(int field) {
        // No fragment or no view model yields null, and the text watcher then drops the edit.
        app.places.ProfileEditViewModel model = fragment != null ? fragment.getViewModel() : null;
        if (model == null) return null;
        switch (field) {
            case 0: return model.getFirstName();
            case 1: return model.getLastName();
            case 2: return model.getEmail();
            default: return model.getCity();
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clears the flags before binding, so a change made during the pass marks the binding
            // dirty again.
            dirtyFlags = 0;
        }
        if (fragment == null) return;
        for (int i = 0; i < fields.length; i++) {
            androidx.lifecycle.MutableLiveData<String> data = value(i);
            // Registers field i's LiveData under local id i, replacing whatever was observed
            // there, for example after a new view model.
            updateLiveDataRegistration(i, data);
            String text = data.getValue() == null ? "" : data.getValue();
            // Skips an equal text so the cursor stays put and the watcher is not fired for
            // nothing.
            if (!text.equals(fields[i].getText().toString())) fields[i].setText(text);
        }
        androidx.lifecycle.LiveData<String> firstError = fragment.getViewModel().getFirstNameError();
        androidx.lifecycle.LiveData<String> lastError = fragment.getViewModel().getLastNameError();
        updateLiveDataRegistration(4, firstError);
        updateLiveDataRegistration(5, lastError);
        errors[0].setText(firstError.getValue());
        errors[1].setText(lastError.getValue());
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
            // Sets bit 2 alone, replacing other bits, since the next pass rebinds everything
            // anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
