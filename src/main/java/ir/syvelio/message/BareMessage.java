/*
 * Parses a message while keeping none of its content: mergeFrom loops over incoming tags until it
 * sees 0 or until input.b declines a tag, writeTo emits nothing, and the size is always zero.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

/**
 * Message without fields; serializes to 0 bytes.
 */
public final class BareMessage extends MessageMicro {
   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      while(true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            default:
               // Every nonzero tag lands here because no field is declared; a true result from
               // input.b keeps the loop going, a false one ends parsing and returns this.
               if (input.b(tag)) {
                  continue;
               }
               break;
         }

         return this;
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) {

   }

   private int serializedSize = -1;

   @Override
   public final int getCachedSize() {
      if (this.serializedSize < 0) {
         this.getSerializedSize();
      }

      return this.serializedSize;
   }

   @Override
   public final int getSerializedSize() {
      this.serializedSize = 0;
      return 0;
   }
}
