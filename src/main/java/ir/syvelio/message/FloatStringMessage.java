/*
 * Carries nineteen optional fields, six floats and thirteen strings, in protobuf wire form, with
 * one has-flag per field deciding what is written and counted. a(b_2) sets fields from a switch on
 * each tag, and a(CodedOutputStreamMicro) writes the flagged fields in ascending field number. b()
 * computes their total size for a(), which keeps it in cachedSize and recomputes only while that
 * value is negative. Floats are parsed as 32-bit patterns and turned into float values with
 * Float.intBitsToFloat.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class FloatStringMessage extends c {
   /**
    * Each flag and its value are set together when their tag is parsed. Only a true flag lets the
    * field be written and counted, so a parsed default value still appears in the output.
    */
   private boolean hasFloatValue1;
   private float floatValue1 = 0.0F;
   private boolean hasFloatValue2;
   private float floatValue2 = 0.0F;
   private boolean hasFloatValue3;
   private float floatValue3 = 0.0F;
   private boolean hasTextValue4;
   private String textValue4 = "";
   private boolean hasFloatValue5;
   private float floatValue5 = 0.0F;
   private boolean hasTextValue6;
   private String textValue6 = "";
   private boolean hasFloatValue7;
   private float floatValue7 = 0.0F;
   private boolean hasTextValue8;
   private String textValue8 = "";
   private boolean hasFloatValue9;
   private float floatValue9 = 0.0F;
   private boolean hasTextValue10;
   private String textValue10 = "";
   private boolean hasTextValue11;
   private String textValue11 = "";
   private boolean hasTextValue12;
   private String textValue12 = "";
   private boolean hasTextValue13;
   private String textValue13 = "";
   private boolean hasTextValue14;
   private String textValue14 = "";
   private boolean hasTextValue15;
   private String textValue15 = "";
   private boolean hasTextValue16;
   private String textValue16 = "";
   private boolean hasTextValue17;
   private String textValue17 = "";
   private boolean hasTextValue18;
   private String textValue18 = "";
   private boolean hasTextValue19;
   private String textValue19 = "";
   /**
    * -1 marks the size as not yet computed; b() overwrites it with the real total.
    */
   private int cachedSize = -1;

   @Override
   public final c a(b_2 input) {
      int tag;
      do {
         tag = input.a();
         // Float tags end in wire type 5, fixed 32-bit: 13 is 1*8+5, and 77 is 9*8+5. String tags
         // use wire type 2, as in 34 = 4*8+2. Tag 0 returns, so empty input leaves all nineteen
         // fields unset.
         switch(tag) {
         case 0:
            return this;
         case 13:
            // The int is taken as raw IEEE 754 bits rather than as a number. For example, a bit
            // pattern of 0x3F800000 yields 1.0F, not 1065353216.0F.
            this.floatValue1 = Float.intBitsToFloat(input.i());
            this.hasFloatValue1 = true;
            break;
         case 21:
            this.floatValue2 = Float.intBitsToFloat(input.i());
            this.hasFloatValue2 = true;
            break;
         case 29:
            this.floatValue3 = Float.intBitsToFloat(input.i());
            this.hasFloatValue3 = true;
            break;
         // A repeated tag overwrites the earlier value, so the last occurrence in the input wins;
         // every singular case in this switch behaves the same way.
         case 34:
            this.textValue4 = input.e();
            this.hasTextValue4 = true;
            break;
         case 45:
            this.floatValue5 = Float.intBitsToFloat(input.i());
            this.hasFloatValue5 = true;
            break;
         case 50:
            this.textValue6 = input.e();
            this.hasTextValue6 = true;
            break;
         case 61:
            this.floatValue7 = Float.intBitsToFloat(input.i());
            this.hasFloatValue7 = true;
            break;
         case 66:
            this.textValue8 = input.e();
            this.hasTextValue8 = true;
            break;
         case 77:
            this.floatValue9 = Float.intBitsToFloat(input.i());
            this.hasFloatValue9 = true;
            break;
         case 82:
            this.textValue10 = input.e();
            this.hasTextValue10 = true;
            break;
         case 90:
            this.textValue11 = input.e();
            this.hasTextValue11 = true;
            break;
         case 98:
            this.textValue12 = input.e();
            this.hasTextValue12 = true;
            break;
         case 106:
            this.textValue13 = input.e();
            this.hasTextValue13 = true;
            break;
         case 114:
            this.textValue14 = input.e();
            this.hasTextValue14 = true;
            break;
         case 122:
            this.textValue15 = input.e();
            this.hasTextValue15 = true;
            break;
         // From field 16 on, tags reach 128 or more (16*8+2 = 130), and in protobuf varint form
         // those take two bytes instead of one.
         case 130:
            this.textValue16 = input.e();
            this.hasTextValue16 = true;
            break;
         case 138:
            this.textValue17 = input.e();
            this.hasTextValue17 = true;
            break;
         case 146:
            this.textValue18 = input.e();
            this.hasTextValue18 = true;
            break;
         case 154:
            this.textValue19 = input.e();
            this.hasTextValue19 = true;
            break;
         // Any other tag goes to input.b. A false result ends the loop and returns what was filled
         // so far; a true result keeps reading.
         default:
            if(!input.b(tag)) {
               return this;
            }
         }
      } while(true);
   }

   @Override
   public final void a(CodedOutputStreamMicro output) throws IOException {
      // The writing order and flag checks match b() field for field. Adding or reordering a field
      // means changing both methods, or the size reported by a() will not equal the bytes written.
      if(this.hasFloatValue1) {
         output.a(1, this.floatValue1);
      }

      if(this.hasFloatValue2) {
         output.a(2, this.floatValue2);
      }

      if(this.hasFloatValue3) {
         output.a(3, this.floatValue3);
      }

      if(this.hasTextValue4) {
         output.a(4, this.textValue4);
      }

      if(this.hasFloatValue5) {
         output.a(5, this.floatValue5);
      }

      if(this.hasTextValue6) {
         output.a(6, this.textValue6);
      }

      if(this.hasFloatValue7) {
         output.a(7, this.floatValue7);
      }

      if(this.hasTextValue8) {
         output.a(8, this.textValue8);
      }

      if(this.hasFloatValue9) {
         output.a(9, this.floatValue9);
      }

      if(this.hasTextValue10) {
         output.a(10, this.textValue10);
      }

      if(this.hasTextValue11) {
         output.a(11, this.textValue11);
      }

      if(this.hasTextValue12) {
         output.a(12, this.textValue12);
      }

      if(this.hasTextValue13) {
         output.a(13, this.textValue13);
      }

      if(this.hasTextValue14) {
         output.a(14, this.textValue14);
      }

      if(this.hasTextValue15) {
         output.a(15, this.textValue15);
      }

      if(this.hasTextValue16) {
         output.a(16, this.textValue16);
      }

      if(this.hasTextValue17) {
         output.a(17, this.textValue17);
      }

      if(this.hasTextValue18) {
         output.a(18, this.textValue18);
      }

      if(this.hasTextValue19) {
         output.a(19, this.textValue19);
      }

   }

   @Override
   public final int a() {
      // Lazily computed: a negative cachedSize triggers b(), which stores its result, so later
      // calls skip the field walk.
      if(this.cachedSize < 0) {
         this.b();
      }

      return this.cachedSize;
   }

   @Override
   public final int b() {
      // float fields are fixed32: tag size plus four bytes
      int size = 0;
      // Example: with only floatValue1 set, the sum is the size of tag 13 plus 4. That tag fits in
      // one byte as a varint, giving a total of 5.
      if(this.hasFloatValue1) {
         float value = this.floatValue1;
         size += CodedOutputStreamMicro.b(1) + 4;
      }

      if(this.hasFloatValue2) {
         float value = this.floatValue2;
         size += CodedOutputStreamMicro.b(2) + 4;
      }

      if(this.hasFloatValue3) {
         float value = this.floatValue3;
         size += CodedOutputStreamMicro.b(3) + 4;
      }

      // A string field's size depends on its text, so it is taken from the two-argument b call
      // with the field number, rather than from a fixed byte count as for the floats.
      if(this.hasTextValue4) {
         size += CodedOutputStreamMicro.b(4, this.textValue4);
      }

      if(this.hasFloatValue5) {
         float value = this.floatValue5;
         size += CodedOutputStreamMicro.b(5) + 4;
      }

      if(this.hasTextValue6) {
         size += CodedOutputStreamMicro.b(6, this.textValue6);
      }

      if(this.hasFloatValue7) {
         float value = this.floatValue7;
         size += CodedOutputStreamMicro.b(7) + 4;
      }

      if(this.hasTextValue8) {
         size += CodedOutputStreamMicro.b(8, this.textValue8);
      }

      // Field 9 is the last float field; every field numbered 10 and above is a string sized
      // through the field-number call.
      if(this.hasFloatValue9) {
         float value = this.floatValue9;
         size += CodedOutputStreamMicro.b(9) + 4;
      }

      if(this.hasTextValue10) {
         size += CodedOutputStreamMicro.b(10, this.textValue10);
      }

      if(this.hasTextValue11) {
         size += CodedOutputStreamMicro.b(11, this.textValue11);
      }

      if(this.hasTextValue12) {
         size += CodedOutputStreamMicro.b(12, this.textValue12);
      }

      if(this.hasTextValue13) {
         size += CodedOutputStreamMicro.b(13, this.textValue13);
      }

      if(this.hasTextValue14) {
         size += CodedOutputStreamMicro.b(14, this.textValue14);
      }

      if(this.hasTextValue15) {
         size += CodedOutputStreamMicro.b(15, this.textValue15);
      }

      // No fixed tag byte is added here; the field number is passed in instead. This matters from
      // field 16 on, where tags are two bytes long.
      if(this.hasTextValue16) {
         size += CodedOutputStreamMicro.b(16, this.textValue16);
      }

      if(this.hasTextValue17) {
         size += CodedOutputStreamMicro.b(17, this.textValue17);
      }

      if(this.hasTextValue18) {
         size += CodedOutputStreamMicro.b(18, this.textValue18);
      }

      if(this.hasTextValue19) {
         size += CodedOutputStreamMicro.b(19, this.textValue19);
      }

      // Storing the sum is what lets a() return it on later calls without recomputing.
      this.cachedSize = size;
      return size;
   }
}
