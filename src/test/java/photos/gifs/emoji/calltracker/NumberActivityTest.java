package photos.gifs.emoji.calltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NumberActivityTest {

    private NumberActivity activity;

    @Before
    public void setUp() {
        MainActivity.adsEnabled = true;
        MainActivity.counter = 3;
        MainActivity.increment = 1;
        MainActivity.interstitialAd = new InterstitialAd(null, "test");
        MainActivity.interstitialAd.loadAd();
        activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
    }

    private Intent search(String number) {
        ((EditText) activity.findViewById(R.id.edt_enter_number)).setText(number);
        activity.findViewById(R.id.search_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent answerBackDialog(int button) {
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void numberScreenDismissesItsLoadingDialogAndListsCountries() throws InterruptedException {
        assertTrue(activity.delayer.isShowing());
        assertFalse(activity.getActionBar().isShowing());
        for (long end = System.currentTimeMillis() + 5000;
             activity.delayer.isShowing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.delayer.isShowing());

        Spinner spinner = activity.findViewById(R.id.simple_spinner);
        View row = spinner.getAdapter().getView(2, null, spinner);
        assertEquals("+355", ((TextView) row.findViewById(R.id.spinner_code)).getText().toString());
        assertEquals("Albania", ((TextView) row.findViewById(R.id.spinner_name)).getText().toString());
        View dropDownRow = spinner.getAdapter().getDropDownView(0, null, spinner);
        assertEquals("India", ((TextView) dropDownRow.findViewById(R.id.spinner_name)).getText().toString());

        // Closed before the 1.5 s are up: the loading dialog goes with the screen.
        NumberActivity closed = Robolectric.buildActivity(NumberActivity.class).setup().destroy().get();
        assertFalse(closed.delayer.isShowing());
    }

    @Test
    public void searchNeedsANumberThenOpensTheLookupWithThePickedCountry() {
        assertNull(search(""));
        assertEquals("Enter a callerid", ((EditText) activity.findViewById(R.id.edt_enter_number)).getError());

        ((Spinner) activity.findViewById(R.id.simple_spinner)).setSelection(10);
        shadowOf(Looper.getMainLooper()).idle();
        Intent lookup = search("9876543210");
        assertEquals(JasonApiActivity.class.getName(), lookup.getComponent().getClassName());
        assertEquals("9876543210", lookup.getStringExtra("number_passed"));
        assertEquals("Aruba ", lookup.getStringExtra("selected_country"));
    }

    @Test
    public void everyCounterthSearchOrExitShowsTheLoadedInterstitial() {
        search("1");
        search("1");
        assertEquals(3, MainActivity.increment);
        assertTrue(MainActivity.interstitialAd.isAdLoaded());

        assertEquals(JasonApiActivity.class.getName(), search("1").getComponent().getClassName());
        assertFalse(MainActivity.interstitialAd.isAdLoaded());
        assertEquals(1, MainActivity.increment);

        // No ad loaded: the count stays due, and the next search or exit tries again.
        MainActivity.increment = 3;
        search("1");
        assertEquals(3, MainActivity.increment);
        MainActivity.interstitialAd.loadAd();
        assertEquals(exit.class.getName(), answerBackDialog(R.id.yesbtn).getComponent().getClassName());
        assertFalse(MainActivity.interstitialAd.isAdLoaded());
        assertEquals(1, MainActivity.increment);

        // Ads off: nothing is counted.
        MainActivity.adsEnabled = false;
        search("1");
        assertEquals(1, MainActivity.increment);
    }

    @Test
    public void nativeAdIsBoundIntoItsContainer() {
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals("Advertiser", ((TextView) container.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Learn more", ((TextView) container.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        ViewGroup adChoices = container.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
    }

    @Test
    public void backDialogOpensTheExitScreenOrStaysOnThisOne() {
        assertEquals(exit.class.getName(), answerBackDialog(R.id.yesbtn).getComponent().getClassName());
        assertNull(answerBackDialog(R.id.nobtn));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void exitScreenClosesTheTaskAfterThreeSeconds() {
        exit exitScreen = Robolectric.buildActivity(exit.class).setup().get();
        assertFalse(exitScreen.getActionBar().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(exitScreen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(exitScreen.isFinishing());
    }
}
