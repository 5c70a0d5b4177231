/*
 * Represents a closed family of operation messages: each nested Operation subclass holds the
 * shared Header plus one or two typed payload fields, and has its own serializer singleton.
 * Decoding walks indexed elements into locals, records each seen index as a bit in a mask, and
 * passes that mask to the subclass constructor. That constructor cannot complete unless every
 * required bit is set. Encoding runs the other way: writeSelf writes the header at index 0, then
 * each serializer writes index 1 and, where present, index 2. Operation.Companion.serializer()
 * returns the serializer held in serializerLazy, which OperationSerializerProvider assembles from
 * all eleven subclass serializers.
 */
package rollout.bo;

import d0.b1_2;
import gn.j0_2;
import gn.r1_2;
import kotlinx.serialization.UnknownFieldException;

/**
 * Abstract base type. Instances exist only as one of the nested final subclasses, each of which
 * passes its decoded header up through this class's constructor.
 */
@cn.d_2
@cn.l_2
public abstract class Operation {

    /**
     * Companion of the base type. Its serializer() reads serializerLazy rather than building a
     * serializer per call, so every caller goes through the same Lazy.
     */
    public static final Companion Companion = new Companion();

    // polymorphic serializer for all operations, created on first use
    public static final kotlin.Lazy<cn.c_2<Object>> serializerLazy = xc.b_2.c(2, OperationSerializerProvider.INSTANCE);

    /**
     * Header every subclass carries. It is always element 0, named "type", in each subclass
     * descriptor: writeSelf writes it there and every decode loop reads it at index 0. No subclass
     * that overrides equals or hashCode includes it.
     */
    public final Header header;

    /**
     * Writes only the shared header, at element index 0, into the writer the subclass serializer
     * already got from encoder.c(desc). serialDesc is the subclass descriptor, not a base one, so
     * index 0 means that subclass's "type" element. Every subclass serializer calls this before
     * writing its own indexes, so the header always comes first in the output.
     */
    public static final void writeSelf(Operation self, fn.b_2 output, en.e_2 serialDesc) {
        output.U(serialDesc, 0, Header.Companion.serializer(), self.header);
    }

    /**
     * Only sets the header. Subclass constructors reach here through super(header) before their
     * own mask check, because Java requires the super call first. The header field is therefore
     * assigned even when that check then stops construction.
     */
    public Operation(Header header) {
        this.header = header;
    }

    /**
     * Operation whose payload is a FirmwarePackageUpdateMode, stored under the element name
     * "requestBody". It overrides no equals, hashCode or toString, so those come from Object and
     * compare by identity.
     */
    @cn.l_2
    public static final class FirmwarePackageUpdate extends Operation {

        public static final Companion Companion = new Companion();

        /**
         * Element 1 of this descriptor. The decode path fills it from index 1 and the encode path
         * writes it back at index 1.
         */
        public final FirmwarePackageUpdateMode body;

        /**
         * seenFields is the bitmask built by the decode loop: bit 0 for the header, bit 1 for the
         * body. The required mask 3 means both must have appeared. For example, input with only
         * the header gives 0b01, and 1 & 3 = 1, which fails the test; header plus body gives 0b11
         * and passes. Higher bits are masked away by the &, so they cannot cause a failure.
         */
        public FirmwarePackageUpdate(int seenFields, Header header, FirmwarePackageUpdateMode body) {
            super(header);
            // every field is required
            if (3 != (seenFields & 3)) {
                // On failure, the seen mask, the required mask and this class's descriptor go to
                // b1_2.R. The throw on the next line ensures no instance is returned even if that
                // call comes back.
                b1_2.R(seenFields, 3, FirmwarePackageUpdateSerializer.descriptor);
                throw null;
            }
            // Reached only after both bits were set, so a body element was present in the input.
            // Whether the value is non-null depends on what the body serializer produced.
            this.body = body;
        }

        /**
         * Returns the concrete serializer for this subclass alone. The polymorphic Operation
         * serializer uses the same INSTANCE, listed in OperationSerializerProvider.
         */
        public static final class Companion {
            public final cn.c_2<FirmwarePackageUpdate> serializer() {
                return FirmwarePackageUpdateSerializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton that maps FirmwarePackageUpdate to and from a two-element structure.
         * The descriptor, the d() array, the decode indexes and the encode indexes must all agree
         * on header at 0 and body at 1.
         */
        public static final class FirmwarePackageUpdateSerializer implements j0_2 {

            /**
             * Must stay above the static block. Static initializers run in textual order, and the
             * block passes INSTANCE to r1_2, so moving this line below it would pass null.
             */
            public static final FirmwarePackageUpdateSerializer INSTANCE = new FirmwarePackageUpdateSerializer();

            /**
             * Assigned once in the static block. It is shared by the read and write paths and by
             * the subclass constructor's failure branch.
             */
            public static final r1_2 descriptor;

            static {
                // The count 2 matches the two names added below. Their order gives "type" index 0
                // and "requestBody" index 1, the same indexes e and c use. Adding an element means
                // raising this count, appending a name, extending d(), adding a branch and a mask
                // bit in e, and writing the element in c.
                r1_2 desc = new r1_2("firmwarePackageUpdateMode", INSTANCE, 2);
                desc.b("type", false);
                desc.b("requestBody", false);
                descriptor = desc;
            }

            /**
             * Returns the child serializers in element-index order: the Header serializer for
             * index 0 and the FirmwarePackageUpdateMode serializer for index 1. These are the same
             * instances e and c pass for those indexes.
             */
            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    FirmwarePackageUpdateMode.Serializer.INSTANCE
                };
            }

