package org.publicvalue.multiplatform.oidc.appsupport;

import android.app.Activity;
import android.os.Bundle;

/**
 * Plain stand-in for the OpenID Connect library's redirect activity (sign-in is not rebuilt
 * here): it has no browser page to show, so it ends at once, cancelled.
 */
public class HandleRedirectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
