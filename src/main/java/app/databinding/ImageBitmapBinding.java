/*
 * Holds an image view and a Bitmap for a layout whose subclass must supply setBitmap.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBitmapBinding extends ViewDataBinding {
    public final AppCompatImageView mImageView;

    /**
     * Left null by the constructor, to be set through setBitmap.
     */
    public Bitmap mBitmap;

    public ImageBitmapBinding(Object component, View root, AppCompatImageView imageView) {
        super(root, 0, component);
        this.mImageView = imageView;
    }

    public abstract void setBitmap(Bitmap bitmap);
}
