/*
 * Rebuilds GoogleLoginCredentialsResult objects from a Parcel and creates correctly typed arrays
 * of them, as a Parcelable.Creator must for Android unmarshalling.
 */
package ir.syvelio.mytools.googleapps;

import android.os.Parcel;
import android.os.Parcelable;

final class GoogleLoginCredentialsResultCreator implements Parcelable.Creator
{

	@Override
	public final Object createFromParcel(final Parcel parcel)
	{
		return new GoogleLoginCredentialsResult(parcel, (byte) 0);
	}

	@Override
	public final Object[] newArray(final int i)
	{
		return new GoogleLoginCredentialsResult[i];
	}
}
