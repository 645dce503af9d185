/*
 * Adds a batch of offline packages to the repository while a progress dialog is shown.
 * onPreExecute opens an indeterminate dialog. doInBackground resolves and stores each package.
 * onAddFinished refreshes the repository and dismisses the dialog kept in the shared field, so
 * onPreExecute must have run first. Subclasses override onAddFinished to put their own follow-up
 * work before or after this cleanup.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.app.ProgressDialog;
import android.content.Context;

import ir.syvelio.mytools.libraries.translate.StringResourceIds;
import ir.syvelio.mytools.libraries.translate.core.Analytics;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;
import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage.Status;
import ir.syvelio.mytools.libraries.translate.offline.OfflineRepository;
import ir.syvelio.mytools.libraries.translate.offline.OfflineTranslationException;
import ir.syvelio.mytools.libraries.translate.util.BaseTask;
import ir.syvelio.mytools.libraries.translate.util.Callback;

import java.util.ArrayList;
import java.util.List;

public class AddPackagesTask
		extends BaseTask
{

	private final OfflineRepository store;
	/**
	 * Chooses both the dialog title in onPreExecute and the analytics action name, upgrade or add.
	 */
	private final boolean update;
	/**
	 * Handed to store.add for every package that resolves.
	 */
	private final boolean replace;
	private final Context context;
	private ProgressDialog progressDialog;

	public AddPackagesTask(final Context context, final OfflineRepository store,
			final boolean replace, final boolean update)
	{
		this.context = context;
		this.store = store;
		this.replace = replace;
		this.update = update;
	}

	@Override
	protected void onPreExecute()
	{
		final String title;

		if (update)
		{
			title = context.getString( StringResourceIds.title_update_offline_languages_dialog );
		}
		else
		{
			title = context.getString( StringResourceIds.title_add_offline_languages_dialog );
		}

		progressDialog = ProgressDialog.show(context, title, context
				.getString( StringResourceIds.msg_start_downloading_files ), true);
	}

	@Override
	protected Object doInBackground( Object[] params )
	{
		// The arguments given to start must be an OfflinePackage array, or this cast throws.
		final OfflinePackage[] packs = (OfflinePackage[]) params;

		final List<OfflinePackage> idle = new ArrayList<OfflinePackage>();

		for (final OfflinePackage item : packs)
		{
			try
			{
				// A null resolution skips the package silently: it is not added, not reported and
				// not marked as failed.
				OfflinePackage opack = store.resolvePackage(item);

				if (opack == null)
				{
					final String missing = item.id;
					continue;
				}

				store.add(opack, replace);

				idle.add(opack);

			}
			catch (final OfflineTranslationException ex)
			{
				// The error is recorded on the requested item, not on a resolved copy, and the
				// loop then moves on to the next package.
				item.status = Status.ERROR;
				item.errorMessage = ex.getErrorMessage(context);
				item.setActive(false);
			}
		}

		// Only packages that were added without an exception are reported.
		Analytics.getInstance().logPackagesAction(update ? "upgrade" : "add", idle);

		return null;
	}

	@Override
	protected void onPostExecute( Object result )
	{
		onAddFinished((Void) result);
	}

	protected void onAddFinished( Void result )
	{
		store.refresh((Callback) null, true);
		progressDialog.dismiss();
	}

}
