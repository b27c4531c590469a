package unnamed;

/**
 * The access token that lets a primitive be made from secret key data; the caller hands it in.
 */
public interface KeyAccess {
}
