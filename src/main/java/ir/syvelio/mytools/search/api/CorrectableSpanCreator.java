/*
 * Rebuilds a CorrectableSpan from a Parcel by reading start, end and the string list in the order
 * CorrectableSpan.writeToParcel writes them; newArray returns a correctly typed array.
 */
package ir.syvelio.mytools.search.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class CorrectableSpanCreator implements Parcelable.Creator {
  public final Object createFromParcel(final Parcel source) {
    final int start = source.readInt();
    final int end = source.readInt();

    ArrayList<String> suggestions = source.createStringArrayList();

    return new CorrectableSpan(start, end, suggestions);
  }

  public final Object[] newArray(final int size) {
    return new CorrectableSpan[size];
  }
}
