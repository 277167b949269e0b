/*
 * Fixed-size storage with two modes, chosen by constructor. With no argument it holds ten ints,
 * and size is a bit mask of the slots set. With an int argument it holds 256 objects, and size is
 * a stack count. Calling a method of the other mode throws ClassCastException.
 */
package camera;

public final class PackedStack {

    public int size;
    public final Object storage;

    public PackedStack() {
        this.storage = new int[10];
    }

    public PackedStack(int i) {
        this.storage = new Object[256];
    }

    public final int getCapacity() {
        // Bit 7 marks slot 7 as set. After setAt(7, 500) this returns 500; before any such set it
        // returns 65535.
        if ((this.size & 128) != 0) {
            return ((int[]) this.storage)[7];
        }
        return 65535;
    }

    public final PackedStack setAt(int index, int value) {
        // Out-of-range indexes are ignored silently; a valid index sets its bit in size.
        if (index >= 0 && index < ((int[]) this.storage).length) {
            this.size |= 1 << index;
            ((int[]) this.storage)[index] = value;
        }
        return this;
    }

    public final boolean push(Object obj) {
        int i = this.size;
        // Returns false once all 256 slots are filled.
        if (i >= ((Object[]) this.storage).length) {
            return false;
        }
        ((Object[]) this.storage)[i] = obj;
        this.size = i + 1;
        return true;

    }

    public final Object pop() {
        int count = this.size;
        if (count > 0) {
            int last = count - 1;
            Object obj = ((Object[]) this.storage)[last];
            ((Object[]) this.storage)[last] = null;
            this.size = last;
            return obj;
        }
        return null;
    }
}