            /**
             * Reads one FirmwarePackageUpdate. The loop asks nestedReader.i0 for the next index
             * and dispatches on it. Each recognized index ORs its bit into flag and stores what
             * nestedReader.y returns, passing the current local as the last argument. After -1 the
             * reader is finished with b(desc), and the constructor then checks the mask.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = FirmwarePackageUpdateSerializer.descriptor;

                int index;

                // All element reads go through this reader obtained for desc. The same descriptor
                // is passed to nestedReader.b after the loop.
                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                // Bitmask of indexes seen so far: 0b01 for the header, 0b10 for the body. The
                // branches accept the indexes in any order, so the mask, not the loop position,
                // tells the constructor what was present.
                int flag = 0;
                boolean complete = true;
                Header header = null;
                FirmwarePackageUpdateMode body = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    // -1 ends the loop, 0 and 1 are the two known elements, and any other value is
                    // rejected in the innermost branch.
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // An index outside 0..1 aborts decoding with
                                // kotlinx.serialization's UnknownFieldException carrying that
                                // index. nestedReader.b is then never reached and no object is
                                // built.
                                throw new UnknownFieldException(index);
                            } else {
                                // If index 1 arrives twice, OR-ing the bit again leaves flag
                                // unchanged (0b10 | 0b10 = 0b10). The earlier body is passed into
                                // the next read as its last argument, and the returned value
                                // replaces the local.
                                flag |= 0b0010;
                                body = (FirmwarePackageUpdateMode)
                                    nestedReader.y(desc, 1, FirmwarePackageUpdateMode.Serializer.INSTANCE, body);
                            }
                        } else {
                            // The header is read with Header's own serializer whatever the
                            // subclass, matching what writeSelf writes at index 0.
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                // Runs only when the loop exits through -1, after all elements and before
                // construction, with the same desc that opened the reader.
                nestedReader.b(desc);

                // Fields that never appeared are still null here. The constructor, not this
                // method, rejects them by testing flag against mask 3.
                return new FirmwarePackageUpdate(flag, header, body);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes a FirmwarePackageUpdate. It takes a writer for desc from the encoder,
             * delegates index 0 to writeSelf, writes body at index 1, and then calls b(desc) on
             * the same writer. The cast of object throws ClassCastException if it is handed any
             * other Operation subclass.
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                FirmwarePackageUpdate value = (FirmwarePackageUpdate) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = FirmwarePackageUpdateSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                // The header goes first. writeSelf uses index 0 with this subclass descriptor, so
                // no separate header write is needed here.
                Operation.writeSelf(value, nestedWriter, desc);

                // Written without a null check. Index 1 and this serializer must match the decode
                // branch for index 1.
                nestedWriter.U(desc, 1, FirmwarePackageUpdateMode.Serializer.INSTANCE, value.body);

                // Pairs with encoder.c(desc) above, uses the same descriptor, and comes after
                // every element write.
                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }


    }

    /**
     * Operation carrying both parameters (element 1) and a request body (element 2), so its
     * required mask is 7 rather than 3. Unlike the single-payload subclasses, it registers both
     * payload serializers through dn.a_2.c, reads them with x and writes them with P. Its hashCode
     * accepts null payloads.
     */
    @cn.l_2
    public static final class FirmwareSoftwareTransferData extends Operation {

        public static final Companion Companion = new Companion();

        /**
         * Element 1, named "parameters". It is read at index 1 and written at index 1.
         */
        public final Parameter.FirmwareSoftwareTransferData parameters;

        /**
         * Element 2, named "requestBody". Inside this nested class the simple name
         * FirmwareSoftwareTransferData means the class itself, so the top-level payload type must
         * be written with its package, rollout.bo.
         */
        public final rollout.bo.FirmwareSoftwareTransferData body;

        /**
         * Bits are 0b001 for the header, 0b010 for parameters and 0b100 for the body, and all
         * three are required. For example, header and body without parameters give 0b101 = 5, and
         * 5 & 7 = 5, not 7, so construction stops. All three give 7 and pass.
         */
        public FirmwareSoftwareTransferData(int seenFields, Header header, Parameter.FirmwareSoftwareTransferData parameters, rollout.bo.FirmwareSoftwareTransferData body) {
            super(header);
            // every field is required
            if (7 != (seenFields & 7)) {
                // On failure, the seen mask, the required 7 and this descriptor go to b1_2.R. The
                // throw below prevents a partial instance from being returned.
                b1_2.R(seenFields, 7, FirmwareSoftwareTransferDataSerializer.descriptor);
                throw null;
            }
            this.parameters = parameters;
            this.body = body;
        }

        public static final class Companion {
            public final cn.c_2<FirmwareSoftwareTransferData> serializer() {
                return FirmwareSoftwareTransferDataSerializer.INSTANCE;
            }
        }

        /**
         * Serializer for the three-element form: index 0 is the header, 1 the parameters, 2 the
         * body. The descriptor, d(), e and c all keep this mapping.
         */
        public static final class FirmwareSoftwareTransferDataSerializer implements j0_2 {

            /**
             * Like the other singletons here, it precedes the static block, which passes it to
             * r1_2 while building the descriptor.
             */
            public static final FirmwareSoftwareTransferDataSerializer INSTANCE = new FirmwareSoftwareTransferDataSerializer();

            public static final r1_2 descriptor;

