/*
 * Keeps a repeated list of MixedListMessage entries under field 1. mergeFrom appends each parsed
 * entry, writeTo writes entries in list order, and getSerializedSize totals their sizes and stores
 * the total for getCachedSize.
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

public final class ItemList extends MessageMicro {

   /**
    * Begins as the immutable empty list; an ArrayList takes its place at the first entry, since
    * adding to Collections.emptyList() throws UnsupportedOperationException.
    */
   private List items = Collections.emptyList();

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      while(true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2; each occurrence adds a new entry, so repeated
            // entries accumulate rather than replace.
            case 10:
               MixedListMessage item = new MixedListMessage();
               input.a(item);
               if (this.items.isEmpty()) {
                  this.items = new ArrayList();
               }

               this.items.add(item);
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
         output.a(1, (MixedListMessage)it.next());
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

      // The size is summed in the for-update clause; with no items the loop never runs and the
      // size is 0.
      for(Iterator it = this.items.iterator(); it.hasNext(); size += CodedOutputStreamMicro.b(1, (MixedListMessage)it.next())) {
         ;
      }

      this.serializedSize = size;
      return size;
   }
}
