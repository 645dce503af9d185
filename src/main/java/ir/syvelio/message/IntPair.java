/*
 * Carries two optional int fields, numbers 1 and 2, each with a presence flag. mergeFrom records
 * values from tags 8 and 16, writeTo emits only flagged fields in number order, and
 * getSerializedSize sums the same fields and caches the sum for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntPair extends MessageMicro {

   private boolean hasFirst;
   private int     first  = 0;

   private boolean hasSecond;
   private int     second = 0;

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      int value;
      int tag;
      while(true) {
         tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 with wire type 0 (1*8+0) and tag 16 is field 2 (2*8+0); for either
            // field the last occurrence wins.
            case 8:
               value = input.g();
               this.hasFirst = true;
               this.first = value;
               continue;
            case 16:
               // The tag variable is reused to hold the field value; the next pass of the loop
               // overwrites it with a new tag.
               tag = input.g();
               this.hasSecond = true;
               this.second = tag;
               continue;
            default:
               if (input.b(tag)) {
                  continue;
               }
               break;
         }

         // Reached only when input.b returns false for an unknown tag; the message built so far is
         // returned.
         break;
      }

      return this;
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (this.hasFirst) {
         output.a(1, this.first);
      }

      if (this.hasSecond) {
         output.a(2, this.second);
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
      // With only field 2 set, the first branch is skipped, so size stays 0 and the total is just
      // field 2's size.
      if (this.hasFirst) {
         size = 0 + CodedOutputStreamMicro.d(1, this.first);
      }

      subtotal = size;
      if (this.hasSecond) {
         subtotal = size + CodedOutputStreamMicro.d(2, this.second);
      }

      this.serializedSize = subtotal;
      return subtotal;
   }
}
