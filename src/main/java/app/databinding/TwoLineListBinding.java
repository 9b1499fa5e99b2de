/*
 * Binds a layout with a RecyclerView of strings and two text rows driven by Command objects. Items
 * and an item click binder are passed to the list through BindingAdapters, and each command
 * supplies its row's text, its visibility value and the callback run on click. Setters store their
 * value, set one bit in mDirtyFlags (1 items, 2 item click, 4 primary command, 8 secondary
 * command, 16 full rebind) and request a rebind. executeBindings then updates only the views whose
 * bits, or bit 16, are set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.TextBindings;
import app.callback.ClickListener;
import app.commands.Command;
import app.common.Empty;
import app.functions.Function0Callback;
import app.lists.ListItemBinder;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class TwoLineListBinding extends TextListBinding implements ClickListener.ClickHandler {

    public long mDirtyFlags;
    public final RecyclerView items_list;
    public final View list_divider;
    public final TextView tv_primary;
    public final TextView tv_secondary;
    public final ClickListener mCallback34;
    public final ClickListener mCallback35;

    public TwoLineListBinding(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        this.mDirtyFlags = -1;
        // Five slots in layout order with the root at index 0; no untagged views are mapped.
        Object[] w = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
        ((LinearLayout) w[0]).setTag(null);
        this.items_list = (RecyclerView) w[1];
        this.items_list.setTag(null);
        this.list_divider = (View) w[2];
        this.list_divider.setTag(null);
        this.tv_primary = (TextView) w[3];
        this.tv_primary.setTag(null);
        this.tv_secondary = (TextView) w[4];
        this.tv_secondary.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 belongs to the primary text and id 2 to the secondary text, as attached in
        // executeBindings.
        this.mCallback34 = new ClickListener(this, 1);
        this.mCallback35 = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable ids are 93 for items, 90 for the item click, 198 for the primary command and
        // 118 for the secondary command. The primary command is set inline and the others through
        // their setters; any other id returns false.
        if (93 == i) {
            setItems((Iterable) obj);
        } else if (90 == i) {
            setItemClick((ListItemBinder) obj);
        } else if (198 == i) {
            this.primaryCommand = (Command) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            this.notifyPropertyChanged(198);
            this.requestRebind();
        } else if (118 != i) {
            return false;
        } else {
            setCommand((Command) obj);
        }
        return true;
    }

    @Override
    public final void setItemClick(ListItemBinder<String> itemBinding) {
        this.itemClick = itemBinding;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public final void setItems(Iterable<String> iterable) {
        this.items = iterable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void setCommand(Command command) {
        this.secondaryCommand = command;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        // Each click runs the command's callback only when both the command and its callback are
        // non-null, and the Empty result is discarded. Commands are read at click time, so
        // replacing one takes effect without a rebind.
        if (i != 1) {
            if (i == 2) {
                Command command = this.secondaryCommand;
                if ((command != null) ? true : false) {
                    Function0Callback<Empty> function0Callback = command.callback;
                    if ((function0Callback != null) ? true : z) {
                        Empty result = function0Callback.invoke();
                    }
                }
            }
        } else {
            Command command2 = this.primaryCommand;
            if ((command2 != null) ? true : false) {
                Function0Callback<Empty> function0Callback2 = command2.callback;
                if ((function0Callback2 != null) ? true : z) {
                    Empty result2 = function0Callback2.invoke();
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Iterable<String> iterable = this.items;
        ListItemBinder<String> itemBinding = this.itemClick;
        Command command = this.primaryCommand;
        Command command2 = this.secondaryCommand;
        // Each mask pairs a variable bit with full-rebind bit 16: 17 for items, 18 for item click,
        // 20 for primary and 24 for secondary. For example, setCommand alone gives j = 8, so only
        // j5 is non-zero and only the secondary text is updated.
        long j2 = j & 17;
        long j3 = j & 18;
        long j4 = j & 20;
        boolean z;
        String str2;
        if (j4 != 0) {
            // z is true only when no primary command is bound. That value drives the divider and
            // the primary text together, and a null command also gives null text.
            z = command == null;
            str2 = command != null ? command.text : null;
        } else {
            str2 = null;
            z = false;
        }
        long j5 = j & 24;
        boolean z2 = false;
        String str = null;
        if (j5 != 0) {
            z2 = command2 == null;
            if (command2 != null) {
                str = command2.text;
            }
        }
        // When both change in the same pass, the item click binder is applied before the items.
        if (j3 != 0) {
            BindingAdapters.setItemClick(this.items_list, itemBinding);
        }
        if (j2 != 0) {
            BindingAdapters.setItems(this.items_list, iterable);
        }
        if (j4 != 0) {
            BindingAdapters.setVisible(this.list_divider, z);
            BindingAdapters.setVisible(this.tv_primary, z);
            TextBindings.setText(this.tv_primary, str2);
        }
        // Click listeners are attached only on full rebinds; the commands themselves are looked up
        // at click time.
        if ((j & 16) != 0) {
            this.tv_primary.setOnClickListener(this.mCallback34);
            this.tv_secondary.setOnClickListener(this.mCallback35);
        }
        if (j5 != 0) {
            BindingAdapters.setVisible(this.tv_secondary, z2);
            TextBindings.setText(this.tv_secondary, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone covers every view, since each mask includes it.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
