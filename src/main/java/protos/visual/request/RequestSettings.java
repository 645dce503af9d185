/*
 * Builds the settings with chained setters and serializes each set field under its own number.
 * Boxed fields make null mean unset, so false, 0 or an empty string are still written once they
 * are set. The size is recomputed on every call from the same conditions that the writer checks,
 * so a parent message that writes this one nested gets a length that matches its bytes.
 */
package protos.visual.request;

import ir.syvelio.protobuf.micro.CodedOutputStreamMicro;
import ir.syvelio.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * How a visual search is to be answered: continuously or once (1), in debug mode (2), in which
 * language (3), audio style (4) and mode (5). Only the fields that were set are written.
 */
public final class RequestSettings extends MessageMicro {
    /**
     * Null means not set, and no setter can clear a field back to null.
     */
    private Boolean continuous;
    private Boolean debugMode;
    private String language;
    private String audioStyle;
    private Integer mode;

    public RequestSettings setContinuous(boolean continuous) {
        this.continuous = continuous;
        return this;
    }

    public RequestSettings setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public RequestSettings setLanguage(String language) {
        this.language = language;
        return this;
    }

    public RequestSettings setAudioStyle(String audioStyle) {
        this.audioStyle = audioStyle;
        return this;
    }

    public RequestSettings setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (continuous != null) {
            out.writeBool(1, continuous);
        }
        if (debugMode != null) {
            out.writeBool(2, debugMode);
        }
        if (language != null) {
            out.writeString(3, language);
        }
        if (audioStyle != null) {
            out.writeString(4, audioStyle);
        }
        if (mode != null) {
            out.writeInt32(5, mode);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (continuous != null) {
            // A bool payload is one byte. With field 1 the tag is also one byte, so this adds 2.
            size += CodedOutputStreamMicro.computeTagSize(1) + 1;
        }
        if (debugMode != null) {
            size += CodedOutputStreamMicro.computeTagSize(2) + 1;
        }
        if (language != null) {
            size += CodedOutputStreamMicro.computeStringSize(3, language);
        }
        if (audioStyle != null) {
            size += CodedOutputStreamMicro.computeStringSize(4, audioStyle);
        }
        if (mode != null) {
            // A negative mode costs ten bytes plus its tag.
            size += CodedOutputStreamMicro.computeInt32Size(5, mode);
        }
        return size;
    }

    @Override
    public int getCachedSize() {
        // Nothing is cached, so changes made through a setter after an earlier size call are still
        // counted.
        return getSerializedSize();
    }
}
