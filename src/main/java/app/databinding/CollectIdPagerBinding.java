/*
 * Binds the pager screen of a CollectIdScannedFragment, its only variable. n reads from the
 * fragment the tab item LiveData, the image URL handler and the pager adapter. The tab items and
 * image URLs are passed to F and G as local fields 0 and 1, which x maps to bits 1 and 2. n binds
 * the adapter and images to viewPager, and passes the tab layout, its items and the product
 * history to setupTabs, hiding it through setGone when fewer than two tabs exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ItemBinding;

import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;

import java.util.List;

import se.velrivik.pitch.ui.fragment.collectid.CollectIdScannedFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.BindingHandler;

public final class CollectIdPagerBinding extends CollectIdScannedBinding {
    /**
     * These ids have no binding expressions but are still placed in the views array: the dots
     * indicator at index 3 and the ViewPager2 at index 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 tab items, 2 image URLs, 4 fragment, 8 full rebind.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(se.velrivik.pitch.juarez.R.id.spring_dots_indicator, 3);
        viewIds.put(se.velrivik.pitch.juarez.R.id.vp_product, 4);
    }

    public CollectIdPagerBinding(View view, d_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.w(bindingComponent, view, 5, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private CollectIdPagerBinding(View view, d_2 bindingComponent, Object[] views) {
        // Index 4, the ViewPager2 placed through viewIds, goes to the superclass along with the
        // ViewPager and TabLayout at indexes 1 and 2.
        super(bindingComponent, view,
                (ViewPager) views[1],
                (TabLayout) views[2],
                (ViewPager2) views[4]);
        PageIndicatorView dotsIndicator = (PageIndicatorView) views[3];
        viewPager.setTag(null);
        ((ScrollView) views[0]).setTag(null);
        tabLayout.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        u();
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

    @Override
    public final void u() {
        synchronized (this) {
            // Bit 8 is in every mask in n, so the first pass binds the adapter, the images and the
            // tabs.
            dirtyFlags = 8;
        }
        z();
    }

    @Override
    public final boolean E(int variableId, Object value) {
        // A new fragment sets bit 4, which the masks 12, 13 and 14 all include, so all three
        // bindings refresh.
        if (62 == variableId) {
            this.fragment = (CollectIdScannedFragment) value;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            m(62);
            z();
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(int __firebase_internal_field_id, int __map_after, Object obj) {
        boolean success = false;

        // Local field 0 is the tab item LiveData and 1 the image URL handler; only field id 0
        // marks a bit, and other local fields return false.
        if (__firebase_internal_field_id != 0) {
            if (__firebase_internal_field_id != 1) {
                return false;
            }
            BindingHandler prodPhotoChangeHandler = (BindingHandler) obj;
            success = onSelectedPageChanged(__map_after);
        } else {
            androidx.lifecycle.MutableLiveData owner = (androidx.lifecycle.MutableLiveData) obj;
            if (__map_after == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                success = true;
            }
        }
        return success;
    }

    /**
     * Reached from x for local field 1; field id 0 sets bit 2, which refreshes the images, and
     * returns true.
     */
    public final boolean onSelectedPageChanged(int selectedPage) {
        boolean result = false;
        if (selectedPage == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            result = true;
        }
        return result;
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollectIdScannedFragment fragment = this.fragment;
        List itemsTabItemsGetValue;
        ItemBinding productHistoryLazyValue;
        int itemsTabItemsGetValueSize;
        boolean tabLessTwo;
        BindingHandler<String> imageUrlsGet;
        adapters.ItemBinding<String> adapterGet;

        // 15 covers every input bit; when none is set, every value stays null or false and no view
        // is touched.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData itemsTabItems;
                if (fragment != null) {
                    itemsTabItems = fragment.tabItems;

                    productHistoryLazyValue = (ItemBinding) fragment.getProductHistory();
                } else {
                    itemsTabItems = null;
                    productHistoryLazyValue = null;
                }
                this.F(0, itemsTabItems);

                if (itemsTabItems != null) {
                    itemsTabItemsGetValue = (List) itemsTabItems.getValue();
                } else {
                    itemsTabItemsGetValue = null;
                }
                // A null list counts as size 0, so tabLessTwo is true for no list or one tab; two
                // tabs give 2 < 2, which is false.
                itemsTabItemsGetValueSize = itemsTabItemsGetValue != null ? itemsTabItemsGetValue.size() : 0;

                tabLessTwo = itemsTabItemsGetValueSize < 2;
            } else {
                itemsTabItemsGetValue = null;
                productHistoryLazyValue = null;
                tabLessTwo = false;
            }
            if ((dirtyFlags & 14) != 0) {
                if (fragment != null) {
                    imageUrlsGet = fragment.imageUrls;
                } else {
                    imageUrlsGet = null;
                }
                // G receives the handler under local field 1, the field that x routes to bit 2.
                this.G(1, imageUrlsGet);
            } else {
                imageUrlsGet = null;
            }
            // The adapter needs bit 4 or 8; a change in tab items or image URLs alone leaves it
            // null here, and it is not bound in that pass.
            if ((dirtyFlags & 12) != 0 && fragment != null) {
                adapterGet = fragment.adapter;
            } else {
                adapterGet = null;
            }
        } else {
            itemsTabItemsGetValue = null;
            imageUrlsGet = null;
            productHistoryLazyValue = null;
            tabLessTwo = false;
            adapterGet = null;
        }

        if ((dirtyFlags & 12) != 0) {
            // When the fragment changes, the adapter is bound before the image list in the same
            // pass.
            BindingAdapters.bindItemBinding(viewPager, adapterGet);
        }

        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.bindItems(viewPager, imageUrlsGet);
        }

        if ((dirtyFlags & 13) != 0) {
            BindingAdapters.setGone(tabLayout, tabLessTwo);
            // Without a fragment, setupTabs receives null for both the tab list and the product
            // history.
            BindingAdapters.setupTabs(tabLayout, (List) itemsTabItemsGetValue, productHistoryLazyValue);
        }
    }
}
