package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * One match result badge (item_match_result): its result letter, "w", "l" or "d".
 */
public abstract class MatchResultBindingBase extends ViewDataBinding {

    public String text;

    public MatchResultBindingBase(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
