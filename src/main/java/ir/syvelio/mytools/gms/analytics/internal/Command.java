package ir.syvelio.mytools.gms.analytics.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A command sent along with a hit; the app sends none, so it carries nothing of its own.
 */
public final class Command implements Parcelable
{

    public static final Parcelable.Creator CREATOR = new CommandCreator();

    /**
     * Reads nothing, just as writeToParcel writes nothing. A field added to one must be added to
     * the other.
     */
    Command(Parcel in)
    {
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {
    }
}
