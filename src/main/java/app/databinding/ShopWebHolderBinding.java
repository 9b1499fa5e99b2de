/*
 * Keeps the root layout, action button, nested tabBar binding, tab layout, title text and
 * ViewPager2 handed to its constructor, with a shopFragment field left for callers to assign; it
 * has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment;

public abstract class ShopWebHolderBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public ShopWebHolderFragment shopFragment;
    public final LinearLayout rootLayout;
    public final AbstractBinding tabBar;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPagerShop;

    /**
     * Parameters come in the order root layout, button, tab bar, tabs, title, pager, and the pager
     * parameter is stored in the field viewPagerShop.
     */
    public ShopWebHolderBinding(Object bindingComponent, View root, LinearLayout rootLayout, MaterialButton actionButton, AbstractBinding tabBar, TabLayout tabLayout, TextView titleText, ViewPager2 viewPager) {
        super(root, 2, bindingComponent);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.tabBar = tabBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPagerShop = viewPager;
    }
}
