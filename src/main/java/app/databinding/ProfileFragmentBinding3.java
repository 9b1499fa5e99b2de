/*
 * Abstract binding base for the profile fragment layout. It keeps the app bar, header, tabs,
 * avatar, list and decoration views passed in by a concrete subclass, plus public state,
 * clickAction and fragment fields. The subclass implements the three abstract setters, whose
 * parameter types match those three fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import actions.ClickAction2;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import app.state.ProfileState;

public abstract class ProfileFragmentBinding3 extends databinding.ProfileFragmentBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final AppCompatImageView headerImage;
    public final RecyclerView recycler;
    public final AppCompatImageView avatar;
    public final MaterialCardView card;
    public final FormFieldsBinding2 header;
    public final ImageView badge;
    public final ImageView shadow;
    public final MembershipBindingBase tabs;
    public final View divider;
    /** The settings button: the header image view under the name the binding clicks it by. */
    public final AppCompatImageView settingsButton;


    /**
     * Layout variables; they are public and not final, and the constructor leaves all three null.
     */
    public ProfileState state;
    public ClickAction2 clickAction;
    public ProfileFragment fragment;

    public ProfileFragmentBinding3(Object _bindingComponent, View _root,
            AppBarLayout appBar,
            AppCompatImageView headerImage, CoordinatorLayout coordinator,
            FormFieldsBinding2 header,
            MembershipBindingBase tabs,
            AppCompatImageView avatar,
            ImageView badge, MaterialCardView card,
            RecyclerView recycler, ImageView shadow,
            View divider) {

        super(_root, 11, _bindingComponent);
        this.appBar = appBar;
        this.headerImage = headerImage;
        // headerImage and settingsButton hold the same instance, so a listener or property set
        // through either field applies to one view.
        this.settingsButton = headerImage;
        this.coordinator = coordinator;
        this.header = header;
        this.tabs = tabs;
        this.avatar = avatar;
        this.badge = badge;
        this.card = card;
        this.recycler = recycler;
        this.shadow = shadow;
        this.divider = divider;
    }


    public abstract void setState(ProfileState state);


    /**
     * Takes a ClickAction2, the type of the clickAction field, under the name setInfo.
     */
    public abstract void setInfo(ClickAction2 info);


    public abstract void setFragment(ProfileFragment fragment);

}
