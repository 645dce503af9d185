/*
 * Holds an optional label string in field 1 and an optional float weight in field 2, each with a
 * presence flag. mergeFrom reads them from tags 10 and 21, writeTo emits the flagged fields in
 * number order, and getSerializedSize sums their sizes and caches the total for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class WeightedLabel extends MessageMicro {

   private boolean hasLabel;
   private String  label  = "";

   /**
    * hasWeight separates a parsed weight of 0.0F from an absent one; only a flagged weight is
    * written.
    */
   private boolean hasWeight;
   private float   weight = 0.0F;

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      while(true) {
         int tag = input.a();
         int bits;
         switch (tag) {
            case 0:
               return this;
            case 10:
               String text = input.e();
               this.hasLabel = true;
               this.label = text;
               continue;
            // Tag 21 is field 2 with wire type 5 (2*8+5), the 32-bit fixed type; the int from
            // input.i is turned into the weight with Float.intBitsToFloat, which treats it as IEEE
            // 754 bits.
            case 21:
               bits = input.i();
               this.hasWeight = true;
               this.weight = Float.intBitsToFloat(bits);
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
      if (this.hasLabel) {
         output.a(1, this.label);
      }

      if (this.hasWeight) {
         output.a(2, this.weight);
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
      if (this.hasLabel) {
         size = 0 + CodedOutputStreamMicro.b(1, this.label);
      }

      subtotal = size;
      if (this.hasWeight) {
         float value = this.weight;
         // a float field is the tag plus four fixed bytes
         subtotal = size + (CodedOutputStreamMicro.b(2) + 4);
      }

      // With both fields set, the stored total is the label's field-1 size plus b(2) plus 4.
      this.serializedSize = subtotal;
      return subtotal;
   }
}
