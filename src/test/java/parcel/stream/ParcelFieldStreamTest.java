/*
 * Robolectric tests of ParcelFieldStream over a real Parcel. written builds fields, with nested
 * fields written through fork. The tests rewind the Parcel and check which field numbers seekField
 * finds, both from the top level and from inside field 1.
 */
package parcel.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fields framed in a Parcel with startField/endField are found again by seekField. */
@RunWith(RobolectricTestRunner.class)
public class ParcelFieldStreamTest {

    /** Writes field 1 holding two nested fields (1 "inner", 2 "second"), then field 3 "outer". */
    private static Parcel written() {
        Parcel parcel = Parcel.obtain();
        ParcelFieldStream out = new ParcelFieldStream(parcel);
        out.startField(1);
        // Nested fields are written through a fork of the outer stream while field 1 is open; both
        // write into the same Parcel.
        ParcelFieldStream nested = (ParcelFieldStream) out.fork();
        nested.startField(1);
        parcel.writeString("inner");
        nested.startField(2);
        parcel.writeString("second");
        nested.endField();
        out.startField(3);
        parcel.writeString("outer");
        out.endField();
        // Rewinds the Parcel so a reader starts at the first field.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void fieldsAreFoundAgainAndMissingOnesReportedAbsent() {
        Parcel parcel = written();
        ParcelFieldStream in = new ParcelFieldStream(parcel);

        // Field 1 is passed over on the way to 3.
        assertTrue(in.seekField(3));
        assertEquals("outer", in.readString());
        // 4 was never written: absent at the end of the data
        assertFalse(in.seekField(4));

        // Rewinds and makes a fresh stream, since the first reader has already moved past every
        // field.
        parcel.setDataPosition(0);
        ParcelFieldStream again = new ParcelFieldStream(parcel);
        // 2 sits between 1 and 3: absent once 3 is read
        assertFalse(again.seekField(2));
        parcel.recycle();
    }

    @Test
    public void forkReadsInsideTheCurrentField() {
        Parcel parcel = written();
        ParcelFieldStream in = new ParcelFieldStream(parcel);

        assertTrue(in.seekField(1));
        // Forked after seeking 1, its reads stay within field 1's nested fields.
        ParcelStreamBase inside = in.fork();
        assertTrue(inside.seekField(2));
        assertEquals("second", inside.readString());
        // field 3 follows field 1 in the outer stream: not visible inside field 1
        assertFalse(inside.seekField(3));

        // The outer stream still finds 3 after the fork has read inside field 1.
        assertTrue(in.seekField(3));
        assertEquals("outer", in.readString());
        parcel.recycle();
    }
}
