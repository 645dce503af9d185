/*
 * Holds three optional fields, two strings and an int, and converts them to and from protobuf wire
 * form. a(b_2) sets the fields by tag, and a(CodedOutputStreamMicro) writes those whose flag is
 * set. b() sums their sizes for a() to cache.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;

public final class NamedValueMessage extends c {

   private boolean hasName;
   private String name = "";
   private boolean hasLabel;
   private String label = "";
   private boolean hasCount;
   private int count = 0;
   private int cachedSize = -1;

   @Override
   public final c a(b_2 input) {
      int tag;
      do {
         tag = input.a();
         // Tags are field*8 plus wire type: 10 and 18 are fields 1 and 2 length-delimited, and 24
         // is field 3 as a varint. Tag 0 returns, and a repeated tag overwrites the earlier value.
         switch (tag) {
            case 0:
               return this;
            case 10:
               this.name = input.e();
               this.hasName = true;
               break;
            case 18:
               this.label = input.e();
               this.hasLabel = true;
               break;
            case 24:
               this.count = input.g();
               this.hasCount = true;
               break;
            default:
               // For an unrecognised tag, a false result from input.b ends parsing early, keeping
               // the fields read so far.
               if(!input.b(tag)) {
                  return this;
               }
         }
      } while(true);
   }

   @Override
   public final void a(CodedOutputStreamMicro output) throws IOException {
      if(this.hasName) {
         output.a(1, this.name);
      }

      if(this.hasLabel) {
         output.a(2, this.label);
      }

      if(this.hasCount) {
         output.a(3, this.count);
      }

   }

   @Override
   public final int a() {
      // cachedSize starts at -1, so the first call computes the size and later calls reuse it.
      if(this.cachedSize < 0) {
         this.b();
      }

      return this.cachedSize;
   }

   @Override
   public final int b() {
      // Checks the same three flags as the writer, so the total matches the bytes it writes.
      int size = 0;
      if(this.hasName) {
         size += CodedOutputStreamMicro.b(1, this.name);
      }

      if(this.hasLabel) {
         size += CodedOutputStreamMicro.b(2, this.label);
      }

      if(this.hasCount) {
         size += CodedOutputStreamMicro.d(3, this.count);
      }

      this.cachedSize = size;
      return size;
   }
}
