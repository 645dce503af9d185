/*
 * Represents a message with optional title, description and summary strings, three repeated lists
 * of nested messages (Attachment, Note, Tag3) and an optional Measurement under a high field
 * number. mergeFrom reads tags in a loop, appending list elements and overwriting singular fields.
 * writeTo emits fields 1 to 6 in number order and then field 39006806. getSerializedSize follows
 * the same order and caches its total for getCachedSize.
 */
package ir.syvelio.message;

import ir.syvelio.cache.message.Attachment;
import ir.syvelio.messages4.Measurement;
import ir.syvelio.protobuf.micro.CodedInputStreamMicro;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Document3 extends MessageMicro {

   private boolean hasTitle;
   private String  title = "";

   /**
    * Each list starts as the shared immutable empty list and is swapped for an ArrayList at its
    * first element, because Collections.emptyList() rejects add; parsing only appends, so merging
    * twice concatenates.
    */
   private List attachments    = Collections.emptyList();
   private List notes          = Collections.emptyList();
   private List tags           = Collections.emptyList();

   private boolean    hasSummary;
   private String     summary  = "";

   private boolean    hasDescription;
   private String     description  = "";

   private boolean    hasExtension;
   private Measurement extension  = null;

   @Override
   public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
      String text = null;

      while(true) {
         int tag = input.a();
         Attachment attachment;
         Note note;
         switch (tag) {
            case 0:
               return this;
            // Tag 10 is field 1 with wire type 2 (1*8+2). By the same rule, case 34 is field 4
            // (description) and case 50 is field 6 (summary), although the two are declared in the
            // opposite order.
            case 10:
               text = input.e();
               this.hasTitle = true;
               this.title = text;
               continue;
            case 18:
               attachment = new Attachment();
               input.a(attachment);
               // After its first element is added a list is never empty again, so this swap
               // happens once and later elements reuse the same ArrayList.
               if (this.attachments.isEmpty()) {
                  this.attachments = new ArrayList();
               }

               this.attachments.add(attachment);
               continue;
            case 26:
               note = new Note();
               input.a(note);
               if (this.notes.isEmpty()) {
                  this.notes = new ArrayList();
               }

               this.notes.add(note);
               continue;
            case 34:
               text = input.e();
               this.hasDescription = true;
               this.description = text;
               continue;
            case 42:
               Tag3 tagEntry = new Tag3();
               input.a(tagEntry);
               if (this.tags.isEmpty()) {
                  this.tags = new ArrayList();
               }

               this.tags.add(tagEntry);
               continue;
            case 50:
               text = input.e();
               this.hasSummary = true;
               this.summary = text;
               continue;
            // 312054450 equals 39006806*8+2, the field number writeTo uses; a later occurrence
            // replaces the earlier Measurement.
            case 312054450:
               Measurement measurement = new Measurement();
               input.a(measurement);
               this.hasExtension = true;
               this.extension = measurement;
               continue;
            default:
               if (input.b(tag)) {
                  continue;
               }
               break;
         }

            // Reached only when input.b returns false for an unrecognized tag; the partly filled
            // message is returned.
            break;
      }

      return this;
   }

   @Override
   public final void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (this.hasTitle) {
         output.a(1, this.title);
      }

      // Each element goes out as its own field-2 entry in insertion order, so the parsed order of
      // attachments is kept.
      for(Attachment attachment : (List<Attachment>) this.attachments) {
         output.a(2, attachment);
      }

      for(Note note : (List<Note>) this.notes) {
         output.a(3, note);
      }

      if (this.hasDescription) {
         output.a(4, this.description);
      }

      for(Tag3 tagEntry : (List<Tag3>) this.tags) {
         output.a(5, tagEntry);
      }

      if (this.hasSummary) {
         output.a(6, this.summary);
      }

      if (this.hasExtension) {
         output.a(39006806, this.extension);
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
      // For each field, in writeTo's order, adds the value CodedOutputStreamMicro.b returns for
      // that field number and value; the total is stored so getCachedSize can return it without
      // recomputing.
      int subtotal = 0;
      int size = subtotal;
      if (this.hasTitle) {
         size = 0 + CodedOutputStreamMicro.b(1, this.title);
      }

      Iterator it = this.attachments.iterator();

      while(it.hasNext()) {
         size += CodedOutputStreamMicro.b(2, (Attachment)it.next());
      }

      it = this.notes.iterator();

      while(it.hasNext()) {
         size += CodedOutputStreamMicro.b(3, (Note)it.next());
      }

      subtotal = size;
      if (this.hasDescription) {
         subtotal = size + CodedOutputStreamMicro.b(4, this.description);
      }

      it = this.tags.iterator();

      while(it.hasNext()) {
         subtotal += CodedOutputStreamMicro.b(5, (Tag3)it.next());
      }

      size = subtotal;
      if (this.hasSummary) {
         size = subtotal + CodedOutputStreamMicro.b(6, this.summary);
      }

      subtotal = size;
      if (this.hasExtension) {
         subtotal = size + CodedOutputStreamMicro.b(39006806, this.extension);
      }

      this.serializedSize = subtotal;
      return subtotal;
   }
}
