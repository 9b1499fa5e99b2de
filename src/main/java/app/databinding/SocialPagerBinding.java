/*
 * Abstract binding base for a social pager layout that keeps its ElementsListView and a public
 * SocialPagerFragment field, passing 3 with the root and component to its superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment;

public abstract class SocialPagerBinding extends ViewDataBinding {
    public final ElementsListView list;


    public SocialPagerFragment pagerFragment;

    public SocialPagerBinding(Object _bindingComponent, View _root,
            ElementsListView list) {

        super(_root, 3, _bindingComponent);

        this.list = list;
    }
}
