/*
 * Abstract binding with no bound child views that holds two comment item variables and a comment
 * selection state; super receives zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.comments.CommentItem;

public abstract class ScreenBinding extends ViewDataBinding {

    public CommentItem model;
    public CommentItem.CommentSelection modelState;
    public CommentItem item;

    public ScreenBinding(Object bindingComponent, View view) {
        super(view, 0, bindingComponent);
    }

}
