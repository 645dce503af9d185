/*
 * Holds a name string (field 1) and a repeated list of Event2 messages (field 2). mergeFrom parses
 * through setName and addEvent, so the same rules hold for parsed values and for values set in
 * code. writeTo and b iterate the events in insertion order, and b caches its sum for a.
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

public final class Record extends MessageMicro {
  private boolean hasName;
  public String name = "";
  /**
   * Begins as the shared empty list. addEvent replaces it with an ArrayList before the first add.
   */
  private List events = Collections.emptyList();
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0: return this;
        case 10: setName(in.e());
          break;
        case 18: Event2 event = new Event2();
          in.a(event);
          addEvent(event);
          break;
        default:
          if (!in.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Sets hasName for any value, including an empty string, so writeTo then emits field 1.
   */
  public final Record setName(String value) {
    this.hasName = true;
    this.name = value;
    return this;
  }

  /**
   * Throws NullPointerException on null before touching the list, so events never holds null.
   * Adding the same object twice keeps two separate entries.
   */
  public final Record addEvent(Event2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (this.events.isEmpty()) {
      this.events = new ArrayList();
    }
    this.events.add(value);
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (this.hasName) {
      out.a(1, this.name);
    }
    Iterator it = this.events.iterator();
    while (it.hasNext()) {
      Event2 e = (Event2) it.next();
      out.a(2, e);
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
    if (this.hasName) {
      size = 0 + CodedOutputStreamMicro.b(1, this.name);
    }
    // Each event adds its own field 2 size. With no events, size equals the name's size, or 0 if
    // there is no name.
    Iterator it = this.events.iterator();
    while (it.hasNext()) {
      Event2 e = (Event2) it.next();
      size += CodedOutputStreamMicro.b(2, e);
    }
    this.cachedSize = size;
    return size;
  }
}
