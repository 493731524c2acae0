package androidx.fragment.app.r8;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.L_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adapter: androidx.fragment.app.Fragment with the R8 member names the app calls; the app uses it
 * under its real name where the decompiler kept that name (and as {@link r_2}, its R8 name).
 * The screens override the lifecycle under its R8 hook names; each real callback first runs Fragment's own body, then the hook:
 * x = onAttach, y = onCreate, A = onCreateView, M = onViewCreated, v = onActivityCreated,
 * N = onViewStateRestored, K = onStart, I = onResume, J = onSaveInstanceState, H = onPause,
 * L = onStop, C = onDestroyView, B = onDestroy, D = onDetach, z = onCreateAnimation,
 * F = setMenuVisibility. The hooks are empty here, so a subclass's super call is harmless.
 * Members the screens call: P = requireActivity, j = getActivity, Q = requireContext, l = getContext,
 * k = getChildFragmentManager, m = getLayoutInflater, p = getViewLifecycleOwner,
 * U = setArguments, i = the transition holder (its h becomes the enter transition).
 * Fields: q = arguments, G = parent fragment (set on attach), O_3 = mCalled (written by the
 * inlined super calls; Fragment's own flag is set by the real callbacks).
 * Readable names of three hooks, for the screens that use them: onCreateView(inflater, container)
 * = A, onViewCreated(view) = M, onCreateAnimation(nextAnim, enter) = z (each pair calls the
 * other's default, so an override under either name runs).
 */
public class Fragment extends androidx.fragment.app.Fragment {
    public boolean O_3;
    public Bundle q;
    public r_2 G;
    private final AnimationInfo animationInfo = new AnimationInfo();
    private c0_2 viewOwner;

    public Fragment() {
        super();
    }

    /** Holder of the transitions a screen sets before it is attached (h = enter transition). */
    public static final class AnimationInfo {
        public Object h;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        q = args;
    }

    @Override
    public void onAttach(Context context) {
        androidx.fragment.app.Fragment parent = getParentFragment();
        G = parent instanceof r_2 ? (r_2) parent : null;
        // The enter transition stored in i().h takes effect only here, so setting h after attach
        // has no effect.
        if (animationInfo.h != null) {
            setEnterTransition(animationInfo.h);
        }
        super.onAttach(context);
        x(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        y(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View hooked = A(inflater, container);
        // A non-null view from the hook replaces whatever Fragment's own onCreateView returned.
        return hooked != null ? hooked : view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        M(view);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        v(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        N(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        K();
    }

    @Override
    public void onResume() {
        super.onResume();
        I();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        J(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        H();
    }

    @Override
    public void onStop() {
        super.onStop();
        L();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        C();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        D();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The transit argument is not passed to the hook; a null result from it falls back to
        // Fragment's own animation.
        Animation animation = z(nextAnim, enter);
        return animation != null ? animation : super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // FragmentPagerAdapter also sets it on a new page before adding it; the pages' F acts on
        // their view models, which exist only once they are added and created.
        if (isAdded()) {
            F(menuVisible);
        }
    }

    // ---- hooks (R8 names of the lifecycle callbacks) ----

    public void x(Context context) {
    }

    public void v(Bundle savedInstanceState) {
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    /** A under its readable name. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void M(View view) {
        onViewCreated(view);
    }

    /** M under its readable name. */
    public void onViewCreated(View view) {
    }

    public void y(Bundle savedInstanceState) {
    }

    public void N(Bundle savedInstanceState) {
    }

    public void K() {
    }

    public void I() {
    }

    public void J(Bundle outState) {
    }

    public void H() {
    }

    public void L() {
    }

    public void C() {
    }

    public void B() {
    }

    public void D() {
    }

    public Animation z(int nextAnim, boolean enter) {
        return onCreateAnimation(nextAnim, enter);
    }

    /** z under its readable name. */
    public Animation onCreateAnimation(int nextAnim, boolean enter) {
        return null;
    }

    public void F(boolean menuVisible) {
    }

    // ---- members the screens call ----

    /** requireActivity. */
    public final FragmentActivity P() {
        return requireActivity();
    }

    /** requireContext. */
    public final Context Q() {
        return requireContext();
    }

    /** getActivity. */
    public final FragmentActivity j() {
        return getActivity();
    }

    /** getContext. */
    public final Context l() {
        return getContext();
    }

    /** getChildFragmentManager. */
    public final L_2 k() {
        // Each call wraps the child manager in a new L_2, so the results cannot be compared by
        // identity.
        return new L_2(getChildFragmentManager());
    }

    /** getLayoutInflater. */
    public final LayoutInflater m() {
        return getLayoutInflater();
    }

    /** getViewLifecycleOwner. */
    public final c0_2 p() {
        LifecycleOwner owner = getViewLifecycleOwner();
        // A new wrapper is made only when the view owner changes, so repeated calls within one
        // view lifetime return the same object.
        if (viewOwner == null || viewOwner.owner != owner) {
            viewOwner = c0_2.of(owner);
        }
        return viewOwner;
    }

    /** setArguments. */
    public final void U(Bundle args) {
        setArguments(args);
    }

    /** The transition holder (ensureAnimationInfo). */
    public final AnimationInfo i() {
        return animationInfo;
    }
}
