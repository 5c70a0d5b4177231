/*
 * Holds one href string and pairs it with a nested serializer singleton that writes it and reads
 * it back as a one-element structure. Decoding records each element index it meets in a bitmask
 * and passes that mask to the bitmask constructor, which refuses to finish when the href bit is
 * absent. The Companion hands out the same singleton, and equals, hashCode and toString depend on
 * href alone.
 */
package rollout.bo;

import d0.b1_2;

import gn.d2_2;
import gn.r1_2;

import kotlinx.serialization.UnknownFieldException;

@cn.l_2
public final class CancelAction {
    public static final Companion Companion = new Companion();
    public final String href;
    
    // Used by the generated serializer; seen is the bitmask of decoded fields
    public CancelAction(int seen, String href) {
        // Bit 0 is element index 0, href. A seen of 1 stores the field, and a seen of 0 takes the
        // else branch.
        if (1 == (seen & 1)) {
            this.href = href;
        } else {
            b1_2.R(seen, 1, CancelActionSerializer.descriptor);
            // throw null raises a NullPointerException, so no instance is built when href was
            // never decoded, even if the call above returns normally.
            throw null;
        }
    }
    
    public static final class CancelActionSerializer implements gn.j0_2 {
        
        @Override
        public void b() {
        }
        
        /**
         * INSTANCE is declared above the static block, so it is already assigned when the block
         * passes it to the descriptor constructor; moved below the block, null would be passed
         * instead.
         */
        public static final CancelActionSerializer INSTANCE = new CancelActionSerializer();
        
        public static final r1_2 descriptor;

        static {
            r1_2 serialDescriptor = new r1_2("com.meltevik.rollout.bo.CancelAction", INSTANCE, 1);
            serialDescriptor.b("href", false);
            descriptor = serialDescriptor;
        }
        
        @Override
        public cn.c_2[] d() {
            // There is one serializer per descriptor element, in index order, so position 0 lines
            // up with href.
            return new cn.c_2[] {dn.a_2.c(d2_2.a)};
        }
        
        @Override
        public void c(fn.d_2 encoder, Object obj) {
            CancelAction value = (CancelAction) obj;

            r1_2 descriptor = CancelActionSerializer.descriptor;
            fn.b_2 st = encoder.c(descriptor);
            CancelAction self = value;
            fn.b_2 output = st;
            final CancelAction.Companion Companion = CancelAction.Companion;

            output.P(descriptor, 0, d2_2.a, self.href);

            output.b(descriptor);
        }
        
        @Override
        public Object e(fn.c_2 decoder) {
            r1_2 descriptor = CancelActionSerializer.descriptor;
            fn.a_2 input = decoder.c_5(descriptor);
            input.S();

            boolean flag = true;
            int i = 0;
            Object href = null;
            // The loop reads element indices until -1 ends the structure. Index 0 sets bit 1 in i,
            // and any other index throws UnknownFieldException carrying that index.
            while (flag) {
                int readElementIndex = input.i0(descriptor);
                switch (readElementIndex) {
                    case 0:
                        d2_2 stringSerializer = d2_2.a;
                        href = input.x(descriptor, 0, stringSerializer, href);
                        i |= 1;
                        break;
                    case -1:
                        flag = false;
                        break;
                    default:
                        throw new UnknownFieldException(readElementIndex);
                }
            }
            input.b(descriptor);
            // Input without href leaves i at 0, which sends the constructor down its failure path.
            return new CancelAction(i, (String) href);
        }
        
        @Override
        public en.e_2 a() {
            return descriptor;
        }
    }
    
    public static final class Companion {
        
        public cn.c_2<CancelAction> serializer() {
            return CancelActionSerializer.INSTANCE;
        }
    }

    public String toString() {
        var tmp = new StringBuilder("CancelAction(href=");
        tmp.append(this.href);
        tmp.append(")");
        return tmp.toString();
    }
    
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other instanceof CancelAction) {
            CancelAction cancelAction = (CancelAction) other;
            if (zj.i_2.a(this.href, cancelAction.href))
                return true;
            return false;
        }
        return false;
    }
    
    public int hashCode() {
        return ((this.href == null ? 0 : this.href.hashCode()));
    }
}
