/*
 * Stores two kinds of list in a local SQLite database and reads them back. SubjectBean objects go
 * into parent_tag as one flat list, and NewsItem objects go into child_tag grouped under a key the
 * caller gives. Each save deletes the rows it replaces and inserts the new ones inside one
 * transaction. Each load rebuilds the beans from columns whose names do not match the bean fields.
 * getInstance must run before any static save or load, because those methods use the shared
 * instance field.
 */
package com.ralvitro.cache2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvitro.bean.NewsItem;
import com.ralvitro.bean.SubjectBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @说明 标签数据库表
 */
public final class TagDatabase extends SQLiteOpenHelper {

    /**
     * This is passed to SQLiteOpenHelper as the schema version; raising it makes onUpgrade run on
     * existing databases.
     */
    private static int dbVersion = 2;
    private static TagDatabase instance = null;

    /**
     * Only the first call builds the helper; later calls ignore their context and return that same
     * object.
     */
    public static TagDatabase getInstance(Context context) {
        if (instance == null)
            instance = new TagDatabase(context, "tagDB", dbVersion);
        return instance;
    }

    private TagDatabase(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every data column is TEXT, so any numeric ordering has to cast, as loadChildTags does
        // with tagSort.
        db.execSQL("CREATE TABLE parent_tag("
                + "rowid INTEGER PRIMARY KEY autoincrement," + "catid TEXT,"
                + "tagState TEXT," + "tagSort TEXT,"
                + "cattype TEXT,"
                + "catname TEXT" + ");");
        db.execSQL("CREATE TABLE child_tag("
                + "rowid INTEGER PRIMARY KEY autoincrement,"
                + "tagID TEXT,"
                + "tagName TEXT," + "type TEXT,"
                + "tagSort TEXT," + "tagState TEXT," + "tagParent TEXT,"
                + "tagParent_2 TEXT," + "tagBannerId TEXT,"
                + "tagKeyId TEXT," + "tagItemId TEXT," + "tagCell TEXT" + ");");
        db.execSQL("CREATE TABLE version("
                + "rowid INTEGER PRIMARY KEY autoincrement,"
                + "version TEXT" + ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The upgrade keeps no rows: all three tables are dropped and rebuilt empty by onCreate,
        // and the save methods must fill them again.
        db.execSQL("DROP TABLE IF EXISTS parent_tag");
        db.execSQL("DROP TABLE IF EXISTS child_tag");
        db.execSQL("DROP TABLE IF EXISTS version");
        onCreate(db);
    }

    public static int saveParentTags(List tags) {
        SQLiteDatabase db = instance.getWritableDatabase();
        db.beginTransaction();
        try {
            // If any later step throws, endTransaction runs without setTransactionSuccessful, so
            // this delete is rolled back, the old rows stay, and the method returns -1.
            db.execSQL("delete from parent_tag;");
            Iterator it = tags.iterator();
            while (it.hasNext()) {
                SubjectBean t = (SubjectBean) it.next();
                ContentValues values = new ContentValues();
                values.put("catid", t.getId());
                values.put("catname", t.getTitle());
                // Bean fields are stored in unrelated columns (thumb in tagState, url in tagSort,
                // remark in cattype), and loadParentTags reads them back through the same mapping.
                values.put("tagState", t.getThumb());
                values.put("tagSort", t.getUrl());
                values.put("cattype", t.getRemark());
                db.insert("parent_tag", null, values);
            }
            db.setTransactionSuccessful();
            // The count is the size of the list, not the number of rows written, because the
            // return value of insert is not checked.
            return tags.size();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
        return -1;
    }

    public static int saveChildTags(List tags, String tagParent_2) {
        SQLiteDatabase db = instance.getWritableDatabase();
        db.beginTransaction();
        int sortId = 0;
        try {
            // Only the rows of this group are replaced; rows stored under other tagParent_2 values
            // stay.
            db.execSQL("delete from child_tag where tagParent_2 = ?;",
                    new Object[] { String.valueOf(tagParent_2) });
            Iterator it = tags.iterator();
            while (it.hasNext()) {
                NewsItem t = (NewsItem) it.next();
                ContentValues values = new ContentValues();
                values.put("tagCell", t.getAuthor());
                // Commas become hyphens here and are turned back into commas on load. So "a,b"
                // round-trips, but a title "a-b" comes back as "a,b".
                values.put("tagID", t.getTitle().replaceAll(",", "-"));
                values.put("tagName", t.getThumb());
                values.put("tagParent", t.getSource());
                values.put("tagParent_2", tagParent_2);
                // The list position 0, 1, 2 and so on is stored as TEXT. The cast in loadChildTags
                // keeps "10" after "2" when the rows are sorted.
                values.put("tagSort", sortId++);
                values.put("tagState", t.getPubdate());
                values.put("type", t.getImage());
                values.put("tagBannerId", t.getCategory());
                values.put("tagKeyId", t.getId());
                values.put("tagItemId", t.getUrl());
                db.insert("child_tag", null, values);
            }
            db.setTransactionSuccessful();
            return tags.size();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
        return -1;
    }

    public static List loadParentTags() {
        SQLiteDatabase db = instance.getReadableDatabase();
        List list = new ArrayList();
        // There is no ORDER BY here, so the row order is whatever SQLite returns.
        Cursor cursor = db.rawQuery("select * from parent_tag;", null);
        while (cursor.moveToNext()) {
            SubjectBean t = new SubjectBean();
            t.setId((cursor.getString(cursor.getColumnIndex("catid"))));
            t.setTitle((cursor.getString(cursor.getColumnIndex("catname"))));
            t.setThumb((cursor.getString(cursor.getColumnIndex("tagState"))));
            t.setUrl((cursor.getString(cursor.getColumnIndex("tagSort"))));
            t.setRemark((cursor.getString(cursor.getColumnIndex("cattype"))));
            list.add(t);
        }
        cursor.close();
        db.close();
        list.size();
        return list;
    }

    public static List loadChildTags(String tagParent_2) {
        SQLiteDatabase db = instance.getReadableDatabase();
        List list = new ArrayList();
        Cursor cursor = db
                .rawQuery("select * from child_tag where tagParent_2 = ? ORDER by CAST(tagSort AS INTEGER);",
                        new String[] { String.valueOf(tagParent_2) });
        while (cursor.moveToNext()) {
            NewsItem t = new NewsItem();
            t.setAuthor((cursor.getString(cursor.getColumnIndex("tagCell"))));
            t.setTitle((cursor.getString(cursor.getColumnIndex("tagID"))
                    .replaceAll("-", ",")));
            t.setThumb((cursor.getString(cursor.getColumnIndex("tagName"))));
            // The stored list position comes back in description, and the group key comes back in
            // tags.
            t.setDescription((cursor.getString(cursor.getColumnIndex("tagSort"))));
            t.setPubdate((cursor.getString(cursor.getColumnIndex("tagState"))));
            t.setCategory((cursor.getString(cursor.getColumnIndex("tagBannerId"))));
            t.setSource((cursor.getString(cursor.getColumnIndex("tagParent"))));
            t.setTags((cursor.getString(cursor.getColumnIndex("tagParent_2"))));
            t.setImage((cursor.getString(cursor.getColumnIndex("type"))));
            t.setId((cursor.getString(cursor.getColumnIndex("tagKeyId"))));
            t.setUrl((cursor.getString(cursor.getColumnIndex("tagItemId"))));
            list.add(t);
        }
        list.size();
        cursor.close();
        db.close();
        return list;
    }
}
