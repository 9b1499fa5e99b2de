package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import se.velrivik.pitch.ui.fragment.CreateTopicFragment;

/**
 * The new topic screen under the names its binding and handlers give its views: the body field is
 * also textInput and TextInputBody, the title field TextInputTitle, the warning toggleView.
 */
public abstract class CreateTopicBindingBase extends CreateTopicBinding {

    public final AppCompatEditText textInput;
    public final AppCompatEditText TextInputBody;
    public final AppCompatEditText TextInputTitle;
    public final TextView toggleView;

    public CreateTopicFragment mCreateTopicFragment;

    public CreateTopicBindingBase(Object bindingComponent, View root, AppCompatEditText bodyInput,
            AppCompatEditText titleInput, Toolbar toolbar, TextView warningText) {
        super(bindingComponent, root, 1, bodyInput, titleInput, toolbar, warningText);
        this.textInput = bodyInput;
        this.TextInputBody = bodyInput;
        this.TextInputTitle = titleInput;
        this.toggleView = warningText;
    }
}
