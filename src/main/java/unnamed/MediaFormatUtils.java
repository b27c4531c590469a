package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaFormatUtils {
  /**
   * Sets an integer value in a {@link MediaFormat}, but only if it's explicitly defined.
   *
   * @param format the {@link MediaFormat}.
   * @param key the key for the field to set.
   * @param value the integer value, possibly -1, in which case this method is a no-op.
   */
  public static void setIntegerIfSet(MediaFormat format, String key, int value) {
    // -1 is the unset marker, so a genuine value of -1 can never be written through this method.
    if (value != -1) {
      format.setInteger(key, value);
    }
  }

  /**
   * Sets codec-specific data in a {@link MediaFormat} using {@code csd-X} keys, where X is the
   * item index in the given byte array list.
   *
   * @param format the {@link MediaFormat} on which to set the CSD buffers.
   * @param initializationData the codec-specific data byte arrays.
   */
  public static void setCodecSpecificData(MediaFormat format, List initializationData) {
    for (int i = 0; i < initializationData.size(); i++) {
      // Keys run csd-0, csd-1 and so on, and an empty list sets nothing. ByteBuffer.wrap shares
      // the array, so later edits to it show in the format.
      format.setByteBuffer("csd-" + i, ByteBuffer.wrap((byte[]) initializationData.get(i)));
    }
  }
}
