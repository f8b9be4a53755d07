/*
 * Receives an SQLiteDatabase on success and runs the stored bk1's h_4 with it, logging any
 * exception through y30.d instead of rethrowing it. Failure to get the database is logged the same
 * way.
 */
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public final class l11 implements ax1 {

    public final bk1 a;

    public l11(bk1 handler) {
        this.a = handler;
    }

    @Override
    public final void c(Object sqLiteDatabase) {
        SQLiteDatabase database = (SQLiteDatabase) sqLiteDatabase;
        try {
            this.a.h_4(database);
        } catch (Exception exc) {
            // A null exception message is logged as the text "null" by string concatenation.
            y30.d("Error executing function on offline signal database: " + exc.getMessage());
        }

    }

    @Override
    public final void g(Throwable th) {
        y30.d("Failed to get offline signal database: " + th.getMessage());
    }

}
