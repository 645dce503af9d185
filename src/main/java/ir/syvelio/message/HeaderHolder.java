/*
 * Holds one optional nested FloatRecord in field 1. mergeFrom sets it together with its presence
 * flag, writeTo emits it only when the flag is set, and getSerializedSize counts it under the same
 * condition and caches the total.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class HeaderHolder extends MessageMicro {

   /**
    * header stays null until field 1 is parsed; hasHeader guards both writeTo and
    * getSerializedSize, so neither touches a null header.
    */
   private boolean hasHeader;
   private FloatRecord header  = null;

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      while(true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // A second field-1 entry replaces the first FloatRecord rather than merging into it.
            case 10:
               FloatRecord record = new FloatRecord();
               input.a(record);
               this.hasHeader = true;
               this.header = record;
               continue;
            default:
               if (input.b(tag)) {
                  continue;
               }
               break;
         }

         return this;
      }
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (this.hasHeader) {
         output.a(1, this.header);
      }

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
      int subtotal = 0;
      int size = subtotal;
      if (this.hasHeader) {
         size = 0 + CodedOutputStreamMicro.b(1, this.header);
      }

      this.serializedSize = size;
      return size;
   }
}
