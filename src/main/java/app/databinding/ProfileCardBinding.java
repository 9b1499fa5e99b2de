/*
 * Base class that several layouts share. Each constructor matches one layout's set of views and
 * stores them in common role fields: primaryView and secondaryView always, and the Object-typed
 * fields as that layout needs. Object typing lets one field hold a text view in one layout and a
 * button or a nested binding in another, so readers must cast to the type their constructor
 * stored. The remaining fields and setters carry variables of particular layouts and are stored
 * without any view update here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import se.velrivik.pitch.ui.custom.RoundCornersButton;

// Shared base for several layouts; each constructor maps its own views onto the fields.
public abstract class ProfileCardBinding extends ViewDataBinding {
    public Object cardView;

    /**
     * The only final views: every constructor assigns both, and the one-image form sets
     * secondaryView to null.
     */
    public final View primaryView;
    public final View secondaryView;
    public Object titleView;
    public Object subtitleView;
    public Object actionButton;
    public Object iconView;
    public Object spacerView;
    /** The purchased gift row's buyer text (PurchasedGiftBinding): the same view as subtitleView. */
    public Object tertiaryView;
    /**
     * The table rows' position text and trend list (the last constructor's two views), and their
     * variables, under the names those rows read them by.
     */
    public Object positionText;
    public Object trendList;
    public Object item;
    public Object position;
    public Object trend;
    public Object teamName;
    public Object onItemClickListener;
    public Object listener;
    public Object favoriteTeam;
    public Object teamCount;
    public Object points;

    /**
     * Image-and-text form: two images, four texts and an action button; here the second base
     * argument is 1, where other forms pass 0 or 3.
     */
    public ProfileCardBinding(Object bindingComponent, View root, ImageView primaryView,
        ImageView iconView, TextView secondaryView, TextView titleView, TextView subtitleView,
        TextView spacerView, MaterialButton actionButton) {
        super(root, 1, bindingComponent);
        this.primaryView = primaryView;
        this.iconView = iconView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.spacerView = spacerView;
        this.actionButton = actionButton;
    }

    /** The sticker card's variables (StickerItemBinding). */
    public Object mitemClickListener;
    public Object mstickerInfo;
    public Object monStickerClick;
    public Object mselectedStickers;

    /** The image whose visibility follows {@link #visible} (VisibilityBinding). */
    public AppCompatImageView imageView;
    public boolean visible;

    /** The one-image form: the image is also the primary view. */
    public ProfileCardBinding(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(root, 0, bindingComponent);
        this.primaryView = imageView;
        this.secondaryView = null;
        this.imageView = imageView;
    }

    /** Whether the image shows; the one-image form binds it. */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * In this form the icon slot holds a RoundCornersButton and the action slot holds an image.
     */
    public ProfileCardBinding(Object bindingComponent, View root, TextView secondaryView, View primaryView,
        RoundCornersButton iconView, ImageView actionButton, TextView titleView, TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tertiaryView = subtitleView;
    }

    /**
     * Buttons-and-rows form: actionButton, primaryView and subtitleView are buttons, while
     * secondaryView and titleView are LinearLayout rows.
     */
    public ProfileCardBinding(Object bindingComponent, View root, MaterialButton actionButton,
        MaterialButton primaryView, LinearLayout secondaryView, LinearLayout titleView,
        MaterialButton subtitleView) {
        super(root, 3, bindingComponent);
        this.actionButton = actionButton;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Here the secondary and title slots are images, the subtitle slot is a RoundCornersButton,
     * and iconView and spacerView are texts.
     */
    public ProfileCardBinding(Object bindingComponent, View root, View primaryView, ImageView secondaryView,
        ImageView titleView, RoundCornersButton subtitleView, MaterialButton actionButton,
        AppCompatTextView iconView, AppCompatTextView spacerView) {
        super(root, 0, bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.spacerView = spacerView;
    }

    /**
     * iconView holds an included ItemCardBinding rather than a view, so code that reads it gets a
     * binding; spacerView is a Space.
     */
    public ProfileCardBinding(Object bindingComponent, View root, AppCompatImageButton primaryView,
        TextView secondaryView, ItemCardBinding iconView, TextView titleView, TextView subtitleView,
        MaterialButton actionButton, Space spacerView) {
        super(root, 3, bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.spacerView = spacerView;
    }

    /**
     * primaryView here is a constraint Barrier rather than a drawn view, and subtitleView is a
     * FrameLayout.
     */
    public ProfileCardBinding(Object bindingComponent, View root, Barrier primaryView, View titleView,
        FrameLayout subtitleView, AppCompatImageView iconView, ImageView actionButton, ImageView spacerView,
        TextView secondaryView) {
        super(root, 0, bindingComponent);
        this.primaryView = primaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.spacerView = spacerView;
        this.secondaryView = secondaryView;
    }

    /**
     * Four-view form: a floating action button, a card and two texts; the icon, action and spacer
     * fields stay null.
     */
    public ProfileCardBinding(Object bindingComponent, View root, FloatingActionButton primaryView,
        MaterialCardView secondaryView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(root, 1, bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Here the root comes first and the binding component last, the reverse of the other forms;
     * the other Object role fields stay null.
     */
    public ProfileCardBinding(View root, TextView secondaryView, RecyclerView primaryView,
        Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.positionText = secondaryView;
        this.trendList = primaryView;
    }

    /** Whether the card shows as disabled (variable 59); the subclasses' layouts do not draw it. */
    public boolean isDisabled;

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so a change shows
     * only where code reads the field.
     */
    public void setIsDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }
}
