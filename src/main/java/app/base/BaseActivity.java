package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity the app's screens extend.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
