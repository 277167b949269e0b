/*
 * Each slot is read through its own getter. The numbering jumps from 0 to 4, with no getters for
 * slots 1 to 3, and ends at 41.
 */
package slots;

/**
 * A table of index numbers, one getter a slot, with hooks for the owner's lifecycle.
 */
public interface SlotSource {
    int getSlot0();

    int getSlot0Alt();

    int getSlot4();

    int getSlot5();

    int getSlot6();

    int getSlot7();

    int getSlot8();

    int getSlot9();

    int getSlot10();

    int getSlot11();

    int getSlot12();

    int getSlot13();

    int getSlot14();

    int getSlot15();

    int getSlot16();

    int getSlot17();

    int getSlot18();

    int getSlot19();

    int getSlot20();

    int getSlot21();

    int getSlot22();

    int getSlot23();

    int getSlot24();

    int getSlot25();

    int getSlot26();

    int getSlot27();

    int getSlot28();

    int getSlot29();

    int getSlot30();

    int getSlot31();

    int getSlot32();

    int getSlot33();

    int getSlot34();

    int getSlot35();

    int getSlot36();

    int getSlot37();

    int getSlot38();

    int getSlot39();

    int getSlot40();

    int getSlot41();

    /**
     * Four lifecycle hooks; this interface sets no order among them.
     */
    void onAttach();

    void onReset();

    void onStart();

    void onStop();
}
