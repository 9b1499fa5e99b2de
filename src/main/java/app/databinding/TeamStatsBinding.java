/*
 * Abstract base binding that holds five text views (title, value, left, center, right) and a
 * selected CommentItem.GoalEvent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.comments.CommentItem;

public abstract class TeamStatsBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView leftView;
    public final AppCompatTextView centerView;
    public final AppCompatTextView rightView;
    /**
     * Not assigned in this class, and no setter for it is declared here.
     */
    public CommentItem.GoalEvent selectedItem;

    /**
     * Each view goes to the field of the same name, and 0 is passed to the superclass constructor.
     */
    public TeamStatsBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView valueView, AppCompatTextView leftView, AppCompatTextView centerView, AppCompatTextView rightView) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.valueView = valueView;
        this.leftView = leftView;
        this.centerView = centerView;
        this.rightView = rightView;
    }
}
