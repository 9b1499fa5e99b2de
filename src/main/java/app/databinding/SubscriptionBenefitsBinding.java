/*
 * Abstract base binding for a subscription benefits header with an avatar, a benefits list and a
 * title. It also declares variables for a click action, a premium flag, an ItemBinding and the
 * item list that ItemBinding lays out.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import collection.ItemBinding;
import listeners.ClickAction2;
import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem;

public abstract class SubscriptionBenefitsBinding extends ViewDataBinding {
    public final CircleImageView playerImage;
    public final RecyclerView rootLayoutDirectChildren;
    public final AppCompatTextView itemTitle;
    public ClickAction2 header;
    /**
     * No setter is declared for isPremium here, unlike the other three variables.
     */
    public Boolean isPremium;
    public ItemBinding<SubscriptionPagerItem> items;
    public Iterable<SubscriptionPagerItem> itemList;

    /**
     * Parameters map by position: avatarView to playerImage, benefitsList to
     * rootLayoutDirectChildren and titleView to itemTitle; 1 is passed to the superclass
     * constructor.
     */
    public SubscriptionBenefitsBinding(Object _bindingComponent, View _root, CircleImageView avatarView, RecyclerView benefitsList, AppCompatTextView titleView) {
        super(_root, 1, _bindingComponent);
        this.playerImage = avatarView;
        this.rootLayoutDirectChildren = benefitsList;
        this.itemTitle = titleView;
    }

    public abstract void setHeader(ClickAction2 header);

    public abstract void setItems(ItemBinding<SubscriptionPagerItem> items);

    public abstract void setItemList(Iterable<SubscriptionPagerItem> itemList);
}
