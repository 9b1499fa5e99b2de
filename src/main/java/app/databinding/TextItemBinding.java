/*
 * Abstract data-binding holder exposing one TextView and a public CommentItem.CommentState field
 * for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.comments.CommentItem;

public abstract class TextItemBinding extends ViewDataBinding {
   public CommentItem.CommentState item;
   public final TextView textView;

   public TextItemBinding(Object component, View view, TextView textView) {
      super(view, 0, component);
      this.textView = textView;
   }
}
