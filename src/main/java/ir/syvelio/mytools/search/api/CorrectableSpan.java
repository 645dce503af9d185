/*
 * Holds a start and end offset plus a list of strings, copied into an immutable list, and moves
 * them through an Android Parcel. CorrectableString attaches these objects as spans and reads them
 * back through CorrectableSpanCreator in the same field order.
 */
package ir.syvelio.mytools.search.api;

import android.os.Parcel;
import android.os.Parcelable;

import ir.syvelio.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Objects;

/**
 * A Span indicating a correctable section of a phrase.
 */
public final class CorrectableSpan implements Parcelable {

  private final int start;
  private final int end;
  private final ImmutableList spans;

  /**
   * Android finds the parceling factory through a public static field with exactly this name, and
   * that factory's reads must follow the order of writeToParcel.
   */
  public static final Creator CREATOR = new CorrectableSpanCreator();

  public CorrectableSpan(
      final int start,
      final int end,
      final Iterable<String> spans) {
    this.start = start;
    this.end = end;
    this.spans = ImmutableList.copyOf(spans);
  }

  public final int getStart() {
    return start;
  }

  public final int getEnd() {
    return end;
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(final Parcel dest, final int flags) {
    dest.writeInt(start);
    dest.writeInt(end);
    dest.writeStringList(spans);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {
        start,
        end,
        spans
    });
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj instanceof CorrectableSpan) {
      CorrectableSpan other = (CorrectableSpan) obj;
      return start == other.start && end == other.end && Objects.equals(spans, other.spans);
    }
    return false;
  }
}
