package com.cydator.sdk;

/**
 * Called when the channel has no exit dialog of its own, so the game asks the player itself.
 */
public interface SuperSYExitListener {

    /**
     * Runs instead of the channel's exit, and only when the user plugin does not support "exit".
     */
    void onGameExit();
}
