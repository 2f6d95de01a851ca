// Stand-in for the support library's activity base class, which the app's code names by its
// obfuscated name. The support library is not served here; a plain Activity is all that
// SquidBaseActivity needs of it.
package android.support.v4.app;

import android.app.Activity;

public class q extends Activity {
}
