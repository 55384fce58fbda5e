/*
 * Stand-in for the Android support library's ActionBarActivity, which no registry here serves.
 * Everything the app calls on it is an Activity's own member, so it is a plain Activity.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support class, this adds no members, such as getSupportActionBar.
 */
public class ActionBarActivity extends Activity {
}
