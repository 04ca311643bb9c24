package app.weather.client.callback.action;

import app.base.BaseDialog;

/**
 * Shared implementation of PhoneAction.onAction.
 */
public final class PhoneActions {

    /**
     * The action on a phone number is to dial it.
     */
    public static void onAction(PhoneAction action, BaseDialog dialog) {
        // The dialog is passed on unchanged, so any checks belong in dial.
        action.dial(dialog);
    }
}
