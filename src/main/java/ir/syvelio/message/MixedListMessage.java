/*
 * Holds an optional name, a repeated int field and an optional note in protobuf wire form. Parsing
 * appends each field-2 value to values. Writing emits one field-2 entry per element, placed
 * between name and note. b() adds up the sizes of all three parts for a(), which caches the total
 * in cachedSize.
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

public final class MixedListMessage extends c {

   private boolean hasName;
   private String name = "";
   /**
    * Starts as the shared immutable empty list, which rejects add, so parsing swaps in an
    * ArrayList before the first element.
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
            case 16:
               int value = input.g();
               // The list only grows, so it is empty only while it is still the shared empty list;
               // after the first value, the same ArrayList is reused. Tag 16 is field 2 with wire
               // type 0, and each occurrence adds one element, in input order.
               if(this.values.isEmpty()) {
                  this.values = new ArrayList<>();
               }

               this.values.add(Integer.valueOf(value));
               break;
            case 26:
               this.note = input.e();
               this.hasNote = true;
               break;
            default:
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

      // Values are written one tag per element, not packed, which is the layout the per-element
      // tag byte in b() assumes.
      Iterator iterator = this.values.iterator();

      while(iterator.hasNext()) {
         Integer i = (Integer)iterator.next();
         output.a(2, i.intValue());
      }

      if(this.hasNote) {
         output.a(3, this.note);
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

      int dataSize = 0;

      // The loop body is empty: the update clause adds each value's size to dataSize. Example: if
      // two values report sizes 1 and 2, dataSize is 3, and the two tag bytes bring the list to 5.
      for(Iterator i = this.values.iterator(); i.hasNext(); dataSize += CodedOutputStreamMicro.a(((Integer)i.next()).intValue())) {
         ;
      }

      // one tag byte per repeated element
      size = size + dataSize + this.values.size() * 1;
      // The note is counted after the list, matching its place in the write order.
      if(this.hasNote) {
         size += CodedOutputStreamMicro.b(3, this.note);
      }

      this.cachedSize = size;
      return size;
   }
}
