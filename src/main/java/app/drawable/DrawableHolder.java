/*
 * Interface for storing and reading back a single Drawable.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableHolder
{
    void setDrawable(Drawable drawable);

    Drawable getDrawable();
}
