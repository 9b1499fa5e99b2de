/*
 * Holds the views of a shop screen as final fields that the constructor sets once: an app bar with
 * a toolbar, category tabs, a scroll container with product and banner lists, a swipe-refresh
 * layout, an empty-state view and an included loading binding. It also keeps a mutable reference
 * to the hosting shop fragment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import se.velrivik.pitch.ui.fragment.shop.ShopFragment;

public abstract class ShopBinding3 extends ViewDataBinding {
    public ShopBinding3(Object _bindingComponent, View _root, AppBarLayout appBarLayout, TabLayout categoryTabs, View emptyView, PremiumBindingBase loadingBinding, NestedScrollView scrollContainer, RecyclerView productList, RecyclerView bannerList, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_root, 17, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.categoryTabs = categoryTabs;
        this.emptyView = emptyView;
        // An included binding rather than a view; its own views are reached through
        // PremiumBindingBase.
        this.loadingBinding = loadingBinding;
        this.scrollContainer = scrollContainer;
        this.productList = productList;
        this.bannerList = bannerList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        // Each alias gets the same reference as its counterpart, so either name reaches the one
        // view. productList, toolbar, emptyView and loadingBinding have only one name.
        this.appBar = appBarLayout;
        this.mainCategories = categoryTabs;
        this.scrollView = scrollContainer;
        this.subcategoryList = bannerList;
        this.swipeRefresh = refreshLayout;
    }

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it after
     * the binding is built.
     */
    public ShopFragment shopFragment;

    public final AppBarLayout appBarLayout;

    public final TabLayout categoryTabs;

    public final View emptyView;

    public final PremiumBindingBase loadingBinding;

    public final NestedScrollView scrollContainer;

    public final RecyclerView productList;

    public final RecyclerView bannerList;

    public final SwipeRefreshLayout refreshLayout;

    public final Toolbar toolbar;

    // The names the shop fragment's binding gives the same views (one object, two names): the
    // category tabs, the scroll view, the subcategory list above the products and the refresh
    // layout.
    public final AppBarLayout appBar;

    public final TabLayout mainCategories;

    public final NestedScrollView scrollView;

    public final RecyclerView subcategoryList;

    public final SwipeRefreshLayout swipeRefresh;
}
