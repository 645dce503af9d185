/*
 * Row model for the package list that pairs a display title with an optional package, a selection
 * flag and a click handler.
 */
package ir.syvelio.mytools.libraries.translate.offline.ui;

import android.view.View;

import ir.syvelio.mytools.libraries.translate.offline.OfflinePackage;

public final class PackageListItem
		implements Comparable
{
	public final String title;
	public final int order;
	public OfflinePackage offlinePackage;
	public boolean selected;
	public View.OnClickListener clickListener;

	public PackageListItem( String title, int order )
	{
		this(title, order, null);
	}

	public PackageListItem( String title, int order, OfflinePackage offlinePackage )
	{
		this.title = title;
		this.order = order;
		this.offlinePackage = offlinePackage;
		selected = false;
		clickListener = null;
	}

	@Override
	public final int compareTo( Object o )
	{
		// Sorts by title alone, using case-sensitive String ordering; order plays no part, and any
		// argument that is not a PackageListItem throws ClassCastException.
		return title.compareTo(((PackageListItem) o).title);
	}

	@Override
	public final String toString()
	{
		return title;
	}
}
