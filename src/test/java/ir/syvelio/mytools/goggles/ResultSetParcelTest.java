/*
 * Writes a `ResultSet` holding one `Envelope` to an Android Parcel and reads it back through
 * `CREATOR`. The copy must expose the same sender, recipient and priority, which shows that
 * envelopes cross the parcel as their message bytes.
 */
package ir.syvelio.mytools.goggles;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import ir.syvelio.messages.Envelope;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultSetParcelTest {

    @Test
    public void envelopesCrossAParcelAsMessageBytes() throws Exception {
        Envelope envelope = new Envelope();
        // By the asserts below, these bytes give sender "me", recipient "you" and priority 5.
        byte[] wire = {0x0a, 2, 'm', 'e', 0x12, 3, 'y', 'o', 'u', 0x38, 5};
        envelope.a(wire, wire.length);
        List<Envelope> entries = new ArrayList<>();
        entries.add(envelope);
        ResultSet results = new ResultSet();
        results.update(1, entries, 0);

        Parcel parcel = Parcel.obtain();
        results.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is reset to 0 before reading;
        // otherwise createFromParcel would read from the end.
        parcel.setDataPosition(0);
        ResultSet copy = (ResultSet) ResultSet.CREATOR.createFromParcel(parcel);

        // The copy holds exactly the one envelope that was added.
        assertEquals(1, copy.size());
        assertEquals("me", copy.getResult(0).sender);
        assertEquals("you", copy.getResult(0).recipient);
        assertEquals(5, copy.getResult(0).priority);
    }
}
