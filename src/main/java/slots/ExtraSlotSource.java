/*
 * Getters only, with no lifecycle hooks; slots 42 to 46 appear only here.
 */
package slots;

/**
 * Further slots of the index table, for sources that hold more than SlotSource's.
 */
public interface ExtraSlotSource {
    int getSlot0Alt2();

    int getSlot36Alt();

    int getSlot37Alt();

    int getSlot38Alt();

    int getSlot39Alt();

    int getSlot40Alt();

    int getSlot41Alt();

    int getSlot42();

    int getSlot43();

    int getSlot44();

    int getSlot45();

    int getSlot46();
}
