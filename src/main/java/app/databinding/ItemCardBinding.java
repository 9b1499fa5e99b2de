/*
 * Holds the root constraint layout, title and subtitle texts and material card handed to its
 * constructor, with the displayed GiftState kept in itemModel, which concrete subclasses must
 * accept through setItemModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.gift.GiftActivationViewModel;

public abstract class ItemCardBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public GiftActivationViewModel.GiftState itemModel;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public abstract void setItemModel(GiftActivationViewModel.GiftState itemModel);

    /**
     * Arguments arrive as root layout, title, subtitle, then card. This differs from the field
     * declaration order, so callers must follow this parameter order.
     */
    public ItemCardBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, MaterialCardView card) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.card = card;
    }
}