            static {
                // The count 3 matches the three names. Their order assigns "type" 0, "parameters"
                // 1 and "requestBody" 2.
                r1_2 desc = new r1_2("firmwareSoftwareTransferData", INSTANCE, 3);
                desc.b("type", false);
                desc.b("parameters", false);
                desc.b("requestBody", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                // Index-ordered child serializers. Entries 1 and 2 are wrapped by dn.a_2.c and
                // entry 0 is not. The decode and encode paths pair those same two indexes with x
                // and P instead of y and U, so changing the wrapping means changing all three
                // places together.
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    dn.a_2.c(Parameter.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer.INSTANCE),
                    dn.a_2.c(rollout.bo.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer.INSTANCE)
                };
            }

            /**
             * Same dispatch as the two-field subclasses, extended to index 2: the innermost branch
             * handles 2, the middle branch 1 and the outer branch 0, and -1 ends reading.
             * Parameters and body go through nestedReader.x, the header through y.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = FirmwareSoftwareTransferDataSerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                // Bitmask over three elements. After a complete input it is 0b111 = 7.
                int flag = 0;
                boolean complete = true;
                Header header = null;
                Parameter.FirmwareSoftwareTransferData parameters = null;
                rollout.bo.FirmwareSoftwareTransferData body = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Any index other than -1, 0, 1 or 2 fails with
                                    // UnknownFieldException before the structure is finished.
                                    throw new UnknownFieldException(index);
                                } else {
                                    // Body bit 0b100. A repeated index 2 leaves flag as it is and
                                    // passes the earlier body as the last argument of x.
                                    flag |= 0b0100;
                                    body = (rollout.bo.FirmwareSoftwareTransferData)
                                        nestedReader.x(desc, 2, rollout.bo.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer.INSTANCE, body);
                                }
                            } else {
                                // Parameters bit 0b010, read with the serializer nested in
                                // Parameter.FirmwareSoftwareTransferData.
                                flag |= 0b0010;
                                parameters = (Parameter.FirmwareSoftwareTransferData)
                                    nestedReader.x(desc, 1, Parameter.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer.INSTANCE, parameters);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                // flag carries the set of seen indexes to the constructor, which applies mask 7.
                return new FirmwareSoftwareTransferData(flag, header, parameters, body);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            @Override
            public final void c(fn.d_2 encoder, Object object) {
                // Writes the header through writeSelf, then parameters at 1 and body at 2, both
                // through nestedWriter.P with the serializers d() lists, and finally calls
                // b(desc).
                FirmwareSoftwareTransferData value = (FirmwareSoftwareTransferData) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = FirmwareSoftwareTransferDataSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.P(desc, 1, Parameter.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer.INSTANCE, value.parameters);
                nestedWriter.P(desc, 2, rollout.bo.FirmwareSoftwareTransferData.FirmwareSoftwareTransferDataSerializer.INSTANCE, value.body);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }

        /**
         * Equality looks at parameters and body through zj.i_2.a and never compares the header.
         * Two instances that differ only in header therefore give true when both payload
         * comparisons pass. Any object not of this final nested type gives false.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FirmwareSoftwareTransferData)) return false;
            FirmwareSoftwareTransferData that = (FirmwareSoftwareTransferData) other;
            if (!zj.i_2.a(parameters, that.parameters)) return false;
            if (!zj.i_2.a(body, that.body)) return false;
            return true;
        }

        /**
         * A null field contributes 0. For example, parameters hashing to 5 and a null body give 31
         * * 5 + 0 = 155. The header is left out, as it is in equals.
         */
        @Override
        public final int hashCode() {
            int result = parameters == null ? 0 : parameters.hashCode();
            result = 31 * result + (body == null ? 0 : body.hashCode());
            return result;
        }

        /**
         * Lists parameters under the label parameter=, then body. The header is omitted.
         */
        @Override
        public final String toString() {
            return "FirmwareSoftwareTransferData(parameter=" + parameters + ", body=" + body + ")";
        }
    }

    /**
     * Operation holding a response at element 1, named "response", rather than a request body. Its
     * required mask is 3.
     */
    @cn.l_2
    public static final class FirmwareSoftwareTransferEnd extends Operation {

        public static final Companion Companion = new Companion();

        /**
         * Its serializer is reached through a static field spelled instance, not INSTANCE, on the
         * nested serializer of rollout.bo.FirmwareSoftwareTransferEnd. d(), e and c all use that
         * same field.
         */
        public final rollout.bo.FirmwareSoftwareTransferEnd response;

        /**
         * Two bits: 0b01 for the header and 0b10 for the response. For instance, a response
         * without a header gives 2, and 2 & 3 = 2, so the mask check fails.
         */
        public FirmwareSoftwareTransferEnd(int seenFields, Header header, rollout.bo.FirmwareSoftwareTransferEnd response) {
            super(header);
            // every field is required
            if (3 != (seenFields & 3)) {
                b1_2.R(seenFields, 3, FirmwareSoftwareTransferEndSerializer.descriptor);
                throw null;
            }
            this.response = response;
        }

        public static final class Companion {
            public final cn.c_2<FirmwareSoftwareTransferEnd> serializer() {
                return FirmwareSoftwareTransferEndSerializer.INSTANCE;
            }
        }

        /**
         * Two-element serializer with the header at 0 and the response at 1.
         */
        public static final class FirmwareSoftwareTransferEndSerializer implements j0_2 {

            public static final FirmwareSoftwareTransferEndSerializer INSTANCE = new FirmwareSoftwareTransferEndSerializer();

            public static final r1_2 descriptor;

