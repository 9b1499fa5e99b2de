package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The new topic screen (fragment_create_topic): the body and title fields, the toolbar and the
 * warning shown while the topic cannot be posted.
 */
public abstract class CreateTopicBinding extends ViewDataBinding {

    public final AppCompatEditText bodyInput;
    public final AppCompatEditText titleInput;
    public final Toolbar toolbar;
    public final TextView warningText;

    public CreateTopicBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatEditText bodyInput, AppCompatEditText titleInput, Toolbar toolbar, TextView warningText) {
        super(root, localFieldCount, bindingComponent);
        this.bodyInput = bodyInput;
        this.titleInput = titleInput;
        this.toolbar = toolbar;
        this.warningText = warningText;
    }
}
