/*
 * Carries an optional long in field 1 and an optional int in field 2, each with a presence flag.
 * mergeFrom reads them from tags 8 and 16, writeTo emits flagged fields using output.b for the
 * long and output.a for the int, and getSerializedSize sums the matching sizes and caches them.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LongPair extends MessageMicro {

   /**
    * The flags, not the values, decide output: a parsed id of 0L is still written because hasId is
    * set.
    */
   private boolean hasId;
   private long    id    = 0L;

   private boolean hasCount;
   private int     count = 0;

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      int value;
      int tag;
      long longValue;
      while(true) {
         tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 with wire type 0; the long is read with input.h while tag 16 uses
            // input.g, and a later occurrence overwrites the earlier id.
            case 8:
               longValue = input.h();
               this.hasId = true;
               this.id = longValue;
               continue;
            case 16:
               value = input.g();
               this.hasCount = true;
               this.count = value;
               continue;
            default:
               if (input.b(tag)) {
                  continue;
               }
               break;
         }

            // Reached only when input.b returns false for an unrecognized tag; the message is
            // returned as parsed so far.
            break;
      }

      return this;
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (this.hasId) {
         output.b(1, this.id);
      }

      if (this.hasCount) {
         output.a(2, this.count);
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
      if (this.hasId) {
         // The long field is sized with CodedOutputStreamMicro.e and the int field with d,
         // matching the two different writers used in writeTo.
         size = 0 + CodedOutputStreamMicro.e(1, this.id);
      }

      subtotal = size;
      if (this.hasCount) {
         subtotal = size + CodedOutputStreamMicro.d(2, this.count);
      }

      this.serializedSize = subtotal;
      return subtotal;
   }
}
