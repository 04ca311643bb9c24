package app.base;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Receives the result of an activity started for a result.
     */
    public interface ActivityResultListener {
        /**
         * resultCode is the value the started activity set; data may be null.
         */
        void onActivityResult(int resultCode, Intent data);
    }
}
