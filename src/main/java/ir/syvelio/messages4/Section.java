/*
 * Holds an optional name string as field 1 and three optional sub-messages: body as field 2, note
 * as field 3 and layout as field 4. mergeFrom stores each one and sets its has flag. writeTo and
 * getSerializedSize handle the flagged fields in ascending order, with the size cached for
 * getCachedSize. Container carries Sections as its repeated field-8 entries.
 */
package ir.syvelio.messages4;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with a name and three optional sub-messages.
 */
public final class Section extends MessageMicro {

  private boolean hasName;
  private String name;
  private boolean hasBody;
  private SettingsRecord body;
  private boolean hasNote;
  private SearchOptions note;
  private boolean hasLayout;
  private MessagePair layout;
  private int memoizedSize;

  /**
   * name starts as an empty string rather than null, but it is written only after hasName is set.
   */
  public Section() {
    name = "";
    body = null;
    note = null;
    layout = null;
    memoizedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while(true) {
      int tag = in.readTag();
      switch(tag) {
        case 0:
          return this;
        // Tags 10, 18, 26 and 34 are fields 1 to 4, each with wire type 2, e.g. 26 = (3 << 3) | 2.
        case 10:
          String nameValue = in.readString();
          hasName = true;
          name = nameValue;
          break;
        // A second field 2 replaces body with a fresh object instead of merging into the earlier
        // one; note and layout follow the same rule.
        case 18:
          SettingsRecord bodyValue = new SettingsRecord();
          in.readMessage(bodyValue);
          hasBody = true;
          body = bodyValue;
          break;
        case 26:
          SearchOptions noteValue = new SearchOptions();
          in.readMessage(noteValue);
          hasNote = true;
          note = noteValue;
          break;
        case 34:
          MessagePair layoutValue = new MessagePair();
          in.readMessage(layoutValue);
          hasLayout = true;
          layout = layoutValue;
          break;
        // Any other tag is skipped, and parsing returns early if skipField returns false.
        default:
          if(!in.skipField(tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro out) throws IOException {
    if(hasName) {
      out.writeString(1, name);
    }

    if(hasBody) {
      out.writeMessage(2, body);
    }

    if(hasNote) {
      out.writeMessage(3, note);
    }

    if(hasLayout) {
      out.writeMessage(4, layout);
    }

  }

  @Override
  public final int getCachedSize() {
    int size = memoizedSize;
    if(memoizedSize < 0) {
      size = getSerializedSize();
    }

    return size;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if(hasName) {
      // computeStringSize counts the name's tag, length prefix and UTF-8 bytes; each sub-message
      // below adds its tag, length prefix and body.
      size = 0 + CodedOutputStreamMicro.computeStringSize(1, name);
    }

    if(hasBody) {
      size += CodedOutputStreamMicro.computeMessageSize(2, body);
    }

    if(hasNote) {
      size += CodedOutputStreamMicro.computeMessageSize(3, note);
    }

    if(hasLayout) {
      size += CodedOutputStreamMicro.computeMessageSize(4, layout);
    }

    memoizedSize = size;
    return size;
  }
}
