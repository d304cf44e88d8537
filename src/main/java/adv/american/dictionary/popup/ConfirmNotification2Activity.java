/*
 * Shows a small confirm dialog and reports the user's choice back to the activity that started it.
 * The title, description and OK-button text come from the launching intent's TITLE, DESCRIPTION
 * and BTN_OK extras. onCreate stores the TYPE extra in a static field, and onClick copies it into
 * the result. Each button sets result code 1456 with STATUS OK or CANCEL and then finishes. onStop
 * also sets a CANCEL result, tagged with TYPE "AC".
 */
package adv.american.dictionary.popup;

import adv.american.dictionary.R;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class ConfirmNotification2Activity extends AppCompatActivity implements View.OnClickListener {
    TextView tvCancel, tvOk, tvTitle, tvDescription;
    /**
     * Static, so it is shared by every instance and holds the TYPE read by whichever instance ran
     * onCreate last.
     */
    public static String TYPE;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_2);
        // Sizes the window in density-independent units, so at density 2.0 it is 560 by 320
        // pixels. Resources.getSystem() reads the system display metrics, not the activity's own.
        int width = (int) (Resources.getSystem().getDisplayMetrics().density * 280);
        int height = (int)(Resources.getSystem().getDisplayMetrics().density * 160);
        getWindow().setLayout(width,height);
        tvCancel = findViewById(R.id.tvCancel);
        tvOk = findViewById(R.id.tvOk);
        tvTitle = findViewById(R.id.tvTitle);
        tvDescription = findViewById(R.id.tvDescription);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        String title = getIntent().getStringExtra("TITLE");
        tvTitle.setText(title);
        String description = getIntent().getStringExtra("DESCRIPTION");
        tvDescription.setText(description);
        String ok = getIntent().getStringExtra("BTN_OK");
        tvOk.setText(ok);

        // Saved here because onClick needs it later to label which request the result answers.
        TYPE = getIntent().getStringExtra("TYPE");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tvCancel:
                Intent intent=getIntent();
                intent.putExtra("STATUS", "CANCEL");
                intent.putExtra("TYPE", TYPE);
                // Both buttons use result code 1456, so the caller tells them apart only by the
                // STATUS extra. The result intent is the launching intent itself, so its original
                // extras go back with it.
                setResult(1456, intent);
                finish();
                break;
            case R.id.tvOk:
                Intent intent1=getIntent();
                intent1.putExtra("STATUS", "OK");
                intent1.putExtra("TYPE",TYPE);
                setResult(1456, intent1);
                finish();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs whenever the dialog stops, pressed button or not. It uses the fixed TYPE "AC"
        // rather than the stored TYPE, so the caller can tell this result from a button press.
        Intent intent=getIntent();
        intent.putExtra("STATUS", "CANCEL");
        intent.putExtra("TYPE", "AC");
        setResult(1456, intent);
    }
}
