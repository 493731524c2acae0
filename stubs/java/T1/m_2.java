package T1;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in under an R8 name that merges two roles: the caching media proxy's file-name generator
 * (see j1.d_2): a = the cached file's name for a URL, the MD5 of the URL in hex; and Fresco's
 * animated-image frame cache that DelegateAdapter's kind-less callbacks hold (no member is read).
 */
public class m_2 {

    public static String a(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
