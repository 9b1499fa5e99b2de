/*
 * Holds the icon and title of a shop category row, plus a BadgeState callback typed to
 * ShopCategory. The constructor stores both views and reserves one observable slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.response.shop.ShopCategory;
import se.velrivik.pitch.utils.BindingAdapters;

public abstract class ShopCategoryBinding extends ViewDataBinding {
    public BindingAdapters.BadgeState<ShopCategory> categoryCallback;
    public final ImageView icon;
    public final AppCompatTextView title;

    public ShopCategoryBinding(Object obj, View view, ImageView imageView, AppCompatTextView appCompatTextView) {
        super(view, 1, obj);
        this.icon = imageView;
        this.title = appCompatTextView;
    }

}
