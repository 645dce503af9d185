/*
 * Combines three optional scalar fields, a repeated int field and an optional note in protobuf
 * wire form. a(b_2) fills them by tag and appends each field-4 value to values.
 * a(CodedOutputStreamMicro) writes the flagged fields and every list element in field order 1 to
 * 5. b() sums the same parts and stores the total; a() returns that total and computes it only
 * while cachedSize is negative.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.b_2;
import ir.syvelio.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RecordPacket extends c {

   private boolean hasName;
   private String name = "";
   private boolean hasLabel;
   private String label = "";
   private boolean hasCount;
   private int count = 0;
   /**
    * This is the shared immutable empty list until the first field-4 value arrives. Calling add on
    * it would throw, which is why parsing swaps in an ArrayList.
    */
   private List<Integer> values = Collections.emptyList();
   private boolean hasNote;
   private String note = "";
   private int cachedSize = -1;

   @Override
   public final c a(b_2 input) {
      int tag;
      do {
         tag = input.a();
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
            // Tag 32 is 4*8+0, field 4 as a varint. Each occurrence appends, so duplicates are
            // kept in input order rather than overwriting one another.
            case 32:
               int value = input.g();
               if(this.values.isEmpty()) {
                  this.values = new ArrayList<>();
               }

               this.values.add(Integer.valueOf(value));
               break;
            case 42:
               this.note = input.e();
               this.hasNote = true;
               break;
            default:
               // Unrecognised tags are handed to input.b, and parsing stops when it returns false.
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

      Iterator iterator = this.values.iterator();

      // Each element gets its own field-4 tag; the size sum in b() assumes exactly this layout.
      while(iterator.hasNext()) {
         Integer i = (Integer)iterator.next();
         output.a(4, i.intValue());
      }

      if(this.hasNote) {
         output.a(5, this.note);
      }

   }

   @Override
   public final int a() {
      if(this.cachedSize < 0) {
         this.b();
      }

      return this.cachedSize;
   }

   @Override
   public final int b() {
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

      int dataSize = 0;

      // The update clause does the work by adding each element's size to dataSize. Example: three
      // values sized 1, 1 and 3 give a dataSize of 5; adding one byte for each of the three tag-32
      // entries makes the list 8.
      for(Iterator i = this.values.iterator(); i.hasNext(); dataSize += CodedOutputStreamMicro.a(((Integer)i.next()).intValue())) {
         ;
      }

      // one tag byte per repeated element
      size = size + dataSize + this.values.size() * 1;
      // The note is counted last, matching its place in the write order.
      if(this.hasNote) {
         size += CodedOutputStreamMicro.b(5, this.note);
      }

      this.cachedSize = size;
      return size;
   }
}
