package ir.syvelio.mytools.speech;

import ir.syvelio.common.base.Preconditions;
import ir.syvelio.messages3.Envelope;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a response from the Speech Service.
 */
public final class SpeechResponse {
  private final int version;
  // 1 = response envelope, 2 = endpointer timing, 3 = reset-recognizer flag.
  final int type;
  private final Object payload;

  /**
   * Constructs a new Speech response with the message as response type.
   */
  public SpeechResponse(@Nonnull final Envelope response) {
    // This constructor only makes type 1; getPayload() callers must ask for 1 to get the envelope.
    version = 2;
    type = 1;
    // Rejects a null envelope here rather than when the payload is first used.
    payload = Preconditions.checkNotNull(response);
  }

  /**
   * Returns the payload of the Speech Response, checking that it has the requested type.
   */
  @Nullable
  public final Object getPayload(final int responseType) {
    // Any mismatch throws, so callers should check type before asking for the payload.
    if (responseType != type) {
      throw new IllegalStateException(
          "Requested type: " + responseType + ", but was: " + type);
    }
    return payload;
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
