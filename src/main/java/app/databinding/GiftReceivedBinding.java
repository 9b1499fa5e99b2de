/*
 * Abstract binding for a received-gift screen that holds a SubscriptionGiftReceivedFragment
 * variable and eight views: a close button, four text views, a card, an activate button and a
 * spacer. The constructor only stores the views in the order they are given and passes the local
 * field count to ViewDataBinding. No variable setting or view writing is done here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class GiftReceivedBinding extends ViewDataBinding {

    // variables
    public se.velrivik.pitch.ui.fragment.giftsubscription.SubscriptionGiftReceivedFragment fragment;
    // views
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView amountText;
    public final android.widget.TextView codeText;
    public final androidx.cardview.widget.CardView cardView;
    public final com.google.android.material.button.MaterialButton activateButton;
    public final android.widget.Space spacer;

    public GiftReceivedBinding(Object _bindingComponent, View _root, androidx.appcompat.widget.AppCompatImageButton AppCompatImageButton, android.widget.TextView TextView, android.widget.TextView TextView0, android.widget.TextView TextView1, android.widget.TextView TextView2, androidx.cardview.widget.CardView CardView, com.google.android.material.button.MaterialButton MaterialButton, android.widget.Space Space) {
        // 6 is passed as the number of local observable fields, so any local field id registered
        // for this binding must stay below 6.
        super(_root, 6, _bindingComponent);
                this.closeButton = AppCompatImageButton;
                this.titleText = TextView;
                this.subtitleText = TextView0;
                this.amountText = TextView1;
                this.codeText = TextView2;
                this.cardView = CardView;
                this.activateButton = MaterialButton;
                this.spacer = Space;
    }
}
