/*
 * Reconstructs LoginData objects from a Parcel and supplies typed LoginData arrays, meeting
 * Android's Parcelable.Creator contract.
 */
package ir.syvelio.mytools.googleapps;

import android.os.Parcel;
import android.os.Parcelable;

final class LoginDataCreator implements Parcelable.Creator
{

	@Override
	public final Object createFromParcel(final Parcel parcel)
	{
		return new LoginData(parcel, (byte) 0);
	}

	@Override
	public final Object[] newArray(final int i)
	{
		return new LoginData[i];
	}
}
