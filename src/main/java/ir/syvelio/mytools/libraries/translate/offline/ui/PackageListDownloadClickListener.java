/*
 * Download listener for a whole list of packages: it passes no single package and no event to the
 * base, and it downloads the list with sync set.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.Context;

import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;

import java.util.List;

public final class PackageListDownloadClickListener
		extends DownloadClickListener
{

	private final List packages;

	public PackageListDownloadClickListener(final List packages,
			final OfflineRepository store, final Context context, final Runnable onDone)
	{
		super(null, store, context, null, onDone);

		this.packages = packages;
	}

	@Override
	protected final void startDownload( boolean allowNonWifi )
	{
		// Every list element must be an OfflinePackage, or toArray throws ArrayStoreException.
		downloadPackages(allowNonWifi, true,
				(OfflinePackage[]) packages.toArray(new OfflinePackage[0]));
	}
}
