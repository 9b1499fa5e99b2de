/*
 * Holds the views of one starting-eleven slot and the four values that a concrete subclass binds
 * into them. The constructor only stores the view references and declares no observed fields. A
 * view therefore changes only when one of the abstract setters stores a new value and the subclass
 * rebinds. The protected fields are where those setters keep their values for the binding pass to
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.clicks.ClickAction;
import se.velrivik.pitch.model.entities.starting11.Starting11Player;
import se.velrivik.pitch.ui.custom.RoundedImageView;

/**
 * One slot of the starting eleven (Starting11PlayerItemBinding2): the add button and circle of an
 * empty slot, the picked player's overlay, image and the next-pick indicator, in its container.
 * Variables: the player (89), selected (51), the click handler (148) and highlighted (85).
 */
public abstract class Starting11PlayerItemBindingBase extends ViewDataBinding {
    public final ImageView addButton;
    public final ImageView playerCircle;
    public final ImageView playerOverlay;
    public final ImageView selectionIndicator;
    public final RoundedImageView playerImage;
    public final ConstraintLayout container;

    /**
     * Each of these four values stays null until its setter runs, so the subclass's binding pass
     * must handle null as the starting state.
     */
    @Nullable
    protected Starting11Player mPlayer;
    @Nullable
    protected Boolean mSelected;
    @Nullable
    protected ClickAction mClickHandler;
    @Nullable
    protected Boolean mHighlighted;

    public Starting11PlayerItemBindingBase(Object bindingComponent, View root, ImageView addButton,
            ImageView playerCircle, ImageView playerOverlay, ImageView selectionIndicator,
            RoundedImageView playerImage, ConstraintLayout container) {
        // Zero means the base class observes no fields for this binding.
        super(root, 0, bindingComponent);
        this.addButton = addButton;
        this.playerCircle = playerCircle;
        this.playerOverlay = playerOverlay;
        this.selectionIndicator = selectionIndicator;
        this.playerImage = playerImage;
        this.container = container;
    }

    public abstract void setPlayer(@Nullable Starting11Player player);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setClickHandler(@Nullable ClickAction clickHandler);

    public abstract void setHighlighted(@Nullable Boolean highlighted);
}
