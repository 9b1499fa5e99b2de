package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import se.velrivik.pitch.ui.fragment.discuss.PagedDiscussFragment;

/**
 * Base of the paged discuss screen's binding: the premium button, the close button and the pager
 * are fixed at construction; the fragment is the layout's only variable.
 */
public abstract class DiscussFragmentBindingBase extends ViewDataBinding {

    public final MaterialButton premiumButton;

    public final FloatingActionButton closeButton;

    public final ViewPager viewPager;

    public PagedDiscussFragment fragment;

    public DiscussFragmentBindingBase(Object bindingComponent, View root, MaterialButton premiumButton,
            FloatingActionButton closeButton, ViewPager viewPager) {
        // Four observed LiveData slots: the loading flag, the current user, the inset and the view state.
        super(root, 4, bindingComponent);
        this.premiumButton = premiumButton;
        this.closeButton = closeButton;
        this.viewPager = viewPager;
    }
}
