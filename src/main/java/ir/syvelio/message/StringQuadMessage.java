/*
 * Holds four optional string fields, numbered 1 to 4, in protobuf wire form. a(b_2) sets each
 * field from its tag and raises its flag, and a(CodedOutputStreamMicro) writes the flagged fields
 * in number order. b() sums the same fields for a(), which keeps the total in cachedSize.
 * StringQuadListMessage nests this type as its repeated field.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class StringQuadMessage extends c {

   /**
    * A flag stays false until its tag is parsed, and a false flag keeps the field out of both the
    * output and the size.
    */
   private boolean hasFirst;
   private String first = "";
   private boolean hasSecond;
   private String second = "";
   private boolean hasThird;
   private String third = "";
   private boolean hasFourth;
   private String fourth = "";
   private int cachedSize = -1;

   @Override
   public final c a(b_2 input) {
      int tag;
      do {
         tag = input.a();
         // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2. Tag 0 returns, and a
         // repeated tag keeps the last value.
         switch (tag) {
            case 0:
               return this;
            case 10:
               this.first = input.e();
               this.hasFirst = true;
               break;
            case 18:
               this.second = input.e();
               this.hasSecond = true;
               break;
            case 26:
               this.third = input.e();
               this.hasThird = true;
               break;
            case 34:
               this.fourth = input.e();
               this.hasFourth = true;
               break;
            default:
               // For any other tag, input.b decides whether parsing goes on; a false result
               // returns at once.
               if(!input.b(tag)) {
                  return this;
               }
         }
      } while(true);
   }

   @Override
   public final void a(CodedOutputStreamMicro output) throws IOException {
      if(this.hasFirst) {
         output.a(1, this.first);
      }

      if(this.hasSecond) {
         output.a(2, this.second);
      }

      if(this.hasThird) {
         output.a(3, this.third);
      }

      if(this.hasFourth) {
         output.a(4, this.fourth);
      }

   }

   @Override
   public final int a() {
      // Computed lazily: a negative cachedSize triggers b(), which stores its result for later
      // calls.
      if(this.cachedSize < 0) {
         this.b();
      }

      return this.cachedSize;
   }

   @Override
   public final int b() {
      // Mirrors the writer's four flag checks, so the returned size matches what is written.
      int size = 0;
      if(this.hasFirst) {
         size += CodedOutputStreamMicro.b(1, this.first);
      }

      if(this.hasSecond) {
         size += CodedOutputStreamMicro.b(2, this.second);
      }

      if(this.hasThird) {
         size += CodedOutputStreamMicro.b(3, this.third);
      }

      if(this.hasFourth) {
         size += CodedOutputStreamMicro.b(4, this.fourth);
      }

      this.cachedSize = size;
      return size;
   }
}
