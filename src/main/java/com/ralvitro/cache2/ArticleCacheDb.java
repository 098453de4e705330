/*
 * SQLite cache for article lists, topic lists, like or hate marks and collected article ids,
 * reached through a single helper instance created by getInstance. The static methods act on that
 * stored instance, so getInstance must run first; without it each one logs a message and returns
 * its default. Every method opens the database, runs its query or insert, and closes the cursor
 * and the database in a finally block. Article rows are grouped under a cache type built by
 * joining two caller strings, and saves delete surplus rows above maxCount before inserting. Any
 * version change drops every table and recreates the schema.
 */
package com.ralvitro.cache2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ralvitro.bean.ColumnBean;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.ItemListBean;
import com.ralvitro.bean.ItemListHolder;
import com.ralvitro.util.ParamKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Cache database for article lists, topics, likes and collected articles.
 */
public final class ArticleCacheDb extends SQLiteOpenHelper {

	/**
	 * Set by the first getInstance call and used by every static method; while it is null those
	 * methods do nothing but log.
	 */
	private static ArticleCacheDb instance = null;
	private static final String TABLE_ARTICLE_NAME = "article";
	private static final String TABLE_ARTICLE_CACHE_NAME = "article_cache";
	private static final String DATABASE_NAME = "quwenarticlecache.db";
	/**
	 * Raising this number makes onUpgrade drop all cached data and rebuild the schema.
	 */
	private static final int DATABASE_VERSION = 8;
	/**
	 * Row cap per cache type, used by the trimming in saveArticles and saveTopics and by the row
	 * skip in loadTopics.
	 */
	private int maxCount = 10;
	/**
	 * Set true while saveArticles, replaceArticleCache and loadArticles run, and reset to false in
	 * their finally blocks; it is public so other classes can read it.
	 */
	public static boolean writing = false;

	private static final String TABLE_COLLECTED_NAME = "TableContentCollect";

	private static final String ARTICLE_LIKE_OR_HATE_NAME = "articleLikeOrHate";

	private static final String TOPIC_LIST_NAME = "topicList";

