/*
 * Abstract base binding for the shop item details screen. It holds the views a concrete binding
 * passes in: toolbar and app bar, image pager and lists, price, size, inscription, stock and cart
 * controls, and refresh and error views. It also holds a ShopItemDetailsFragment variable. The
 * constructor only copies each argument to the field of the same name and passes 16 to the
 * superclass constructor, and no data is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.custom.ExpandableTextView;
import se.velrivik.pitch.ui.custom.shop.JerseyEditInscriptionView;
import se.velrivik.pitch.ui.fragment.shop.ShopItemDetailsFragment;

public abstract class ShopItemDetailsBinding extends ViewDataBinding {
    public final MaterialButton addToCartButton;
    public final AppBarLayout appBarLayout;
    public final MaterialButton buyButton;
    public final AppCompatTextView cartCountView;
    public final LinearLayout contentLayout;
    public final ExpandableTextView descriptionView;
    public final LinearLayout detailsLayout;
    public final TextView errorView;
    public final RecyclerView imagesList;
    public final MaterialButton cartButton;
    public final RelativeLayout inscriptionLayout;
    public final MaterialButton inscriptionButton;
    public final JerseyEditInscriptionView inscriptionView;
    public final ImageView jerseyImage;
    public final TextView stockView;
    public final RecyclerView relatedList;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatTextView priceLabelView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView sizeLabelView;
    public final MaterialButton sizeButton;
    public final MaterialButton sizeSelectButton;
    public final LinearLayout sizesLayout;
    public final AppCompatTextView titleView;
    /**
     * This is android.widget.Toolbar, the framework class, not the AndroidX Toolbar that
     * MatchBinding2 and CashlessCardsBinding4 use. Code that casts or styles it must use the
     * framework type.
     */
    public final Toolbar toolbar;
    public final ViewPager pager;
    /**
     * Not assigned in this class; it stays null unless other code sets it.
     */
    public ShopItemDetailsFragment fragment;

    /**
     * The parameter order differs from the field order: among the view parameters buyButton comes
     * second and addToCartButton fifteenth. Swapping two MaterialButton or two AppCompatTextView
     * arguments would still compile but store each view in the other's field.
     */
    public ShopItemDetailsBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, MaterialButton buyButton, MaterialButton sizeButton, MaterialButton cartButton, RelativeLayout inscriptionLayout, AppCompatTextView priceView, AppCompatTextView titleView, MaterialButton sizeSelectButton, MaterialButton inscriptionButton, JerseyEditInscriptionView inscriptionView, LinearLayout sizesLayout, LinearLayout detailsLayout, LinearLayout contentLayout, ImageView jerseyImage, MaterialButton addToCartButton, AppCompatTextView sizeLabelView, AppCompatTextView cartCountView, ExpandableTextView descriptionView, RecyclerView imagesList, AppCompatTextView priceLabelView, TextView stockView, RecyclerView relatedList, SwipeRefreshLayout refreshLayout, TextView errorView, Toolbar toolbar, ViewPager pager) {
        super(_root, 16, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.buyButton = buyButton;
        this.sizeButton = sizeButton;
        this.cartButton = cartButton;
        this.inscriptionLayout = inscriptionLayout;
        this.priceView = priceView;
        this.titleView = titleView;
        this.sizeSelectButton = sizeSelectButton;
        this.inscriptionButton = inscriptionButton;
        this.inscriptionView = inscriptionView;
        this.sizesLayout = sizesLayout;
        this.detailsLayout = detailsLayout;
        this.contentLayout = contentLayout;
        this.jerseyImage = jerseyImage;
        this.addToCartButton = addToCartButton;
        this.sizeLabelView = sizeLabelView;
        this.cartCountView = cartCountView;
        this.descriptionView = descriptionView;
        this.imagesList = imagesList;
        this.priceLabelView = priceLabelView;
        this.stockView = stockView;
        this.relatedList = relatedList;
        this.refreshLayout = refreshLayout;
        this.errorView = errorView;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
