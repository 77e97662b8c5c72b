package photos.gifs.emoji.calltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheInterstitialAndOpensTheNumberScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(MainActivity.interstitialAd.isAdLoaded());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NumberActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        NumberActivity number = Robolectric.buildActivity(NumberActivity.class, next).setup().get();
        assertTrue(number.findViewById(R.id.search_btn).isShown());
    }
}
