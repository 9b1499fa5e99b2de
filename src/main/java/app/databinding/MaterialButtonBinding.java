package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import listeners.ClickAction2;

/**
 * Base binding for a single MaterialButton. Subclasses implement the setters that fill mEnabled
 * and mItem.
 */
public abstract class MaterialButtonBinding
extends ViewDataBinding {
    public final MaterialButton button;
    public Boolean mEnabled;
    public ClickAction2 mItem;

    public MaterialButtonBinding(Object object, View view, MaterialButton materialButton) {
        super(view, 0, object);
        this.button = materialButton;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setItem(ClickAction2 item);

    /** Shows the button's row (checked hides it), as the profile's wardrobe section sets it. */
    public void setVisible(boolean visible) {
        setChecked(!visible);
    }

    /** The action a tap on the button runs. */
    public void setAction(ClickAction2 action) {
        setItem(action);
    }
}
