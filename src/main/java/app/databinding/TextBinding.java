/*
 * Abstract binding base adding one public text string; its constructor forwards the root and
 * binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public String text;

    public TextBinding(@NonNull View root, @Nullable Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
