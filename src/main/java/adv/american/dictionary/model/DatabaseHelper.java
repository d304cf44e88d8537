/*
 * Owns dictionary.db: it builds the file once from a bundled SQL script and gives the interactors
 * static helpers for reading, writing, prefix search and favourite flags. Every helper makes a new
 * DatabaseHelper, so the file gets created on the first call from any of them, and each helper
 * closes it when done. The helpers run synchronously on the caller's thread. Mapper turns the
 * cursor's current row into one object.
 */
package adv.american.dictionary.model;

import adv.american.dictionary.model.entity.Word;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The app's one database, created from assets/database.sql, and the query helpers the interactors
 * share. Each helper opens the database, runs one statement and closes it again.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    static final String WORD_COLUMNS = "id, word, type, pronunciation, content";
    /**
     * Its column indexes follow the order of WORD_COLUMNS, so the two must change together.
     */
    static final Mapper<Word> WORD = cursor -> new Word(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));

    private Context context;

    public interface Mapper<T> {
        T map(Cursor cursor);
    }

    public DatabaseHelper(Context context) {
        // With version 1 and an empty onUpgrade, an existing file is kept as it is. onCreate runs
        // only when the file does not exist yet.
        super(context, "dictionary.db", null, 1);
        this.context = context;
    }

    /**
     * execSQL runs one statement at a time, so the asset is split where a ';' ends a line.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try (Scanner scanner = new Scanner(context.getAssets().open("database.sql"), "UTF-8")) {
            // The \A delimiter makes next() return the whole asset as one token. For example,
            // "CREATE TABLE t(a);\nINSERT INTO t VALUES(1);\n" splits into two statements without
            // their ';', and split drops the empty piece after the last one.
            for (String statement : scanner.useDelimiter("\\A").next().split(";\\s*\\n")) {
                db.execSQL(statement);
            }
        } catch (IOException e) {
            // onCreate cannot declare IOException, so a missing or unreadable asset is rethrown as
            // an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public static <T> ArrayList<T> Query(Context context, Mapper<T> mapper, String sql, String... args) {
        DatabaseHelper helper = new DatabaseHelper(context);
        Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args);
        ArrayList<T> list = new ArrayList<>();
        // The cursor starts before the first row, so each mapper call sees the next row in order.
        // A query with no rows gives an empty list.
        while (cursor.moveToNext()) {
            list.add(mapper.map(cursor));
        }
        cursor.close();
        helper.close();
        return list;
    }

    public static void Execute(Context context, String sql, Object... args) {
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.getWritableDatabase().execSQL(sql, args);
        helper.close();
    }

    /**
     * mode "top" gives the first entries of the table in word order, "search" the entries that
     * start with word, taken as it is typed ('%' and '_' are escaped).
     */
    static <T> ArrayList<T> Search(Context context, Mapper<T> mapper, String columns, String table, String word, String mode) {
        // Search text is escaped so that a typed "a_b" becomes the pattern "a\_b%", and '_' then
        // matches only itself. Mode "top" uses the pattern "%", which matches every non-null word.
        // Any other mode counts as a search. Either way, the results are sorted by word and capped
        // at 50.
        return Query(context, mapper, "SELECT " + columns + " FROM " + table + " WHERE word LIKE ? ESCAPE '\\' ORDER BY word LIMIT 50",
                mode.equals("top") ? "%" : word.replaceAll("[\\\\%_]", "\\\\$0") + "%");
    }

    static boolean IsFavourite(Context context, String table, int id) {
        // Counts the rows with this id and isfavourite = 1. A missing id counts 0 and gives false.
        return Query(context, cursor -> cursor.getInt(0), "SELECT COUNT(*) FROM " + table + " WHERE id = ? AND isfavourite = 1", String.valueOf(id)).get(0) == 1;
    }

    /**
     * Stores the flag and answers the state read back from the table.
     */
    static boolean SetFavourite(Context context, String table, int id, int isfavourite) {
        // Values go in as bind arguments. An unknown id updates nothing and reads back false.
        Execute(context, "UPDATE " + table + " SET isfavourite = ? WHERE id = ?", isfavourite, id);
        return IsFavourite(context, table, id);
    }
}
