/*
 * Shows a one-button message dialog whose text comes from the DESCRIPTION extra. Pressing OK only
 * closes it, and no result is set, so a caller waiting for a result gets none from this screen.
 */
package adv.american.dictionary.popup;

import adv.american.dictionary.R;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class NotificationActivity extends AppCompatActivity {
    Button btnOk;
    TextView tvDescription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        // Uses the same 250 by 190 density-independent size as the confirm dialog, which is 500 by
        // 380 pixels at density 2.0.
        int width = (int) (Resources.getSystem().getDisplayMetrics().density * 250);
        int height = (int)(Resources.getSystem().getDisplayMetrics().density * 190);
        getWindow().setLayout(width,height);
        btnOk = findViewById(R.id.btnOk);
        tvDescription = findViewById(R.id.tvDescription);

        String description = getIntent().getStringExtra("DESCRIPTION");
        tvDescription.setText(description);


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
