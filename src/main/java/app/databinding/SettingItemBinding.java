/*
 * Declares the views and variable of a settings row: a divider, a container, two image views, a
 * title and a switch, plus the Setting shown and two int positions. The constructor only stores
 * the views; subclasses implement setSetting and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import se.velrivik.pitch.model.entities.Setting;

public abstract class SettingItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SwitchMaterial toggle;

    @Nullable
    public Setting setting;

    public SettingItemBinding(@Nullable Object d2, @NonNull View root, View divider, FrameLayout container, AppCompatImageView iconView, ImageView imageView, TextView titleText, SwitchMaterial toggle) {
        // Reserves two local observable slots, so a subclass can register two observed fields.
        super(d2, root, 2);
        this.divider = divider;
        this.container = container;
        this.iconView = iconView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.toggle = toggle;
    }

    public abstract void setSetting(@Nullable Setting setting);

    /**
     * A plain public int starting at 0 and outside the dirty-flag mechanism, so writing it does
     * not request a rebind by itself.
     */
    public int selectedStart;

    public int selectedEnd;

}
