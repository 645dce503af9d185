package ir.syvelio.mytools.executor;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Provides helper functions around connection handling.
 */
public final class ConnectionHelper
{
  /**
   * Wraps a {@link HttpURLConnection#connect()} and rethrows a
   * {@link SecurityException} as an {@link IOException}.
   */
  public static void connectOrThrow (final HttpURLConnection http) throws IOException
  {
    // A SecurityException from connect is unchecked; wrapping it lets callers handle it through
    // their IOException path.
    try
    {
      http.connect ();
    }
    catch (final SecurityException e)
    {
      throw new IOException (e);
    }
  }
}
