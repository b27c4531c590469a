/*
 * Checks how a versioned ConfigParcel turns into Options, survives writing to and reading from an
 * Android Parcel, and is filled from an OptionsSource. The type argument acts as a version, and
 * the first test shows which fields reach Options for each type. The second test writes a parcel
 * followed by a marker int to prove that reading consumes exactly the object's bytes. The third
 * shows that the single-argument constructor records type 4.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigParcelTest {

    private static ConfigParcel config(int type, ExtrasParcel extras) {
        // Distinct fixed values make each field recognisable after conversion: priority 7, retry
        // count 3, limit 20 and secondary limit 5, with every flag true.
        return new ConfigParcel(type, true, 7, true, 3, extras, true, 20, 5, true);
    }

    @Test
    public void toOptionsAppliesOnlyWhatTheVersionCarries() {
        ExtrasParcel extras = new ExtrasParcel(new Bundle());
        // Types 0, 1 and 5 carry only the flags and the priority, so the retry count stays 0 and
        // extras stay null.
        for (int type : new int[] {0, 1, 5}) {
            Options options = ConfigParcel.toOptions(config(type, extras));
            assertTrue(options.enabled && options.secondary);
            assertEquals(7, options.priority);
            assertEquals(0, options.retryCount);
            assertNull(options.extras);
        }
        // Type 2 adds the retry count, type 3 adds extras but not skip or limit, and type 4 adds
        // skip, limit and the secondary limit.
        Options two = ConfigParcel.toOptions(config(2, extras));
        assertEquals(3, two.retryCount);
        assertNull(two.extras);
        Options three = ConfigParcel.toOptions(config(3, extras));
        assertSame(extras.bundle, three.extras.bundle);
        assertFalse(three.skip);
        assertEquals(0, three.limit);
        // A null extras parcel gives null extras even for a type that carries them.
        assertNull(ConfigParcel.toOptions(config(3, null)).extras);
        Options four = ConfigParcel.toOptions(config(4, extras));
        assertTrue(four.skip && four.usesSecondaryLimit && four.enabled && four.extras != null);
        assertEquals(20, four.limit);
        assertEquals(5, four.secondaryLimit);
        assertEquals(3, four.retryCount);
        // A null config still yields an Options object with every flag off and zero retries.
        Options none = ConfigParcel.toOptions(null);
        assertFalse(none.enabled || none.secondary || none.skip);
        assertEquals(0, none.retryCount);
    }

    @Test
    public void parcelRoundTripKeepsEveryField() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Mixed true and false flags would catch a reader that swaps boolean fields.
        ConfigParcel read = roundTrip(new ConfigParcel(4, true, 7, false, 3, new ExtrasParcel(bundle), true, 20, 5, false));
        assertEquals(4, read.type);
        assertEquals(7, read.priority);
        assertEquals(3, read.retryCount);
        assertEquals(20, read.limit);
        assertEquals(5, read.secondaryLimit);
        assertTrue(read.enabledFlag && read.skipFlag);
        assertFalse(read.secondaryFlag || read.usesSecondaryLimit);
        assertEquals("v", read.extras.bundle.getString("k"));
        // The second case flips every flag and passes null extras, so each boolean is read back in
        // both states and the absent-extras path is covered.
        ConfigParcel other = roundTrip(new ConfigParcel(2, false, 1, true, 0, null, false, 0, 0, true));
        assertNull(other.extras);
        assertTrue(other.secondaryFlag && other.usesSecondaryLimit);
        assertFalse(other.enabledFlag || other.skipFlag);
    }

    private static ConfigParcel roundTrip(ConfigParcel config) {
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // The value 99 is only a marker; reading it back proves that createFromParcel stopped
        // exactly at the end of the object's data.
        parcel.writeInt(99);
        // Rewinds to the start before reading, because writing leaves the position at the end.
        parcel.setDataPosition(0);
        ConfigParcel read = ConfigParcel.CREATOR.createFromParcel(parcel);
        // What follows the parcel's object stays readable.
        assertEquals(99, parcel.readInt());
        parcel.recycle();
        return read;
    }

    @Test
    public void legacyConstructorReportsVersionFour() {
        Bundle bundle = new Bundle();
        ConfigParcel config = new ConfigParcel(new OptionsSource() {
            public boolean isEnabled() { return true; }
            public int getPriority() { return 2; }
            public boolean isSecondary() { return false; }
            public int getRetryCount() { return 4; }
            public Bundle getExtras() { return bundle; }
            public boolean isSkip() { return true; }
            public int getLimit() { return 9; }
        });
        // The OptionsSource constructor sets type 4 and copies each getter; isSecondary returns
        // false, and the secondary-limit flag stays off.
        assertEquals(4, config.type);
        assertEquals(2, config.priority);
        assertEquals(4, config.retryCount);
        assertEquals(9, config.limit);
        assertTrue(config.enabledFlag && config.skipFlag);
        assertFalse(config.secondaryFlag || config.usesSecondaryLimit);
        assertSame(bundle, config.extras.bundle);
    }
}
