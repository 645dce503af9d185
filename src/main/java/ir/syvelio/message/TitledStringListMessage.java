/*
 * Holds an optional title as field 1 and a repeated string field 2 in protobuf wire form. Parsing
 * sets the title or appends an item, depending on the tag. Writing puts the title first and then
 * one field-2 entry per item. b() totals both parts for a(), which caches the result in
 * cachedSize.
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

public final class TitledStringListMessage extends c {

   private boolean hasTitle;
   private String title = "";
   /**
    * Immutable shared empty list until the first tag-18 item is parsed; it then becomes an
    * ArrayList.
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
               this.title = input.e();
               this.hasTitle = true;
               break;
            case 18:
               String item = input.e();
               // A null string ends parsing with NullPointerException, so items never holds null.
               if(item == null) {
                  throw new NullPointerException();
               }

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
      if(this.hasTitle) {
         output.a(1, this.title);
      }

      // Items follow the title, each under its own field-2 tag, which is the layout b() assumes
      // when it adds one tag byte per item.
      Iterator iterator = this.items.iterator();

      while(iterator.hasNext()) {
         String item = (String)iterator.next();
         output.a(2, item);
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
      if(this.hasTitle) {
         size += CodedOutputStreamMicro.b(1, this.title);
      }

      int dataSize = 0;

      Iterator i;
      // The update clause sums each item's size into dataSize. Example: a title of size 7 and
      // items sized 3 and 5 give 7 + 8 + 2 tag bytes = 17.
      for(i = this.items.iterator(); i.hasNext(); dataSize += CodedOutputStreamMicro.a((String)i.next())) {
         ;
      }

      // one tag byte per repeated element
      this.cachedSize = size + dataSize + this.items.size() * 1;
      return this.cachedSize;
   }
}
