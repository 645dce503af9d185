/*
 * Wraps a repeated list of Document3 messages under field 1. mergeFrom appends each parsed
 * document, writeTo emits them in order, and getSerializedSize sums their per-entry sizes and
 * caches the sum for getCachedSize.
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

public final class DocumentList extends MessageMicro {

   /**
    * Starts as the immutable empty list and is replaced by an ArrayList at the first parsed
    * document, since the empty list cannot be added to.
    */
   private List documents = Collections.emptyList();

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      while(true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2 (1*8+2); each occurrence adds a new Document3, so
            // documents accumulate rather than replace one another.
            case 10:
               Document3 document = new Document3();
               input.a(document);
               if (this.documents.isEmpty()) {
                  this.documents = new ArrayList();
               }

               this.documents.add(document);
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
      Iterator it = this.documents.iterator();

      while(it.hasNext()) {
         output.a(1, (Document3)it.next());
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

      // The loop body is empty: the update clause adds each document's field-1 size, so an empty
      // list yields 0.
      for(Iterator it = this.documents.iterator(); it.hasNext(); size += CodedOutputStreamMicro.b(1, (Document3)it.next())) {
         ;
      }

      this.serializedSize = size;
      return size;
   }
}
