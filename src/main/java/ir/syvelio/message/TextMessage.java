/*
 * Holds five optional fields, each paired with a presence flag: three strings (numbers 1 to 3), a
 * byte string (4) and an int (5). mergeFrom sets values and flags from tags 10, 18, 26, 34 and 40,
 * writeTo emits flagged fields in that number order, and getSerializedSize adds the matching sizes
 * and caches the result for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.ByteStringMicro;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TextMessage extends MessageMicro {

   /**
    * The defaults are empty strings, ByteStringMicro.EMPTY and 0; a field reaches the output only
    * when parsing has set its has-flag.
    */
   private boolean hasName;
   private String  name  = "";

   private boolean hasValue;
   private String  value = "";

   private boolean hasDescription;
   private String  description = "";

   private boolean hasData;
   private ByteStringMicro data = ByteStringMicro.EMPTY;

   private boolean hasCount;
   private int     count = 0;

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      String text = null;

      while(true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10:
               text = input.e();
               this.hasName = true;
               this.name = text;
               continue;
            case 18:
               text = input.e();
               this.hasValue = true;
               this.value = text;
               continue;
            case 26:
               text = input.e();
               this.hasDescription = true;
               this.description = text;
               continue;
            // Tag 34 is field 4 with wire type 2; its bytes are read with input.f, whereas the
            // string fields use input.e.
            case 34:
               ByteStringMicro bytes = input.f();
               this.hasData = true;
               this.data = bytes;
               continue;
            // Tag 40 is field 5 with wire type 0 (5*8+0), the only field here that is not
            // length-delimited; the tag variable is reused to hold the value.
            case 40:
               tag = input.g();
               this.hasCount = true;
               this.count = tag;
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
      if (this.hasName) {
         output.a(1, this.name);
      }

      if (this.hasValue) {
         output.a(2, this.value);
      }

      if (this.hasDescription) {
         output.a(3, this.description);
      }

      if (this.hasData) {
         output.a(4, this.data);
      }

      if (this.hasCount) {
         output.a(5, this.count);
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
      // Running totals alternate between subtotal and size; the string and byte fields are sized
      // with b and the int field with d, mirroring the writer calls in writeTo.
      int subtotal = 0;
      int size = subtotal;
      if (this.hasName) {
         size = 0 + CodedOutputStreamMicro.b(1, this.name);
      }

      subtotal = size;
      if (this.hasValue) {
         subtotal = size + CodedOutputStreamMicro.b(2, this.value);
      }

      size = subtotal;
      if (this.hasDescription) {
         size = subtotal + CodedOutputStreamMicro.b(3, this.description);
      }

      subtotal = size;
      if (this.hasData) {
         subtotal = size + CodedOutputStreamMicro.b(4, this.data);
      }

      size = subtotal;
      if (this.hasCount) {
         size = subtotal + CodedOutputStreamMicro.d(5, this.count);
      }

      this.serializedSize = size;
      return size;
   }
}
