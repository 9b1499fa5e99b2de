package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Shared by several small layouts (message rows, a text, a list, a web view, a dialog card). Each
 * constructor fills the views of its layout, and the rest stay null. Views and variables are kept
 * untyped; each binding casts them to its own types.
 */
public abstract class AbstractMessageBinding extends ViewDataBinding {

    public View messageView;
    public View messageText;
    public View messageTime;
    public View webView;
    public View appBar;
    public View toolbarV;
    public View textView;
    public View recyclerView;
    public View action;
    public View description;
    public View title;

    public Object item;
    public Object clickHandler;
    public Object manswer;
    public Object feedData;
    public Object feedListener;
    public Object mFragment;
    public Object number;
    public Object text;
    public Object itemClickListener;
    /** Kept apart from the binding's own lifecycle owner, which getLifecycleOwner returns. */
    protected Object lifecycleOwner;
    public Object coach;
    public Object index;
    public Object position;

    /** A clickable message text. */
    public AbstractMessageBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView messageView) {
        super(root, localFieldCount, bindingComponent);
        this.messageView = messageView;
    }

    /** The user's own message: its text and time. */
    public AbstractMessageBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView messageText, AppCompatTextView messageTime) {
        super(root, localFieldCount, bindingComponent);
        this.messageText = messageText;
        this.messageTime = messageTime;
    }

    /** A web view. */
    public AbstractMessageBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(root, localFieldCount, bindingComponent);
        this.webView = webView;
    }

    /** A screen with an app bar and its toolbar. */
    public AbstractMessageBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, Toolbar toolbarV) {
        super(root, localFieldCount, bindingComponent);
        this.appBar = appBar;
        this.toolbarV = toolbarV;
    }

    /** A single text. */
    public AbstractMessageBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(root, localFieldCount, bindingComponent);
        this.textView = textView;
    }

    /** A dialog card: its action, description and title. */
    public AbstractMessageBinding(Object bindingComponent, View root, TextView action,
            TextView description, TextView title) {
        super(root, 0, bindingComponent);
        this.action = action;
        this.description = description;
        this.title = title;
    }

    /** A list. */
    public AbstractMessageBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(root, localFieldCount, bindingComponent);
        this.recyclerView = recyclerView;
    }

    /** A layout whose views its binding keeps itself. */
    public AbstractMessageBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
