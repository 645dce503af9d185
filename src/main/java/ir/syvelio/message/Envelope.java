/*
 * Envelope wraps an optional integer kind (field 1) and seventeen optional nested messages, drawn
 * from this package and from ir.syvelio.messages, under large field numbers. For each tag it
 * recognises, mergeFrom creates a fresh instance of the matching type and records it with a
 * presence flag. writeTo and b() then visit the flags in the same ascending field order, so the
 * computed size matches the bytes written. Only cargo and hasCargo are public, so other code can
 * read or set that slot directly, but hasCargo must be true for cargo to be written.
 */
package ir.syvelio.message;

import ir.syvelio.messages.Bundle2;
import ir.syvelio.messages.Catalog;
import ir.syvelio.messages.TextRecordList;
import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Envelope extends ir.syvelio.protobuf.micro.MessageMicro {

	public Envelope() {
	}

	/**
	 * kind is read and written as a plain int; its flag, not a non-zero value, decides whether
	 * field 1 is emitted.
	 */
	private boolean hasKind;
	private int kind = 0;

	private boolean hasContact;
	private ContactInfo contact = null;

	private boolean hasSensor;
	private SensorRecord sensor = null;

	private boolean hasHeader;
	private Tag2 header = null;

	private boolean hasMetadata;
	private ContainerRecord2 metadata = null;

	private boolean hasPayload;
	private NestedRecord3 payload = null;

	private boolean hasStatus;
	private DetailsGroup status = null;

	private boolean hasSummary;
	private PageResponse summary = null;

	private boolean hasDetails;
	private ResultBundle details = null;

	private boolean hasExtras;
	private CompositeMessage extras = null;

	private boolean hasSchedule;
	private NamedReference schedule = null;

	private boolean hasLocation;
	private StringQuadListMessage location = null;

	private boolean hasAudit;
	private StringListMessage audit = null;

	private boolean hasSignature;
	private Bundle2 signature = null;

	private boolean hasChecksum;
	private AddressRecord checksum = null;

	private boolean hasHistory;
	private Catalog history = null;

	/**
	 * Unlike the other slots, these two are public. After changing either, sizeCache still holds
	 * any earlier total until b() runs again.
	 */
	public boolean hasCargo;
	public TextRecordList cargo = null;

	private boolean hasTrailer;
	private MessageBundle trailer = null;

	@Override
	public final ir.syvelio.protobuf.micro.MessageMicro mergeFrom(ir.syvelio.protobuf.micro.CodedInputStreamMicro in) {
		while (true) {
			int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			// Values without a case go to in.b(tag); when it returns false, mergeFrom returns with
			// whatever it has read so far.
			default: {
				if (!in.b(tag)) {
					return this;
				}
				break;
			}
			// 8 is field 1 with the varint wire type (1 << 3 | 0), read through in.g().
			case 8: {
				int v = in.g();
				hasKind = true;
				kind = v;
				break;
			}
			// Each case value is the field number shifted left three bits plus wire type 2:
			// 27291977 × 8 + 2 = 218335818, matching the number writeTo passes for contact.
			case 218335818: {
				// A new ContactInfo is built for each occurrence, so a repeated tag replaces the
				// earlier sub-message instead of merging into it.
				ContactInfo v = new ContactInfo();
				in.readMessage(v);
				hasContact = true;
				contact = v;
				break;
			}
			case 233356442: {
				SensorRecord v = new SensorRecord();
				in.readMessage(v);
				hasSensor = true;
				sensor = v;
				break;
			}
			case 233461842: {
				Tag2 v = new Tag2();
				in.readMessage(v);
				hasHeader = true;
				header = v;
				break;
			}
			case 233860138: {
				ContainerRecord2 v = new ContainerRecord2();
				in.readMessage(v);
				hasMetadata = true;
				metadata = v;
				break;
			}
			case 239048722: {
				NestedRecord3 v = new NestedRecord3();
				in.readMessage(v);
				hasPayload = true;
				payload = v;
				break;
			}
			case 239325010: {
				DetailsGroup v = new DetailsGroup();
				in.readMessage(v);
				hasStatus = true;
				status = v;
				break;
			}
			case 240271954: {
				PageResponse v = new PageResponse();
				in.readMessage(v);
				hasSummary = true;
				summary = v;
				break;
			}
			case 240752978: {
				ResultBundle v = new ResultBundle();
				in.readMessage(v);
				hasDetails = true;
				details = v;
				break;
			}
			case 241644514: {
				CompositeMessage v = new CompositeMessage();
				in.readMessage(v);
				hasExtras = true;
				extras = v;
				break;
			}
			case 267545042: {
				NamedReference v = new NamedReference();
				in.readMessage(v);
				hasSchedule = true;
				schedule = v;
				break;
			}
			case 272347874: {
				StringQuadListMessage v = new StringQuadListMessage();
				in.readMessage(v);
				hasLocation = true;
				location = v;
				break;
			}
			case 282068714: {
				StringListMessage v = new StringListMessage();
				in.readMessage(v);
				hasAudit = true;
				audit = v;
				break;
			}
			case 305354922: {
				Bundle2 v = new Bundle2();
				in.readMessage(v);
				hasSignature = true;
				signature = v;
				break;
			}
			case 314858394: {
				AddressRecord v = new AddressRecord();
				in.readMessage(v);
				hasChecksum = true;
				checksum = v;
				break;
			}
			case 345934042: {
				Catalog v = new Catalog();
				in.readMessage(v);
				hasHistory = true;
				history = v;
				break;
			}
			case 375489818: {
				TextRecordList v = new TextRecordList();
				in.readMessage(v);
				hasCargo = true;
				cargo = v;
				break;
			}
			// 385486466 = 48185808 × 8 + 2, the largest field number here, which writeTo emits
			// last.
			case 385486466: {
				MessageBundle v = new MessageBundle();
				in.readMessage(v);
				hasTrailer = true;
				trailer = v;
				break;
			}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro out) throws IOException {
		// Fields are emitted in ascending field number, and the order of these checks is the order
		// of the bytes on the wire.
		if (hasKind) {
			out.a(1, kind);
		}
		if (hasContact) {
			out.a(27291977, contact);
		}
		if (hasSensor) {
			out.a(29169555, sensor);
		}
		if (hasHeader) {
			out.a(29182730, header);
		}
		if (hasMetadata) {
			out.a(29232517, metadata);
		}
		if (hasPayload) {
			out.a(29881090, payload);
		}
		if (hasStatus) {
			out.a(29915626, status);
		}
		if (hasSummary) {
			out.a(30033994, summary);
		}
		if (hasDetails) {
			out.a(30094122, details);
		}
		if (hasExtras) {
			out.a(30205564, extras);
		}
		if (hasSchedule) {
			out.a(33443130, schedule);
		}
		if (hasLocation) {
			out.a(34043484, location);
		}
		if (hasAudit) {
			out.a(35258589, audit);
		}
		if (hasSignature) {
			out.a(38169365, signature);
		}
		if (hasChecksum) {
			out.a(39357299, checksum);
		}
		if (hasHistory) {
			out.a(43241755, history);
		}
		if (hasCargo) {
			out.a(46936227, cargo);
		}
		if (hasTrailer) {
			out.a(48185808, trailer);
		}
	}

	private int sizeCache = -1;

	/**
	 * sizeCache is -1 until b() first runs. mergeFrom does not reset it, so a size taken before
	 * merging stays in a() until b() is called.
	 */
	@Override
	public final int a() {
		if (sizeCache < 0) {
			this.b();
		}
		return sizeCache;
	}

	@Override
	public final int b() {
		int n = 0;
		if (hasKind) {
			// The same field numbers as writeTo are used here; changing one without the other
			// makes the size disagree with the written bytes.
			int v = kind;
			n += CodedOutputStreamMicro.d(1, v);
		}
		if (hasContact) {
			n += CodedOutputStreamMicro.b(27291977, contact);
		}
		if (hasSensor) {
			n += CodedOutputStreamMicro.b(29169555,
					sensor);
		}
		if (hasHeader) {
			n += CodedOutputStreamMicro.b(29182730, header);
		}
		if (hasMetadata) {
			n += CodedOutputStreamMicro.b(29232517,
					metadata);
		}
		if (hasPayload) {
			n += CodedOutputStreamMicro.b(29881090,
					payload);
		}
		if (hasStatus) {
			n += CodedOutputStreamMicro
					.b(29915626, status);
		}
		if (hasSummary) {
			n += CodedOutputStreamMicro
					.b(30033994, summary);
		}
		if (hasDetails) {
			n += CodedOutputStreamMicro.b(30094122,
					details);
		}
		if (hasExtras) {
			n += CodedOutputStreamMicro.b(30205564, extras);
		}
		if (hasSchedule) {
			n += CodedOutputStreamMicro.b(33443130,
					schedule);
		}
		if (hasLocation) {
			n += CodedOutputStreamMicro.b(34043484,
					location);
		}
		if (hasAudit) {
			n += CodedOutputStreamMicro.b(35258589, audit);
		}
		if (hasSignature) {
			n += CodedOutputStreamMicro.b(38169365,
					signature);
		}
		if (hasChecksum) {
			n += CodedOutputStreamMicro.b(39357299,
					checksum);
		}
		if (hasHistory) {
			n += CodedOutputStreamMicro.b(43241755,
					history);
		}
		if (hasCargo) {
			n += CodedOutputStreamMicro.b(46936227, cargo);
		}
		if (hasTrailer) {
			n += CodedOutputStreamMicro.b(48185808,
					trailer);
		}
		// The total is stored before returning so that a() can reuse it without visiting every
		// sub-message again.
		sizeCache = n;
		return sizeCache;
	}

}
