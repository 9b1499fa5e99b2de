/*
 * Abstract binding for a gift card layout: it holds the card and its two text views, plus a gift
 * field that each concrete subclass fills through setGift.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.velrivik.pitch.model.entities.billing.Gift;

public abstract class GiftBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final MaterialCardView cardView;

    public Gift gift;

    public GiftBinding(Object component, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, MaterialCardView cardView) {
        super(root, 0, component);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
    }

    public abstract void setGift(Gift value);

}