	private ArticleCacheDb(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * The context is used only on the first call; later calls return the stored instance whatever
	 * context they pass.
	 */
	public static ArticleCacheDb getInstance(Context context) {
		if (instance == null) {
			instance = new ArticleCacheDb(context);
		}
		return instance;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Failures creating the first three tables are printed and creation carries on; failures
		// in the statements after this block propagate to the caller.
		try {
			db.execSQL("CREATE TABLE "
					+ TABLE_ARTICLE_NAME
					+ "(rowid INTEGER PRIMARY KEY autoincrement,description TEXT,id TEXT,pv TEXT,thumb TEXT,url TEXT,updatetime TEXT,title TEXT,state INTEGER,type INTEGER,articleCacheType INTEGER);");
			db.execSQL("CREATE TABLE "
					+ TABLE_ARTICLE_CACHE_NAME
					+ "(rowid INTEGER PRIMARY KEY autoincrement,description TEXT,id TEXT,pv TEXT,thumb TEXT,url TEXT,updatetime TEXT,title TEXT,state INTEGER,type INTEGER,articleCacheType INTEGER);");
			db.execSQL("CREATE TABLE "
					+ ARTICLE_LIKE_OR_HATE_NAME
					+ "(rowid INTEGER PRIMARY KEY autoincrement,id TEXT,type INTEGER);");
		} catch (Exception e) {
			e.printStackTrace();
		}
		db.execSQL("CREATE TABLE "
				+ TOPIC_LIST_NAME
				+ "(rowid INTEGER PRIMARY KEY autoincrement,description TEXT,catid TEXT,thumb TEXT,url TEXT,title TEXT,state TEXT,articleCacheType INTEGER);");
		System.out.println("========topic=========");
		// The table and column names of the collect table come from ParamKeys rather than from
		// constants in this class.
		db.execSQL("CREATE TABLE " + ParamKeys.collectKey
				+ "(rowid INTEGER PRIMARY KEY autoincrement,"
				+ ParamKeys.collectIdKey + " INTEGER," + ParamKeys.contentKey
				+ " TEXT);");

		db.execSQL("CREATE TABLE " + TABLE_COLLECTED_NAME
				+ "(rowid INTEGER PRIMARY KEY autoincrement,id INTEGER,state INTEGER);");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops all six tables without looking at the old or new version, then onCreate builds
		// them empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ARTICLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ARTICLE_CACHE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + TOPIC_LIST_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + ARTICLE_LIKE_OR_HATE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + ParamKeys.collectKey);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_COLLECTED_NAME);
		onCreate(db);
	}

	public final void saveArticles(ItemListBean articleListBean,
			final String authorId, final String type) {
		Cursor cursorCount = null;
		SQLiteDatabase database = null;
		// The cache key is a plain concatenation, so authorId "12" with type "3" and authorId "1"
		// with type "23" both give "123" and share rows.
		String cacheType = authorId + type;
		if (instance != null) {
			try {
				writing = true;
				database = instance.getWritableDatabase();
				cursorCount = database
						.rawQuery(
								"select * from " + TABLE_ARTICLE_NAME
										+ " where articleCacheType = ? ;",
								new String[] { cacheType });
				int count = cursorCount.getCount();

				// if the article count would exceed the max count,
				// delete some at first.
				if (articleListBean.getItems().size() + count > maxCount) {
					// The subquery groups by id and returns one rowid per distinct id, so repeated
					// rows for the same id count only once toward the deleted rows.
					database.execSQL("delete from "
							+ TABLE_ARTICLE_NAME
							+ " where rowid in(select rowid from "
							+ TABLE_ARTICLE_NAME
							+ " where articleCacheType = ?"
							+ " group by id limit 0,"
							+ (count + articleListBean.getItems().size() - maxCount)
							+ ");", new Object[] { cacheType });
				}
				// Runs on the same open database after trimming, so new rows always come after any
				// deletion.
				insertArticles(database, articleListBean, cacheType,
						TABLE_ARTICLE_NAME);
			} catch (Exception e) {
				System.out.println(e);
			} finally {
				if (cursorCount != null && !cursorCount.isClosed()) {
					cursorCount.close();
				}
				// The database is closed after every call; the next call reopens it through
				// getWritableDatabase.
				if (database.isOpen()) {
					database.close();
				}
				writing = false;
			}
		} else {
			Log.i("cacheDB", "open db failed!");
		}
	}

	public static void replaceArticleCache(ItemListBean articleListBean,
			final String interviewType, final String type) {
		Cursor cursorCount = null;
		SQLiteDatabase database = null;
		String cacheType = interviewType + type;
		if (instance != null) {
			try {
				writing = true;
				database = instance.getWritableDatabase();
				cursorCount = database
						.rawQuery(
								"select * from " + TABLE_ARTICLE_CACHE_NAME
										+ " where articleCacheType = ? ;",
								new String[] { cacheType });
				// Uses the count of existing rows as the limit, clearing this cache type's rows
				// (one rowid per distinct id) before the new list is written.
				database.execSQL("delete from " + TABLE_ARTICLE_CACHE_NAME
						+ " where rowid in(select rowid from "
						+ TABLE_ARTICLE_CACHE_NAME
						+ " where articleCacheType = ?"
						+ " group by id limit 0," + cursorCount.getCount()
						+ ");", new Object[] { cacheType });

				insertArticles(database, articleListBean, cacheType,
						TABLE_ARTICLE_CACHE_NAME);
			} catch (Exception e) {
				System.out.println(e);
			} finally {
				if (cursorCount != null && !cursorCount.isClosed()) {
					cursorCount.close();
				}
				if (database.isOpen()) {
					database.close();
				}
				writing = false;
			}
		} else {
			Log.i("cacheDB", "open db failed!");
		}
	}
	
	/**
	 * Returns the new row id when a row is inserted, 0 when the id is already present, and -1 when
	 * there is no instance or the insert fails.
	 */
	public static int insertIfAbsent(String id) {
		Cursor cursor = null;
		SQLiteDatabase database = null;
		int insertId = 0;
		if (instance != null) {
			try {
				database = instance.getWritableDatabase();
				cursor = database.rawQuery("SELECT * FROM "
						+ ParamKeys.collectKey + " where "
						+ ParamKeys.collectIdKey + " = ?",
						new String[] { id + "" });
				// Inserts only when no row has this id, so repeated calls keep a single row per
				// id.
				if (cursor.getCount() <= 0) {
					ContentValues values = new ContentValues();
					values.put(ParamKeys.collectIdKey, id);
					// The id is stored in both the id column and the content column.
					values.put(ParamKeys.contentKey, id + "");
					insertId = (int) database.insert(ParamKeys.collectKey, null,
							values);
				}
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
				if (database.isOpen()) {
					database.close();
				}
			}
		} else {
			Log.i("cacheDB", "open db failed!");
			insertId = -1;
		}
		return insertId;
	}

	/**
	 * Every call appends a new row and keeps older rows for the same id; getLikeOrHate reads only
	 * the newest.
	 */
	public static int saveLikeOrHate(String id, int type) {
		long insertId = -1;
		SQLiteDatabase database = null;
		if (instance != null) {
			try {
				database = instance.getWritableDatabase();
				ContentValues values = new ContentValues();
				values.put("id", id);
				values.put("type", type);
				insertId = database.insert(ARTICLE_LIKE_OR_HATE_NAME, null,
						values);
			} finally {
				if (database.isOpen()) {
					database.close();
				}
			}
		} else {
			Log.i("cacheDB", "open db failed!");
		}
		// Gives -1 when there is no instance or the insert fails; otherwise the new row id cast to
		// int.
		return (int) insertId;
	}

	/**
	 * Returns the type of the latest matching row, or -1 when none exists, on error or without an
	 * instance.
	 */
	public static int getLikeOrHate(String id) {
		Cursor cursorCount = null;
		SQLiteDatabase database = null;
		int type = -1;
		if (instance != null) {
			try {
				database = instance.getReadableDatabase();
				// Descending rowid order puts the most recently saved mark first, so moveToFirst
				// reads the latest type.
				cursorCount = database.rawQuery("SELECT * FROM "
						+ ARTICLE_LIKE_OR_HATE_NAME + " where id = ? order by rowid desc",
						new String[] { id + "" });
				if (cursorCount.moveToFirst()) {
					type = cursorCount.getInt(cursorCount
							.getColumnIndex("type"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursorCount != null && !cursorCount.isClosed()) {
					cursorCount.close();
				}
				if (database.isOpen()) {
					database.close();
				}
			}
		} else {
			Log.i("cacheDB", "open db failed!");
		}
		return type;
	}

	/**
	 * True only when the first row found for the id has state 1; a missing row, an error or a
	 * missing instance give false.
	 */
	public static boolean isCollected(String articleId) {
		boolean res = false;
		Cursor cursorCount = null;
		SQLiteDatabase database = null;
		if (instance != null) {
			try {
				database = instance.getReadableDatabase();
				cursorCount = database.rawQuery("SELECT * FROM "
						+ TABLE_COLLECTED_NAME + " where id = ?",
						new String[] { articleId + "" });
				int value = 0;
				if (cursorCount.getCount() > 0 && cursorCount.moveToFirst()) {
					value = cursorCount.getInt(cursorCount
							.getColumnIndex("state"));
				}
				if (value == 1) {
					res = true;
				} else {
					res = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursorCount != null && !cursorCount.isClosed()) {
					cursorCount.close();
				}
				if (database.isOpen()) {
					database.close();
				}
			}
		} else {
			Log.i("cacheDB", "open db failed!");
		}
		return res;
	}

	/**
	 * Uncollecting deletes every row for the id; collecting inserts a new row with state 1 without
	 * checking for an existing one.
	 */
	public static void setCollected(String articleId, boolean isCollected) {
		SQLiteDatabase database = null;
		int isCollect = isCollected ? 1 : 0;
		if (instance != null) {
			try {
				database = instance.getWritableDatabase();

				if (!isCollected) {
					database.delete(TABLE_COLLECTED_NAME, "id=?",
							new String[] { articleId + "" });
				} else {
					ContentValues values = new ContentValues();
					values.put("id", articleId);
					values.put("state", isCollect);
					database.insert(TABLE_COLLECTED_NAME, null, values);
				}
			} finally {
				if (database.isOpen()) {
					database.close();
				}
			}
		} else {
			Log.i("cacheDB", "open db failed!");
		}
	}

	/**
	 * Returns an empty bean whose items are never set when there is no instance or the query
	 * throws.
	 */
	public static ItemListBean loadArticles(final String authorId,
			final String type) {
		Cursor cursor = null;
		SQLiteDatabase database = null;
		String cacheType = authorId + type;
		writing = true;
		ItemListBean articleListBean = new ItemListBean();
		if (instance != null) {
			try {
				database = instance.getReadableDatabase();
				Log.w("TAG", "SELECT * FROM " + TABLE_ARTICLE_NAME
						+ " where articleCacheType = " + cacheType
						+ " group by id");
				// Group by id keeps one row per article id, and ascending updatetime order,
				// reversed in readArticles, makes the result newest first by text comparison of
				// updatetime.
				cursor = database.rawQuery("SELECT * FROM "
						+ TABLE_ARTICLE_NAME + " where articleCacheType = ?"
						+ " group by id order by updatetime asc ",
						new String[] { cacheType });
				articleListBean.setItems(readArticles(cursor));
			} catch (Exception e) {
				System.out.println(e);
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
				if (database.isOpen()) {
					database.close();
				}
				writing = false;
			}
		} else {
			Log.i("cacheDB", "open db failed!");
			writing = false;
		}

		return articleListBean;

	}

	/**
	 * Keeps topics under the fixed cache type "0", with the same trimming rule as saveArticles but
	 * grouped by catid.
	 */
	public final void saveTopics(ItemListHolder topicListBean) {
		Cursor cursor = null;
		SQLiteDatabase database = null;
		// topics are always cached under type "0"
		String authorId = "0";
		String cacheType = authorId;
		if (instance != null) {
			try {
				database = instance.getWritableDatabase();
				// The cache type is joined into the SQL text instead of bound as an argument; here
				// it is always the constant "0".
				cursor = database.rawQuery("select * from " + TOPIC_LIST_NAME
						+ " where articleCacheType = " + cacheType + " ;",
						null);
				int count = cursor.getCount();
				// Example: 7 stored topics and 6 new ones with maxCount 10 delete up to 3 rows,
				// one per distinct catid.
				if (topicListBean.getItems().size() + count > maxCount) {
					database.execSQL("delete from " + TOPIC_LIST_NAME
							+ " where rowid in(select rowid from "
							+ TOPIC_LIST_NAME
							+ " where articleCacheType = " + cacheType
							+ " group by catid limit 0,"
							+ (count + topicListBean.getItems().size() - maxCount)
							+ ");");
				}
				// The getters are paired with columns (thumb into description, source into catid,
				// url into thumb, author into url, pubdate into state) and loadTopics reads them
				// back with the matching setters, so both mappings must change together.
				for (ColumnBean topic : (List<ColumnBean>) topicListBean.getItems()) {
					ContentValues values = new ContentValues();
					values.put("description", topic.getThumb());
					values.put("catid", topic.getSource());
					values.put("thumb", topic.getUrl());
					values.put("url", topic.getAuthor());
					values.put("title", topic.getTitle());
					values.put("articleCacheType", cacheType);
					values.put("state", topic.getPubdate());
					database.insert(TOPIC_LIST_NAME, "null", values);
				}
			} catch (Exception e) {
				System.out.println(e);
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
				if (database.isOpen()) {
					database.close();
				}
			}
		} else {
			Log.i("cacheDB", "open db failed!");
		}
	}

	private static void insertArticles(SQLiteDatabase database,
			ItemListBean articleListBean, String cacheType, String tableName) {
		// pv stores getListorder and state stores getStyle; readArticles maps those columns back
		// to setListorder and setStyle.
		for (ContentBean article : (List<ContentBean>) articleListBean.getItems()) {
			ContentValues values = new ContentValues();
			values.put("description", article.getDescription());
			values.put("id", article.getId());
			values.put("pv", article.getListorder());
			values.put("thumb", article.getThumb());
			values.put("url", article.getUrl());
			values.put("updatetime", article.getUpdatetime());
			values.put("title", article.getTitle());
			values.put("articleCacheType", cacheType);
			values.put("state", article.getStyle());
			values.put("type", article.getType());
			// The string "null" is passed as the null column hack; since each item fills several
			// columns it has no effect here.
			database.insert(tableName, "null", values);
		}
	}

	/**
	 * Reads the cursor's rows into a list of articles, in reverse row order.
	 * 
	 * @param cursor
	 */
	private static List readArticles(Cursor cursor) {
		List articleList = new ArrayList();
		while (cursor.moveToNext()) {
			ContentBean article = new ContentBean();
			article.setDescription(cursor.getString(cursor
					.getColumnIndex("description")));
			article.setId(cursor.getString(cursor.getColumnIndex("id")));
			article.setListorder(cursor.getString(cursor
					.getColumnIndex("pv")));
			article.setThumb(cursor.getString(cursor
					.getColumnIndex("thumb")));
			article.setUrl(cursor.getString(cursor.getColumnIndex("url")));
			article.setUpdatetime(cursor.getString(cursor
					.getColumnIndex("updatetime")));
			article.setTitle(cursor.getString(cursor
					.getColumnIndex("title")));
			article.setStyle(cursor.getInt(cursor
					.getColumnIndex("state")));
			article.setType(cursor.getInt(cursor
					.getColumnIndex("type")));
			// Adding at index 0 reverses the cursor order, so the last row read becomes the first
			// item.
			articleList.add(0, article);
		}
		return articleList;
	}

	/**
	 * Reads the "0" topics grouped by catid and returns them in reverse cursor order; on an
	 * exception or without an instance the holder's items are left unset.
	 */
	public final ItemListHolder loadTopics() {
		String authorId = "0";
		Cursor cursor = null;
		SQLiteDatabase database = null;
		String cacheType = authorId;
		ItemListHolder topicListBean = new ItemListHolder();
		List<ColumnBean> topicList = new ArrayList<ColumnBean>();
		if (instance != null) {
			try {
				database = instance.getReadableDatabase();
				cursor = database.rawQuery("SELECT * FROM " + TOPIC_LIST_NAME
						+ " where articleCacheType = " + cacheType
						+ " group by catid", null);
				// Only when maxCount exceeds 10 does this move the cursor so the loop reads just
				// the last 10 rows; a negative move leaves the cursor before the first row.
				if (10 < maxCount) {
					cursor.move(cursor.getCount() - 10);
				}
				while (cursor.moveToNext()) {
					ColumnBean topic = new ColumnBean();
					topic.setThumb(cursor.getString(cursor
							.getColumnIndex("description")));
					topic.setSource(cursor.getString(cursor
							.getColumnIndex("catid")));
					topic.setUrl(cursor.getString(cursor
							.getColumnIndex("thumb")));
					topic.setAuthor(cursor.getString(cursor
							.getColumnIndex("url")));
					topic.setTitle(cursor.getString(cursor
							.getColumnIndex("title")));
					topic.setPubdate(cursor.getString(cursor
							.getColumnIndex("state")));
					// Adding at the front reverses the order, matching readArticles for articles.
					topicList.add(0, topic);
				}
				topicListBean.setItems(topicList);
			} catch (Exception e) {
				System.out.println(e);
			} finally {
				if (cursor != null && !cursor.isClosed()) {
					cursor.close();
				}
				if (database.isOpen()) {
					database.close();
				}
			}
		} else {
			Log.i("cacheDB", "open db failed!");
		}

		return topicListBean;
	}

}
