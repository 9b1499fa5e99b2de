package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem;

/**
 * An image or video of a collect ID product's history: the media item it shows.
 */
public abstract class CollectIdBindingBase extends ViewDataBinding {

    public CollectIdProductHistoryMediaItem mMediaItem;
    public CollectIdProductHistoryMediaItem item;

    public CollectIdBindingBase(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