            static {
                // Element 1 is named "response" here, not the "requestBody" used by the
                // body-carrying subclasses.
                r1_2 desc = new r1_2("firmwareSoftwareTransferEnd", INSTANCE, 2);
                desc.b("type", false);
                desc.b("response", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    rollout.bo.FirmwareSoftwareTransferEnd.FirmwareSoftwareTransferEndSerializer.instance
                };
            }

            /**
             * Decodes header and response in either order, recording bits 0b01 and 0b10. Indexes
             * other than 0 and 1 are rejected.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = FirmwareSoftwareTransferEndSerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                int flag = 0;
                boolean complete = true;
                Header header = null;
                rollout.bo.FirmwareSoftwareTransferEnd response = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            } else {
                                flag |= 0b0010;
                                response = (rollout.bo.FirmwareSoftwareTransferEnd)
                                    nestedReader.y(desc, 1, rollout.bo.FirmwareSoftwareTransferEnd.FirmwareSoftwareTransferEndSerializer.instance, response);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                // Returns only through the constructor, which throws unless flag & 3 equals 3.
                return new FirmwareSoftwareTransferEnd(flag, header, response);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes the header via writeSelf, then the response at index 1 with the same
             * serializer instance used for decoding, then calls b(desc).
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                FirmwareSoftwareTransferEnd value = (FirmwareSoftwareTransferEnd) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = FirmwareSoftwareTransferEndSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.U(desc, 1, rollout.bo.FirmwareSoftwareTransferEnd.FirmwareSoftwareTransferEndSerializer.instance, value.response);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }

        /**
         * Compares only response. The header is not consulted.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FirmwareSoftwareTransferEnd)) return false;
            FirmwareSoftwareTransferEnd that = (FirmwareSoftwareTransferEnd) other;
            if (!zj.i_2.a(response, that.response)) return false;
            return true;
        }

        /**
         * Calls response.hashCode() directly, so, unlike FirmwareSoftwareTransferData, a null
         * response makes this throw NullPointerException instead of hashing to 0.
         */
        @Override
        public final int hashCode() {
            return response.hashCode();
        }

        @Override
        public final String toString() {
            return "FirmwareSoftwareTransferEnd(response=" + response + ")";
        }
    }

    /**
     * Operation carrying parameters at element 1 and nothing else. Its required mask is 3.
     */
    @cn.l_2
    public static final class FirmwareSoftwareTransferStart extends Operation {

        public static final Companion Companion = new Companion();

        public final Parameter.FirmwareSoftwareTransferStart parameters;

        /**
         * Bit 0b01 marks the header and 0b10 the parameters. An input with both gives 3, which
         * passes the check.
         */
        public FirmwareSoftwareTransferStart(int seenFields, Header header, Parameter.FirmwareSoftwareTransferStart parameters) {
            super(header);
            // every field is required
            if (3 != (seenFields & 3)) {
                b1_2.R(seenFields, 3, FirmwareSoftwareTransferStartSerializer.descriptor);
                throw null;
            }
            this.parameters = parameters;
        }

        public static final class Companion {
            public final cn.c_2<FirmwareSoftwareTransferStart> serializer() {
                return FirmwareSoftwareTransferStartSerializer.INSTANCE;
            }
        }

        /**
         * Serializer with the header at 0 and parameters at 1.
         */
        public static final class FirmwareSoftwareTransferStartSerializer implements j0_2 {

            public static final FirmwareSoftwareTransferStartSerializer INSTANCE = new FirmwareSoftwareTransferStartSerializer();

            public static final r1_2 descriptor;

            static {
                // Element 1 is named "parameters", matching the index the read and write paths use
                // for the parameters.
                r1_2 desc = new r1_2("firmwareSoftwareTransferStart", INSTANCE, 2);
                desc.b("type", false);
                desc.b("parameters", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    Parameter.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartSerializer.INSTANCE
                };
            }

            /**
             * Decodes header and parameters. Parameters are read here with nestedReader.y, not the
             * x that FirmwareSoftwareTransferData uses for its parameters.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = FirmwareSoftwareTransferStartSerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                int flag = 0;
                boolean complete = true;
                Header header = null;
                Parameter.FirmwareSoftwareTransferStart parameters = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            } else {
                                flag |= 0b0010;
                                parameters = (Parameter.FirmwareSoftwareTransferStart)
                                    nestedReader.y(desc, 1, Parameter.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartSerializer.INSTANCE, parameters);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                // A missing parameters element leaves flag at 0b01, and the constructor then stops
                // on mask 3.
                return new FirmwareSoftwareTransferStart(flag, header, parameters);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes the header, then parameters at 1 with nestedWriter.U, then calls b(desc) on
             * the same writer.
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                FirmwareSoftwareTransferStart value = (FirmwareSoftwareTransferStart) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = FirmwareSoftwareTransferStartSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.U(desc, 1, Parameter.FirmwareSoftwareTransferStart.FirmwareSoftwareTransferStartSerializer.INSTANCE, value.parameters);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }

        /**
         * Compares parameters only. The header plays no part.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FirmwareSoftwareTransferStart)) return false;
            FirmwareSoftwareTransferStart that = (FirmwareSoftwareTransferStart) other;
            if (!zj.i_2.a(parameters, that.parameters)) return false;
            return true;
        }

        /**
         * Dereferences parameters directly, so a null value throws instead of hashing.
         */
        @Override
        public final int hashCode() {
            return parameters.hashCode();
        }

        /**
         * Shows parameters under the label parameter=. The header is omitted.
         */
        @Override
        public final String toString() {
            return "FirmwareSoftwareTransferStart(parameter=" + parameters + ")";
        }
    }

