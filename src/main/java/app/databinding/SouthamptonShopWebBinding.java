/*
 * Abstract binding base for a shop web holder layout that keeps its LinearLayout container and a
 * public SouthamptonShopWebHolderFragment field, passing 0 with the root and component to its
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.shop.web.southampton.SouthamptonShopWebHolderFragment;

public abstract class SouthamptonShopWebBinding extends ViewDataBinding {
    public final LinearLayout container;


    public SouthamptonShopWebHolderFragment shopFragment;

    public SouthamptonShopWebBinding(Object _bindingComponent, View _root,
            LinearLayout container) {

        super(_root, 0, _bindingComponent);

        this.container = container;
    }
}
