package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import se.velrivik.pitch.ui.fragment.ManageArticleFragment;

/**
 * The article editor (fragment_manage_article): its toolbar, the title and description (the
 * article's subtitle) inputs,
 * the pager of the article's images, the button that adds one and the warning line, bound to the
 * editor's fragment.
 */
public abstract class ManageArticleBaseBinding extends ViewDataBinding {

    public final ExtendedFloatingActionButton fab;
    public final ViewPager viewPager;
    public final AppCompatEditText titleInput;
    public final AppCompatEditText descriptionInput;
    public final Toolbar toolbar;
    public final TextView warning;

    public ManageArticleFragment fragment;

    public ManageArticleBaseBinding(Object bindingComponent, View root, ExtendedFloatingActionButton fab,
            ViewPager viewPager, AppCompatEditText descriptionInput, AppCompatEditText titleInput,
            Toolbar toolbar, TextView warning) {
        super(root, 4, bindingComponent);
        this.fab = fab;
        this.viewPager = viewPager;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.toolbar = toolbar;
        this.warning = warning;
    }
}
