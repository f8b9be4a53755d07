// Stand-in for the Mobile Ads SDK's (not served) function run on the offline signal database, as l11 calls it.
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public interface bk1 {
    void h_4(SQLiteDatabase database);
}
