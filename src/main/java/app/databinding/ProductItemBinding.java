package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import handlers.ClickAction;
import handlers.ItemClickHandler;
import se.velrivik.pitch.model.entities.response.shop.ProductInfo;
import se.velrivik.pitch.model.entities.shop.CustomizationStep;

/**
 * One product card of the shop (shop_item_product_card): the action button (add to cart or
 * customize), the customize button, the "new" badge, the discount, the premium card, the name and
 * the outlet, premium and list prices. Variables: the product, its click handlers, the premium
 * action and the customization step (observed in slot 0; the current user in slot 1).
 */
public abstract class ProductItemBinding extends ViewDataBinding {

    public final FloatingActionButton secondaryView;
    public final MaterialButton subtitleView;
    public final ImageView titleView;
    public final MaterialButton primaryView;
    public final MaterialCardView container;
    public final AppCompatTextView footerView;
    public final AppCompatTextView badgeView;
    public final AppCompatTextView countdownView;
    public final AppCompatTextView priceView;

    @Nullable
    public ProductInfo product;
    @Nullable
    public ItemClickHandler<ProductInfo> clickHandler;
    @Nullable
    public ItemClickHandler<ProductInfo> productClickHandler;
    @Nullable
    public ClickAction premiumClickAction;
    @Nullable
    public LiveData<CustomizationStep> customizationStep;

    public ProductItemBinding(Object bindingComponent, View root, FloatingActionButton secondaryView,
            MaterialButton subtitleView, ImageView titleView, MaterialButton primaryView,
            MaterialCardView container, AppCompatTextView footerView, AppCompatTextView badgeView,
            AppCompatTextView countdownView, AppCompatTextView priceView) {
        super(root, 2, bindingComponent);
        this.secondaryView = secondaryView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.primaryView = primaryView;
        this.container = container;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.countdownView = countdownView;
        this.priceView = priceView;
    }
}
