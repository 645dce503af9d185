/*
 * Keeps a SpannableString together with the UTF-8 bytes of its text, so that span offsets arriving
 * as UTF-8 byte positions can be turned into UTF-16 indices. Parceling writes the text, then the
 * CorrectableSpan spans, then nested CorrectableString spans. readFromParcel reads them back in
 * that order, converts each CorrectableSpan's byte offsets with utf8CharCount and attaches each
 * nested string across the whole text.
 */
package ir.syvelio.mytools.search.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A SpannableString that also maintains valid UTF8 bytes.
 */
public class CorrectableString extends SpannableString implements Parcelable {

  /**
   * Computed once from the text; readFromParcel attaches CorrectableSpan spans only while this is
   * non-null.
   */
  @Nullable private final byte[] utf8Bytes;

  public static final Creator CREATOR = new CorrectableStringCreator();

  private CorrectableString(final CharSequence text) {
    super(text);
    byte[] bytes;
    try {
      bytes = toString().getBytes("UTF-8"); // TODO: Is UTF8 correct?
    } catch (UnsupportedEncodingException e) {
      bytes = null; // This shouldn't happen.
    }
    utf8Bytes = bytes;
  }

  private void setSpanInternal(final Object what, final int start, final int end) {
    // Exclusive-exclusive flags keep text inserted exactly at either edge outside the span.
    super.setSpan(what, start, end, SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  @Override
  public boolean equals(Object obj) {
    // Spanned texts are equal only when the text, the span count and each span pair in getSpans
    // order match, including their start and end. A plain CharSequence matches only when the text
    // is equal and this string holds no spans, so "abc" with no spans equals the String "abc".
    if (obj instanceof SpannableString) {
      SpannableString other = (SpannableString) obj;
      if (!TextUtils.equals(this, other)) {
        return false;
      }

      if (this == null || other == null) {
        return this == null && other == null;
      }

      Object[] these = getSpans(0, length(), Object.class);
      Object[] those = other.getSpans(0, other.length(), Object.class);

      if (these.length != those.length) {
        return false;
      }
      for (int index = 0; index < these.length; ++index) {
        Object mySpan = these[index];
        Object otherSpan = those[index];

        if (!Objects.equals(mySpan, otherSpan)
            || getSpanStart(mySpan) != other.getSpanStart(otherSpan)
            || getSpanEnd(mySpan) != other.getSpanEnd(otherSpan)) {
          return false;
        }
      }
      return true;
    } else if (obj instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) obj;
      return TextUtils.equals(this, charSequence)
          && getSpans(0, length(), Object.class).length == 0;
    }
    return false;
  }

  // Return the number of UTF-16 code units in the first end bytes of a UTF8 byte buffer.
  private static int utf8CharCount(final byte[] bytes, final int end) {

    int count = 0;  // the count of UTF-16 code units

    /* we will consume 1, 2, 3 or 4 bytes per UTF8 character, depending on the
       leading "type bits"
    */
    stop:
    for (int index = 0; index < end; ) {
      if (index >= bytes.length) {
        break stop;
      }
      // unsign the byte before scanning
      int ubyte = bytes[index] & 0xFF;
      // Example: the bytes 0x61, then 0xC3 0xA9, then a four-byte sequence led by 0xF0 count 1, 1
      // and 2 code units, so end 7 gives 4. With end 2 the two-byte character is cut off and the
      // count stops at 1, because a partial character is never counted.
      if ((ubyte >>> 7) == 0) {
        /* Single byte */
        count += 1;
        index += 1;
      } else if ((ubyte >>> 5) == 0x6) {
        /* Two bytes */
        if (index + 1 < end) {
          count += 1;
          index += 2;
        } else {
          break stop;
        }
      } else if ((ubyte >>> 4) == 0xe) {
        /* Three bytes */
        if (index + 2 < end) {
          count += 1;
          index += 3;
        } else {
          break stop;
        }
      } else if ((ubyte >>> 3) == 0x1e) {
        /* Four bytes */
        if (index + 3 < end) {
          // Need two 16 bit values to hold a 4 byte utf8 character
          count += 2;
          index += 4;
        } else {
          break stop;
        }
      }
    }
    return count;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(final Parcel dest, final int flags) {
    // The text goes first because readFromParcel must rebuild the string before it can place any
    // span on it.
    dest.writeString(this.toString());

    final CorrectableSpan[] spanArray = getSpans(0, length(), CorrectableSpan.class);
    dest.writeInt(spanArray.length);
    for (int i = 0; i < spanArray.length; i++) {
      // Written without a class tag, so the reader calls CorrectableSpan.CREATOR directly instead
      // of readParcelable.
      spanArray[i].writeToParcel(dest, 0);
    }

    final CorrectableString[] spellSuggestionsArray =
        getSpans(0, length(), CorrectableString.class);
    dest.writeInt(spellSuggestionsArray.length);
    for (final CorrectableString s : spellSuggestionsArray) {
      dest.writeParcelable(s, flags);
    }
  }

  static CorrectableString readFromParcel(final Parcel in) {
    final String rval = in.readString();

    final CorrectableString retString = new CorrectableString(rval);

    final int spanArraySize = in.readInt();
    for (int i = 0; i < spanArraySize; i++) {
      final CorrectableSpan span = (CorrectableSpan) CorrectableSpan.CREATOR.createFromParcel(in);
      // The stored start is taken as a UTF-8 byte offset, and start plus end as the closing byte
      // offset, so end acts as a byte length here. When the bytes are missing, the span is read
      // but not attached.
      if (retString.utf8Bytes != null) {
        // With a valid set of utf8Bytes convert the spans into utf16 counts.
        retString.setSpanInternal(
            span,
            utf8CharCount(retString.utf8Bytes, span.getStart()),
            utf8CharCount(retString.utf8Bytes, span.getStart() + span.getEnd()));
      }
    }

    final int sugArraySize = in.readInt();
    for (int i = 0; i < sugArraySize; i++) {
      final Parcelable parcel = in.readParcelable(CorrectableString.class.getClassLoader());
      // Each nested string is attached across the full text, from 0 to length.
      retString.setSpanInternal(parcel, 0, retString.length());
    }

    return retString;
  }
}
