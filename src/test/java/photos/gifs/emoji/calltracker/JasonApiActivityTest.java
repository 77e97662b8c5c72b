package photos.gifs.emoji.calltracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lookup.LookupServer;

@RunWith(RobolectricTestRunner.class)
public class JasonApiActivityTest {

    @BeforeClass
    public static void startLookupApi() throws Exception {
        LookupServer.main(new String[] {"8765"});
    }

    private String lookUp(String number, String country) throws InterruptedException {
        Intent intent = new Intent()
                .putExtra("number_passed", number)
                .putExtra("selected_country", country);
        JasonApiActivity activity = Robolectric.buildActivity(JasonApiActivity.class, intent).setup().get();
        TextView result = activity.findViewById(R.id.result_text);
        for (long end = System.currentTimeMillis() + 10000; result.getText().toString().startsWith("Loading")
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getText().toString();
    }

    @Test
    public void showsTheLookedUpNumber() throws InterruptedException {
        String shown = lookUp("9876543210", "India");
        assertTrue(shown, shown.contains("number: +91 98765 43210\n"));
        assertTrue(shown, shown.contains("location: India\n"));
    }

    @Test
    public void showsTheErrorOfANumberWithNoRegion() throws InterruptedException {
        String shown = lookUp("2025550123", "Atlantis");
        assertTrue(shown, shown.startsWith("error: "));
    }
}
