/*
 * Abstract data-binding base that holds a pager, a tab layout and a toolbar from one inflated
 * layout, plus a settable fragment reference; a concrete subclass supplies the views through the
 * constructor, which hands the root view to ViewDataBinding and keeps each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.cashless.CashlessCardsFragment;

@SuppressWarnings("unchecked")
public abstract class CashlessCardsBinding3 extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Nullable
    public CashlessCardsFragment cardsFragment;

    /**
     * Each view arrives already resolved, and the fields are final, so they cannot be swapped
     * after construction.
     */
    public CashlessCardsBinding3(@NonNull Object bindingComponent, @NonNull View root, androidx.viewpager2.widget.ViewPager2 pager, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar) {
        super(root, 4, bindingComponent);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
