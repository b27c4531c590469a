package unnamed;

import java.security.GeneralSecurityException;

import javax.annotation.Nullable;

/**
 * Makes a primitive from key data; the caller of KeyTypeEntry.create hands it in.
 */
public interface PrimitiveConstructor {
    KeyPrimitive constructPrimitive(KeyData keyData, @Nullable KeyAccess access) throws GeneralSecurityException;
}
