/*
 * Plain JUnit checks of small library classes. They cover key equality and text, a key type entry
 * that delegates to a constructor function, and a certificate wrapper that returns stored bytes
 * but passes other queries to the wrapped certificate. They also cover response headers exposed as
 * a read-only view, a dispatch task that reads its entry only when run, and three small adapters
 * that forward a value to a sink, a message or a host.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.junit.Test;

public class LibraryClassesTest {
    // A self-signed test certificate (EC P-256, CN=t).
    private static final String CERTIFICATE = ""
            + "MIIBcDCCARWgAwIBAgIUTqoMbOv70mat9Qy7DW+30JGQ6WYwCgYIKoZIzj0EAwIw"
            + "DDEKMAgGA1UEAwwBdDAgFw0yNjEyMTYxMTE4MzFaGA8yMTI2MTEyMjExMTgzMVow"
            + "DDEKMAgGA1UEAwwBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABMvlLpLvZq7V"
            + "Px/onBbTwHDVPe1e8aWxSjxN8yTgO0YxE2I8hdq7oh9r0LqIBN0lnXGDkr40Kn1a"
            + "Wni3NivEBQOjUzBRMB0GA1UdDgQWBBQ/k9mZ0ew2tFTb6qFcKePi5gxGwzAfBgNV"
            + "HSMEGDAWgBQ/k9mZ0ew2tFTb6qFcKePi5gxGwzAPBgNVHRMBAf8EBTADAQH/MAoG"
            + "CCqGSM49BAMCA0kAMEYCIQC/jk1tEK3a4uNQnTTpsvN5madQwaHnZRpD74pHk8pa"
            + "1AIhAI9pjwYKZenTv8FCLheKA0FhJN813DuZRxxbSMnlBniN";

    @Test
    public void typedObjectKeysCompareTypeAndIdentifier() {
        // The two keys are built from equal parts rather than shared objects, so equality and the
        // hash depend on the type and identifier values.
        TypedObjectKey key = new TypedObjectKey(String.class, new ObjectIdentifier("a"), null);
        TypedObjectKey same = new TypedObjectKey(String.class, new ObjectIdentifier("a"), null);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new TypedObjectKey(Integer.class, new ObjectIdentifier("a"), null));
        assertNotEquals(key, new TypedObjectKey(String.class, new ObjectIdentifier("b"), null));
        // A key never equals a bare string, even one that matches its identifier text.
        assertNotEquals(key, "a");
        // toString gives the simple class name followed by the identifier.
        assertEquals("String, object identifier: a", key.toString());
    }

    @Test
    public void keyTypeEntryMakesItsPrimitiveThroughTheConstructor() throws Exception {
        KeyData data = new KeyData() { };
        KeyPrimitive primitive = new KeyPrimitive() { };
        List<Object> seen = new ArrayList<>();
        // The lambda records what it receives, showing that createPrimitive passes its arguments
        // through unchanged, including a null second argument.
        KeyTypeEntry entry = KeyTypeEntry.create((keyData, access) -> {
            seen.add(keyData);
            seen.add(access);
            return primitive;
        }, new KeyTypeId(KeyPrimitive.class), String.class);
        assertSame(primitive, entry.createPrimitive(data, null));
        assertEquals(Arrays.asList(data, null), seen);
    }

    @Test
    public void encodedCertificateReturnsStoredBytesAndAsksTheWrappedOne() throws Exception {
        // Parses the embedded certificate with the standard X.509 factory to get a real
        // certificate to wrap.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERTIFICATE)));
        byte[] stored = {1, 2, 3};
        EncodedCertificate encoded = new EncodedCertificate(certificate, stored);
        // getEncoded returns the stored array itself, not the wrapped certificate's encoding or a
        // copy.
        assertSame(stored, encoded.getEncoded());
        assertEquals(certificate.getSubjectX500Principal(), encoded.getSubjectX500Principal());
        assertEquals(certificate.getSerialNumber(), encoded.getSerialNumber());
        // verify with the certificate's own public key succeeds, which shows that verification
        // goes to the wrapped certificate; a failure would throw and fail the test.
        encoded.verify(certificate.getPublicKey());
    }

    @Test
    public void responseHeadersAreEmptyOrAReadOnlyView() {
        // Null headers become an empty list, not null.
        assertTrue(new ResponseData(200, "OK", null, null).headers.isEmpty());
        List<String> headers = new ArrayList<>();
        ResponseData response = new ResponseData(200, "OK", headers, null);
        // A line added to the caller's list after construction shows up in response.headers, so
        // the field is a view over that list, and writing through the view throws.
        headers.add("a: b");
        assertEquals(Arrays.asList("a: b"), response.headers);
        assertThrows(UnsupportedOperationException.class, () -> response.headers.add("c"));
    }

    @Test
    public void dispatchTaskSendsTheEntryAsItIsWhenRun() {
        DispatchEntry entry = new DispatchEntry("k", "old");
        DispatchCallback callback = new DispatchCallback() { };
        DispatchOptions options = new DispatchOptions() { };
        List<Object> sent = new ArrayList<>();
        DispatchTask task = new DispatchTask(entry, (key, value, c, o) -> sent.addAll(Arrays.asList(key, value, c, o)),
                callback, options);
        // The entry changes after the task is created, and the new value being sent shows that the
        // task reads the entry at run time.
        entry.value = "new";
        task.run();
        assertEquals(Arrays.asList("k", "new", callback, options), sent);
    }

    @Test
    public void errorCallbackHandsTheExceptionToTheSink() {
        List<Exception> errors = new ArrayList<>();
        Exception failure = new IllegalStateException();
        // apply returns null after it passes the exception to the sink.
        assertNull(new ErrorCallback(errors::add).apply(failure));
        assertEquals(Arrays.asList(failure), errors);
    }

    @Test
    public void messageConfigurerSetsRequestTagOptionsAndSession() {
        RequestInfo request = new RequestInfo() { };
        PayloadOptions options = new PayloadOptions() { };
        LogMessageBuilder message = new LogMessageBuilder();
        // configure puts the request into the header, the tag and options into the payload, and
        // the session id onto the message.
        new MessageConfigurer(request, "tag", options, "s1").configure(message);
        assertSame(request, message.getHeader().request);
        assertEquals("tag", message.getPayload().tag);
        assertSame(options, message.getPayload().options);
        assertEquals("s1", message.sessionId);
    }

    @Test
    public void callbackRegistrarRegistersItsCallbackOnTheHost() {
        ResultCallback callback = new ResultCallback() { };
        List<ResultCallback> registered = new ArrayList<>();
        // The host is a method reference into a list, so the list shows exactly what accept
        // registered.
        new CallbackRegistrar(callback).accept((CallbackHost) registered::add);
        assertEquals(Arrays.asList(callback), registered);
    }
}