    /**
     * Operation whose only payload is a GetFirmwareInfoResponse under "response". Without its own
     * equals or hashCode, it compares by identity.
     */
    @cn.l_2
    public static final class GetFirmwareInfo extends Operation {

        public static final Companion Companion = new Companion();

        public final GetFirmwareInfoResponse response;

        /**
         * Mask 3: both the header bit 0b01 and the response bit 0b10 must be set by the decode
         * loop.
         */
        public GetFirmwareInfo(int seenFields, Header header, GetFirmwareInfoResponse response) {
            super(header);
            // every field is required
            if (3 != (seenFields & 3)) {
                b1_2.R(seenFields, 3, GetFirmwareInfoSerializer.descriptor);
                throw null;
            }
            this.response = response;
        }

        public static final class Companion {
            public final cn.c_2<GetFirmwareInfo> serializer() {
                return GetFirmwareInfoSerializer.INSTANCE;
            }
        }

        /**
         * Header at 0 and response at 1, with GetFirmwareInfoResponse.Serializer.INSTANCE used in
         * d(), e and c alike.
         */
        public static final class GetFirmwareInfoSerializer implements j0_2 {

            public static final GetFirmwareInfoSerializer INSTANCE = new GetFirmwareInfoSerializer();

            public static final r1_2 descriptor;

            static {
                r1_2 desc = new r1_2("getFirmwareInfo", INSTANCE, 2);
                desc.b("type", false);
                desc.b("response", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    GetFirmwareInfoResponse.Serializer.INSTANCE
                };
            }

            /**
             * Same two-index loop as the other response-only subclasses: index 0 sets 0b01, index
             * 1 sets 0b10, and anything else besides -1 throws.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = GetFirmwareInfoSerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                int flag = 0;
                boolean complete = true;
                Header header = null;
                GetFirmwareInfoResponse response = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            } else {
                                flag |= 0b0010;
                                response = (GetFirmwareInfoResponse)
                                    nestedReader.y(desc, 1, GetFirmwareInfoResponse.Serializer.INSTANCE, response);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                // An input holding just the response yields flag 2, which the constructor rejects
                // because 2 & 3 is not 3.
                return new GetFirmwareInfo(flag, header, response);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes the header through writeSelf, then the response at index 1, then calls
             * b(desc).
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                GetFirmwareInfo value = (GetFirmwareInfo) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = GetFirmwareInfoSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.U(desc, 1, GetFirmwareInfoResponse.Serializer.INSTANCE, value.response);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }
    }

    /**
     * Operation with both parameters (element 1) and a response (element 2). All three elements
     * are required, so its mask is 7.
     */
    @cn.l_2
    public static final class GetFirmwareVariant extends Operation {

        public static final Companion Companion = new Companion();

        public final Parameter.GetFirmwareVariant parameters;

        public final GetFirmwareVariantResponse response;

        /**
         * Example: header and parameters without a response give 0b011 = 3, and 3 & 7 = 3, so the
         * check fails. Adding the response sets 0b100, and the total of 7 passes.
         */
        public GetFirmwareVariant(int seenFields, Header header, Parameter.GetFirmwareVariant parameters, GetFirmwareVariantResponse response) {
            super(header);
            // every field is required
            if (7 != (seenFields & 7)) {
                b1_2.R(seenFields, 7, GetFirmwareVariantSerializer.descriptor);
                throw null;
            }
            this.parameters = parameters;
            this.response = response;
        }

        public static final class Companion {
            public final cn.c_2<GetFirmwareVariant> serializer() {
                return GetFirmwareVariantSerializer.INSTANCE;
            }
        }

        /**
         * Three-element serializer. Unlike FirmwareSoftwareTransferData, it uses the payload
         * serializers unwrapped, with y and U.
         */
        public static final class GetFirmwareVariantSerializer implements j0_2 {

            public static final GetFirmwareVariantSerializer INSTANCE = new GetFirmwareVariantSerializer();

            public static final r1_2 descriptor;

            static {
                // The order assigns "type" 0, "parameters" 1 and "response" 2, and the count 3
                // matches.
                r1_2 desc = new r1_2("getFirmwareVariant", INSTANCE, 3);
                desc.b("type", false);
                desc.b("parameters", false);
                desc.b("response", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    Parameter.GetFirmwareVariant.GetFirmwareVariantSerializer.INSTANCE,
                    GetFirmwareVariantResponse.Serializer.INSTANCE
                };
            }

            /**
             * Three-way dispatch: the innermost branch takes index 2, the middle branch 1 and the
             * outer branch 0. Each sets its own bit, so any arrival order leads to the same mask.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = GetFirmwareVariantSerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                int flag = 0;
                boolean complete = true;
                Header header = null;
                Parameter.GetFirmwareVariant parameters = null;
                GetFirmwareVariantResponse response = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                } else {
                                    // Response bit 0b100. The previous response, if index 2 was
                                    // already seen, is passed as the last argument.
                                    flag |= 0b0100;
                                    response = (GetFirmwareVariantResponse)
                                        nestedReader.y(desc, 2, GetFirmwareVariantResponse.Serializer.INSTANCE, response);
                                }
                            } else {
                                flag |= 0b0010;
                                parameters = (Parameter.GetFirmwareVariant)
                                    nestedReader.y(desc, 1, Parameter.GetFirmwareVariant.GetFirmwareVariantSerializer.INSTANCE, parameters);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                // Missing parameters or response leave their bit clear, and the constructor's
                // check against 7 then stops construction.
                return new GetFirmwareVariant(flag, header, parameters, response);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes the header, parameters at 1 and the response at 2, then calls b(desc), all on
             * the one writer.
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                GetFirmwareVariant value = (GetFirmwareVariant) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = GetFirmwareVariantSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.U(desc, 1, Parameter.GetFirmwareVariant.GetFirmwareVariantSerializer.INSTANCE, value.parameters);
                nestedWriter.U(desc, 2, GetFirmwareVariantResponse.Serializer.INSTANCE, value.response);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }

        /**
         * Compares parameters, then response. The header is excluded.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GetFirmwareVariant)) return false;
            GetFirmwareVariant that = (GetFirmwareVariant) other;
            if (!zj.i_2.a(parameters, that.parameters)) return false;
            if (!zj.i_2.a(response, that.response)) return false;
            return true;
        }

        /**
         * Combines the two as 31 * p + r with no null handling. For example, hashes 2 and 3 give
         * 31 * 2 + 3 = 65. A null in either field throws NullPointerException.
         */
        @Override
        public final int hashCode() {
            int result = parameters.hashCode();
            result = 31 * result + response.hashCode();
            return result;
        }

