// Stand-in for the Firebase data transport's CCT back end (not served) under the name that the app's
// merged callbacks give it: the request that is posted, the response that comes back, and the encoder
// and read timeout that the post uses.
package cct;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

import encoding.EncodingException;

public class CctTransportBackend {
    public interface DataEncoder {
        void encode(Object body, Writer writer) throws EncodingException, IOException;
    }

    public final DataEncoder dataEncoder;
    public final int readTimeout;

    public CctTransportBackend(DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }

    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
