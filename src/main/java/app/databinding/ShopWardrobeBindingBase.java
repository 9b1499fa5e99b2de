package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.ItemBinding;
import listeners.ClickAction2;
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem;
import se.velrivik.pitch.utils.ItemList;

/**
 * The profile's wardrobe section (include_profile_wardrobe): the link to the whole wardrobe and the
 * list of bought products; the open-shop and connect-shop rows take their actions. The items are
 * observed in slot 0.
 */
public abstract class ShopWardrobeBindingBase extends ViewDataBinding {

    public final TextView myWardrobeLink;
    public final RecyclerView wardrobeList;

    @Nullable
    public ClickAction2 connectGssAction;
    @Nullable
    public ClickAction2 openShopAction;
    @Nullable
    public ItemList<WardrobeItem> items;
    @Nullable
    public ItemBinding<WardrobeItem> itemBinding;

    public ShopWardrobeBindingBase(View root, TextView myWardrobeLink, RecyclerView wardrobeList,
            Object bindingComponent) {
        super(root, 1, bindingComponent);
        this.myWardrobeLink = myWardrobeLink;
        this.wardrobeList = wardrobeList;
    }

    public abstract void setConnectGssAction(@Nullable ClickAction2 connectGssAction);

    public abstract void setOpenShopAction(@Nullable ClickAction2 openShopAction);

    public abstract void setItemBinding(@Nullable ItemBinding<WardrobeItem> itemBinding);

    public abstract void setItems(@Nullable ItemList<WardrobeItem> items);
}