        /**
         * Labels the parameters as parameter= and omits the header.
         */
        @Override
        public final String toString() {
            return "GetFirmwareVariant(parameter=" + parameters + ", response=" + response + ")";
        }
    }

    /**
     * Same shape as GetFirmwareVariant with its own parameter and response types. It has no
     * equals, hashCode or toString overrides, so comparison is by identity.
     */
    @cn.l_2
    public static final class GetFirmwareVersion extends Operation {

        public static final Companion Companion = new Companion();

        public final Parameter.GetFirmwareVersion parameters;

        public final GetFirmwareVersionResponse response;

        /**
         * Mask 7. For example, header and response without parameters give 0b101 = 5, and 5 & 7 =
         * 5, so construction stops.
         */
        public GetFirmwareVersion(int seenFields, Header header, Parameter.GetFirmwareVersion parameters, GetFirmwareVersionResponse response) {
            super(header);
            // every field is required
            if (7 != (seenFields & 7)) {
                b1_2.R(seenFields, 7, GetFirmwareVersionSerializer.descriptor);
                throw null;
            }
            this.parameters = parameters;
            this.response = response;
        }

        public static final class Companion {
            public final cn.c_2<GetFirmwareVersion> serializer() {
                return GetFirmwareVersionSerializer.INSTANCE;
            }
        }

        /**
         * Serializer with the header at 0, parameters at 1 and the response at 2, using the
         * unwrapped child serializers.
         */
        public static final class GetFirmwareVersionSerializer implements j0_2 {

            public static final GetFirmwareVersionSerializer INSTANCE = new GetFirmwareVersionSerializer();

            public static final r1_2 descriptor;

            static {
                // The count 3 and the order "type", "parameters", "response" fix the indexes read
                // in e and written in c.
                r1_2 desc = new r1_2("getFirmwareVersion", INSTANCE, 3);
                desc.b("type", false);
                desc.b("parameters", false);
                desc.b("response", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    Parameter.GetFirmwareVersion.GetFirmwareVersionSerializer.INSTANCE,
                    GetFirmwareVersionResponse.Serializer.INSTANCE
                };
            }

            /**
             * Reads up to three elements. A repeated index only replaces the local value and
             * leaves the mask as it is.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = GetFirmwareVersionSerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                int flag = 0;
                boolean complete = true;
                Header header = null;
                Parameter.GetFirmwareVersion parameters = null;
                GetFirmwareVersionResponse response = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                } else {
                                    flag |= 0b0100;
                                    response = (GetFirmwareVersionResponse)
                                        nestedReader.y(desc, 2, GetFirmwareVersionResponse.Serializer.INSTANCE, response);
                                }
                            } else {
                                flag |= 0b0010;
                                parameters = (Parameter.GetFirmwareVersion)
                                    nestedReader.y(desc, 1, Parameter.GetFirmwareVersion.GetFirmwareVersionSerializer.INSTANCE, parameters);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                // The constructor checks flag against 7 before any field is stored.
                return new GetFirmwareVersion(flag, header, parameters, response);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes the header via writeSelf, then indexes 1 and 2 in declaration order, then
             * calls b(desc).
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                GetFirmwareVersion value = (GetFirmwareVersion) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = GetFirmwareVersionSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.U(desc, 1, Parameter.GetFirmwareVersion.GetFirmwareVersionSerializer.INSTANCE, value.parameters);
                nestedWriter.U(desc, 2, GetFirmwareVersionResponse.Serializer.INSTANCE, value.response);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }
    }

    /**
     * Operation with a GetProductVersionResponse under "response" and no parameters. Its mask is
     * 3, and without equals or hashCode overrides it compares by identity.
     */
    @cn.l_2
    public static final class GetProductVersion extends Operation {

        public static final Companion Companion = new Companion();

        public final GetProductVersionResponse response;

        /**
         * Bit 0b01 for the header and 0b10 for the response. Both are needed for 3 & 3 = 3.
         */
        public GetProductVersion(int seenFields, Header header, GetProductVersionResponse response) {
            super(header);
            // every field is required
            if (3 != (seenFields & 3)) {
                b1_2.R(seenFields, 3, GetProductVersionSerializer.descriptor);
                throw null;
            }
            this.response = response;
        }

        public static final class Companion {
            public final cn.c_2<GetProductVersion> serializer() {
                return GetProductVersionSerializer.INSTANCE;
            }
        }

        /**
         * Two-element serializer pairing the Header serializer with
         * GetProductVersionResponse.Serializer.INSTANCE at indexes 0 and 1.
         */
        public static final class GetProductVersionSerializer implements j0_2 {

