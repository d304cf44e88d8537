/*
 * Loads the test tree from the local database: the child categories of a category and the units of
 * a category. Both methods answer through onSuccess before they return, on the caller's thread.
 * Neither ever calls onErrorNoNetwork.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.TestCategory;
import adv.american.dictionary.model.entity.TestUnit;

import android.content.Context;

import java.util.ArrayList;

public class BaiTestInterator {
    private Context context;

    public BaiTestInterator(Context context) {
        this.context = context;
    }

    /**
     * The categories whose parent is testCategory.
     */
    public void GetListLevel_ParentId(TestCategory testCategory, LoadCallBackListenerOut<ArrayList<TestCategory>> loadCallBackListenerOut) {
        // Rows come in id order. A category with no children gives an empty list, not an error.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Query(context, cursor -> new TestCategory(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)),
                "SELECT id, name, slug, parent_id FROM test_category WHERE parent_id = ? ORDER BY id", String.valueOf(testCategory.getId())));
    }

    public void GetListTest(TestCategory testCategory, LoadCallBackListenerOut<ArrayList<TestUnit>> loadCallBackListenerOut) {
        // Units belong to a category through id_category and come in id order; a category without
        // units gives an empty list.
        loadCallBackListenerOut.onSuccess(DatabaseHelper.Query(context, cursor -> new TestUnit(cursor.getInt(0), cursor.getString(1), cursor.getString(2)),
                "SELECT id, name, content FROM test_unit WHERE id_category = ? ORDER BY id", String.valueOf(testCategory.getId())));
    }
}
