/*
 * Collects field values for a ProjectMessage: a name, a long size, two int fields named count and
 * level, and a repeated list of FileMessage entries. Values come either from mergeProject, which
 * copies another message's present fields and appends its files, or from mergeFromStream, which
 * reads wire tags and parses each file entry with FileMessage.PARSER. The entries are kept either
 * in the plain files list or in a RepeatedMessageBuilder. Bit 0x10 of bitField records whether
 * files is a private mutable copy, so a shared list is copied before any add. buildPartial freezes
 * the list and copies the present scalar fields into a new message.
 */
package app.proto;

import builders.RepeatedMessageBuilder;
import com.google.protobuf.a4_2;
import com.google.protobuf.d5_2;
import com.google.protobuf.f9_2;
import com.google.protobuf.g9_2;
import com.google.protobuf.k9_2;
import com.google.protobuf.l6_2;
import com.google.protobuf.n9_2;
import com.google.protobuf.o7_2;
import com.google.protobuf.q7_2;
import com.google.protobuf.r5_2;
import com.google.protobuf.s5_2;
import com.google.protobuf.x_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProjectMessage}.
 */
public final class ProjectMessageBuilder extends s5_2
        implements n9_2 {
    /**
     * Bits 0x1 name, 0x2 size, 0x4 count and 0x8 level mark presence. Bit 0x10 is not a presence
     * bit; it marks files as a list this builder owns and may modify.
     */
    public int bitField;
    public Serializable name;
    public long size;
    public int count;
    public int level;
    /**
     * Starts as the immutable Collections.emptyList() and may be a list shared with another
     * message. Adding to it is allowed only after copying it when bit 0x10 is clear.
     */
    public List files;
    /**
     * When non-null, entries are appended here instead of to files.
     */
    public RepeatedMessageBuilder filesBuilder;
    @Override
    public final a4_2 getDescriptorForType() {
        return ConversationState.projectDescriptor;
    }
    @Override
    public final l6_2
    internalGetFieldAccessorTable() {
        l6_2 ref = ConversationState.projectFieldAccessorTable;
        ref.c(ProjectMessage.class, ProjectMessageBuilder.class);
        return ref;
    }
    @Override
    public final boolean isInitialized() {
        return true;
    }
    @Override
    public final com.google.protobuf.a_2 mergeFrom(g9_2 other) {
        if (other instanceof ProjectMessage) {
            mergeProject((ProjectMessage) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
        return this;
    }
    public final void mergeProject(ProjectMessage other) {
        if (other == ProjectMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Set scalar fields in other overwrite this builder's values. Files, unlike the scalars,
        // are appended, so merging two entries onto three gives five.
        if ((other.bitField & 0x00000001) != 0) {
            name = other.name;
            bitField |= 0x00000001;
            onChanged();
        }
        if (other.hasSize()) {
            size = other.size;
            bitField |= 0x00000002;
            onChanged();
        }
        if (other.hasCount()) {
            count = other.count;
            bitField |= 0x00000004;
            onChanged();
        }
        if (other.hasLevel()) {
            level = other.level;
            bitField |= 0x00000008;
            onChanged();
        }
        if (filesBuilder == null) {
            if (!other.files.isEmpty()) {
                // An empty list of its own lets the builder adopt other.files without copying.
                // Clearing 0x10 marks that list as shared, so a later add copies it first instead
                // of modifying other's list.
                if (files.isEmpty()) {
                    files = other.files;
                    bitField = (bitField & ~0x00000010);
                } else {
                    // Copy-on-write: a shared list is copied into an ArrayList once, then other's
                    // entries are added. For example, own [a] and other [b, c] give [a, b, c].
                    if ((bitField & 0x00000010) == 0) {
                        files = new ArrayList<>(files);
                        bitField |= 0x00000010;
                    }
                    files.addAll(other.files);
                }
                onChanged();
            }
        } else {
            if (!other.files.isEmpty()) {
                // With no messages yet, the field builder is dropped and other.files is adopted as
                // a shared list. When field builders are always used, a new builder is wrapped
                // around that list and files is set to null.
                if (((o7_2) filesBuilder.messages).isEmpty()) {
                    // Drop the empty field builder and take over the other list directly.
                    filesBuilder.parent = null;
                    filesBuilder = null;
                    files = other.files;
                    bitField = (bitField & ~0x00000010);
                    RepeatedMessageBuilder replacement = null;
                    if (ProjectMessage.useFieldBuilders()) {
                        if (filesBuilder == null) {
                            filesBuilder = new RepeatedMessageBuilder(files, (r5_2) getParentForChildren(), isClean());
                            files = null;
                        }
                        replacement = filesBuilder;
                    }
                    filesBuilder = replacement;
                } else {
                    // Otherwise other's entries are appended to the existing field builder.
                    filesBuilder.addAllMessages(other.files);
                }
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }
    public final void mergeFromStream(x_2 input, d5_2 extensionRegistry) {
        try {
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag is the field number times 8 plus the wire type. Tag 10 is field
                        // 1, length-delimited; 16, 24 and 32 are fields 2, 3 and 4 as varints; 122
                        // is field 15, length-delimited.
                        int tag = input.G();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (this.getUnknownFieldSetBuilder().d(tag, input)) {
                                    break;
                                }
                                done = true;
                                break;
                            case 10: {
                                name = input.m();
                                bitField |= 0x00000001;
                                break;
                            }
                            case 16: {
                                size = input.I();
                                bitField |= 0x00000002;
                                break;
                            }
                            case 24: {
                                count = input.t();
                                bitField |= 0x00000004;
                                break;
                            }
                            case 32: {
                                level = input.t();
                                bitField |= 0x00000008;
                                break;
                            }
                            case 122: {
                                // Each occurrence of field 15 is a whole FileMessage parsed on its
                                // own and appended, so n occurrences give n entries in wire order.
                                FileMessage m =
                                        (FileMessage) input.v(
                                                FileMessage.PARSER,
                                                extensionRegistry);
                                if (filesBuilder == null) {
                                    // Follows the same copy-on-write rule as mergeProject, so a
                                    // shared or empty immutable list is never modified in place.
                                    if ((bitField & 0x00000010) == 0) {
                                        files = new ArrayList<>(files);
                                        bitField |= 0x00000010;
                                    }
                                    files.add(m);
                                } else {
                                    filesBuilder.addMessage(m);
                                }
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
            throw rethrowUnchecked(undeclared);
        }
    }
    /**
     * Starts with an empty name and the immutable empty list with bit 0x10 clear, so the first
     * added file triggers a copy.
     */
    public ProjectMessageBuilder() {
        name = "";
        files = Collections.emptyList();
    }
    public ProjectMessageBuilder(
            com.google.protobuf.b_2 parent) {
        super(parent);
        name = "";
        files = Collections.emptyList();
    }
    @Override
    public final g9_2 getDefaultInstanceForType_2() {
        return ProjectMessage.DEFAULT_INSTANCE;
    }
    @Override
    public final g9_2 build() {
        ProjectMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.newUninitializedMessageException(result);
        }
        return result;
    }
    @Override
    public final ProjectMessage buildPartial() {
        // All fields are reset first, and only fields whose bits are set in this builder are
        // copied across.
        ProjectMessage result = new ProjectMessage(this);
        result.name = "";
        result.size = 0L;
        int to_bitField = 0;
        result.count = 0;
        result.level = 0;
        result.memoizedIsInitialized = -1;
        if (filesBuilder == null) {
            // A private mutable list is wrapped as unmodifiable and the bit is cleared. The
            // message and the builder then share it read-only, and the builder copies again before
            // its next add.
            if ((bitField & 0x00000010) != 0) {
                files = Collections.unmodifiableList(files);
                bitField = (bitField & ~0x00000010);
            }
            result.files = files;
        } else {
            // With a field builder, the list comes from its build().
            result.files = filesBuilder.build();
        }
        int from_bitField = bitField;
        if (from_bitField != 0) {
            if ((from_bitField & 0x00000001) != 0) {
                result.name = name;
                to_bitField = 0x00000001;
            }
            if ((from_bitField & 0x00000002) != 0) {
                result.size = size;
                to_bitField |= 0x00000002;
            }
            if ((from_bitField & 0x00000004) != 0) {
                result.count = count;
                to_bitField |= 0x00000004;
            }
            if ((from_bitField & 0x00000008) != 0) {
                result.level = level;
                to_bitField |= 0x00000008;
            }
            // to_bitField holds only the presence bits 0x1 to 0x8; 0x10 is never copied into the
            // message.
            result.bitField = to_bitField | result.bitField;
        }
        onBuilt();
        return result;
    }
    @Override
    public final com.google.protobuf.e_2 mergeFrom_8(x_2 input, d5_2 extensionRegistry)
    {
        // All three stream overloads delegate to mergeFromStream and return this builder.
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