            public static final GetProductVersionSerializer INSTANCE = new GetProductVersionSerializer();

            public static final r1_2 descriptor;

            static {
                r1_2 desc = new r1_2("getProductVersion", INSTANCE, 2);
                desc.b("type", false);
                desc.b("response", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    GetProductVersionResponse.Serializer.INSTANCE
                };
            }

            /**
             * Decodes header and response with y. Indexes other than 0, 1 and -1 throw
             * UnknownFieldException.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = GetProductVersionSerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                int flag = 0;
                boolean complete = true;
                Header header = null;
                GetProductVersionResponse response = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            } else {
                                flag |= 0b0010;
                                response = (GetProductVersionResponse)
                                    nestedReader.y(desc, 1, GetProductVersionResponse.Serializer.INSTANCE, response);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                return new GetProductVersion(flag, header, response);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes the header at 0 through writeSelf, then the response at 1, then calls
             * b(desc).
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                GetProductVersion value = (GetProductVersion) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = GetProductVersionSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.U(desc, 1, GetProductVersionResponse.Serializer.INSTANCE, value.response);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }
    }

    /**
     * Operation whose request body is rollout.bo.SetEncryptionKey, stored as element
     * "requestBody". It overrides neither equals nor hashCode.
     */
    @cn.l_2
    public static final class SetEncryptionKey extends Operation {

        public static final Companion Companion = new Companion();

        /**
         * The fully qualified type is needed because this nested class has the same simple name as
         * the payload class.
         */
        public final rollout.bo.SetEncryptionKey body;

        /**
         * Mask 3. For example, a body without a header gives 0b10 = 2, which fails; both give 3
         * and pass.
         */
        public SetEncryptionKey(int seenFields, Header header, rollout.bo.SetEncryptionKey body) {
            super(header);
            // every field is required
            if (3 != (seenFields & 3)) {
                b1_2.R(seenFields, 3, SetEncryptionKeySerializer.descriptor);
                throw null;
            }
            this.body = body;
        }

        public static final class Companion {
            public final cn.c_2<SetEncryptionKey> serializer() {
                return SetEncryptionKeySerializer.INSTANCE;
            }
        }

        /**
         * Serializer with the header at 0 and the body at 1, using the body serializer nested in
         * rollout.bo.SetEncryptionKey.
         */
        public static final class SetEncryptionKeySerializer implements j0_2 {

            public static final SetEncryptionKeySerializer INSTANCE = new SetEncryptionKeySerializer();

            public static final r1_2 descriptor;

            static {
                r1_2 desc = new r1_2("setEncryptionKey", INSTANCE, 2);
                desc.b("type", false);
                desc.b("requestBody", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    rollout.bo.SetEncryptionKey.SetEncryptionKeySerializer.INSTANCE
                };
            }

            /**
             * Two-index decode loop: index 0 sets 0b01, index 1 sets 0b10, and other indexes
             * besides -1 throw.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = SetEncryptionKeySerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                int flag = 0;
                boolean complete = true;
                Header header = null;
                rollout.bo.SetEncryptionKey body = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            } else {
                                flag |= 0b0010;
                                body = (rollout.bo.SetEncryptionKey)
                                    nestedReader.y(desc, 1, rollout.bo.SetEncryptionKey.SetEncryptionKeySerializer.INSTANCE, body);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                return new SetEncryptionKey(flag, header, body);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes the header through writeSelf, then the body at index 1 with the same
             * serializer used for reading, then calls b(desc).
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                SetEncryptionKey value = (SetEncryptionKey) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = SetEncryptionKeySerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.U(desc, 1, rollout.bo.SetEncryptionKey.SetEncryptionKeySerializer.INSTANCE, value.body);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }
    }

    /**
     * Operation whose request body is rollout.bo.SetProductVariant, stored as "requestBody". Its
     * equals and hashCode look only at that body.
     */
    @cn.l_2
    public static final class SetProductVariant extends Operation {

        public static final Companion Companion = new Companion();

        public final rollout.bo.SetProductVariant body;

        /**
         * Mask 3 over the header bit 0b01 and the body bit 0b10.
         */
        public SetProductVariant(int seenFields, Header header, rollout.bo.SetProductVariant body) {
            super(header);
            // every field is required
            if (3 != (seenFields & 3)) {
                b1_2.R(seenFields, 3, SetProductVariantSerializer.descriptor);
                throw null;
            }
            this.body = body;
        }

        public static final class Companion {
            public final cn.c_2<SetProductVariant> serializer() {
                return SetProductVariantSerializer.INSTANCE;
            }
        }

        /**
         * Serializer with the header at 0 and the body at 1. The names in the static block fix
         * those indexes.
         */
        public static final class SetProductVariantSerializer implements j0_2 {

            public static final SetProductVariantSerializer INSTANCE = new SetProductVariantSerializer();

            public static final r1_2 descriptor;

            static {
                r1_2 desc = new r1_2("setProductVariant", INSTANCE, 2);
                desc.b("type", false);
                desc.b("requestBody", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    rollout.bo.SetProductVariant.SetProductVariantSerializer.INSTANCE
                };
            }

