package android.support.v7.app;

import android.app.Activity;

/** Stand-in for appcompat-v7's activity (served only as an AAR Maven cannot use): the framework's. */
public class AppCompatActivity extends Activity {
}
