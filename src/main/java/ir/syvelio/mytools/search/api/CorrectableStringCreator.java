/*
 * Parcel factory for CorrectableString that delegates reading to readFromParcel, so the read order
 * sits beside writeToParcel in that class.
 */
package ir.syvelio.mytools.search.api;

import android.os.Parcel;
import android.os.Parcelable;

final class CorrectableStringCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel source) {
    return CorrectableString.readFromParcel(source);
  }

  public final Object[] newArray(int size) {
    return new CorrectableString[size];
  }
}
