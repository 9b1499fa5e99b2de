/*
 * Base binding for two image buttons: the constructor stores both buttons, and each subclass must
 * implement the setters for the shared click action and the hidden flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import listeners.ClickAction2;

/**
 * Two image buttons that run one click action, in a container that can be hidden.
 */
public abstract class BaseToggleBinding extends ViewDataBinding {

    public final ImageView positiveButton;
    public final ImageView negativeButton;

    public ClickAction2 clickAction;
    /**
     * Boxed, so it can be null before setHidden is first called.
     */
    public Boolean hidden;

    public BaseToggleBinding(Object bindingComponent, View root, ImageView positiveButton, ImageView negativeButton) {
        super(root, 0, bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    public abstract void setClickAction(ClickAction2 clickAction);

    public abstract void setHidden(Boolean hidden);
}
