package photos.gifs.emoji.calltracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

/**
 * The launcher: it holds the ad settings that NumberActivity reads, loads the shared interstitial
 * and opens NumberActivity.
 */
public class MainActivity extends AppCompatActivity {

    // Ads are shown while this is true.
    public static boolean adsEnabled = true;
    // An interstitial is due on every counter-th search or exit.
    public static int counter = 3;
    // Searches and exits since the last interstitial, starting at 1.
    public static int increment = 1;
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        interstitialAd.loadAd();

        startActivity(new Intent(MainActivity.this, NumberActivity.class));
        finish();
    }
}
