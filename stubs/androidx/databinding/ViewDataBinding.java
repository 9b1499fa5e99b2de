// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served); the one-letter members are the shortened names the bindings also use.
package androidx.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.List;

import se.velrivik.pitch.juarez.R;

/**
 * A layout's binding: holds its views, watches the observables and LiveData it registers and
 * runs its bindings again on the next frame when one of them changes.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ViewDataBinding extends BaseObservable {

    public static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Shortened name of SDK_INT. */
    public static final int x = SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Creates the listener for an {@link Observable} field. */
    public static final CreateWeakListener CREATE_PROPERTY_LISTENER = (binding, localFieldId) ->
            new WeakPropertyListener(binding, localFieldId);

    /** Creates the listener for an {@link ObservableList} field. */
    public static final CreateWeakListener CREATE_LIST_LISTENER = (binding, localFieldId) ->
            new WeakListListener(binding, localFieldId);

    /** Creates the listener for an {@link ObservableMap} field. */
    public static final CreateWeakListener CREATE_MAP_LISTENER = (binding, localFieldId) ->
            new WeakMapListener(binding, localFieldId);

    /** Creates the listener for a {@link LiveData} field. */
    public static final CreateWeakListener CREATE_LIVE_DATA_LISTENER = (binding, localFieldId) ->
            new LiveDataListener(binding, localFieldId);

    public final View mRoot;
    /** Shortened name of mRoot, as the bindings that read their root view (its context, its resources) name it. */
    public final View n;
    private final Object mBindingComponent;
    private final WeakListener[] mLocalFieldObservers;
    private final Choreographer.FrameCallback mFrameCallback;
    /** The main thread's choreographer, taken when the binding is made, so a change on another thread can ask for a rebind. */
    private final Choreographer mChoreographer = Choreographer.getInstance();

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /** True while a LiveData is being registered: the value it hands on at once is read by the binding anyway. */
    private boolean mInLiveDataRegisterObserver;
    /** The binding whose layout includes this one; it runs this one's bindings with its own. */
    public ViewDataBinding mContainingBinding;
    /** Shortened name of mContainingBinding, as the bindings that include a layout set it. */
    public ViewDataBinding t_2;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new WeakListener[localFieldCount];
        mRoot = root;
        n = root;
        mFrameCallback = frameTimeNanos -> {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        };
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(root, localFieldCount, bindingComponent);
    }

    // ---- the members each binding implements, under either of its names -------------------

    /** Writes the bound values to the views. */
    protected void executeBindings() {
        n();
    }

    /** Shortened name of executeBindings. */
    protected void n() {
        executeBindings();
    }

    public boolean hasPendingBindings() {
        return t();
    }

    /** Shortened name of hasPendingBindings. */
    public boolean t() {
        return hasPendingBindings();
    }

    /** Marks every binding dirty and asks for a rebind. */
    public void invalidateAll() {
        u();
    }

    /** Shortened name of invalidateAll. */
    public void u() {
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object value) {
        return E(variableId, value);
    }

    /** Shortened name of setVariable. */
    public boolean E(int variableId, Object value) {
        return setVariable(variableId, value);
    }

    /** Called when a registered field changes; true when the binding must run again. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return x(localFieldId, fieldId, object);
    }

    /** Shortened name of onFieldChange, with the field id before the object. */
    protected boolean x(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** onFieldChange with the field id before the object, as some bindings write it. */
    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // ---- public behaviour ------------------------------------------------------------------

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * The LiveData this binding registered are observed with this owner; bindings wait while it is
     * not started and run once it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        D(lifecycleOwner);
    }

    /** Shortened name of setLifecycleOwner. */
    public void D(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * Runs the pending bindings now, from the outermost binding that contains this one; an included
     * binding asked while a binding around it is running its bindings runs its own.
     */
    public void executePendingBindings() {
        for (ViewDataBinding around = containingBinding(); around != null; around = around.containingBinding()) {
            if (around.mIsExecutingPendingBindings) {
                o();
                return;
            }
        }
        ViewDataBinding containing = containingBinding();
        if (containing == null) {
            o();
        } else {
            containing.executePendingBindings();
        }
    }

    /** The binding whose layout includes this one, under either of its names. */
    private ViewDataBinding containingBinding() {
        return mContainingBinding != null ? mContainingBinding : t_2;
    }

    /** Runs this binding's pending bindings itself (executeBindingsInternal). */
    public void o() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs an included binding's pending bindings as part of its container's. */
    /** Runs this binding's pending bindings now (an including binding calls it on its includes). */
    public void executeBindingsInternal() {
        o();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.o();
        }
    }

    /** Schedules the pending bindings for the next frame. */
    protected void requestRebind() {
        ViewDataBinding containing = containingBinding();
        if (containing != null) {
            containing.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The OnStartListener runs them when the owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mChoreographer.postFrameCallback(mFrameCallback);
    }

    /** Shortened name of requestRebind. */
    protected void z() {
        requestRebind();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    /** Drops every registration, so the binding no longer follows its fields. */
    public void unbind() {
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object tag = view.getTag(R.id.dataBinding);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    // ---- registrations ---------------------------------------------------------------------

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, CREATE_PROPERTY_LISTENER);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, CREATE_LIST_LISTENER);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, CREATE_MAP_LISTENER);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, CREATE_LIVE_DATA_LISTENER);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /** Shortened name of updateLiveDataRegistration. */
    protected boolean F(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** Shortened name of updateRegistration for an ObservableList. */
    protected boolean G(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** Follows observable as local field localFieldId; true when it is a different object than before. */
    protected boolean updateRegistration(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, listenerCreator);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, listenerCreator);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            return listener.unregister();
        }
        return false;
    }

    protected void registerTo(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        if (observable == null) {
            return;
        }
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = listenerCreator.create(this, localFieldId);
            mLocalFieldObservers[localFieldId] = listener;
            if (mLifecycleOwner != null) {
                listener.setLifecycleOwner(mLifecycleOwner);
            }
        }
        listener.setTarget(observable);
    }

    void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    // ---- helpers the bindings call -----------------------------------------------------------

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static short safeUnbox(Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    /** Shortened name of safeUnbox(Integer). */
    public static int A(Integer boxed) {
        return safeUnbox(boxed);
    }

    /** Shortened name of safeUnbox(Boolean). */
    public static boolean C(Boolean boxed) {
        return safeUnbox(boxed);
    }

    /** The list's item at index, or null when the list is null or too short. */
    public static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** Shortened name of getFromList, index first. */
    public static <T> T r(int index, List<T> list) {
        return getFromList(list, index);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** Shortened name of getColorFromResource, resource first. */
    public static int q(int resourceId, View view) {
        return getColorFromResource(view, resourceId);
    }

    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    // ---- mapping a layout's views ------------------------------------------------------------

    /**
     * The layout's views by binding index: the root tagged {@code layout/<name>_0} at 0, views
     * tagged {@code binding_N} at N, views whose id viewsWithIds lists at their index, and the
     * bindings of included layouts at the indexes includes gives them.
     */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** mapBindings for a layout with several roots. */
    public static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /** Shortened name of mapBindings. */
    public static Object[] w(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected static void mapBindings(Object bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : index;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int count = viewGroup.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        if (bindings[index] == null) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts included, int includedIndex) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = included.layouts[includedIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        int val = 0;
        for (int i = startIndex; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    // ---- nested types ------------------------------------------------------------------------

    /** For each binding index that holds includes: the included layouts' names, indexes and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** Shortened name of setIncludes, with the names last. */
        public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }

        /** setIncludes with the names last, as the squad player binding calls it. */
        public void setIncludes(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** Shortened name of IncludedLayouts. */
    public static class f_2 extends IncludedLayouts {
        public f_2(int bindingCount) {
            super(bindingCount);
        }
    }

    public interface CreateWeakListener {
        WeakListener create(ViewDataBinding viewDataBinding, int localFieldId);
    }

    /** A registration of one local field: knows its target and tells the binding of changes. */
    public abstract static class WeakListener {
        private final WeakReference<ViewDataBinding> mBinding;
        protected final int mLocalFieldId;
        private Object mTarget;

        protected WeakListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        public Object getTarget() {
            return mTarget;
        }

        void setTarget(Object target) {
            mTarget = target;
            if (target != null) {
                addListener(target);
            }
        }

        boolean unregister() {
            boolean unregistered = false;
            if (mTarget != null) {
                removeListener(mTarget);
                unregistered = true;
            }
            mTarget = null;
            return unregistered;
        }

        protected ViewDataBinding getBinder() {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
            }
            return binding;
        }

        protected void fieldChanged(Object sender, int fieldId) {
            ViewDataBinding binder = getBinder();
            if (binder != null && sender == mTarget) {
                binder.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }

        protected abstract void addListener(Object target);

        protected abstract void removeListener(Object target);

        protected void setLifecycleOwner(LifecycleOwner owner) {
        }
    }

    private static final class WeakPropertyListener extends WeakListener {
        private final Observable.OnPropertyChangedCallback mCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                fieldChanged(sender, propertyId);
            }
        };

        WeakPropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        protected void addListener(Object target) {
            ((Observable) target).addOnPropertyChangedCallback(mCallback);
        }

        @Override
        protected void removeListener(Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(mCallback);
        }
    }

    private static final class WeakListListener extends WeakListener {
        private final ObservableList.OnListChangedCallback mCallback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                fieldChanged(sender, 0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                onChanged(sender);
            }
        };

        WeakListListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        protected void addListener(Object target) {
            ((ObservableList) target).addOnListChangedCallback(mCallback);
        }

        @Override
        protected void removeListener(Object target) {
            ((ObservableList) target).removeOnListChangedCallback(mCallback);
        }
    }

    private static final class WeakMapListener extends WeakListener {
        private final ObservableMap.OnMapChangedCallback mCallback = new ObservableMap.OnMapChangedCallback() {
            @Override
            public void onMapChanged(ObservableMap sender, Object key) {
                fieldChanged(sender, 0);
            }
        };

        WeakMapListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        protected void addListener(Object target) {
            ((ObservableMap) target).addOnMapChangedCallback(mCallback);
        }

        @Override
        protected void removeListener(Object target) {
            ((ObservableMap) target).removeOnMapChangedCallback(mCallback);
        }
    }

    /** Observes a LiveData while the binding has a lifecycle owner. */
    private static final class LiveDataListener extends WeakListener implements Observer {
        private LifecycleOwner mOwner;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        protected void addListener(Object target) {
            if (mOwner != null) {
                ((LiveData) target).observe(mOwner, this);
            }
        }

        @Override
        protected void removeListener(Object target) {
            ((LiveData) target).removeObserver(this);
        }

        @Override
        protected void setLifecycleOwner(LifecycleOwner owner) {
            Object target = getTarget();
            if (target != null) {
                ((LiveData) target).removeObserver(this);
            }
            mOwner = owner;
            if (target != null && owner != null) {
                ((LiveData) target).observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            fieldChanged(getTarget(), 0);
        }
    }

    /** Runs the bindings held back while the owner was not started. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = mBinding.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }
}
