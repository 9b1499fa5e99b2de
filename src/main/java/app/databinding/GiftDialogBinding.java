package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import listeners.ClickAction2;
import se.velrivik.pitch.model.entities.billing.Gift;

/**
 * Abstract binding for the gift dialog. The two buttons and the nested gift layout are fixed at
 * construction. Gift, loading state and both click actions are supplied later through the abstract
 * setters below.
 */
public abstract class GiftDialogBinding extends ViewDataBinding {

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final GiftBinding giftLayout;
    public ClickAction2 onPrimaryClick;
    public LiveData<Boolean> loading;
    public Gift gift;
    public ClickAction2 onSecondaryClick;

    public GiftDialogBinding(Object obj, View view, MaterialButton button, MaterialButton button2, GiftBinding giftBinding) {
        super(view, 2, obj);
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.giftLayout = giftBinding;
    }

    public abstract void setGift(Gift gift);

    public abstract void setLoading(LiveData<Boolean> liveData);

    public abstract void setOnPrimaryClick(ClickAction2 clickAction2);

    public abstract void setOnSecondaryClick(ClickAction2 clickAction2);
}
