/*
 * Parses, writes and sizes a status message with an int code, a Token details message, a repeated
 * list of Envelope entries, and two ints, retryAfter and priority, as fields 1 to 5. The value
 * fields are public, but every presence flag except hasDetails is private and set only by
 * mergeFrom. writeTo and b place the entries list between fields 2 and 4, in the same order, and b
 * caches its total for a.
 */
package ir.syvelio.messages;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Status extends MessageMicro {
  private boolean hasCode;
  /**
   * Public, unlike the other flags, so callers can assign details and mark it for writing without
   * going through mergeFrom.
   */
  public boolean hasDetails;
  private boolean hasRetryAfter;
  private boolean hasPriority;
  private int cachedSize = -1;

  public int code = 0;
  public Token details = null;
  public List entries = Collections.emptyList();
  /**
   * Both default to -1. Each is written only when its flag is set, which in this class happens
   * only when tag 32 or tag 40 is read.
   */
  public int retryAfter = -1;
  public int priority = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0: return this;
        case 8:
          int code = in.g();
          this.hasCode = true;
          this.code = code;
          break;
        case 18:
          Token details = new Token();
          in.a(details);
          this.hasDetails = true;
          this.details = details;
          break;
        case 26:
          Envelope entries = new Envelope();
          in.a(entries);
          // Swaps the shared empty list for an ArrayList before the first Envelope is added.
          if (this.entries.isEmpty()) {
            this.entries = new ArrayList();
          }
          this.entries.add(entries);
          break;
        case 32:
          // Fields 4 and 5 are read with in.c, whereas code uses in.g. All three are written
          // through out.a and sized through d.
          int retryAfter = in.c();
          this.hasRetryAfter = true;
          this.retryAfter = retryAfter;
          break;
        case 40:
          int priority = in.c();
          this.hasPriority = true;
          this.priority = priority;
          break;
        default:
          if (!in.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (this.hasCode) {
      out.a(1, this.code);
    }
    if (this.hasDetails) {
      out.a(2, this.details);
    }
    Iterator it = this.entries.iterator();
    while (it.hasNext()) {
      Envelope next = (Envelope) it.next();
      out.a(3, next);
    }
    if (this.hasRetryAfter) {
      out.a(4, this.retryAfter);
    }
    if (this.hasPriority) {
      out.a(5, this.priority);
    }
  }

  @Override
  public final int a() {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (this.hasCode) {
      size = 0 + CodedOutputStreamMicro.d(1, this.code);
    }
    if (this.hasDetails) {
      size += CodedOutputStreamMicro.b(2, this.details);
    }
    // Each Envelope adds its own field 3 size, and an empty list adds nothing.
    Iterator it = this.entries.iterator();
    while (it.hasNext()) {
      Envelope next = (Envelope) it.next();
      size += CodedOutputStreamMicro.b(3, next);
    }
    if (this.hasRetryAfter) {
      size += CodedOutputStreamMicro.d(4, this.retryAfter);
    }
    if (this.hasPriority) {
      size += CodedOutputStreamMicro.d(5, this.priority);
    }
    this.cachedSize = size;
    return size;
  }
}
