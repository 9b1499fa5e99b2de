// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data binding adapters, not served): the click binding.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }

    /** android:paddingTop: keeps the other three paddings. */
    public static void setPaddingTop(View view, float paddingFloat) {
        final int padding = Math.round(paddingFloat);
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }
}
