/*
 * Abstract data-binding holder for a comment row. It keeps the root LinearLayout and exposes the
 * comment, an items holder, a click handler and a position as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import listeners.ItemClickHandler;

import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.utils.BindingAdapters;

public abstract class CommentItemBinding2 extends ViewDataBinding {
   public Comment comment;
   public BindingAdapters.ItemsHolder<Comment> itemsHolder;
   public ItemClickHandler<Comment> clickHandler;
   public Integer position;
   public final LinearLayout rootLayout;

   public CommentItemBinding2(Object component, View view, LinearLayout layout) {
      super(view, 1, component);
      this.rootLayout = layout;
   }
}
