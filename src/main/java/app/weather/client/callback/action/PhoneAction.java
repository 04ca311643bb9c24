package app.weather.client.callback.action;

import app.base.BaseDialog;

/**
 * Action run from a dialog that offers a phone number.
 */
public interface PhoneAction {
    /**
     * Entry point called for the dialog; PhoneActions.onAction is the shared implementation.
     */
    void onAction(BaseDialog dialog);

    /**
     * Does the dialing for the dialog. onAction reaches this through PhoneActions.
     */
    void dial(BaseDialog dialog);
}
