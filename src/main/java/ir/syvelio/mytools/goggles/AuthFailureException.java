package ir.syvelio.mytools.goggles;

/**
 * The server refused the request's credentials.
 */
public final class AuthFailureException extends Exception {
    /** HTTP's unauthorized and forbidden, as the server's error codes. */
    public static boolean isAuthErrorCode(int code) {
        // Only 401 and 403 count. Any other code, 0 included, does not.
        return code == 401 || code == 403;
    }
}
