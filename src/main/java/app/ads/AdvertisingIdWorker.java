package app.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Waits for the latch; if it is not released within the timeout or the wait is interrupted, calls zza() on the
 * client while it is still reachable.
 */
public final class AdvertisingIdWorker extends Thread
{
	/**
	 * Held weakly so that this waiting thread does not keep the client reachable.
	 */
	public final WeakReference clientReference;
	public final long timeoutMillis;
	public final CountDownLatch doneLatch;
	public boolean clientNotified;
	
	public AdvertisingIdWorker(AdvertisingIdClient infoProvider, long timeoutMillis)
	{
		clientReference = new WeakReference(infoProvider);
		this.timeoutMillis = timeoutMillis;
		this.doneLatch = new CountDownLatch(1);
		this.clientNotified = false;
		// The thread starts waiting at once. The latch must be counted down within timeoutMillis,
		// or zza() runs.
		this.start();
	}
	
	@Override public final void run()
	{
		WeakReference infoProviderReference = this.clientReference;
		try
		{
			if (this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS))
			{
				return;
			}
			AdvertisingIdClient advertisingInfo = (AdvertisingIdClient) infoProviderReference.get();
			// The client may already be collected. In that case nothing is called and
			// clientNotified stays false.
			if (advertisingInfo != null)
			{
				advertisingInfo.zza();
				this.clientNotified = true;
			}
		}
		catch (InterruptedException unused)
		{
			AdvertisingIdClient advertisingInfo = (AdvertisingIdClient) infoProviderReference.get();
			if (advertisingInfo != null)
			{
				advertisingInfo.zza();
				this.clientNotified = true;
			}
		}
		
	}
}
