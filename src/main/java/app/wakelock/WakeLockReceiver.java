package app.wakelock;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

/**
 * Base BroadcastReceiver holding a shared registry of WakeLocks by id.
 */

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver
{
	/**
	 * WakeLocks by id
	 */
	public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<PowerManager.WakeLock>();
	
	/**
	 * Next wakelock id
	 */
	public static int nextId = 1;
	
}
