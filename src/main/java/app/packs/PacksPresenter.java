/*
 * Serves several unrelated roles, one for each constructor, and its six Object fields mean
 * different things in each. Built from a binding, view model, fragment and repository, it is a
 * packs-screen presenter whose setUp wires the grid, the clicks and the pack-list observer. Built
 * from a fragment and a RecorderViewModel, it answers name, option and cancel dialog events. Built
 * from a Context and a String, it stores a versioned package name. Built with no arguments, it
 * holds the drawable-id tables used by resolveColorStateList. Each method casts the fields for its
 * own role, so an instance built for another role fails the cast.
 */
package app.packs;

import app.cynelix.core.BindingHelper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentPacksBindingImpl;
import app.databinding.FragmentPacksBinding;
import app.cynelix.viewmodel2.PackBrowserViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;
import app.layout.TargetWrapper;
import app.tutorial.PackListAdapter;
import app.tutorial.RepositoryProvider;
import app.tutorial2.DialogsObserver;

import com.facebook.imagepipeline.nativecode.b_2;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.Xr;

import cos.mos.cynelix.R;
import cos.mos.cynelix.views.PacksFragment;

import dialogs.FileNameDialogFragment;
import dialogs.LoadingDialogFragment;
import dialogs.NameInputCallback;
import dialogs.OptionCallback;
import dialogs.OptionDialogFragment;

import java.util.TreeMap;

import m.K0_2;
import m.X0_2;
import m.l0_2;
import m.s_2;

public final class PacksPresenter implements PacksView, NameInputCallback, OptionCallback {
    /**
     * The FragmentPacksBinding, the RecorderViewModel, the constructor's String, or an int[] of
     * drawable ids, depending on the constructor.
     */
    public final Object binding;
    /**
     * A Context in the presenter and Context roles, and an int[] checked by resolveColorStateList
     * in the no-argument role. restoreDialogs replaces it with the LoadingDialogFragment found
     * under "PROCESSING_TAG".
     */
    public Object context;
    /**
     * A PacksFragment or other fragment, an empty TreeMap in the Context role, or the first id
     * table that resolveColorStateList checks.
     */
    public final Object host;
    public Object source;
    /**
     * The package name with its version in the Context role, the PackListAdapter once setUp has
     * run, or the last id table that resolveColorStateList checks.
     */
    public Object state;
    public Object viewModel;

    @Override
    public void onCancel() {
        // Each dialog callback reads pendingStop and does nothing when it is null; otherwise its p
        // field is the RecorderViewModel to update. Cancel clears saving and pushes the string in
        // xr.n to saved.
        Xr xr = ((RecorderViewModel) this.binding).pendingStop;
        if (xr != null) {
            RecorderViewModel recorderViewModel = (RecorderViewModel) xr.p;
            recorderViewModel.saving.j(Boolean.FALSE);
            recorderViewModel.saved.j((String) xr.n);
        }
    }

    @Override
    public void onConfirm() {
        Xr xr = ((RecorderViewModel) this.binding).pendingStop;
        if (xr != null) {
            RecorderViewModel recorderViewModel = (RecorderViewModel) xr.p;
            recorderViewModel.saving.j(Boolean.FALSE);
            // When xr.l is set, confirming only clears saving and does not call finishRecording.
            if (!xr.l) {
                recorderViewModel.finishRecording((String) xr.n);
            }
        }
    }

    /**
     * state becomes the package name, a dash and the versionName; if the lookup throws
     * NameNotFoundException, "-missing" is appended instead. The stored Context is the
     * application's, not the caller's.
     */
    public PacksPresenter(Context context, String str) {
        this.context = context.getApplicationContext();
        this.binding = str;
        this.host = new TreeMap();
        String packageName = context.getPackageName();
        try {
            packageName = packageName + "-" + B2.b_2.c(context).a(0, context.getPackageName()).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            We.zzh("Unable to get package version name for reporting", e);
            packageName = String.valueOf(packageName).concat("-missing");
        }
        this.state = packageName;
    }

    /**
     * Attaches DialogsObserver kinds 0, 1 and 2 to saved, saving and naming, passing the fragment
     * with each. This is the role that the dialog callbacks and restoreDialogs need.
     */
    public PacksPresenter(androidx.fragment.app.r_2 fragment, RecorderViewModel recorderViewModel) {
        this.binding = recorderViewModel;
        this.host = fragment;
        recorderViewModel.saved.e(fragment, new DialogsObserver(this, 0));
        recorderViewModel.saving.e(fragment, new DialogsObserver(this, 1));
        recorderViewModel.naming.e(fragment, new DialogsObserver(this, 2));
    }

