/*
 * Collects a phone number and a country from the user and opens JasonApiActivity with both as
 * extras. It also shows a native ad and gates an interstitial through shared static fields on
 * MainActivity. onCreate wires the views through initComponent, starts the native ad request and
 * shows a non-cancelable progress dialog that a background thread closes after a short sleep. Each
 * search tap and each confirmed exit run the same check of MainActivity.counter against
 * MainActivity.increment before navigating, so the two paths share one ad cadence. The spinner's
 * selection listener keeps selectedCountry in step with the list built by spinnerData.
 */
package photos.gifs.emoji.calltracker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import photos.gifs.emoji.calltracker.Adapters.SpinnerAdapter;

public class NumberActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Created and shown in onCreate, then dismissed both by the timer thread and in onDestroy, so
     * it must exist before either of those runs.
     */
    ProgressDialog delayer;
    /**
     * Built with the activity on the main thread, so runnables posted to it from the timer thread
     * run on the UI thread, where dialog calls belong.
     */
    private Handler handler = new Handler();

    private LinearLayout adView;
    /**
     * The ad most recently requested; onAdLoaded compares each incoming ad against this reference.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private final String TAG = MainActivity.class.getSimpleName();

    String mNumber;
    Button mSearchButton;
    private ActionBar mActionBar;
    Spinner mCountrySpinner;
    EditText mEnterNumberEdt;
    /**
     * spinnerData replaces this list with a fresh one, so this initial list is never the one given
     * to the adapter.
     */
    ArrayList<SpinnerModel> spinnerList = new ArrayList<SpinnerModel>();
    private String mDeviceId;
    /**
     * Null until the spinner reports a selection; openLookup turns that null into the text "null".
     */
    String selectedCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        getSupportActionBar().hide();

        // initComponent must run before the click listener below is set, because it is what
        // assigns mSearchButton.
        initComponent();


        loadNativeAd();
        delayer = new ProgressDialog(this);
        delayer.setMessage("Loading Please wait...");
        delayer.setIndeterminate(false);
        // With setCancelable(false) the Back key cannot close the dialog; only the posted dismiss
        // or onDestroy does.
        delayer.setCancelable(false);
        delayer.show();


        // Display ProgressDialog for 1.5 seconds then dismiss it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the sleep is interrupted, the stack trace is printed and the dismiss is
                    // posted at once.
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Posting through handler moves the dismiss back to the main thread; calling it
                // from this worker thread would touch the UI off its thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Dismiss the delayer on the UI thread
                        delayer.dismiss();
                    }
                });

            }
        }).start();

        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A zero delay still defers the block to the end of the main thread's queue, so it
                // runs only after this click callback has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Show the interstitial once every "counter" searches when ads are enabled
                        if (MainActivity.adsEnabled) {

                            // Example with counter 3 and increment 1: the first two taps take the
                            // else branch and raise increment to 2, then 3. The third tap finds
                            // the two equal; if the interstitial is loaded, increment drops back
                            // to 1 and the ad shows. If it is not loaded, increment stays equal to
                            // counter, so every later tap retries until an ad is ready.
                            if (MainActivity.counter == MainActivity.increment) {

                                if (MainActivity.interstitialAd.isAdLoaded()) {
                                    MainActivity.increment = 1;
                                    // openLookup runs before show(), so the lookup is already
                                    // requested when the interstitial appears; an empty number
                                    // still resets the cadence.
                                    openLookup();

                                    MainActivity.interstitialAd.show();

                                } else {
                                    openLookup();
                                }
                            } else {
                                MainActivity.increment++;
                                openLookup();
                            }


                        } else {

                            openLookup();
                        }

                    }

                }, 0);

            }
        });

        // getCurrentFocus returns null when no view in the window has focus, and the check skips
        // hiding rather than dereferencing null.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Hide the keyboard
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        }


    }

    private void openLookup() {

        // Only an exactly empty field is rejected; text made only of spaces passes through as the
        // number. setError marks the field, and nothing is started.
        if (mEnterNumberEdt.getText().toString().equals("")) {
            mEnterNumberEdt.setError("Enter a callerid");
        } else {
            mNumber = mEnterNumberEdt.getText().toString();
            // String.valueOf turns a null selectedCountry into the text "null", so the extra is
            // present even before any selection.
            String country = String.valueOf(selectedCountry);
            Intent lookupIntent = new Intent(NumberActivity.this, JasonApiActivity.class);
            // A reader of this intent has to use these exact key strings; a mismatched key reads
            // as a missing extra instead of failing loudly.
            lookupIntent.putExtra("number_passed", mNumber);
            lookupIntent.putExtra("selected_country", country);

            Log.e("selected_country", country);
            startActivity(lookupIntent);
        }

    }


    /**
     * Order matters: spinnerData must fill spinnerList before the adapter is built from it.
     * mDeviceId becomes the hex MD5 of the ANDROID_ID setting, or "" when hashing fails.
     */
    public void initComponent() {
        // for device generated id
        mDeviceId = md5(Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID));

        mSearchButton = findViewById(R.id.search_btn);
        mEnterNumberEdt = findViewById(R.id.edt_enter_number);
        mCountrySpinner = findViewById(R.id.simple_spinner);
        spinnerData();
        mActionBar = getSupportActionBar();
        mActionBar.setTitle("Enter Number");
        // This activity is registered as the spinner's selection listener so that selectedCountry
        // follows the user's choice.
        mCountrySpinner.setOnItemSelectedListener(this);
        // The adapter is built from the list spinnerData has just created, and onItemSelected
        // indexes that same field by position, so both must stay one list in one order.
        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.custom_spinner_items, spinnerList, getResources());
        mCountrySpinner.setAdapter(adapter);

    }


    /**
     * Entries are kept in display order, and the spinner position is the only lookup key. Repeated
     * codes, such as +7 for Kazakhstan, Russia and Ukraine or +1 for Canada and USA, therefore
     * never clash.
     */
    public void spinnerData() {

        // Reassigning the list rather than appending to the old one means repeated calls never
        // double the entries.
        spinnerList = new ArrayList<SpinnerModel>();

        // India sits at position 0, the entry the spinner starts on.
        spinnerList.add(new SpinnerModel("+91", "India"));

        spinnerList.add(new SpinnerModel("+93", "Afghanistan"));

        spinnerList.add(new SpinnerModel("+355", "Albania"));

        spinnerList.add(new SpinnerModel("+213", "Algeria"));

        spinnerList.add(new SpinnerModel("+684", "American Samoa"));

        spinnerList.add(new SpinnerModel("+376", "Andorra"));

        spinnerList.add(new SpinnerModel("+244", "Angola"));

        spinnerList.add(new SpinnerModel("+268", "Anguilla"));

        spinnerList.add(new SpinnerModel("+54", "Argentina"));

        spinnerList.add(new SpinnerModel("+374\u0020", "Armenia"));

        spinnerList.add(new SpinnerModel("+297", "Aruba\u0020"));

        spinnerList.add(new SpinnerModel("+247\u0020", "Ascension Island\u0020"));

        spinnerList.add(new SpinnerModel("+61", "Australia"));

        spinnerList.add(new SpinnerModel("+672\u0020", "Australian External Territories"));

        spinnerList.add(new SpinnerModel("+43\u0020", "Austria\u0020"));

        spinnerList.add(new SpinnerModel("+994\u0020", "Azerbaijan\u0020"));

        spinnerList.add(new SpinnerModel("+242\u0020", "Bahamas"));

        spinnerList.add(new SpinnerModel("+246\u0020", "Barbados"));

        spinnerList.add(new SpinnerModel("+973\u0020", "Bahrain"));

        spinnerList.add(new SpinnerModel("+880", "Bangladesh"));

        spinnerList.add(new SpinnerModel("+375", "Belarus"));

        spinnerList.add(new SpinnerModel("+32", "Belgium"));

        spinnerList.add(new SpinnerModel("+591", "Bolivia"));

        spinnerList.add(new SpinnerModel("+387", "Bosnia"));

        spinnerList.add(new SpinnerModel("+55", "Brazil"));

        spinnerList.add(new SpinnerModel("+359", "Bulgaria"));

        spinnerList.add(new SpinnerModel("+237", "Cameroon"));

        spinnerList.add(new SpinnerModel("+1", "Canada"));

        spinnerList.add(new SpinnerModel("+235", "Chad"));

        spinnerList.add(new SpinnerModel("+56", "Chile"));

        spinnerList.add(new SpinnerModel("+86", "China"));

        spinnerList.add(new SpinnerModel("+57", "Colombia"));

        spinnerList.add(new SpinnerModel("+242", "Congo\u0020"));

        spinnerList.add(new SpinnerModel("+506", "Costa Rica"));

        spinnerList.add(new SpinnerModel("+385", "Croatia"));

        spinnerList.add(new SpinnerModel("+53", "Cuba"));

        spinnerList.add(new SpinnerModel("+357", "Cyprus"));

        spinnerList.add(new SpinnerModel("+420", "Czech Republic"));

        spinnerList.add(new SpinnerModel("+45", "Denmark"));

        spinnerList.add(new SpinnerModel("+593", "Ecuador"));

        spinnerList.add(new SpinnerModel("+20", "Egypt"));

        spinnerList.add(new SpinnerModel("+503", "El Salvador"));

        spinnerList.add(new SpinnerModel("+251", "Ethiopia"));

        spinnerList.add(new SpinnerModel("+679", "Fiji"));

        spinnerList.add(new SpinnerModel("+358", "Finland"));

        spinnerList.add(new SpinnerModel("+33", "France"));

        spinnerList.add(new SpinnerModel("+241", "Gabon"));

        spinnerList.add(new SpinnerModel("+995", "Georgia"));

        spinnerList.add(new SpinnerModel("+49", "Germany"));

        spinnerList.add(new SpinnerModel("+233", "Ghana"));

        spinnerList.add(new SpinnerModel("+350", "Gibraltar"));

        spinnerList.add(new SpinnerModel("+30", "Greece\u0020"));

        spinnerList.add(new SpinnerModel("+299", "Greenland\u0020"));

        spinnerList.add(new SpinnerModel("+387", "Herzegovina"));

        spinnerList.add(new SpinnerModel("+852", "Hong Kong"));

        spinnerList.add(new SpinnerModel("+36", "Hungary"));

        spinnerList.add(new SpinnerModel("+354\u0020", "Iceland\u0020"));

        spinnerList.add(new SpinnerModel("+62", "Indonesia"));

        spinnerList.add(new SpinnerModel("+98", "Iran"));

        spinnerList.add(new SpinnerModel("+964", "Iraq"));

        spinnerList.add(new SpinnerModel("+353", "Ireland"));

        spinnerList.add(new SpinnerModel("+39", "Italy"));

        spinnerList.add(new SpinnerModel("+225", "Ivory Coast"));

        spinnerList.add(new SpinnerModel("+81", "Japan"));

        spinnerList.add(new SpinnerModel("+962", "Jordan"));

        spinnerList.add(new SpinnerModel("+7", "Kazakhstan"));

        spinnerList.add(new SpinnerModel("+254", "Kenya"));

        spinnerList.add(new SpinnerModel("+85", "Korea"));

        spinnerList.add(new SpinnerModel("+965", "Kuwait"));

        spinnerList.add(new SpinnerModel("+856\u0020", "Laos\u0020"));

        spinnerList.add(new SpinnerModel("+371", "Latvia"));

        spinnerList.add(new SpinnerModel("+961", "Lebanon"));

        spinnerList.add(new SpinnerModel("+231", "Liberia"));

        spinnerList.add(new SpinnerModel("+218", "Libya"));

        spinnerList.add(new SpinnerModel("+41", "Liechtenstein"));

        spinnerList.add(new SpinnerModel("+370", "Lithuania"));

        spinnerList.add(new SpinnerModel("+352", "Luxembourg"));

        spinnerList.add(new SpinnerModel("+60\u0020", "Malaysia\u0020"));

        spinnerList.add(new SpinnerModel("+960\u0020", "Maldives\u0020"));

        spinnerList.add(new SpinnerModel("+223\u0020", "Mali\u0020"));

        spinnerList.add(new SpinnerModel("+230\u0020", "Mauritius\u0020"));

        spinnerList.add(new SpinnerModel("+356\u0020", "Malta\u0020"));

        spinnerList.add(new SpinnerModel("+52\u0020", "Mexico\u0020"));

        spinnerList.add(new SpinnerModel("+373\u0020", "Moldova\u0020"));

        spinnerList.add(new SpinnerModel("+377\u0020", "Monaco\u0020"));

        spinnerList.add(new SpinnerModel("+976\u0020", "Mongolia\u0020"));

        spinnerList.add(new SpinnerModel("+212\u0020", "Morocco\u0020"));

        spinnerList.add(new SpinnerModel("+258\u0020", "Mozambique\u0020"));

        spinnerList.add(new SpinnerModel("+95\u0020", "Myanmar\u0020"));

        spinnerList.add(new SpinnerModel("+264\u0020", "Namibia\u0020"));

        spinnerList.add(new SpinnerModel("+31\u0020", "Netherlands\u0020"));

        spinnerList.add(new SpinnerModel("+687", "New Caledonia"));

        spinnerList.add(new SpinnerModel("+977", "\u0020Nepal"));

        spinnerList.add(new SpinnerModel("+64", "New Zealand"));

        spinnerList.add(new SpinnerModel("+234", "Nigeria"));

        spinnerList.add(new SpinnerModel("+850", "North Korea"));

        spinnerList.add(new SpinnerModel("+47", "Norway"));

        spinnerList.add(new SpinnerModel("+968", "Oman"));

        spinnerList.add(new SpinnerModel("+92", "Pakistan"));

        spinnerList.add(new SpinnerModel("+507", "Panama"));

        spinnerList.add(new SpinnerModel("+595", "Paraguay"));

        spinnerList.add(new SpinnerModel("+51\u0020", "Peru\u0020"));

        spinnerList.add(new SpinnerModel("+63", "Philippines"));

        spinnerList.add(new SpinnerModel("+48\u0020", "Poland\u0020"));

        spinnerList.add(new SpinnerModel("+351\u0020", "Portugal\u0020"));

        spinnerList.add(new SpinnerModel("+974", "Qatar"));

        spinnerList.add(new SpinnerModel("+40", "Romania"));

        spinnerList.add(new SpinnerModel("+7", "Russia"));

        spinnerList.add(new SpinnerModel("+250\u0020", "Rwanda\u0020"));

        spinnerList.add(new SpinnerModel("+966", "Saudi Arabia"));

        spinnerList.add(new SpinnerModel("+221\u0020", "Senegal\u0020"));

        spinnerList.add(new SpinnerModel("+381", "Serbia"));

        spinnerList.add(new SpinnerModel("+248", "Seychelles"));

        spinnerList.add(new SpinnerModel("+232\u0020", "Sierra Leone\u0020"));

        spinnerList.add(new SpinnerModel("+65", "Singapore"));

        spinnerList.add(new SpinnerModel("+421", "Slovakia"));

        spinnerList.add(new SpinnerModel("+252", "Somalia"));

        spinnerList.add(new SpinnerModel("+27", "South Africa"));

        spinnerList.add(new SpinnerModel("+34", "Spain"));

        spinnerList.add(new SpinnerModel("+94", "Sri Lanka"));

        spinnerList.add(new SpinnerModel("+249", "Sudan"));

        spinnerList.add(new SpinnerModel("+46\u0020", "Sweden\u0020"));

        spinnerList.add(new SpinnerModel("+41\u0020", "Switzerland\u0020"));

        spinnerList.add(new SpinnerModel("+963", "Syria"));

        spinnerList.add(new SpinnerModel("+886", "Taiwan"));

        spinnerList.add(new SpinnerModel("+255", "Tanzania"));

        spinnerList.add(new SpinnerModel("+66\u0020", "Thailand\u0020"));

        spinnerList.add(new SpinnerModel("+216\u0020", "Tunisia\u0020"));

        spinnerList.add(new SpinnerModel("+90\u0020", "Turkey\u0020"));

        spinnerList.add(new SpinnerModel("+256", "Uganda"));

        spinnerList.add(new SpinnerModel("+7", "Ukraine"));

        spinnerList.add(new SpinnerModel("+971", "United Arab Emirates"));

        spinnerList.add(new SpinnerModel("+44", "United Kingdom"));

        spinnerList.add(new SpinnerModel("+598\u0020", "Uruguay\u0020"));

        spinnerList.add(new SpinnerModel("+1", "USA"));

        spinnerList.add(new SpinnerModel("+7\u0020", "Uzbekistan\u0020"));

        spinnerList.add(new SpinnerModel("+39", "Vatican City"));

        spinnerList.add(new SpinnerModel("+58\u0020", "Venezuela\u0020"));

        spinnerList.add(new SpinnerModel("+84\u0020", "Vietnam\u0020"));

        spinnerList.add(new SpinnerModel("+967\u0020", "Yemen\u0020"));

        spinnerList.add(new SpinnerModel("+38", "Yugoslavia"));

        spinnerList.add(new SpinnerModel("+243", "Zaire"));

        spinnerList.add(new SpinnerModel("+260\u0020", "Zambia\u0020"));

        spinnerList.add(new SpinnerModel("+263", "Zimbabwe"));

    }

    /**
     * Hashes the default-charset bytes of s and appends each digest byte as hex. The 0xFF & mask
     * turns a signed byte such as -1 into 255, which gives "ff" rather than "ffffffff".
     */
    public String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            StringBuffer hexString = new StringBuffer();
            byte messageDigest[] = digest.digest();

            for (byte aMessageDigest : messageDigest)
                hexString.append(Integer.toHexString(0xFF & aMessageDigest));
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // position indexes spinnerList directly, which holds only while the adapter shows that
        // list in the same order.
        selectedCountry = spinnerList.get(position).getName();

    }

    /**
     * Left empty, so selectedCountry keeps its previous value, or stays null if nothing was ever
     * chosen.
     */
    @Override

    public void onNothingSelected(AdapterView<?> arg0) {
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The dialog goes with the screen; the delayed dismiss then finds it already closed.
        delayer.dismiss();
        super.onDestroy();
    }

    /**
     * The listener is attached before loadAd is called, so it is in place for every result. Only
     * onAdLoaded changes the screen; the other callbacks just log.
     */
    private void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            // The guard drops callbacks for any Ad other than the current nativeAd, so a result
            // for a different ad object is never inflated.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Builds the ad card inside native_ad_container. It inflates with attachToRoot false and then
     * calls addView, so the container's layout params apply; each call appends another card.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Clears any views registered for this ad before they are registered again at the end of
        // the method.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(NumberActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(NumberActivity.this, nativeAd, nativeAdLayout);
        // Removing first keeps a single AdOptionsView in the container even when inflateAd runs
        // more than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the card layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button become clickable; the media and icon views
        // go to registerViewForInteraction as separate arguments.
        List<View> clickableViews= new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }


    /**
     * super is not called, so Back never closes this screen on its own; it shows a confirm dialog
     * instead, built fresh on each press.
     */
    @Override
    public void onBackPressed() {


        AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because the AlertDialog supplies the container through setView.
        final View dialogView = inflater.inflate(R.layout.dailog_backpress, null);
        dialogbuilder.setView(dialogView);
        final AlertDialog dialog = dialogbuilder.create();

        Button yesbtn = dialogView.findViewById(R.id.yesbtn);
        Button nobtn = dialogView.findViewById(R.id.nobtn);

        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same cadence as the search tap, with the exit screen in place of openLookup.
                // When due and loaded, increment resets to 1 and the interstitial shows; when due
                // but not loaded, increment is left as is; otherwise it counts up.
                if (MainActivity.adsEnabled) {


                    if (MainActivity.counter == MainActivity.increment) {

                        if (MainActivity.interstitialAd.isAdLoaded()) {
                            MainActivity.increment = 1;
                            // The exit activity is started before show(), in the same order as the
                            // search path.
                            startActivity(new Intent(NumberActivity.this, exit.class));
                            MainActivity.interstitialAd.show();

                        } else {
                            startActivity(new Intent(NumberActivity.this, exit.class));

                        }
                    } else {
                        MainActivity.increment++;
                        startActivity(new Intent(NumberActivity.this, exit.class));

                    }

                } else {
                    startActivity(new Intent(NumberActivity.this, exit.class));
                }
            }
        });

        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This closes the dialog and stays on this screen.
                dialog.dismiss();
            }
        });


        // Only if activity isn't finishing, you can show your dialog
        if (!this.isFinishing())
            dialog.show();


    }


}
