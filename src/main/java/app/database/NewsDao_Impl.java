/*
 * One class fills several roles, chosen by the constructor that built it. Built from an
 * AppDatabase, it acts as the saved_news DAO: insert and delete each run inside a Room
 * transaction, and countNewsById queries by id. Built from a String, toString prints that name
 * followed by a braced list of values. onComplete, getRoot and encodeTo reuse the same three
 * fields, each cast to a different type. A method called on an instance built for another role
 * therefore fails with a ClassCastException.
 */
package app.database;

import encoding.StreamEncoderContext;

import android.database.Cursor;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.tJ;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.soltania.inshort.model.News;
import com.soltania.inshort.room.AppDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import scheduling.ScheduledTaskRegistry;

// Shared holder whose role depends on kind: 0 is the saved-news DAO, 6 is the toString helper.
public final class NewsDao_Impl implements ViewBinding, OnCompleteListener {
	/**
	 * Only toString reads this field: 6 selects the braced listing, and every other value falls
	 * back to Object.toString.
	 */
	public final int kind;
	public final Object insertionAdapter;
	public Object deletionAdapter;
	public final Object database;

	/**
	 * The three objects are stored unchecked. For example, onComplete later needs a
	 * ScheduledTaskRegistry, a String key and a ScheduledFuture in these fields.
	 */
	public NewsDao_Impl(Object database, Object insertionAdapter, Object deletionAdapter, int n) {
		kind = n;
		this.database = database;
		this.insertionAdapter = insertionAdapter;
		this.deletionAdapter = deletionAdapter;
	}

	public NewsDao_Impl(AppDatabase database) {
		kind = 0;
		this.database = database;
		insertionAdapter = new NewsInsertionAdapter(database);
		deletionAdapter = new NewsDeletionAdapter(database);
	}

	/**
	 * Both adapter fields point at the same object, and database holds the name printed before the
	 * brace.
	 */
	public NewsDao_Impl(String str) {
		kind = 6;
		insertionAdapter = new tJ(10);
		deletionAdapter = insertionAdapter;
		database = str;
	}


	/**
	 * If handle throws, setTransactionSuccessful is skipped, so endTransaction in the finally
	 * block rolls the delete back instead of committing it.
	 */
	public void delete(News news) {
		RoomDatabase database = (RoomDatabase) this.database;
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			((NewsDeletionAdapter) deletionAdapter).handle(news);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	@Override
	public void onComplete(Task task) {
		ScheduledTaskRegistry registry = (ScheduledTaskRegistry) database;
		String key = (String) insertionAdapter;
		Future<?> future = (ScheduledFuture) deletionAdapter;
		// The removal is done while holding the lock on the pendingTasks map, so other code that
		// locks the map sees a consistent state.
		synchronized(registry.pendingTasks) {
			registry.pendingTasks.remove(key);
		}
		// cancel(false) stops a task that has not started yet but does not interrupt one that is
		// already running.
		future.cancel(false);
	}

	/**
	 * COUNT(*) always yields one row, and id is the table's primary key, so the result is 0 or 1.
	 * The finally block closes the cursor and returns the query object to Room's pool even when
	 * reading throws.
	 */
	public int countNewsById(int i) {
		RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM saved_news WHERE id = ?", 1);
		acquire.bindLong(1, i);
		RoomDatabase database = (RoomDatabase) this.database;
		database.assertNotSuspendingTransaction();
		Cursor query = DBUtil.query(database, acquire, false, null);
		try {
			int count = 0;
			if(query.moveToFirst()) {
				count = query.getInt(0);
			}
			return count;
		} finally {
			query.close();
			acquire.release();
		}
	}

	@Override
	public View getRoot() {
		// Here the database field must hold the layout view.
		return (RelativeLayout) database;
	}

	/**
	 * The insert uses INSERT OR REPLACE, so inserting a News whose id already exists overwrites
	 * that row instead of failing.
	 */
	public void insert(News newsItems) {
		RoomDatabase database = (RoomDatabase) this.database;
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			((NewsInsertionAdapter) insertionAdapter).insert(newsItems);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	public void encodeTo(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
		StreamEncoderContext context = new StreamEncoderContext(byteArrayOutputStream, (Map) database, (Map) insertionAdapter, (ObjectEncoder) deletionAdapter);
		// Encoders are looked up by the exact runtime class, so a subclass whose own class has no
		// entry throws EncodingException.
		Encoder encoder = (ObjectEncoder) ((Map) database).get(obj.getClass());
		if (encoder != null) {
			encoder.encode(obj, context);
			return;
		}
		throw new EncodingException("No encoder for " + obj.getClass());
	}

	@NonNull
	@Override
	public String toString() {
		String str;
		switch(kind) {
			case 6:
				StringBuilder sb = new StringBuilder(32);
				sb.append((String) database);
				sb.append('{');
				String separator = "";
				Object obj = insertionAdapter;
				// The walk starts at the c field of the stored object, not at the object itself,
				// and follows c until it reaches null.
				for(tJ node = (tJ) ((tJ) obj).c; node != null; node = (tJ) node.c) {
					Object value = node.b;
					sb.append(separator);
					if(value != null && value.getClass().isArray()) {
						// Wrapping the value in a one-element array and trimming the outer
						// brackets prints any array, primitive or nested. For example, an int
						// array {1,2} becomes "[[1, 2]]" and then "[1, 2]".
						String deepToString = Arrays.deepToString(new Object[]{value});
						sb.append(deepToString, 1, deepToString.length() - 1);
					} else {
						sb.append(value);
					}
					// The separator is empty before the first value. So a name "Foo" with values 1
					// and null gives "Foo{1, null}".
					separator = ", ";
				}
				sb.append('}');
				str = sb.toString();
				return str;
			default:
				str = super.toString();
		}
		return str;
	}
}
