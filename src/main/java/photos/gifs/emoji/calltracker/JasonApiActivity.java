package photos.gifs.emoji.calltracker;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * Looks up the number and country passed by NumberActivity through the lookup API and shows each
 * field of its JSON answer as a "name: value" line, or why the lookup failed.
 */
public class JasonApiActivity extends AppCompatActivity {

    // Created on the main thread, so the answer posted to it is shown on the UI thread.
    private Handler handler = new Handler();

    TextView mResultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jason_api);
        mResultText = findViewById(R.id.result_text);
        mResultText.setText("Loading Please wait...");

        final String number = getIntent().getStringExtra("number_passed");
        final String country = getIntent().getStringExtra("selected_country");
        final String lookupUrl = getString(R.string.lookup_url);

        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = lookup(lookupUrl, number, country);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mResultText.setText(result);
                    }
                });
            }
        }).start();
    }

    private String lookup(String lookupUrl, String number, String country) {
        try {
            URL url = new URL(lookupUrl + "?number=" + URLEncoder.encode(number, "UTF-8")
                    + "&country=" + URLEncoder.encode(country, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try {
                // An error answer still carries the API's JSON, in the error stream.
                InputStream in = connection.getResponseCode() >= 400
                        ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                JSONObject answer = new JSONObject(body.toString("UTF-8"));
                StringBuilder lines = new StringBuilder();
                for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    lines.append(key).append(": ").append(answer.get(key)).append('\n');
                }
                return lines.toString();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return "Lookup failed: " + e;
        }
    }
}
