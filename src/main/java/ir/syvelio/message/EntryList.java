/*
 * Holds a repeated list of WeightedLabel messages in field 1 and serves as CountedEntryList's
 * nested entries. mergeFrom appends parsed entries, writeTo emits them in list order, and
 * getSerializedSize sums their sizes and caches the result.
 */
package ir.syvelio.message;

import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EntryList extends MessageMicro {

   /**
    * Begins as the immutable empty list; an ArrayList takes its place at the first entry so that
    * add works.
    */
   private List items = Collections.emptyList();

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      while(true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1, length-delimited (1*8+2); each occurrence creates a fresh
            // WeightedLabel, passes it to input.a and appends it, so duplicates accumulate.
            case 10:
               WeightedLabel entry = new WeightedLabel();
               input.a(entry);
               if (this.items.isEmpty()) {
                  this.items = new ArrayList();
               }

               this.items.add(entry);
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
      Iterator it = this.items.iterator();

      while(it.hasNext()) {
         output.a(1, (WeightedLabel)it.next());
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

      // The update clause adds each entry's size; with zero entries the loop never runs and the
      // total stays 0.
      for(Iterator it = this.items.iterator(); it.hasNext(); size += CodedOutputStreamMicro.b(1, (WeightedLabel)it.next())) {
         ;
      }

      this.serializedSize = size;
      return size;
   }
}
