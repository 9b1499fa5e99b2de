/*
 * Declares the binding for a cashless card layout: the constructor keeps the two text views it
 * receives and hands the root and binding component to the superclass, while the card, the item
 * click listener and the two Boolean display flags are public fields whose abstract setters a
 * concrete subclass must supply.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.cashless.CashlessCard;

public abstract class CashlessCardBinding extends ViewDataBinding {

    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;

    public CashlessCard card;

    public ItemClickListener<CashlessCard> listener;

    /**
     * Boxed, so null is possible alongside true and false.
     */
    public Boolean showName;

    public Boolean showNumber;

    public CashlessCardBinding(Object bindingComponent, View root, AppCompatTextView nameText, AppCompatTextView numberText) {
        super(root, 0, bindingComponent);
        this.nameText = nameText;
        this.numberText = numberText;
    }

    public abstract void setCard(CashlessCard card);

    public abstract void setListener(ItemClickListener<CashlessCard> listener);

    public abstract void setShowName(Boolean showName);

    public abstract void setShowNumber(Boolean showNumber);

    public static final int LAYOUT_ID = 0;
}
