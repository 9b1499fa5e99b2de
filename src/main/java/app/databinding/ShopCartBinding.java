package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.shop.cart.ShopCartFragment;

/**
 * Base for the shop cart screen. emptyStateBinding is the nested binding of the empty-cart
 * placeholder layout.
 */
public abstract class ShopCartBinding extends ViewDataBinding {
  public ShopCartFragment fragment;

  public final RecyclerView cartList;

  public final MaterialButton checkoutButton;

  public final AppBarLayout appBar;

  public final SwipeRefreshLayout refreshLayout;

  public final MaterialButton retryButton;

  public final EmptyCartPlaceholderBinding emptyStateBinding;

  public final MaterialButton clearButton;

  /**
   * The three MaterialButtons come in the order checkout, clear, retry. They share a type, so
   * swapping them compiles and wires the wrong button.
   */
  public ShopCartBinding(Object object, View view, AppBarLayout appBarLayout,
                            MaterialButton materialButton, MaterialButton materialButton2,
                            MaterialButton materialButton3, RecyclerView recyclerView,
                            EmptyCartPlaceholderBinding emptyCartPlaceholderBinding,
                            SwipeRefreshLayout swipeRefreshLayout) {
    super(view, 10, object);
    this.appBar = appBarLayout;
    this.checkoutButton = materialButton;
    this.clearButton = materialButton2;
    this.retryButton = materialButton3;
    this.cartList = recyclerView;
    this.emptyStateBinding = emptyCartPlaceholderBinding;
    this.refreshLayout = swipeRefreshLayout;
  }
}
