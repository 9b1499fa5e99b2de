/*
 * Holds the shop cart layout's views and its fragment, with no binding logic. The constructor
 * stores each view under two names, so each pair of fields is one object: checkout and
 * continue-shopping, clear and pay, retry and subscribe, the two lists, the two refresh layouts
 * and the two nested empty-cart bindings. getMFragment and setMFragment read and write the public
 * fragment field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.shop.cart.ShopCartFragment;

public abstract class ShopCartBinding extends ViewDataBinding {
  public ShopCartFragment fragment;

  public final RecyclerView cartList;

  public final MaterialButton checkoutButton;

  public final AppBarLayout appBar;

  public final SwipeRefreshLayout refreshLayout;

  public final MaterialButton retryButton;

  public final EmptyCartBinding emptyStateBinding;

  public final MaterialButton clearButton;

  // The names the cart fragment's binding gives the same views (one object, two names).
  public final MaterialButton continueShoppingButton;

  public final MaterialButton payButton;

  public final MaterialButton subscribeButton;

  public final RecyclerView suggestionsList;

  public final EmptyCartBinding emptyPlaceholder;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The three buttons arrive as checkout, clear and retry, in that order. The nested empty-cart
   * binding is taken as given, not created here.
   */
  public ShopCartBinding(Object object, View view, AppBarLayout appBarLayout,
                            MaterialButton materialButton, MaterialButton materialButton2,
                            MaterialButton materialButton3, RecyclerView recyclerView,
                            EmptyCartBinding emptyCartPlaceholderBinding,
                            SwipeRefreshLayout swipeRefreshLayout) {
    super(view, 10, object);
    this.appBar = appBarLayout;
    this.checkoutButton = materialButton;
    this.clearButton = materialButton2;
    this.retryButton = materialButton3;
    this.cartList = recyclerView;
    this.emptyStateBinding = emptyCartPlaceholderBinding;
    this.refreshLayout = swipeRefreshLayout;
    this.continueShoppingButton = materialButton;
    this.payButton = materialButton2;
    this.subscribeButton = materialButton3;
    this.suggestionsList = recyclerView;
    this.emptyPlaceholder = emptyCartPlaceholderBinding;
    this.swipeRefresh = swipeRefreshLayout;
  }

  /** The fragment under the binding's name (mFragment): the same field as {@link #fragment}. */
  public ShopCartFragment getMFragment() {
    return fragment;
  }

  /**
   * Only assigns the field: nothing is marked dirty and no rebind is requested.
   */
  public void setMFragment(ShopCartFragment mFragment) {
    this.fragment = mFragment;
  }
}
