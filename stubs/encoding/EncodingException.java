// Stand-in for the Firebase encoders' EncodingException (not served) under the name that the app gave it.
package encoding;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
