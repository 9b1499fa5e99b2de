// Stand-in for the Intercom chat composer (com.intercom.composer.input.IconProvider): gives the icon of a composer input by name.
package com.intercom.composer.input;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface IconProvider {
    Drawable getIconDrawable(String name, Context context);
}