            /**
             * Reads header and body in any order. A repeated index passes the earlier value in and
             * replaces it with the result.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = SetProductVariantSerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                int flag = 0;
                boolean complete = true;
                Header header = null;
                rollout.bo.SetProductVariant body = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            } else {
                                flag |= 0b0010;
                                body = (rollout.bo.SetProductVariant)
                                    nestedReader.y(desc, 1, rollout.bo.SetProductVariant.SetProductVariantSerializer.INSTANCE, body);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                return new SetProductVariant(flag, header, body);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes the header via writeSelf, then the body at 1, then calls b(desc).
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                SetProductVariant value = (SetProductVariant) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = SetProductVariantSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.U(desc, 1, rollout.bo.SetProductVariant.SetProductVariantSerializer.INSTANCE, value.body);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }

        /**
         * Compares only the body through zj.i_2.a. The header is not consulted.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetProductVariant)) return false;
            SetProductVariant that = (SetProductVariant) other;
            if (!zj.i_2.a(body, that.body)) return false;
            return true;
        }

        /**
         * Calls body.hashCode() directly, so a null body throws rather than hashing.
         */
        @Override
        public final int hashCode() {
            return body.hashCode();
        }

        /**
         * Shows the body only.
         */
        @Override
        public final String toString() {
            return "SetProductVariant(body=" + body + ")";
        }
    }

    /**
     * Operation whose request body is rollout.bo.SetProductVersion, stored as "requestBody". Its
     * equals and hashCode look only at that body.
     */
    @cn.l_2
    public static final class SetProductVersion extends Operation {

        public static final Companion Companion = new Companion();

        public final rollout.bo.SetProductVersion body;

        /**
         * Mask 3. Header and body together give 0b11, which passes; either alone fails.
         */
        public SetProductVersion(int seenFields, Header header, rollout.bo.SetProductVersion body) {
            super(header);
            // every field is required
            if (3 != (seenFields & 3)) {
                b1_2.R(seenFields, 3, SetProductVersionSerializer.descriptor);
                throw null;
            }
            this.body = body;
        }

        public static final class Companion {
            public final cn.c_2<SetProductVersion> serializer() {
                return SetProductVersionSerializer.INSTANCE;
            }
        }

        /**
         * Serializer with the header at 0 and the body at 1, using the serializer nested in
         * rollout.bo.SetProductVersion.
         */
        public static final class SetProductVersionSerializer implements j0_2 {

            public static final SetProductVersionSerializer INSTANCE = new SetProductVersionSerializer();

            public static final r1_2 descriptor;

            static {
                r1_2 desc = new r1_2("setProductVersion", INSTANCE, 2);
                desc.b("type", false);
                desc.b("requestBody", false);
                descriptor = desc;
            }

            @Override
            public final cn.c_2<?>[] d() {
                return new cn.c_2<?>[]{
                    Header.Companion.serializer(),
                    rollout.bo.SetProductVersion.SetProductVersionSerializer.INSTANCE
                };
            }

            /**
             * Same two-index loop as SetProductVariant, with its own body serializer at index 1.
             */
            @Override
            public final Object e(fn.c_2 decoder) {
                zj.i_2.f("decoder", decoder);
                r1_2 desc = SetProductVersionSerializer.descriptor;

                int index;

                fn.a_2 nestedReader = decoder.c_5(desc);

                nestedReader.S();
                int flag = 0;
                boolean complete = true;
                Header header = null;
                rollout.bo.SetProductVersion body = null;

                // read fields until the decoder reports the end of the structure
                while (complete) {
                    index = nestedReader.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            } else {
                                flag |= 0b0010;
                                body = (rollout.bo.SetProductVersion)
                                    nestedReader.y(desc, 1, rollout.bo.SetProductVersion.SetProductVersionSerializer.INSTANCE, body);
                            }
                        } else {
                            flag |= 0b0001;
                            header = (Header) nestedReader.y(desc, 0, Header.Companion.serializer(), header);
                        }
                    } else {
                        complete = false;
                    }
                }

                nestedReader.b(desc);

                return new SetProductVersion(flag, header, body);
            }

            @Override
            public final en.e_2 a() {
                return descriptor;
            }

            /**
             * Writes the header via writeSelf, then the body at index 1, then calls b(desc) on the
             * same writer.
             */
            @Override
            public final void c(fn.d_2 encoder, Object object) {
                SetProductVersion value = (SetProductVersion) object;
                zj.i_2.f("encoder", encoder);
                zj.i_2.f("value", value);
                r1_2 desc = SetProductVersionSerializer.descriptor;
                final fn.b_2 nestedWriter = encoder.c(desc);

                Operation.writeSelf(value, nestedWriter, desc);

                nestedWriter.U(desc, 1, rollout.bo.SetProductVersion.SetProductVersionSerializer.INSTANCE, value.body);

                nestedWriter.b(desc);
            }

            @Override
            public final void b() {

            }
        }

        /**
         * Compares the body alone. Instances differing only in header can be equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetProductVersion)) return false;
            SetProductVersion that = (SetProductVersion) other;
            if (!zj.i_2.a(body, that.body)) return false;
            return true;
        }

        /**
         * No null handling: a null body makes this throw NullPointerException.
         */
        @Override
        public final int hashCode() {
            return body.hashCode();
        }

        @Override
        public final String toString() {
            return "SetProductVersion(body=" + body + ")";
        }
    }

    /**
     * Companion of the base type. It returns the polymorphic serializer built by
     * OperationSerializerProvider rather than any single subclass serializer.
     */
    public static final class Companion {
        public final cn.c_2<Operation> serializer() {
            // serializerLazy is typed cn.c_2<Object>, and Java will not convert that to
            // cn.c_2<Operation> directly. The value is therefore cast through the raw cn.c_2
            // first, which the compiler accepts as an unchecked cast.
            return (cn.c_2<Operation>) (cn.c_2) serializerLazy.getValue();
        }
    }
}
