/*
 * Parcelable creator that rebuilds Command objects from a parcel and allocates Command arrays for
 * typed list reads.
 */
package ir.syvelio.mytools.gms.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

final class CommandCreator implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel (final Parcel in)
  {
    return new Command (in);
  }
  
  
  
  @Override
  public final Object[] newArray (final int size)
  {
    return new Command[size];
  }
}
