/*
 * Holds a repeated field 1 of nested StringQuadMessage values. Parsing builds a fresh
 * StringQuadMessage for each tag 10, fills it through input.a and then appends it. Writing emits
 * the items in list order under field 1, and b() totals the per-item sizes for a() to cache.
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

public final class StringQuadListMessage extends c {

   /**
    * Immutable shared empty list until the first nested item is parsed; it is then replaced by an
    * ArrayList.
    */
   private List<StringQuadMessage> items = Collections.emptyList();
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
               StringQuadMessage item = new StringQuadMessage();
               // Each item is filled before it is added, so the list holds one separate message
               // per tag 10, in input order.
               input.a(item);
               if(this.items.isEmpty()) {
                  this.items = new ArrayList<>();
               }

               this.items.add(item);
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
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         StringQuadMessage item = (StringQuadMessage)iterator.next();
         output.a(1, item);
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
      int dataSize = 0;

      int size;
      // size holds the running total after each item, and the update clause copies it back into
      // dataSize. Example: items reporting 8 and 11 give 19. No separate tag-byte term is added
      // here; the field number is passed to each size call instead.
      for(Iterator i = this.items.iterator(); i.hasNext(); dataSize = size) {
         StringQuadMessage item = (StringQuadMessage)i.next();
         size = dataSize + CodedOutputStreamMicro.b(1, item);
      }

      this.cachedSize = dataSize;
      return dataSize;
   }
}
