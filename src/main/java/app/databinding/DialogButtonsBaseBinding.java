package app.databinding;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A dialog's row of buttons: the first three run their listeners, and the dialog is the one the
 * buttons belong to.
 */
public abstract class DialogButtonsBaseBinding extends ViewDataBinding {
    public Dialog dialog;
    public View.OnClickListener firstListener;
    public View.OnClickListener secondListener;
    public View.OnClickListener thirdListener;

    public DialogButtonsBaseBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }

    public abstract void setDialog(Dialog dialog);

    public abstract void setFirstListener(View.OnClickListener listener);

    public abstract void setSecondListener(View.OnClickListener listener);

    public abstract void setThirdListener(View.OnClickListener listener);
}
