/*
 * Binds a ticket details screen: a back image, a MultiStateView for content state, a paged
 * RecyclerView of tickets, a title and a counter. Three TicketDetailViewModel LiveData values
 * (ticket count, content state, tickets) and the fragment's title LiveData each raise their own
 * dirty bit on change. n() then re-reads only the sources whose bits, the fragment bit or the
 * first-pass bit are set. The bits are 0x1 count, 0x2 content state, 0x4 title, 0x8 tickets, 0x10
 * fragment set, and 0x20 first pass seeded by u().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.feed2.TicketDetailViewModel;
import app.items.ItemBinding;
import app.listeners.ClickListener;
import app.paging.PageListener;
import app.state.ContentState;
import app.state.LikeBindings;
import app.text.TextViewAdapter;

import com.kennyc.view.MultiStateView;

import java.util.List;

import se.velrivik.pitch.ui.fragment.TicketDetailsFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class TicketDetailsBinding2 extends TicketDetailsBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the tickets bar is looked up by id; it lands in slot 6, is read into a local in the
        // constructor and is not kept.
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.your_tickets_bar, 6);
    }

    public long dirtyFlags = -1L;
    public final AppCompatImageView mboundView1;
    public final MultiStateView statusView;
    public final ClickListener clickListener;

    public TicketDetailsBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.w(component, view, 7, null, viewIdMap));
    }

    private TicketDetailsBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (RecyclerView) bindings[4], (TextView) bindings[5], (AppCompatTextView) bindings[2]);
        ConstraintLayout ticketsBar = (ConstraintLayout) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);
        statusView = (MultiStateView) bindings[3];
        statusView.setTag(null);
        ticketsView.setTag(null);
        titleView.setTag(null);
        counterView.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Source id 1 is the only one and belongs to the image in slot 1.
        clickListener = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean E(int varId, Object value) {
        boolean variableSet = true;
        // A new fragment raises 0x10, which every data mask in n() includes (all but the
        // listener's 0x20), so all views are refreshed from the new fragment.
        if (62 == varId) {
            fragment = (TicketDetailsFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            m(62);
            z();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onTitleChanged(int observable) {
        if (observable == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onContentStateChanged(int observable) {
        if (observable == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onTicketsChanged(int observable) {
        if (observable == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(int localFieldId, int observable, Object obj) {
        boolean changed = false;
        // Local field ids follow n(): 0 is count, 1 content state, 2 title and 3 tickets; each
        // raises its bit only for observable 0.
        switch (localFieldId) {
            case 3 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onTicketsChanged(observable);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onTitleChanged(observable);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onContentStateChanged(observable);
            }
            case 0 : {
                LiveData data = (LiveData) obj;
                if (observable == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int mSourceId, View view) {
        Fragment videoView = fragment;
        if (videoView != null) {
            // The click acts as a back press on the host activity.
            ComponentActivity activity = videoView.requireActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public final void n() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TicketDetailsFragment fragment = this.fragment;
        int ticketCount = 0;
        ItemBinding itemBinding;
        PageListener pageListener;
        ContentState uiState;
        List tickets;
        String title;
        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((0x3fL & dirtyFlags) != 0) {
            // The item binding and page listener change only with the fragment or on the first
            // pass (0x30); with a null fragment both stay null.
            if ((dirtyFlags & 0x30L) != 0 && fragment != null) {
                itemBinding = (ItemBinding) fragment.getItemBinding();
                pageListener = fragment.pageListener;
            } else {
                itemBinding = null;
                pageListener = null;
            }
            // 0x3b leaves out only the title bit 0x4, because the title comes from the fragment,
            // not the view model.
            if ((dirtyFlags & 0x3bL) != 0) {
                TicketDetailViewModel viewModel;
                if (fragment != null) {
                    viewModel = fragment.getViewModel();
                } else {
                    viewModel = null;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    LiveData ticketCountField;
                    if (viewModel != null) {
                        ticketCountField = viewModel.ticketCount;
                    } else {
                        ticketCountField = null;
                    }
                    F(0, ticketCountField);
                    // ticketCount stays 0 when this block is skipped; a missing view model or
                    // LiveData passes null to A.
                    ticketCount = ViewDataBinding.A(ticketCountField != null ? (Integer) ticketCountField.getValue() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    LiveData uiStateField;
                    if (viewModel != null) {
                        uiStateField = viewModel.contentState;
                    } else {
                        uiStateField = null;
                    }
                    F(1, uiStateField);
                    if (uiStateField != null) {
                        uiState = (ContentState) uiStateField.getValue();
                    } else {
                        uiState = null;
                    }
                } else {
                    uiState = null;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    LiveData ticketsField;
                    if (viewModel != null) {
                        ticketsField = viewModel.tickets;
                    } else {
                        ticketsField = null;
                    }
                    F(3, ticketsField);
                    if (ticketsField != null) {
                        tickets = (List) ticketsField.getValue();
                    } else {
                        tickets = null;
                    }
                } else {
                    tickets = null;
                }
            } else {
                uiState = null;
                tickets = null;
            }
            // Example: a title change raises only 0x4. 0x34 matches, so only the title is re-read
            // and set, while 0x3b fails and the view-model fields are skipped.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData titleField;
                if (fragment != null) {
                    titleField = fragment.title;
                } else {
                    titleField = null;
                }
                F(2, titleField);
                if (titleField != null) {
                    title = (String) titleField.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            itemBinding = null;
            pageListener = null;
            tickets = null;
            uiState = null;
        }

        // The back listener is attached only on the first pass.
        if ((0x20L & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.clickListener);
        }
        if ((0x32L & dirtyFlags) != 0) {
            LikeBindings.setState(this.statusView, uiState);
        }
        if ((0x30L & dirtyFlags) != 0) {
            BindingAdapters.setItemBinding(this.ticketsView, itemBinding);
            // Paging is set with a null first argument and the fragment's page listener.
            BindingAdapters.setPaging(this.ticketsView, null, pageListener);
        }
        if ((0x38L & dirtyFlags) != 0) {
            BindingAdapters.setItems(this.ticketsView, tickets);
        }
        if ((0x34L & dirtyFlags) != 0) {
            TextViewAdapter.setText(this.titleView, title);
        }
        if ((0x31L & dirtyFlags) != 0) {
            BindingAdapters.setCount(this.counterView, ticketCount);
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // This overwrites the starting -1, so the first pass holds only 0x20, which every mask
            // in n() includes.
            dirtyFlags = 0x20L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
