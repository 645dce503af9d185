/*
 * Confirms and then starts removal of one offline package. A view click shows a confirmation
 * dialog: a cancel prompt if the package is still downloading, otherwise a delete prompt that
 * states its size. Both dialogs use this same object as the positive-button handler, and its
 * second onClick runs a DeletePackageTask for the package. onDone is read by that task when it
 * finishes.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import ir.syvelio.mytools.libraries.translate.StringResourceIds;
import ir.syvelio.mytools.libraries.translate.offline.DownloadItem;
import ir.syvelio.mytools.libraries.translate.offline.FileSizeUtils;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflineQueue;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.offline.StorageInfo;
import ir.syvelio.mytools.libraries.translate.util.AlertDialogs;

import java.util.Collection;

public final class DeleteClickListener
		implements DialogInterface.OnClickListener, View.OnClickListener
{

	/**
	 * Package-private so that DeletePackageTask can run it once the deletion completes.
	 */
	final Runnable onDone;
	private final OfflinePackage offlinePackage;
	private final OfflineRepository store;
	private final Context context;
	private final OfflineQueue manager;

	public DeleteClickListener(final OfflinePackage offlinePackage,
			final OfflineRepository store, final Context context, final OfflineQueue manager,
			final Runnable onDone)
	{
		this.offlinePackage = offlinePackage;
		this.store = store;
		this.context = context;
		this.manager = manager;
		this.onDone = onDone;
	}

	@Override
	public final void onClick( View v )
	{
		if (offlinePackage.isDownloading())
		{
			final String message = context
					.getString( StringResourceIds.msg_confirm_offline_pack_cancel,
							offlinePackage.getDisplayName(context));

			AlertDialogs.newBuilder(context, message).
					setNegativeButton(StringResourceIds.label_no, null).
					setPositiveButton(StringResourceIds.label_yes, this).show();
		}
		else
		{
			long totalSize = 0;

			// Uses each item's cached size where it is positive, otherwise looks the file up on
			// storage. For example, one item cached at 40 and one uncached item whose file is 10
			// give a total of 50, and the second item then caches 10.
			for (final DownloadItem item : (Collection<DownloadItem>) store.getDownloadItems(offlinePackage))
			{
				final StorageInfo storageInfo = store.getStorageInfo();
				final long size;

				if (item.size > 0)
				{
					size = item.size;
				}
				else
				{
					size = storageInfo.getFileSize(item.path);
					if (size > 0)
					{
						// Only a positive looked-up size is cached on the item; the returned value
						// is added to the total either way.
						item.setSize(size);
					}
				}
				totalSize += size;
			}

			final String message = context
					.getString( StringResourceIds.msg_confirm_offline_pack_delete,
							offlinePackage.getDisplayName(context), FileSizeUtils.formatSize(totalSize));

			AlertDialogs.newBuilder(context, message).
					setNegativeButton(StringResourceIds.label_cancel, null).
					setPositiveButton(StringResourceIds.label_ok, this).show();
		}
	}

	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
		new DeletePackageTask(this, context, store, manager)
				.start(new OfflinePackage[]{offlinePackage});
	}
}
