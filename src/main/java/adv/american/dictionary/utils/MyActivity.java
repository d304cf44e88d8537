package adv.american.dictionary.utils;

import android.support.v7.app.AppCompatActivity;

/**
 * The base activity of the app's side screens; they use only what AppCompatActivity gives.
 */
public class MyActivity extends AppCompatActivity {
}
