package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.binding.BindingAdapter;
import app.databinding.ProfileFragmentBinding3;
import clicks.ClickAction;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/**
 * The profile tab (fragment_profile_new) as its screen sees it: the collapsing app bar and the
 * sections list, which shows the adapter the fragment sets and the fragment's sections. The layout's
 * binding (ProfileFragmentBindingImpl, through ProfileFragmentBinding3) binds the header card.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
    @Nullable public BindingAdapter adapter;
    @Nullable public ClickAction inviteFriendsClick;

    private boolean sectionsObserved;

    protected ProfileFragmentBinding(View root, int localFieldCount, Object component) {
        super(root, localFieldCount, component);
    }

    public AppBarLayout getAppBar() {
        return getRoot().findViewById(R.id.appBar);
    }

    public MaterialCardView getCard() {
        return getRoot().findViewById(R.id.card);
    }

    public RecyclerView getRecycler() {
        return getRoot().findViewById(R.id.recycler);
    }

    @Nullable
    public ProfileFragment getFragment() {
        return ((ProfileFragmentBinding3) this).fragment;
    }

    public abstract void setFragment(@Nullable ProfileFragment fragment);

    @Override
    protected void executeBindings() {
        RecyclerView recycler = getRecycler();
        if (recycler.getAdapter() != adapter) {
            recycler.setAdapter(adapter);
        }
        // The fragment's sections are the list's items.
        ProfileFragment fragment = getFragment();
        if (fragment != null && !sectionsObserved) {
            sectionsObserved = true;
            LiveData<java.util.List<ProfileFragment.ProfileSection>> sections =
                    fragment.getSectionsLiveData();
            sections.observe(fragment.getViewLifecycleOwner(),
                    items -> BindingAdapters.setItems(getRecycler(), items));
        }
        n();
    }
}
