package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.velrivik.pitch.juarez.R;

/** The social accounts screen (fragment_connect_social_login): the list of providers. */
public class ConnectSocialLoginBinding extends ViewDataBinding {
    public final RecyclerView providers;
    /** Set by invalidateAll; nothing is bound from the layout's variables, so a pass only clears it. */
    private long dirtyFlags;

    public ConnectSocialLoginBinding(View root, DataBindingComponent component) {
        super(component, root, 0);
        this.providers = root.findViewById(R.id.connect_social_login_providers);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
