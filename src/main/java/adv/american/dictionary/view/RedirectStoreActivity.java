/*
 * Shows a full-screen prompt whose single tappable area sends the user to a Google Play store
 * listing. The package id comes from Session.getFirstLoadPackage and is appended to the store
 * details URL.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.utils.MyActivity;
import adv.american.dictionary.utils.Session;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

public class RedirectStoreActivity extends MyActivity implements View.OnClickListener {

    RelativeLayout rlRedirect;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirect_store);
        rlRedirect = findViewById(R.id.rlRedirect);
        rlRedirect.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(R.id.rlRedirect == id ){
            String url = "https://play.google.com/store/apps/details?id=" + Session.getFirstLoadPackage(this);

            // ACTION_VIEW lets the system pick a handler for the https link; startActivity throws
            // ActivityNotFoundException if no app can open it.
            Intent intent  = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);

        }
    }
}
