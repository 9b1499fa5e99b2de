package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.adapters.ItemBinder;
import listeners.ClickAction2;
import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem;

/**
 * loading has no abstract setter, unlike header, items and itemList. As a Boolean it may also be
 * null.
 */
public abstract class SubscriptionBenefitsBinding extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final RecyclerView benefitsList;
    public final AppCompatTextView titleView;
    public ClickAction2 header;
    public Boolean loading;
    public ItemBinder<SubscriptionPagerItem> items;
    public Iterable<SubscriptionPagerItem> itemList;

    public SubscriptionBenefitsBinding(Object _bindingComponent, View _root, CircleImageView avatarView, RecyclerView benefitsList, AppCompatTextView titleView) {
        super(_root, 1, _bindingComponent);
        this.avatarView = avatarView;
        this.benefitsList = benefitsList;
        this.titleView = titleView;
    }

    /**
     * Writing the public fields directly skips whatever these setters do in an implementation.
     */
    public abstract void setHeader(ClickAction2 header);

    public abstract void setItems(ItemBinder<SubscriptionPagerItem> items);

    public abstract void setItemList(Iterable<SubscriptionPagerItem> itemList);
}
