/*
 * Holds an immutable File protobuf message with three string fields (numbers 1, 2 and 15) and one
 * r2_2 field (number 16), each tracked by a presence bit in bitField. FileMessageBuilder fills the
 * fields and bits, and its buildPartial hands them over through the constructor. FileMessageParser
 * reads wire data into a builder that starts from DEFAULT_INSTANCE. writeTo and getSerializedSize
 * visit the same present fields in the same order. The size and the hash are cached after their
 * first computation, so changing a field after that would leave them stale. A string field may
 * hold either a String or a t_2 until a getter first turns it into a String.
 */
package app.proto;

import com.google.crypto.tink.shaded.protobuf.t0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f9_2;
import com.google.protobuf.g9_2;
import com.google.protobuf.ja_2;
import com.google.protobuf.k9_2;
import com.google.protobuf.l6_2;
import com.google.protobuf.n9_2;
import com.google.protobuf.o6_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.s5_2;
import com.google.protobuf.t_2;
import com.google.protobuf.y9_2;

import java.io.IOException;
import java.io.Serializable;

/**
 * The {@code File} message.
 */
public final class FileMessage extends o6_2
        implements n9_2 {
    /**
     * Shared empty message with all strings "" and bitField 0. toBuilder, newBuilderForType() and
     * the parser all start from it.
     */
    public static final FileMessage DEFAULT_INSTANCE;
    public static final FileMessageParser PARSER;
    /**
     * Presence bits: 0x1 name, 0x2 mimeType, 0x4 path, 0x8 metadata. A field is written, sized,
     * hashed and compared only when its bit is set, so an empty string with its bit set differs
     * from an unset field.
     */
    public int bitField;
    /**
     * Holds either a String or a t_2. The getter may replace a t_2 with its String, and volatile
     * makes that replacement visible to other threads.
     */
    public volatile Serializable name;
    public volatile Serializable mimeType;
    public volatile Serializable path;
    /**
     * Null when unset; getMetadata then returns r2_2.w instead.
     */
    public r2_2 metadata;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized;
    static {
        ja_2.a("File");
        // The default instance gets empty strings and an uncomputed isInitialized cache before it
        // is published through DEFAULT_INSTANCE.
        FileMessage instance = new FileMessage();
        instance.name = "";
        instance.mimeType = "";
        instance.path = "";
        instance.memoizedIsInitialized = -1;
        instance.name = "";
        instance.mimeType = "";
        instance.path = "";
        DEFAULT_INSTANCE = instance;
        PARSER = new FileMessageParser();
    }
    public static boolean useFieldBuilders() {
        return o6_2.alwaysUseFieldBuilders;
    }
    @Override
    public final l6_2
    internalGetFieldAccessorTable() {
        l6_2 ref = ConversationState.fileFieldAccessorTable;
        ref.c(FileMessage.class, FileMessageBuilder.class);
        return ref;
    }
    @Override
    public final y9_2 getParserForType() {
        return PARSER;
    }
    @Override
    public final boolean isInitialized() {
        // Nothing here ever stores 0, so the first call turns -1 into 1, and the result is always
        // true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        memoizedIsInitialized = 1;
        return true;
    }
    @Override
    public final void writeTo(c0_2 output)
            throws IOException {
        // Fields are written only when present, in ascending field-number order (1, 2, 15, 16).
        // Unknown fields read earlier are appended last, so they survive a round trip.
        if ((bitField & 0x00000001) != 0) {
            o6_2.writeString(output, 1, name);
        }
        if ((bitField & 0x00000002) != 0) {
            o6_2.writeString(output, 2, mimeType);
        }
        if ((bitField & 0x00000004) != 0) {
            o6_2.writeString(output, 15, path);
        }
        if ((bitField & 0x00000008) != 0) {
            output.A(16, getMetadata());
        }
        getUnknownFields().writeTo(output);
    }
    @Override
    public final int getSerializedSize() {
        // A memoizedSize of -1 means the size is not yet computed. The sum must cover exactly the
        // fields that writeTo emits, field for field.
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if ((bitField & 0x00000001) != 0) {
            size += o6_2.computeStringSize(1, name);
        }
        if ((bitField & 0x00000002) != 0) {
            size += o6_2.computeStringSize(2, mimeType);
        }
        if ((bitField & 0x00000004) != 0) {
            size += o6_2.computeStringSize(15, path);
        }
        if ((bitField & 0x00000008) != 0) {
            size += c0_2
                    .e(16, getMetadata());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileMessage)) {
            return super.equals(obj);
        }
        FileMessage other = (FileMessage) obj;
        // Presence must match before values are compared. An unset name therefore equals only
        // another unset name, even though both getters return "".
        if (((bitField & 0x00000001) != 0) != ((other.bitField & 0x00000001) != 0)) {
            return false;
        }
        if ((bitField & 0x00000001) != 0) {
          if (!getName()
              .equals(other.getName())) return false;
        }
        if (hasMimeType() != other.hasMimeType()) return false;
        if (hasMimeType()) {
          if (!getMimeType()
              .equals(other.getMimeType())) return false;
        }
        if (hasPath() != other.hasPath()) return false;
        if (hasPath()) {
          if (!getPath()
              .equals(other.getPath())) return false;
        }
        if (hasMetadata() != other.hasMetadata()) return false;
        if (hasMetadata()) {
          if (!getMetadata()
              .equals(other.getMetadata())) return false;
        }
        // Unknown fields count too. Two messages with equal known fields but different extra wire
        // data are not equal.
        if (!getUnknownFields().equals(other.getUnknownFields())) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // A cached value of 0 means not yet computed, so a hash that really comes out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // The hash is seeded with the descriptor's hash, so the message type takes part in the
        // result.
        hash = (19 * hash) + ConversationState.fileDescriptor.hashCode();
        if ((bitField & 0x00000001) != 0) {
          // Each present field mixes in its field number through t0_2.q with 37 and 53 before the
          // hash of its value is added.
          hash = t0_2.q(hash, 37, 1, 53) + getName().hashCode();
        }
        if (hasMimeType()) {
          hash = t0_2.q(hash, 37, 2, 53) + getMimeType().hashCode();
        }
        if (hasPath()) {
          hash = t0_2.q(hash, 37, 15, 53) + getPath().hashCode();
        }
        if (hasMetadata()) {
          hash = t0_2.q(hash, 37, 16, 53) + getMetadata().hashCode();
        }
        hash = (29 * hash) + getUnknownFields().hashCode();
        memoizedHashCode = hash;
        return hash;
    }
    @Override
    public final FileMessageBuilder toBuilder() {
        // The default instance has nothing to merge, so a fresh builder with empty strings is
        // returned directly.
        if (this == DEFAULT_INSTANCE) {
            return new FileMessageBuilder();
        }
        FileMessageBuilder builder = new FileMessageBuilder();
        builder.mergeFile(this);
        return builder;
    }
    @Override
    public final f9_2 newBuilderForType(
            com.google.protobuf.b_2 parent) {
        FileMessageBuilder builder = new FileMessageBuilder(parent);
        builder.name = "";
        builder.mimeType = "";
        builder.path = "";
        // When field builders are always used, the metadata field builder is created eagerly.
        if (useFieldBuilders()) {
            builder.getMetadataFieldBuilder();
        }
        return builder;
    }
    @Override
    public final f9_2 newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public final g9_2 getDefaultInstanceForType_2() {
        return DEFAULT_INSTANCE;
    }
    @Override
    public final k9_2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    /**
     * A stored String is returned as is. Otherwise the t_2 is converted with q(), and the result
     * replaces the field only when h() holds, so later calls skip the conversion.
     */
    public final String getName() {
        Serializable ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            t_2 bs =
                    (t_2) ref;
            String s = bs.q();
            if (bs.h()) {
                name = s;
            }
            return s;
        }
    }
    public final boolean hasMimeType() {
        return ((bitField & 0x00000002) != 0);
    }
    /**
     * Uses the same caching conversion as getName, applied to mimeType.
     */
    public final String getMimeType() {
        Serializable ref = mimeType;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            t_2 bs =
                    (t_2) ref;
            String s = bs.q();
            if (bs.h()) {
                mimeType = s;
            }
            return s;
        }
    }
    public final boolean hasPath() {
        return ((bitField & 0x00000004) != 0);
    }
    /**
     * Uses the same caching conversion as getName, applied to path.
     */
    public final String getPath() {
        Serializable ref = path;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            t_2 bs =
                    (t_2) ref;
            String s = bs.q();
            if (bs.h()) {
                path = s;
            }
            return s;
        }
    }
    public final boolean hasMetadata() {
        return ((bitField & 0x00000008) != 0);
    }
    public final r2_2 getMetadata() {
        // Never returns null: an unset metadata yields r2_2.w. Presence must therefore be read
        // from hasMetadata, not from a null check.
        return metadata == null ? r2_2.w : metadata;
    }
    public FileMessage() {}
    /**
     * Used by buildPartial, which then sets every field itself.
     */
    public FileMessage(s5_2 builder) {
        super(builder);
    }
}
