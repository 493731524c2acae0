package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.c0_2;
import androidx.lifecycle.D_2;

import com.facebook.v_2;

import java.lang.ref.ReferenceQueue;

/**
 * Adapter: R8 name of androidx.databinding.ViewDataBinding, the base of the app's bindings.
 * Statics: o = mapBindings, l = inflateInternal (also public under its real name), s = safeUnbox,
 * i / j = getFromArray (j takes the index first), h = getColorFromResource.
 * Instance members: u = setRootTag, r = requestRebind, d = notifyPropertyChanged,
 * v = updateLiveDataRegistration, w = updateRegistration, t(owner) = setLifecycleOwner,
 * f = executeBindingsOn(this) (a parent runs its includes with it), g = executePendingBindings.
 * Hooks: e = executeBindings, m = invalidateAll, k = hasPendingBindings, p = onFieldChange.
 * A binding overrides either the real names or the R8 ones; each pair calls the other by
 * default, so both names reach the subclass's body.
 * Fields: o / mRoot = the root view, t = the containing binding (a rebind request goes to it),
 * w = mInLiveDataRegisterObserver, m = mPendingRebind (both kept for the inlined runtime code),
 * static A = the weak-listener reference queue, B = the root re-attach listener.
 */
public abstract class k_2 extends ViewDataBinding {
    /**
     * Nothing in this class polls A; the library drains only its own private queue.
     */
    public static final ReferenceQueue<k_2> A = new ReferenceQueue<>();
    public static final h B = new h();

    public final View o;
    public final View mRoot;
    public k_2 t;
    /**
     * These flags are separate from the library's private ones, which these never change.
     */
    public boolean w;
    public boolean m;

    protected k_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.o = root;
        this.mRoot = root;
    }

    // ---- statics ----

    /** mapBindings. */
    public static Object[] o(View root, int numBindings, v_2 includes, SparseIntArray viewsWithIds) {
        IncludedLayouts included = null;
        if (includes != null) {
            included = new IncludedLayouts(includes.layouts.length);
            for (int i = 0; i < includes.layouts.length; i++) {
                if (includes.layouts[i] != null) {
                    included.setIncludes(i, includes.layouts[i], includes.indexes[i], includes.layoutIds[i]);
                }
            }
        }
        return mapBindings(null, root, numBindings, included, viewsWithIds);
    }

    /** inflateInternal, public for the fragments that inflate bindings themselves. */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** inflateInternal. */
    public static <T extends ViewDataBinding> T l(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /** safeUnbox. */
    public static boolean s(Boolean value) {
        return safeUnbox(value);
    }

    /** getFromArray(int[], index). */
    public static int i(int[] values, int index) {
        return getFromArray(values, index);
    }

    /** getFromArray(array, index), index first. */
    public static <T> T j(int index, T[] values) {
        return getFromArray(values, index);
    }

    /** getColorFromResource. */
    public static int h(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    // ---- instance members ----

    /** setRootTag. */
    public final void u(View root) {
        setRootTag(root);
    }

    /** requestRebind. */
    public final void r() {
        requestRebind();
    }

    @Override
    public void requestRebind() {
        if (t != null) {
            t.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /** notifyPropertyChanged. */
    public final void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateLiveDataRegistration. */
    public final boolean v(int localFieldId, D_2<?> observable) {
        w = true;
        try {
            return updateLiveDataRegistration(localFieldId, observable);
        } finally {
            w = false;
        }
    }

    /** updateRegistration. */
    public final boolean w(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    /** setLifecycleOwner. */
    public void t(c0_2 owner) {
        setLifecycleOwner(owner);
    }

    /** executeBindingsOn(this): runs this (included) binding's pending bindings. */
    public final void f() {
        executeBindingsOn(this);
    }

    /** executePendingBindings. */
    public final void g() {
        executePendingBindings();
    }

    // ---- the abstract methods, under both names ----

    @Override
    protected void executeBindings() {
        e();
    }

    @Override
    public void invalidateAll() {
        m();
    }

    @Override
    public boolean hasPendingBindings() {
        return k();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return p(localFieldId, object, fieldId);
    }

    /** No binding here sets variables by id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** executeBindings. */
    public void e() {
        executeBindings();
    }

    /** invalidateAll. */
    public void m() {
        invalidateAll();
    }

    /** hasPendingBindings. */
    public boolean k() {
        return hasPendingBindings();
    }

    /** onFieldChange. */
    public boolean p(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }
}
