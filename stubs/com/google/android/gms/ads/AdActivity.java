// Stand-in for the Mobile Ads SDK (not served): the activity the SDK shows full-screen ads in. The
// stand-in shows its ads without it; TabApplication closes any that are open when the app goes to
// the background.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
