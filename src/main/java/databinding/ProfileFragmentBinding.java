package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.binding.BindingAdapter;
import clicks.ClickAction;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/**
 * The profile tab (fragment_profile_new): the collapsing app bar with the header card, and the
 * sections list, which shows the adapter the fragment sets and the fragment's sections.
 */
public class ProfileFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final MaterialCardView card;
    public final RecyclerView recycler;

    @Nullable public ProfileFragment fragment;
    @Nullable public BindingAdapter adapter;
    @Nullable public ClickAction inviteFriendsClick;

    private long dirtyFlags = -1L;

    public ProfileFragmentBinding(View root, @Nullable DataBindingComponent component) {
        super(root, 1, component);
        this.appBar = root.findViewById(R.id.appBar);
        this.card = root.findViewById(R.id.card);
        this.recycler = root.findViewById(R.id.recycler);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setFragment(@Nullable ProfileFragment fragment) {
        this.fragment = fragment;
        markDirty();
    }

    public void setAdapter(@Nullable BindingAdapter adapter) {
        this.adapter = adapter;
        markDirty();
    }

    public void setInviteFriendsClick(@Nullable ClickAction inviteFriendsClick) {
        this.inviteFriendsClick = inviteFriendsClick;
        markDirty();
    }

    private void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == 62) {
            setFragment((ProfileFragment) value);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (recycler.getAdapter() != adapter) {
            recycler.setAdapter(adapter);
        }
        // The fragment's sections (local field 0) are the list's items.
        LiveData<?> sections = fragment != null ? fragment.getSectionsLiveData() : null;
        updateLiveDataRegistration(0, sections);
        BindingAdapters.setItems(recycler, sections != null ? sections.getValue() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags = 1L;
            }
            return true;
        }
        return false;
    }
}
