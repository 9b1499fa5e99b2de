/*
 * Abstract binding for a header made of a circular avatar and two text views. It declares fields
 * for a name string and for title and subtitle LiveData sources, next to abstract setters that
 * subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding
extends ViewDataBinding {
    public final CircleImageView avatar;
    public String nameText;
    public final AppCompatTextView nameView;
    public final AppCompatTextView subtitleView;
    public LiveData<String> subtitleSource;
    public LiveData<String> titleSource;

    /**
     * The two text views arrive in order as the name view and then the subtitle view.
     */
    public ProfileHeaderBinding(Object object, View view, CircleImageView circleImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(view, 2, object);
        this.avatar = circleImageView;
        this.nameView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
    }

    public abstract void setName(String name);

    public abstract void setSubtitle(LiveData<String> subtitle);

    public abstract void setTitle(LiveData<String> title);
}
