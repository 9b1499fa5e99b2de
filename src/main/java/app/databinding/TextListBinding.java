/*
 * Abstract binding that holds a string list, an item click binder and two commands, passing 0 to
 * the superclass; subclasses implement the setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.commands.Command;
import app.lists.ListItemBinder;

public abstract class TextListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Any Iterable is accepted here, not only a List.
     */
    public Iterable<String> items;

    public ListItemBinder<String> itemClick;

    public Command primaryCommand;

    public Command secondaryCommand;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextListBinding(View view, Object bindingComponent) {
        super(view, 0, bindingComponent);
    }

    public abstract void setItemClick(ListItemBinder<String> ItemClick);

    public abstract void setItems(Iterable<String> Items);

    public abstract void setCommand(Command PrimaryCommand);
}
