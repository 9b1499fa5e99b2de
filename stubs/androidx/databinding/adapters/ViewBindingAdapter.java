// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data binding adapters, not served): the click binding and the paddings.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    /** android:padding: the same padding on every side. */
    public static void setPadding(View view, float paddingFloat) {
        final int padding = Math.round(paddingFloat);
        view.setPadding(padding, padding, padding, padding);
    }

    /** android:paddingTop: keeps the other three paddings. */
    public static void setPaddingTop(View view, float paddingFloat) {
        final int padding = Math.round(paddingFloat);
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Sets the bottom padding, rounding the pixels to a whole size that is not zero unless they are. */
    public static void setPaddingBottom(View view, float paddingFloat) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                pixelsToDimensionPixelSize(paddingFloat));
    }

    private static int pixelsToDimensionPixelSize(float pixels) {
        int result = (int) (pixels + 0.5f);
        if (result != 0) {
            return result;
        } else if (pixels == 0) {
            return 0;
        } else if (pixels > 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
