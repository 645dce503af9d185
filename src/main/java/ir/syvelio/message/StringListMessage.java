/*
 * Holds a single repeated string field, field 1, in protobuf wire form. Parsing appends each
 * field-1 string to items, and writing emits one field-1 entry per item in list order. b() totals
 * those entries for a(), which caches the result.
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

public final class StringListMessage extends c {

   /**
    * Begins as the immutable shared empty list; parsing replaces it with an ArrayList before
    * adding the first item.
    */
   private List<String> items = Collections.emptyList();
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
               String item = input.e();
               // A null string aborts parsing with NullPointerException instead of putting null
               // into the list.
               if(item == null) {
                  throw new NullPointerException();
               }

               // Once replaced, the ArrayList is kept, so items keep their input order across all
               // tag-10 entries.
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
         String item = (String)iterator.next();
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

      Iterator i;
      // Each item's size is summed in the update clause. Example: items sized 4 and 6 give 10, and
      // two tag bytes make 12. An empty list gives 0.
      for(i = this.items.iterator(); i.hasNext(); dataSize += CodedOutputStreamMicro.a((String)i.next())) {
         ;
      }

      // one tag byte per repeated element
      this.cachedSize = dataSize + this.items.size() * 1;
      return this.cachedSize;
   }
}
