/*
 * Abstract binding base holding a title text view and a LiveData of User. Concrete subclasses
 * implement setUserData, the only method declared here for supplying that data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.model.entities.response.User;

public abstract class UserTitleBinding extends ViewDataBinding {
    public LiveData<User> mUserData;
    public final AppCompatTextView title;

    public UserTitleBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(view, 1, obj);
        this.title = appCompatTextView;
    }

    public abstract void setUserData(LiveData<User> mutableLiveData);
}
