/*
 * Shows a menu of three quiz sections and opens BaiTestTabActivity for the tapped one, passing a
 * TestCategory built from fixed values. onCreate inflates the layout, looks up the views and wires
 * their clicks, then tints the status bar and top bar with the saved theme color and installs the
 * footer ad banner. The lookup must come first because both later steps use the layouts it finds.
 * onClick routes by view id: the close icon finishes the activity, and each of the three tiles
 * builds its own category.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.model.entity.TestCategory;
import adv.american.dictionary.utils.BaseSettup;
import adv.american.dictionary.utils.Session;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class QuizzesEnglishActivity extends AppCompatActivity implements View.OnClickListener {
    TextView tvTitle;
    ImageView ivClose;
    RelativeLayout rlContent,rlStudyCentre,rlExamPractice,rlTong;
    RelativeLayout rlWrapper;
    RelativeLayout rlTopBar;
    RelativeLayout rlPronunciation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizzes_english);
        InitId();
        SetColorStatusBar();
        // Passes the ad unit string and the wrapper and content layouts found in InitId to the
        // shared banner helper.
        new BaseSettup(this).SetAdsBannerFooter(this.getResources().getString(R.string.ads_1),rlWrapper,rlContent);
    }
    private void InitId(){

        rlWrapper = findViewById(R.id.rlWrapper);
        rlContent = findViewById(R.id.rlContent);
        rlTopBar = findViewById(R.id.rlTopBar);
        ivClose = findViewById(R.id.ivClose);
        tvTitle = findViewById(R.id.tvTitle);

        rlStudyCentre = findViewById(R.id.rlStudyCentre);
        rlPronunciation = findViewById(R.id.rlPronunciation);
        rlExamPractice = findViewById(R.id.rlExamPractice);

        ivClose.setOnClickListener(this);
        rlStudyCentre.setOnClickListener(this);
        rlPronunciation.setOnClickListener(this);
        rlExamPractice.setOnClickListener(this);
    }


    /**
     * Color.parseColor throws IllegalArgumentException if the stored theme string is not a
     * recognized color, so the session value must be a valid color string such as "#3F51B5".
     */
    private void SetColorStatusBar()
    {
        String color = Session.getColorTheme(this);
        // setStatusBarColor exists only from API 21, and it takes effect only when the window
        // draws system bar backgrounds and the translucent-status flag is off, which is why the
        // two flag changes come first.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(color));
        }

        // The top bar is tinted on every API level, so older devices still show the theme color
        // there.
        rlTopBar.setBackgroundColor(Color.parseColor(color));
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(R.id.ivClose == id){
            finish();
        }
        else if(R.id.rlStudyCentre == id){
            // Study Centre is id 1 with slug "study-centre"; the other tiles use ids 2 and 3. The
            // category is nested in a Bundle under "CATEGORY", and that Bundle is stored as the
            // "TEST_CATEGORY" extra, so the receiver must read the bundle before the serializable.
            TestCategory testCategory = new TestCategory(1,"Study Centre","study-centre",0);
            Intent intent = new Intent(QuizzesEnglishActivity.this,BaiTestTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CATEGORY",testCategory);
            intent.putExtra("TEST_CATEGORY",bundle);
            startActivity(intent);
        }
        else if(R.id.rlPronunciation == id){
            TestCategory testCategory = new TestCategory(2,"Pronunciation","pronunciation",0);
            Intent intent = new Intent(QuizzesEnglishActivity.this,BaiTestTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CATEGORY",testCategory);
            intent.putExtra("TEST_CATEGORY",bundle);
            startActivity(intent);
        }
        else if(R.id.rlExamPractice == id){
            TestCategory testCategory = new TestCategory(3,"Exam Practice","exam-practice",0);
            Intent intent = new Intent(QuizzesEnglishActivity.this,BaiTestTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CATEGORY",testCategory);
            intent.putExtra("TEST_CATEGORY",bundle);
            startActivity(intent);
        }
    }

}
