/*
 * Replaces Getui's GTCmdMessage (com.igexin.sdk.message); the push SDK is not served here. The
 * receipt of a command: its action code.
 */
package com.igexin.sdk.message;

import java.io.Serializable;

public class GTCmdMessage implements Serializable {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
