/*
 * Holds a response's status code, message, headers and body. A null headers list becomes an empty
 * list, and any other list is wrapped read-only, so later changes to the caller's list still show
 * through. The body array is kept as passed.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ResponseData {
    public final String message;
    public final int statusCode;
    public final List headers;
    public final byte[] body;

    public ResponseData(int statusCode, String message, List headers, byte[] body) {
        this.statusCode = statusCode;
        this.message = message;
        if (headers == null) {
            headers = Collections.emptyList();
        } else {
            headers = Collections.unmodifiableList(headers);
        }
        this.headers = headers;
        this.body = body;
    }
}
