/*
 * One adapter that plays several unrelated callback roles, reading the single target field
 * differently in each. List change methods expect an AdapterUpdateDispatcher, menu callbacks an
 * ActionMenuView, hover methods a CascadingPopup, and provider registration a LinkedHashMap. The
 * telemetry call expects TelemetryData (or null), m a ParcelFileDescriptor, and j a zzaa. The
 * constructor used must supply the target type for the role that gets called; any other type fails
 * with ClassCastException at the cast.
 */
package app.ui.listeners;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MenuItem;

import androidx.appcompat.widget.r8.ActionMenuView;
import androidx.appcompat.widget.r8.Toolbar;

import api.ClientCall;
import api.ServiceClient;
import app.bridge.DelegateAdapter;
import app.cynelix.core.SegmentScheduler;
import app.tutorial2.LooperFragmentListener;
import app.cynelix.viewmodel2.PadEditorViewModel;
import app.work.cancel.DelayedAction;
import binder.ParcelHelper;
import binder.ServiceProxy;
import callbacks.ResultCallback;
import common.Defaults;
import di.ProviderMapFactory;
import io.reactivex.functions.Function;
import app.inject.Provider;
import recycler.AdapterUpdateDispatcher;
import recycler.ListChangeCallback;
import tasks.CompletionSource;
import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;
import util.Checks;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.Ey;
import com.google.android.gms.internal.ads.We;

import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;
import cos.mos.cynelix.views.LooperFragment;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import widget.ItemHoverListener;
import widget.MenuItemClickListener;
import widget.ToolbarItemClickListener;

/**
 * Serves several unrelated callback roles; each role expects its own kind of wrapped target.
 */
public final class CallbackAdapter implements ItemHoverListener, MenuCallback, Ey, org.chromium.net.c_2, ListChangeCallback, ClientCall, Function, ResultCallback {
	public final Object target;

	public CallbackAdapter(int size) {
		this.target = com.facebook.imagepipeline.nativecode.b_2.m(size);
	}
	public CallbackAdapter(Object obj) {
		this.target = obj;
	}
	/**
	 * Kind 7 gives a fresh mutable HashMap; every other kind shares Defaults.EMPTY.
	 */
	public CallbackAdapter(int kind, boolean flag) {
		switch (kind) {
			case 7 -> target = new HashMap<>();
			default -> target = Defaults.EMPTY;
		}
	}

	@Override
	public void onChanged(int position, Object payload, int count) {
        ((AdapterUpdateDispatcher) target).adapter.notifyRangeChanged(position, payload, count);
	}

	@Override
	public Object apply(Object value) {
        // Expects [Pad[], Pad[], Segment]. A segment on Page.A takes its color from the first
        // array and any other page from the second; for example, page A with id 2 returns
        // pads[2].color. An id outside the array throws.
        Object[] args = (Object[]) value;
        if (args.length != 3) {
            throw new IllegalArgumentException("Array of size 3 expected but got " + args.length);
        }
        Pad[] pads = (Pad[]) args[0];
        Pad[] otherPads = (Pad[]) args[1];
        Segment segment = (Segment) args[2];
        return segment.page == Page.A ? pads[segment.id].color : otherPads[segment.id].color;
	}

	@Override
	public boolean onMenuItemSelected(MenuItemSource menuItemSource, MenuItem item) {
		final MenuItemClickListener clickListener = ((ActionMenuView) target).K;
		if (clickListener != null) {
			final Toolbar toolbar = (Toolbar) ((DelegateAdapter) clickListener).target;
			// When this check is true the event counts as handled before the fragment's listener
			// sees it.
			if (toolbar.Q.a()) {
				return true;
			}
			final ToolbarItemClickListener listener = toolbar.S;
			if (listener != null) {
				LooperFragment fragment = ((LooperFragmentListener) listener).fragment;
				// Only the delete-loop item is handled here; any other id falls through to false.
				if (item.getItemId() == R.id.action_delete_loop) {
					PadEditorViewModel model = fragment.looperModel;
					Segment segment = model.currentSegment;

					SegmentScheduler store = model.packs;
					// While the scheduler is paused nothing is removed, yet the event is still
					// logged and reported as handled.
					if (!store.paused) {
						store.commitPending();
						List<Set<Segment>> list = store.getActiveSets();
						for (Set<Segment> set : list) {
							set.remove(segment);
						}
						// The edited sets are published first, and the segment is enabled again
						// afterwards.
						store.tempSegments.publish(list);
						store.enableSegment(segment, true);
					}

					fragment.recorderFactory.logEvent("Loop", "Delete");
					return true;
				}
			}
		}
    return false;
	}

	@Override
	public void onInserted(int position, int count) {
        ((AdapterUpdateDispatcher) target).adapter.notifyRangeInserted(position, count);
    }

	@Override
	public void d(Object result) {
        We.zze("Initialized webview successfully for SDKCore.");
	}

