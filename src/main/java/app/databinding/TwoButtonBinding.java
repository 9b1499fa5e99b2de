/*
 * Abstract binding base that keeps the left and right MaterialButton of its layout as final
 * fields, handed in by the subclass constructor. It declares no variables or binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {

    public final MaterialButton leftButton;
    public final MaterialButton rightButton;

    public TwoButtonBinding(final Object component, final View root, final MaterialButton leftButton, final MaterialButton rightButton) {
        super(root, 0, component);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
