package ir.syvelio.mytools.googleapps;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a sign-in asks for, as it crosses a binder. Sign-in itself is another program's, not
 * this app's: this holds only its parcel form.
 */
public final class LoginData implements Parcelable
{

    public static final Parcelable.Creator CREATOR = new LoginDataCreator();

    /**
     * Reads nothing, matching writeToParcel. The two must change together.
     */
    LoginData(Parcel in, byte unused)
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
