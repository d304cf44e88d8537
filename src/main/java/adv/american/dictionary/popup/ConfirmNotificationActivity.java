/*
 * Shows a fixed-size confirm dialog whose description comes from the DESCRIPTION extra, and
 * returns the choice to the caller. Both buttons set result code 1456 on the launching intent,
 * with the TYPE extra set to "OK" or "CANCEL", and then finish. Unlike the titled dialog, the
 * choice travels in TYPE, not STATUS.
 */
package adv.american.dictionary.popup;

import adv.american.dictionary.R;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ConfirmNotificationActivity extends AppCompatActivity {
    Button btnCancel,btnOk;
    TextView tvDescription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_notification);
        // The window is 250 by 190 density-independent units, which is 500 by 380 pixels at
        // density 2.0.
        int width = (int) (Resources.getSystem().getDisplayMetrics().density * 250);
        int height = (int)(Resources.getSystem().getDisplayMetrics().density * 190);
        getWindow().setLayout(width,height);
        btnCancel = findViewById(R.id.btnCancel);
        btnOk = findViewById(R.id.btnOk);
        tvDescription = findViewById(R.id.tvDescription);
        String description = getIntent().getStringExtra("DESCRIPTION");
        tvDescription.setText(description);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=getIntent();
                // Writing into getIntent() means the caller gets back the original extras, with
                // TYPE now holding the answer.
                intent.putExtra("TYPE", "OK");
                setResult(1456, intent);
                finish();
            }
        });
        
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=getIntent();
                intent.putExtra("TYPE", "CANCEL");
                setResult(1456, intent);
                finish();
            }
        });
    }
}
