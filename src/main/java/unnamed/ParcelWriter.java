package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a Parcelable's fields tagged by id. Each field is its id, the length of its value and the
 * value; an object header before them holds the length of them all. ConfigParcelCreator reads
 * them back.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * Writes a length that finishObjectHeader fills in; returns the token to hand it.
     */
    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int token) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(token - 4);
        parcel.writeInt(end - token);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    /**
     * A null value is left out, unless writeNull asks for an empty field.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        parcel.writeInt(id);
        int token = beginObjectHeader(parcel);
        if (value != null) {
            value.writeToParcel(parcel, flags);
        }
        finishObjectHeader(parcel, token);
    }
}
