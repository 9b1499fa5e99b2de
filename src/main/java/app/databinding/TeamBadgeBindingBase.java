package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.utils.BindingAdapters;

/**
 * Binding base of a tab with a badge icon (tab_item_stats_sdk): the icon view and the tab's badge
 * state, whose drawable the subclass shows.
 */
public abstract class TeamBadgeBindingBase extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public BindingAdapters.BadgeState unreadCount;

    public TeamBadgeBindingBase(Object bindingComponent, View root, AppCompatImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }
}