    /**
     * Linear scan that returns false for an empty array; a null array throws NullPointerException
     * in the for-each.
     */
    public static boolean containsId(int[] iArr, int i) {
        for (int i2 : iArr) {
            if (i2 == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a four-state tint. The X0_2.b state gets colorButtonNormal, the next two states get
     * F.a_2.b of colorControlHighlight and i, and X0_2.f_3 gets i itself. ColorStateList uses the
     * first state set that matches, so the order of the two parallel arrays sets precedence, and
     * both arrays must stay four long.
     */
    public static ColorStateList buildColorStates(Context context, int i) {
        int[] iArr = new int[4];
        int c = X0_2.c(context, androidx.appcompat.R.attr.colorControlHighlight);
        iArr[0] = X0_2.b(context, androidx.appcompat.R.attr.colorButtonNormal);
        iArr[1] = F.a_2.b(c, i);
        iArr[2] = F.a_2.b(c, i);
        iArr[3] = i;
        return new ColorStateList(new int[][]{X0_2.b, X0_2.d, X0_2.c, X0_2.f_3}, iArr);
    }

    /**
     * Makes a three-layer LayerDrawable at the size of dimension resource i. Layers 0 and 2 come
     * from the full star and layer 1 from the half star, and only layer 2 repeats along X.
     */
    public static LayerDrawable createProgressDrawable(K0_2 k0_2, Context context, int i) {
        Drawable drawable;
        Drawable drawable2;
        BitmapDrawable bitmapDrawable;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable primary = k0_2.f(context, R.drawable.abc_star_black_48dp);
        Drawable secondary = k0_2.f(context, R.drawable.abc_star_half_black_48dp);
        // A BitmapDrawable of exactly the target size is reused. Any other drawable is drawn onto
        // a new size × size ARGB_8888 bitmap; for a 48 px dimension that is a 48 × 48 bitmap.
        if ((primary instanceof BitmapDrawable) && primary.getIntrinsicWidth() == dimensionPixelSize && primary.getIntrinsicHeight() == dimensionPixelSize) {
            drawable = (BitmapDrawable) primary;
            // The tiled layer is a separate BitmapDrawable over the same bitmap, so setting its
            // tile mode does not change layer 0.
            drawable2 = new BitmapDrawable(((BitmapDrawable) drawable).getBitmap());
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            primary.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            primary.draw(canvas);
            drawable = new BitmapDrawable(createBitmap);
            drawable2 = new BitmapDrawable(createBitmap);
        }
        ((BitmapDrawable) drawable2).setTileModeX(Shader.TileMode.REPEAT);
        if ((secondary instanceof BitmapDrawable) && secondary.getIntrinsicWidth() == dimensionPixelSize && secondary.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) secondary;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            secondary.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            secondary.draw(canvas2);
            bitmapDrawable = new BitmapDrawable(createBitmap2);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, bitmapDrawable, drawable2});
        // Each layer gets a fixed id, so callers can find it by id rather than by position.
        layerDrawable.setId(0, 16908288);
        layerDrawable.setId(1, 16908303);
        layerDrawable.setId(2, 16908301);
        return layerDrawable;
    }

    /**
     * mutate() is called when l0_2.a(drawable) is true, giving the drawable its own state before
     * the filter changes it. The filter for color i and mode s_2.b is obtained while holding the
     * s_2 class lock.
     */
    public static void tintDrawable(Drawable drawable, int i) {
        PorterDuff.Mode mode = s_2.b;
        if (l0_2.a(drawable)) {
            drawable = drawable.mutate();
        }
        PorterDuffColorFilter filter;
        synchronized (s_2.class) {
            filter = K0_2.h(i, mode);
        }
        drawable.setColorFilter(filter);
    }

    /**
     * Needs the four-argument constructor. It gives the binding its view model, sets flag 128
     * under the binding's lock, then calls d(31) and r(). It builds the adapter and a two-span
     * grid, attaches the three click listeners, and has ForwardingObserver kind 0 feed
     * packListState into the adapter.
     */
    @Override
    public void setUp() {
        FragmentPacksBinding binding = (FragmentPacksBinding) this.binding;
        PackBrowserViewModel viewModel = (PackBrowserViewModel) this.viewModel;
        FragmentPacksBindingImpl pb = (FragmentPacksBindingImpl) binding;
        pb.packViewModel = viewModel;
        synchronized (pb) {
            pb.dirtyFlags |= 128;
        }
        pb.d(31);
        pb.r();
        ((FragmentPacksBinding) this.binding).t(((PacksFragment) this.host).p());
        RecyclerView recyclerView = ((FragmentPacksBinding) this.binding).packList;
        TargetWrapper targetWrapper = new TargetWrapper(this, 14);
        PackListAdapter packListAdapter = new PackListAdapter(((RepositoryProvider) this.source).repository, targetWrapper, 0);
        // The adapter must be stored before layout or observer delivery: PackSpanSizeLookup kind
        // 0, PacksItemDecoration's owner and ForwardingObserver kind 0 all read state back as a
        // PackListAdapter.
        this.state = packListAdapter;
        recyclerView.setAdapter(packListAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager((Context) this.context, 2);
        gridLayoutManager.setSpanSizeLookup(new PackSpanSizeLookup(this, 0));
        recyclerView.addItemDecoration(new PacksItemDecoration(this));
        recyclerView.setLayoutManager(gridLayoutManager);
        ((FragmentPacksBinding) this.binding).actionIcon.setOnClickListener(new PacksClickListener(this, 0));
        ((FragmentPacksBinding) this.binding).playIcon.setOnClickListener(new PacksClickListener(this, 1));
        ((FragmentPacksBinding) this.binding).rootView.setOnClickListener(new PacksClickListener(this, 2));
        ((PackBrowserViewModel) this.viewModel).packListState.e(((PacksFragment) this.host).p(), new ForwardingObserver(this, 0));
        Drawable loading = b_2.g((Context) this.context, R.drawable.anim_loading_spinner);
        ((FragmentPacksBinding) this.binding).loadingBar.setIndeterminateDrawable(loading);
    }

    @Override
    public View getView() {
        return ((FragmentPacksBinding) this.binding).o;
    }

    /**
     * Maps an appcompat drawable id to its tint list, checking specific ids first and unknown ids
     * last; unmatched ids give null. Ids that get past the early checks cast host, context and
     * state to int[], which holds only for the no-argument constructor.
     */
    public ColorStateList resolveColorStateList(Context context, int i) {
        if (i == R.drawable.abc_edit_text_material) {
            return b_2.f(context, R.color.abc_tint_edittext);
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return b_2.f(context, R.color.abc_tint_switch_track);
        }
        if (i == R.drawable.abc_switch_thumb_material) {
            int[][] iArr = new int[3][];
            int[] iArr2 = new int[3];
            ColorStateList colors = X0_2.d(context, androidx.appcompat.R.attr.colorSwitchThumbNormal);
            // A stateful colorSwitchThumbNormal list supplies the first color (for state X0_2.b)
            // and the last one (its default). Otherwise both come from attribute lookups through
            // X0_2.b and X0_2.c. The middle state always uses colorControlActivated.
            if (colors == null || !colors.isStateful()) {
                iArr[0] = X0_2.b;
                iArr2[0] = X0_2.b(context, androidx.appcompat.R.attr.colorSwitchThumbNormal);
                iArr[1] = X0_2.e;
                iArr2[1] = X0_2.c(context, androidx.appcompat.R.attr.colorControlActivated);
                iArr[2] = X0_2.f_3;
                iArr2[2] = X0_2.c(context, androidx.appcompat.R.attr.colorSwitchThumbNormal);
            } else {
                iArr[0] = X0_2.b;
                iArr2[0] = colors.getColorForState(iArr[0], 0);
                iArr[1] = X0_2.e;
                iArr2[1] = X0_2.c(context, androidx.appcompat.R.attr.colorControlActivated);
                iArr[2] = X0_2.f_3;
                iArr2[2] = colors.getDefaultColor();
            }
            return new ColorStateList(iArr, iArr2);
        } else if (i == R.drawable.abc_btn_default_mtrl_shape) {
            return buildColorStates(context, X0_2.c(context, androidx.appcompat.R.attr.colorButtonNormal));
        } else {
            if (i == R.drawable.abc_btn_borderless_material) {
                // With 0 as the base color, the last state of buildColorStates gets color 0.
                return buildColorStates(context, 0);
            }
            if (i == R.drawable.abc_btn_colored_material) {
                return buildColorStates(context, X0_2.c(context, androidx.appcompat.R.attr.colorAccent));
            }
            if (i == R.drawable.abc_spinner_mtrl_am_alpha || i == R.drawable.abc_spinner_textfield_background_material) {
                return b_2.f(context, R.color.abc_tint_spinner);
            }
            // An id present in more than one table resolves by the first match: host, then
            // context, then state.
            if (containsId((int[]) this.host, i)) {
                return X0_2.d(context, androidx.appcompat.R.attr.colorControlNormal);
            }
            if (containsId((int[]) this.context, i)) {
                return b_2.f(context, R.color.abc_tint_default);
            }
            if (containsId((int[]) this.state, i)) {
                return b_2.f(context, R.color.abc_tint_btn_checkable);
            }
            return i == R.drawable.abc_seekbar_thumb_material ? b_2.f(context, R.color.abc_tint_seek_thumb) : null;
        }
    }

    @Override
    public void onNameCancelled() {
        // Clears saved. Unless xr.l is set, it also drops pendingStop and unwinds by phase. Phase
        // 2 calls recorder.a() and moves to 5. Phase 3 deletes outputFile, nulls it and moves to
        // 0. Any other phase is left unchanged.
        Xr xr = ((RecorderViewModel) this.binding).pendingStop;
        if (xr != null) {
            RecorderViewModel recorderViewModel = (RecorderViewModel) xr.p;
            recorderViewModel.saved.j(null);
            if (!xr.l) {
                recorderViewModel.pendingStop = null;
                int i = recorderViewModel.phase;
                if (i == 2) {
                    recorderViewModel.recorder.a();
                    recorderViewModel.phase = 5;
                } else if (i == 3) {
                    recorderViewModel.outputFile.delete();
                    recorderViewModel.outputFile = null;
                    recorderViewModel.phase = 0;
                }
            }
        }
    }

    @Override
    public void onNameEntered(String str) {
        try {
            Xr xr = ((RecorderViewModel) this.binding).pendingStop;
            if (xr != null) {
                RecorderViewModel recorderViewModel = (RecorderViewModel) xr.p;
                recorderViewModel.saved.j(null);
                // A null or empty name is replaced by the current time in milliseconds, written as
                // a decimal string.
                if (str == null || str.isEmpty()) {
                    recorderViewModel.loader.getClass();
                    str = String.valueOf(System.currentTimeMillis());
                }
                // Builds a chain from findRecordByName through z4.h and c(I4.f_2.b). An A4.a_2
                // holding BindingHelper(xr, 4, name) is wrapped in C4.d_2 with q4.b_2.a() and
                // passed to chain.a.
                z4.c_2 stream = recorderViewModel.packRepository.findRecordByName(str);
                p4.n_2 chain = new z4.h(stream).c(I4.f_2.b);
                p4.m_2 scheduler = q4.b_2.a();
                BindingHelper handler = new BindingHelper(xr, 4, str);
                u1.a_2 errorHandler = v4.b_2.e;
                A4.a_2 observer = new A4.a_2(handler, 6, errorHandler);
                try {
                    // A NullPointerException from chain.a is rethrown unchanged. Any other
                    // Throwable first goes to g.a_2.H and is then rethrown as the cause of a new
                    // NullPointerException.
                    chain.a(new C4.d_2(observer, scheduler, 0));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th2) {
                    g.a_2.H(th2);
                    Throwable nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th2);
                    throw nullPointerException;
                }
                // The observer is added to disposables only if chain.a returned normally.
                recorderViewModel.disposables.a(observer);
            }
        } catch (Throwable th3) {
            // Any Throwable, checked or not, leaves through rethrow, which needs no throws clause.
            throw rethrow(th3);
        }
    }

    /**
     * Finds the dialog fragments by tag through the host fragment's k().D and reconnects them. The
     * file-name and option dialogs get this object as their listener, and the loading dialog is
     * kept in context. A tag with no dialog leaves its field null. This overwrites viewModel,
     * source and context.
     */
    public void restoreDialogs() {
        FileNameDialogFragment fileNameDialogFragment = (FileNameDialogFragment) ((androidx.fragment.app.r_2) this.host).k().D("RECORD_DIALOG");
        this.viewModel = fileNameDialogFragment;
        if (fileNameDialogFragment != null) {
            fileNameDialogFragment.listener = this;
        }
        OptionDialogFragment optionDialogFragment = (OptionDialogFragment) ((androidx.fragment.app.r_2) this.host).k().D("OVERWRITE_DIALOG");
        this.source = optionDialogFragment;
        if (optionDialogFragment != null) {
            optionDialogFragment.listener = this;
        }
        this.context = (LoadingDialogFragment) ((androidx.fragment.app.r_2) this.host).k().D("PROCESSING_TAG");
    }

    /**
     * state stays null until setUp stores the adapter there; context comes from the binding's o
     * view.
     */
    public PacksPresenter(FragmentPacksBinding packsBinding, PackBrowserViewModel packBrowserViewModel, PacksFragment packsFragment, RepositoryProvider repositoryProvider) {
        this.binding = packsBinding;
        this.host = packsFragment;
        this.viewModel = packBrowserViewModel;
        this.source = repositoryProvider;
        this.context = packsBinding.o.getContext();
    }

    public PacksPresenter() {
        this.binding = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
        this.host = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.viewModel = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
        this.source = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
        this.context = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.state = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, and the declared
        // RuntimeException is never actually returned.
        throw (T) th;
    }
}
