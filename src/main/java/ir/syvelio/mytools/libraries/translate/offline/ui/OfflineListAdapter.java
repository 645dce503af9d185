/*
 * List adapter contract whose item hooks and downloading flag are driven by RefreshRunnable and
 * RefreshAfterUpdateTask.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.widget.BaseAdapter;

public abstract class OfflineListAdapter
		extends BaseAdapter
{

	public abstract void clearItems();

	public abstract void reloadItems();

	public abstract void refreshItems();

	public abstract void setDownloading(boolean downloading);

}
