/*
 * Collects field values for a FileMessage and hands them over in buildPartial. Values arrive in
 * one of two ways. mergeFile copies the present fields of another message, and mergeFromStream
 * reads protobuf wire tags from an x_2 stream; both set the same presence bits, which buildPartial
 * copies into the message. The metadata value lives either in the plain metadata reference or in
 * the lazily created metadataBuilder, after which metadata is kept null. build adds an
 * initialization check on top of buildPartial, and the three stream mergeFrom overloads all end in
 * mergeFromStream.
 */
package app.proto;

import com.google.protobuf.a4_2;
import com.google.protobuf.d5_2;
import com.google.protobuf.f9_2;
import com.google.protobuf.g9_2;
import com.google.protobuf.k9_2;
import com.google.protobuf.l6_2;
import com.google.protobuf.ma_2;
import com.google.protobuf.n9_2;
import com.google.protobuf.q2_2;
import com.google.protobuf.q7_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.r5_2;
import com.google.protobuf.s5_2;
import com.google.protobuf.x_2;

import java.io.Serializable;

/**
 * Builder for {@link FileMessage}.
 */
public final class FileMessageBuilder extends s5_2
        implements n9_2 {
    /**
     * Uses the same bit layout as FileMessage.bitField: 0x1 name, 0x2 mimeType, 0x4 path, 0x8
     * metadata.
     */
    public int bitField;
    public Serializable name;
    public Serializable mimeType;
    public Serializable path;
    /**
     * Used only while metadataBuilder is null. getMetadataFieldBuilder moves its value into the
     * builder and clears it.
     */
    public r2_2 metadata;
    public ma_2 metadataBuilder;
    @Override
    public final a4_2 getDescriptorForType() {
        return ConversationState.fileDescriptor;
    }
    @Override
    public final l6_2
    internalGetFieldAccessorTable() {
        l6_2 ref = ConversationState.fileFieldAccessorTable;
        ref.c(FileMessage.class, FileMessageBuilder.class);
        return ref;
    }
    @Override
    public final boolean isInitialized() {
        return true;
    }
    @Override
    public final com.google.protobuf.a_2 mergeFrom(g9_2 other) {
        if (other instanceof FileMessage) {
            // Another FileMessage is merged field by field; any other message type goes to the
            // superclass.
            mergeFile((FileMessage) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
        return this;
    }
    public final void mergeFile(FileMessage other) {
        // Merging the default instance changes nothing, so the method returns before touching
        // unknown fields or calling onChanged.
        if (other == FileMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Set fields in other overwrite this builder's values, and unset ones leave them alone.
        // For example, merging {name:"a"} into {name:"b", path:"p"} yields name "a" and path "p".
        if ((other.bitField & 0x00000001) != 0) {
            name = other.name;
            bitField |= 0x00000001;
            onChanged();
        }
        if (other.hasMimeType()) {
            mimeType = other.mimeType;
            bitField |= 0x00000002;
            onChanged();
        }
        if (other.hasPath()) {
            path = other.path;
            bitField |= 0x00000004;
            onChanged();
        }
        if (other.hasMetadata()) {
            // getMetadata never returns null, and this branch runs only when other has bit 0x8
            // set.
            r2_2 value = other.getMetadata();
            if (metadataBuilder == null) {
                int flags = bitField;
                // The incoming value goes through a field builder only when this builder already
                // holds a non-default metadata value. Otherwise it simply replaces the stored
                // value.
                if ((flags & 0x00000008) != 0
                        && metadata != null
                        && metadata != r2_2.w) {
                    bitField = flags | 0x00000008;
                    onChanged();
                    ((q2_2) getMetadataFieldBuilder().b()).e(value);
                } else {
                    metadata = value;
                }
            } else {
                metadataBuilder.e(value);
            }
            // metadata is null whenever metadataBuilder exists, so this step sets the bit only on
            // the direct-store path.
            if (metadata != null) {
                bitField |= 0x00000008;
                onChanged();
            }
        }
        // Unknown fields from other are added, and onChanged runs again even if no known field was
        // present.
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }
    public final void mergeFromStream(x_2 input, d5_2 extensionRegistry) {
        try {
            // A null registry is refused before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (q7_2) null;
                        }
                        // Each tag is the field number times 8 plus the wire type. So 10 is field
                        // 1, 18 is field 2, 122 is field 15 and 130 is field 16, all
                        // length-delimited. A tag of 0 stops the loop.
                        int tag = input.G();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Unrecognised tags are handed to the unknown-field set builder;
                                // when d returns false, the loop stops.
                                if (this.getUnknownFieldSetBuilder().d(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                            case 10: {
                                // The value is kept as returned by m(). FileMessage's getters
                                // handle both String and t_2 values.
                                name = input.m();
                                bitField |= 0x00000001;
                                break;
                            }
                            case 18: {
                                mimeType = input.m();
                                bitField |= 0x00000002;
                                break;
                            }
                            case 122: {
                                path = input.m();
                                bitField |= 0x00000004;
                                break;
                            }
                            case 130: {
                                // The nested value is read straight into the field builder's b(),
                                // creating that builder if needed. Repeated occurrences of field
                                // 16 therefore go to the same builder.
                                input.w(
                                        getMetadataFieldBuilder().b(),
                                        extensionRegistry);
                                bitField |= 0x00000008;
                                break;
                            }
                        }
                    } catch (q7_2 e) {
                        throw e.i();
                    }
                } catch (Throwable e) {
                    // onChanged runs before a failure propagates, so the fields already read count
                    // as a change even when parsing fails.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked exceptions leave a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }
    public FileMessageBuilder() {
        name = "";
        mimeType = "";
        path = "";
        // When field builders are always used, the metadata field builder is created up front.
        if (FileMessage.useFieldBuilders()) {
            getMetadataFieldBuilder();
        }
    }
    public FileMessageBuilder(
            com.google.protobuf.b_2 parent) {
        super(parent);
        name = "";
        mimeType = "";
        path = "";
    }
    /**
     * Creates metadataBuilder on the first call, seeded with the current metadata or r2_2.w. It
     * then nulls metadata so the builder is the single holder, and later calls return the same
     * builder.
     */
    public final ma_2 getMetadataFieldBuilder() {
        ma_2 current = metadataBuilder;
        if (current == null) {
            r2_2 value;
            if (current == null) {
                value = metadata;
                if (value == null) {
                    value = r2_2.w;
                }
            } else {
                value = (r2_2) current.d();
            }
            metadataBuilder = new ma_2(value, (r5_2) getParentForChildren(), isClean());
            metadata = null;
        }
        return metadataBuilder;
    }
    @Override
    public final g9_2 getDefaultInstanceForType_2() {
        return FileMessage.DEFAULT_INSTANCE;
    }
    @Override
    public final g9_2 build() {
        FileMessage result = buildPartial();
        // The message's isInitialized sees the -1 set in buildPartial and answers true, so this
        // check never throws for FileMessage.
        if (!result.isInitialized()) {
              throw com.google.protobuf.a_2.newUninitializedMessageException(result);
        }
        return result;
    }
    @Override
    public final FileMessage buildPartial() {
        // Every field is reset first, and then only fields whose bits are set in this builder are
        // copied. An unset field therefore keeps "" or null.
        FileMessage result = new FileMessage(this);
        result.name = "";
        result.mimeType = "";
        result.path = "";
        result.memoizedIsInitialized = -1;
        int from_bitField = bitField;
        if (from_bitField != 0) {
            int to_bitField;
            if ((from_bitField & 0x00000001) != 0) {
                result.name = name;
                to_bitField = 0x00000001;
            } else {
                to_bitField = 0;
            }
            if ((from_bitField & 0x00000002) != 0) {
                result.mimeType = mimeType;
                to_bitField |= 0x00000002;
            }
            if ((from_bitField & 0x00000004) != 0) {
                result.path = path;
                to_bitField |= 0x00000004;
            }
            if ((from_bitField & 0x00000008) != 0) {
                // Metadata is taken from the field builder when one exists, because metadata is
                // null then.
                result.metadata = metadataBuilder == null
                        ? metadata : (r2_2) metadataBuilder.a();
                to_bitField |= 0x00000008;
            }
            // The copied bits are ORed into whatever the constructor left in the message's
            // bitField.
            result.bitField |= to_bitField;
        }
        onBuilt();
        return result;
    }
    @Override
    public final com.google.protobuf.e_2 mergeFrom_8(x_2 input, d5_2 extensionRegistry)
    {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
    @Override
    public final k9_2 getDefaultInstanceForType() {
        return getDefaultInstanceForType_2();
    }
    @Override
    public final com.google.protobuf.a_2 mergeFrom_14(x_2 input,
                                           d5_2 extensionRegistry)
            {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
    @Override
    public final f9_2 mergeFrom(x_2 input, d5_2 extensionRegistry)
            {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
