package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.utils.BindingAdapters.BadgeState;

/**
 * Base for a binding around one image view. The 0 passed up means no observed fields. unreadCount
 * is left unset here.
 */
public abstract class AbstractImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public BadgeState<LiveData<Integer>> unreadCount;

    public AbstractImageBinding(Object bindingComponent, View root,
                                AppCompatImageView imageView) {
        super(root, 0, bindingComponent);
        this.imageView = imageView;
    }

}
