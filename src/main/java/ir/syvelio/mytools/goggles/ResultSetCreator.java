/*
 * Parcelable creator that rebuilds a ResultSet through its Parcel constructor and allocates
 * ResultSet arrays.
 */
package ir.syvelio.mytools.goggles;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultSetCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel (final Parcel in)
  {
    return new ResultSet (in);
  }
  
  
  
  @Override
  public final Object[] newArray (final int size)
  {
    return new ResultSet[size];
  }
}
