package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import se.velrivik.pitch.ui.fragment.shop.web.ShopWebHolderFragment;

/**
 * The shop screen (ShopBinding): its title, the premium button, the tab row, the included sponsor
 * row (item_sponsor_shop) and the pager; the screen itself is the fragment variable (62). Two
 * observed slots: the current user and the sponsor row.
 */
public abstract class ShopBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final MaterialButton premiumButton;
    public final ItemSponsorShopBinding tabBar;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final ViewPager2 viewPagerShop;
    public ShopWebHolderFragment fragment;

    public ShopBindingBase(Object bindingComponent, View root, LinearLayout rootLayout,
            MaterialButton premiumButton, ItemSponsorShopBinding tabBar, TabLayout tabLayout,
            TextView titleText, ViewPager2 viewPagerShop) {
        super(root, 2, bindingComponent);
        this.rootLayout = rootLayout;
        this.premiumButton = premiumButton;
        this.tabBar = tabBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPagerShop = viewPagerShop;
    }
}
