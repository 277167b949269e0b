/*
 * Only carries the grid's listener. It is kept as Object, so whoever reads it must cast it back.
 */
package app.media;

/**
 * A request to pick pictures for the grid whose add tile was tapped; listener is that grid's
 * callback holder (SwitchClickListener's default case asks for the permissions, then picks).
 */
public final class PickerEntry {
    public final Object listener;

    public PickerEntry(Object listener) {
        this.listener = listener;
    }
}
