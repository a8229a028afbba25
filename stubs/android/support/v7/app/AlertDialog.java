package android.support.v7.app;

import android.content.Context;

/** Stand-in for appcompat-v7's AlertDialog (served only as an AAR Maven cannot use): the framework's. */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            return new AlertDialog(context);
        }
    }
}
