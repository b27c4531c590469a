/*
 * Checks two MediaFormat helpers: an integer setter that skips -1 but stores 0, and a writer that
 * puts each codec data array under numbered keys starting at csd-0.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaFormatUtilsTest {

    @Test
    public void setsOnlyDefinedValuesAndNumbersCodecData() {
        MediaFormat format = new MediaFormat();
        // A value of -1 counts as unset and leaves the key absent, while 0 is stored as a real
        // value.
        MediaFormatUtils.setIntegerIfSet(format, "width", -1);
        MediaFormatUtils.setIntegerIfSet(format, "height", 0);
        assertFalse(format.containsKey("width"));
        assertEquals(0, format.getInteger("height"));

        byte[] first = {1, 2};
        byte[] second = {3};
        // Two arrays give only csd-0 and csd-1, and each buffer's backing bytes equal its source
        // array.
        MediaFormatUtils.setCodecSpecificData(format, Arrays.asList(first, second));
        ByteBuffer csd1 = format.getByteBuffer("csd-1");
        assertArrayEquals(first, format.getByteBuffer("csd-0").array());
        assertArrayEquals(second, csd1.array());
        assertFalse(format.containsKey("csd-2"));
    }
}
