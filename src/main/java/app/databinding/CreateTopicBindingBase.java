package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.CreateTopicFragment;

/**
 * The new topic screen (fragment_create_topic): the body and title fields, the toolbar and the
 * warning shown while the topic cannot be posted, also under the names its binding and handlers
 * give them: the body field is also textInput and TextInputBody, the title field TextInputTitle,
 * the warning toggleView. The screen casts to it as CreateTopicBinding.
 */
public abstract class CreateTopicBindingBase extends ViewDataBinding {

    public final AppCompatEditText bodyInput;
    public final AppCompatEditText titleInput;
    public final Toolbar toolbar;
    public final TextView warningText;

    public final AppCompatEditText textInput;
    public final AppCompatEditText TextInputBody;
    public final AppCompatEditText TextInputTitle;
    public final TextView toggleView;

    public CreateTopicFragment mCreateTopicFragment;

    public CreateTopicBindingBase(Object bindingComponent, View root, AppCompatEditText bodyInput,
            AppCompatEditText titleInput, Toolbar toolbar, TextView warningText) {
        super(root, 1, bindingComponent);
        this.bodyInput = bodyInput;
        this.titleInput = titleInput;
        this.toolbar = toolbar;
        this.warningText = warningText;
        this.textInput = bodyInput;
        this.TextInputBody = bodyInput;
        this.TextInputTitle = titleInput;
        this.toggleView = warningText;
    }
}
