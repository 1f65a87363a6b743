// Stand-in for FlutterBoost's FlutterBoostActivity (not served): a plain activity, no Flutter engine behind it.
package com.idlefish.flutterboost.containers;

import android.app.Activity;

public class FlutterBoostActivity extends Activity {
}
