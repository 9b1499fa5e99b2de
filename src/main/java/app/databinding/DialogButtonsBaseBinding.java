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

    /** The help sheet's help button: the first listener. */
    public View.OnClickListener getOnHelpClick() {
        return firstListener;
    }

    public void setOnHelpClick(View.OnClickListener listener) {
        setFirstListener(listener);
    }

    /** The help sheet's contact button: the second listener. */
    public View.OnClickListener getOnContactClick() {
        return secondListener;
    }

    public void setOnContactClick(View.OnClickListener listener) {
        setSecondListener(listener);
    }

    /** The help sheet's close action: the third listener. */
    public View.OnClickListener getOnCloseClick() {
        return thirdListener;
    }

    public void setOnCloseClick(View.OnClickListener listener) {
        setThirdListener(listener);
    }
}
