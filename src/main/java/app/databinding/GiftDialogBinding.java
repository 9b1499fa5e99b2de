/*
 * Declares the shared state of a gift dialog binding: a positive and a negative button, a nested
 * GiftBinding for the content, and fields for a Gift, a Boolean LiveData and two ClickAction2
 * callbacks. Concrete subclasses supply the four abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import listeners.ClickAction2;
import se.velrivik.pitch.model.entities.billing.Gift;

public abstract class GiftDialogBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    /**
     * The dialog body is a binding of its own, held here next to the two buttons.
     */
    public final GiftBinding contentBinding;
    public ClickAction2 primaryAction;
    public LiveData<Boolean> enabledData;
    public Gift gift;
    public ClickAction2 secondaryAction;

    public GiftDialogBinding(Object obj, View view, MaterialButton button, MaterialButton button2, GiftBinding giftBinding) {
        super(view, 2, obj);
        this.positiveButton = button;
        this.negativeButton = button2;
        this.contentBinding = giftBinding;
    }

    public abstract void setGift(Gift gift);

    public abstract void setLoading(LiveData<Boolean> liveData);

    public abstract void setOnPrimaryClick(ClickAction2 clickAction2);

    public abstract void setOnSecondaryClick(ClickAction2 clickAction2);
}