	@Override
	public void onRemoved(int position, int count) {
		((AdapterUpdateDispatcher) target).adapter.notifyRangeRemoved(position, count);
	}

	@Override
	public void onItemHoverExit(MenuItemSource menuItemSource, MenuItemData item) {
		CascadingPopup menuPopup = (CascadingPopup) target;
		// Cancels only messages posted with this menu as their token, which is how
		// onItemHoverEnter schedules submenu opens.
		menuPopup.hoverHandler.removeCallbacksAndMessages(menuItemSource);
	}

	@Override
	public void onMenuModeChange(MenuItemSource menuItemSource) {
		final MenuCallback listener = ((ActionMenuView) target).F;
		if (listener != null) {
            listener.onMenuModeChange(menuItemSource);
		}
	}

	@Override
	public void onMoved(int fromPosition, int toPosition) {
       ((AdapterUpdateDispatcher) target).adapter.notifyMoved(fromPosition, toPosition);
    }

	public ProviderMapFactory toCacheView() {
		// target must really be a LinkedHashMap; the HashMap made by the kind-7 constructor fails
		// this cast.
		return new ProviderMapFactory((LinkedHashMap) target);
	}

	// The injectors call it build(); it is toCacheView under Dagger's builder name.
	public ProviderMapFactory build() {
		return toCacheView();
	}

	@Override
	public void j(Throwable error) {
        // Reports the error, records an "sgf" event whose reason is the error message (which may
        // be null), and then logs it.
        zzt.zzo().h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        zzaa generator = (zzaa) target;
        zzf.zzc(generator.w, generator.o, "sgf", new Pair<>("sgf_reason", error.getMessage()));
        We.zzh("Failed to initialize webview for loading SDKCore. ", error);
	}

	@Override
	public void execute(Object client, Object result) {
        try {
            ServiceClient serviceClient = (TelemetryClient) client;
            CompletionSource completion = (CompletionSource) result;
            ServiceProxy service = (TelemetryServiceProxy) serviceClient.getService();
            // Parcel layout: the interface token, then 0 for null data, or 1 followed by the
            // data's fields.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            int marker = ParcelHelper.MARKER;
            Parcelable data = (TelemetryData) target;
            if (data == null) {
            	parcel.writeInt(0);
            } else {
            	parcel.writeInt(1);
            	data.writeToParcel(parcel, 0);
            }

            try {
                // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel, so it
                // does not wait for the service. The finally block frees the parcel even when
                // transact throws.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }

            completion.setResult(null);
        } catch (RemoteException e) {
            // Rethrown unchecked; in that case completion is never set.
            throw sneakyThrow(e);
        }
	}

	@Override
	public void onItemHoverEnter(MenuItemSource menuItemSource, MenuItemData item) {
        CascadingPopup menuPopup = (CascadingPopup) target;
        // A null token clears pending hover actions for every menu level, not just this one.
        menuPopup.hoverHandler.removeCallbacksAndMessages(null);
        ArrayList entries = menuPopup.shownMenus;
        int size = entries.size();
        int index = -1;
        // Finds the hovered menu's level by identity; if it is not among the shown menus, nothing
        // is scheduled.
        for (int i = 0; i < size; i++) {
        	if (menuItemSource == ((MenuPopupEntry) entries.get(i)).menu) {
        		index = i;
        		break;
        	}
        }

        if (index != -1) {
        	int next = index + 1;
        	// The level below the hovered menu, or null when the hovered menu is the deepest one
        	// shown.
        	MenuPopupEntry nextEntry = next < entries.size() ? (MenuPopupEntry) entries.get(next) : null;
        	DelayedAction action = new DelayedAction(this, nextEntry, item, menuItemSource, 1);
        	// Open the submenu once the pointer has rested on the item for 200 ms.
        	long uptime = SystemClock.uptimeMillis() + 200L;
        	// Posting with menuItemSource as the token lets onItemHoverExit cancel just this
        	// action.
        	menuPopup.hoverHandler.postAtTime(action, menuItemSource, uptime);
        }
	}

	@Override
	public FileChannel m() throws IOException {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) target;
        // getStatSize returns -1 when the descriptor is not a regular file or its size is unknown.
        // The descriptor is closed before throwing; on success the stream takes ownership and
        // closes it.
        if (descriptor.getStatSize() == -1L) {
            descriptor.close();
            throw new IllegalArgumentException("Not a file: " + descriptor);
        } else {
            return (new ParcelFileDescriptor.AutoCloseInputStream(descriptor)).getChannel();
        }
	}

	public void registerProvider(Class type, Provider provider) {
		AbstractMap map = (LinkedHashMap) target;
		// A null provider is rejected before the map changes; registering the same type twice
		// replaces the earlier provider.
		Checks.requireNonNull(provider, "provider");
		map.put(type, provider);
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the checked exception passes through unchanged. The
		// RuntimeException return type lets callers write throw, which tells the compiler control
		// ends there.
		throw (T) thrown;
	}
}
