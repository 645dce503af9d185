package ir.syvelio.mytools.googleapps;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a sign-in answers, as it crosses a binder. Sign-in itself is another program's, not
 * this app's: this holds only its parcel form.
 */
public final class GoogleLoginCredentialsResult implements Parcelable
{

    public static final Parcelable.Creator CREATOR = new GoogleLoginCredentialsResultCreator();

    /**
     * Reads nothing, to match writeToParcel. A field must be added to both sides together.
     */
    GoogleLoginCredentialsResult(Parcel in, byte unused)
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
