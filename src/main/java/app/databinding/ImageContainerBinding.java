/*
 * Abstract binding that holds a layout's image view and its surrounding LinearLayout, passing the
 * root and binding component up to ViewDataBinding; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageContainerBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout imageContainer;
    public static final int defaultIndex = 0;

    public ImageContainerBinding(Object bindingComponent, View root, ImageView imageView, LinearLayout container) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.imageContainer = container;
    }

}
