/*
 * Holds a repeated list of MixedListMessage entries in field 1 and an optional title string in
 * field 2. mergeFrom appends entries and overwrites the title, writeTo emits the entries before
 * the title, and getSerializedSize sums both parts and caches the total for getCachedSize.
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

public final class TitledItemList extends MessageMicro {

   /**
    * Starts as the immutable empty list; the first parsed entry replaces it with an ArrayList so
    * that elements can be added.
    */
   private List items = Collections.emptyList();

   private boolean hasTitle;
   private String  title = "";

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      while(true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10:
               MixedListMessage item = new MixedListMessage();
               input.a(item);
               if (this.items.isEmpty()) {
                  this.items = new ArrayList();
               }

               this.items.add(item);
               continue;
            // Tag 18 is field 2 with wire type 2 (2*8+2); a later title replaces an earlier one,
            // while list entries from tag 10 accumulate.
            case 18:
               String text = input.e();
               this.hasTitle = true;
               this.title = text;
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
      // Entries are written in insertion order, and the title follows them, matching the
      // field-number order.
      Iterator it = this.items.iterator();

      while(it.hasNext()) {
         output.a(1, (MixedListMessage)it.next());
      }

      if (this.hasTitle) {
         output.a(2, this.title);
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

      Iterator it;
      // Entry sizes accumulate in the for-update clause; the title is added afterwards, and only
      // when hasTitle is set.
      for(it = this.items.iterator(); it.hasNext(); size += CodedOutputStreamMicro.b(1, (MixedListMessage)it.next())) {
         ;
      }

      subtotal = size;
      if (this.hasTitle) {
         subtotal = size + CodedOutputStreamMicro.b(2, this.title);
      }

      this.serializedSize = subtotal;
      return subtotal;
   }
}
