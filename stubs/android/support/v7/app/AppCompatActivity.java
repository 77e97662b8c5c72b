// Stand-in for the support library's AppCompatActivity, which is served only from a repository
// these machines can't reach. It is a plain framework Activity; the support action bar hands on to
// the framework's.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
