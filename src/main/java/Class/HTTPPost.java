/*
 * A single lazily created instance sends an empty POST to ConfigValue.OnOffPath and returns the
 * trimmed text of the reply. IOException goes to the caller. The finally block closes the stream
 * and then the connection.
 */
package Class;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Asks the ads on/off address (the descriptor's STATS) whether ads are on.
 */
public class HTTPPost {

    private static HTTPPost instance;

    public static HTTPPost instanse() {
        if (instance == null) {
            instance = new HTTPPost();
        }
        return instance;
    }

    /** Posts to ConfigValue.OnOffPath and returns the text of the answer. */
    public String HttpByPost() throws IOException {
        HttpConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpConnection) Connector.open(ConfigValue.OnOffPath);
            // The method must be set before the input stream is opened, because opening the stream
            // sends the request.
            connection.setRequestMethod(HttpConnection.POST);
            in = connection.openInputStream();
            StringBuffer answer = new StringBuffer();
            int ch;
            while ((ch = in.read()) != -1) {
                // Each byte becomes one char, so only single-byte text reads as it was sent.
                answer.append((char) ch);
            }
            // Trimming drops surrounding whitespace, so a reply of "1\r\n" becomes "1".
            return answer.toString().trim();
        } finally {
            // Runs even when reading throws, closing the stream before the connection.
            if (in != null) {
                in.close();
            }
            if (connection != null) {
                connection.close();
            }
        }
    }
}
