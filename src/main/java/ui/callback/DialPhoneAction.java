/*
 * Phone action that opens the system dialer. onAction hands this object to PhoneActions.onAction,
 * and dial starts an ACTION_DIAL intent from the stored context.
 */
package ui.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.base.BaseDialog;
import app.weather.client.callback.action.PhoneAction;
import app.weather.client.callback.action.PhoneActions;

public final class DialPhoneAction implements PhoneAction {
    public final String phoneNumber;
    public final Context context;

    public DialPhoneAction(String phoneNumber, Context context) {
        this.phoneNumber = phoneNumber;
        this.context = context;
    }

    @Override
    public void onAction(BaseDialog dialog) {
        PhoneActions.onAction(this, dialog);
    }

    @Override
    public final void dial(BaseDialog dialog) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(phoneNumber));
        // NEW_TASK lets the intent start even when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
