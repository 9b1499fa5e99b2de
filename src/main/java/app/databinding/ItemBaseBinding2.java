/*
 * Serves as a shared superclass for several item layouts, holding their views in generic slots
 * firstView to sixthView and, for some layouts, the same views again under descriptive names. Each
 * constructor matches one layout's view types, passes a local field count to ViewDataBinding and
 * fills only the slots and aliases that layout has. Fields a constructor does not touch stay null.
 * The four View slots are final and set by every constructor, while fifthView and sixthView are
 * Object and set by only some. The data variables are left for subclasses to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemBaseBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final View thirdView;

    @NonNull
    public final View fourthView;
    @Nullable
    public Object fifthView;

    @Nullable
    public Object sixthView;
    // variables
    @Nullable
    public Object dataModel;
    @Nullable
    public Object item;
    @Nullable
    public Object fragment;
    @Nullable
    public Object handler;

    // The subclasses' views under their own names (set by the constructors their layouts use).
    public View email_login_close;
    public View email_login_confirm;
    public View email_login_email;
    public View log_in_change_pw;
    public View submitButton;
    public View textField;
    public View secondaryView;
    public View balanceText;

    /** The comment text of a leaderboard's comment row (the fifth view of that layout). */
    public View commentTextView;

    /**
     * Takes the observed local field count from the caller, where the other constructors fix it at
     * 0 or 1; its aliases share views with the slots, so submitButton and email_login_close both
     * hold rowLayout.
     */
    public ItemBaseBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, View rowLayout, TextView nameView, TextView numberView, View playerPhoto, View titleRow, ConstraintLayout titleView) {
        super(root, localFieldCount, bindingComponent);
        this.firstView = rowLayout;
        this.secondView = nameView;
        this.thirdView = numberView;
        this.fourthView = playerPhoto;
        this.fifthView = titleRow;
        this.sixthView = titleView;
        this.email_login_close = rowLayout;
        this.email_login_confirm = nameView;
        this.email_login_email = numberView;
        this.log_in_change_pw = titleRow;
        this.submitButton = rowLayout;
        this.textField = nameView;
        this.secondaryView = playerPhoto;
    }



    /**
     * Fills only the four View slots, so the aliases and fifthView and sixthView stay null for
     * this layout.
     */
    public ItemBaseBinding2(@Nullable Object bindingComponent, @NonNull View root,
                                           FrameLayout rowLayout, Barrier title, TextView subtitle, TextView actionView) {
        super(root, 0, bindingComponent);
        this.firstView = rowLayout;
        this.secondView = title;
        this.thirdView = subtitle;
        this.fourthView = actionView;

    }


    /**
     * Slot order differs from parameter order here: nameView goes to secondView and title to
     * thirdView, while numberView and expValue take the fifth and sixth slots.
     */
    public ItemBaseBinding2(@Nullable Object bindingComponent, @NonNull View root,
                        ImageView rowLayout, TextView title, TextView expControl, TextView nameView, TextView numberView, View expValue) {
        super(root, 0, bindingComponent);
        this.firstView = rowLayout;
        this.secondView = nameView;
        this.thirdView = title;
        this.fourthView = expControl;
        this.fifthView = numberView;
        this.sixthView = expValue;

    }


    /**
     * Reserves one observed local field; the aliases reuse the slots, with textField on title,
     * secondaryView on nameView and balanceText on expControl.
     */
    public ItemBaseBinding2(@Nullable Object bindingComponent, @NonNull View root, MaterialCardView rowLayout, TextView title, TextView expControl, TextView nameView) {
        super(root, 1, bindingComponent);
        this.firstView = rowLayout;
        this.secondView = nameView;
        this.thirdView = title;
        this.fourthView = expControl;
        this.textField = title;
        this.secondaryView = nameView;
        this.balanceText = expControl;
    }



    /**
     * The fifth slot and commentTextView end up holding the same view.
     */
    public ItemBaseBinding2(@Nullable Object bindingComponent, @NonNull View root, AppCompatImageView rowLayout, MaterialButton title, Space expControl, AppCompatTextView nameView, AppCompatTextView numberView) {
        super(root, 0, bindingComponent);
        this.firstView = rowLayout;
        this.secondView = title;
        this.thirdView = expControl;
        this.fourthView = nameView;
        this.fifthView = numberView;
        this.commentTextView = numberView;
    }
}
