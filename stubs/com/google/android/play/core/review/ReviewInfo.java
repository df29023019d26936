// Stand-in for Play's in-app review info: a() is the confirmation intent, b() whether no dialog is needed.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent confirmationIntent;
    private final boolean noDialog;

    public ReviewInfo(PendingIntent confirmationIntent, boolean noDialog) {
        this.confirmationIntent = confirmationIntent;
        this.noDialog = noDialog;
    }

    public PendingIntent a() {
        return confirmationIntent;
    }

    public boolean b() {
        return noDialog;
    }
}
