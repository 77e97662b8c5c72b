/*
 * Shows a full-screen closing screen with the action bar hidden. After three seconds it calls
 * finishAffinity, which finishes it together with the activities below it that share its affinity.
 */
package photos.gifs.emoji.calltracker;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class exit extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Close the whole task after 3 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The runnable was posted from onCreate on the main thread, so this runs on the UI
                // thread.
                finishAffinity();
            }

        }, 3000);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
