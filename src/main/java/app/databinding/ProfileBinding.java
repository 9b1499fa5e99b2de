/*
 * Holds the ProfileFragment variable; the caller's observable slot count i passes straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public abstract class ProfileBinding extends ViewDataBinding {
    public ProfileFragment fragment;

    public ProfileBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

}
