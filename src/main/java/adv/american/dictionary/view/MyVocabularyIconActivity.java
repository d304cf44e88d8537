/*
 * Shows a grid of icon names for the user to pick from and hands the choice back to the caller.
 * onCreate reads the current icon from the "ICON" extra, binds the views, then fills the name list
 * and attaches the adapter and click handler. The views must be bound first because the grid is
 * used while loading. Picking a cell or tapping close both set result code 101 with an "ICON"
 * extra and finish: a pick sends the chosen name, close sends back the icon that came in.
 */
package adv.american.dictionary.view;

import adv.american.dictionary.R;
import adv.american.dictionary.adapter.VocabularyIconAdapter;
import adv.american.dictionary.utils.MyActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class MyVocabularyIconActivity extends MyActivity implements View.OnClickListener {
    // -------- Adapter --------------
    VocabularyIconAdapter vocabularyIconAdapter = null;
    /**
     * Icon names in grid order; a tapped cell's position indexes straight into this list.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Icon received at launch and returned unchanged on close; getSerializableExtra yields null
     * when the extra is absent, so null is what goes back then.
     */
    String icon = "";
    // Init Id
    RelativeLayout rlTopBar;
    GridView gridview;
    ImageView ivClose;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_vocabulary_icon);
        icon = (String) getIntent().getSerializableExtra("ICON");
        InitId();
        LoadData();
    }

    /**
     * Appends 63 fixed names, 43 "voca_" ones then 20 "ic_" ones, so position 0 is "voca_1" and
     * position 43 is "ic_aa". It only appends, so a second call would repeat every name in the
     * grid.
     */
    private void LoadData() {
        list.add("voca_1");
        list.add("voca_2");
        list.add("voca_3");
        list.add("voca_4");
        list.add("voca_5");
        list.add("voca_6");
        list.add("voca_7");
        list.add("voca_8");
        list.add("voca_9");
        list.add("voca_10");
        list.add("voca_11");
        list.add("voca_12");
        list.add("voca_13");
        list.add("voca_14");
        list.add("voca_15");
        list.add("voca_16");
        list.add("voca_17");
        list.add("voca_18");
        list.add("voca_19");
        list.add("voca_20");
        list.add("voca_21");
        list.add("voca_22");
        list.add("voca_23");
        list.add("voca_24");
        list.add("voca_25");
        list.add("voca_26");
        list.add("voca_27");
        list.add("voca_28");
        list.add("voca_29");
        list.add("voca_30");
        list.add("voca_31");
        list.add("voca_32");
        list.add("voca_33");
        list.add("voca_34");
        list.add("voca_35");
        list.add("voca_36");
        list.add("voca_37");
        list.add("voca_38");
        list.add("voca_39");
        list.add("voca_40");
        list.add("voca_41");
        list.add("voca_42");
        list.add("voca_43");
        list.add("ic_aa");
        list.add("ic_b");
        list.add("ic_c");
        list.add("ic_d");
        list.add("ic_e");
        list.add("ic_f");
        list.add("ic_g");
        list.add("ic_h");
        list.add("ic_i");
        list.add("ic_j");
        list.add("ic_k");
        list.add("ic_l");
        list.add("ic_m");
        list.add("ic_n");
        list.add("ic_o");
        list.add("ic_p");
        list.add("ic_q");
        list.add("ic_r");
        list.add("ic_w");
        list.add("ic_y");

        vocabularyIconAdapter = new VocabularyIconAdapter(this, R.layout.adapter_my_vocabulary_icon_gripview, list);
        gridview.setAdapter(vocabularyIconAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // The launch intent itself is reused as the result, so any other extras it carried
                // go back to the caller too; only "ICON" is overwritten.
                Intent intent = getIntent();
                intent.putExtra("ICON", list.get(position));
                setResult(101, intent);
                finish();
            }
        });
    }

    private void InitId() {
        rlTopBar = findViewById(R.id.rlTopBar);
        gridview = findViewById(R.id.gridview);
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.ivClose == id) {
            // Same result code and extra as a pick, so the caller handles code 101 the same way
            // whether or not the user chose a new icon.
            Intent intent = getIntent();
            intent.putExtra("ICON", icon);
            setResult(101, intent);
            finish();
        }
    }

}
