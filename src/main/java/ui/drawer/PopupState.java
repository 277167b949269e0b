/*
 * Lists a popup's open and closed states and the two transitions between them.
 */
package ui.drawer;

public enum PopupState {
    Open, Close, Opening, Closing
}
