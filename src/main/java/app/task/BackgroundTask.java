/*
 * Packs many unrelated small jobs into one Runnable: a constructor fixes an integer kind and an
 * optional payload object, and run() switches on that kind, casts the payload to the type that
 * branch expects and performs the job. The jobs include loading banner ads, expiring a stored app
 * set ID, moving a measurement client into the background or a measurement service through its
 * first start, releasing a timed-out wake lock, settling a bottom sheet, reading saved news rows
 * and handing them to the UI thread, trimming a disk cache and failing a pending task on timeout.
 * Every throwable raised inside run() leaves it unchanged, whether checked or not.
 */
package app.task;

import appset.AppSetIdStore;

import core.EventRecorder;
import core.MeasurementService;
import core.TriggerManager;
import core.ServiceLog;
import core.EligibilityChecker;
import core.UploadScheduler;
import core.SessionTracker;
import core.ServiceRunner;
import core.PersistedLong;
import core.ServiceHelper;
import core.Config;
import core.ConfigHolder;
import core.AdViewHolder;
import core.MeasurementClient;
import core.TriggerTask;
import core.ServiceState;
import core.LifecycleTracker;
import core.BackgroundEvent;
import core.SessionTimer;
import core.TimeoutTask;
import core.Flags;

import sheet.SettleRunnable;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.NewsDao_Impl;
import app.feed.BookmarkStateRunnable;

import api.ApiClient;
import app.diskcache.DiskCache;
import clock.DefaultClock;
import connection.SignOutCallback;
import queryads.QueryBannerAd;
import setup.ServiceOptions;
import signalads.SignalBannerAd;
import status.ConnectionStatus;
import wakelock.WakeLockHolder;

import com.google.android.gms.common.api.internal.k;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.api.internal.y_2;
import com.google.android.gms.common.internal.E_2;
import com.google.android.gms.internal.ads.Zl;
import com.google.android.gms.internal.measurement.q4;
import com.google.android.gms.internal.measurement.r4;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.soltania.inshort.activity.BookmarkActivity;
import com.soltania.inshort.model.News;
import com.soltania.inshort.room.AppDatabase;

import java.io.IOException;
import java.util.ArrayList;

import okio.Okio;

/** Runs one of several jobs, chosen by {@code kind}, on the {@code payload} object. */
public final class BackgroundTask implements Runnable
{
    /**
     * Selects the branch of run(); it is fixed at construction and never changed, so a task always
     * performs the same job. Kinds not listed in the switch, such as 17, fall to the default
     * branch.
     */
    public final int kind;
    /**
     * The object the selected job works on; each branch casts it to its own type, so a payload
     * that doesn't match the kind fails with ClassCastException when run() executes.
     */
    public Object payload;

    /**
     * Leaves payload null, so the caller must set it before run() for any branch that dereferences
     * it.
     */
    public BackgroundTask(int kind)
    {
        this.kind = kind;
    }

    public BackgroundTask(
            k listener, y_2 value)
    {
        this.kind = 11;
        this.payload = value;
    }

    /**
     * General form: the caller pairs a kind with the payload its branch casts to, as ScarAdLoader
     * does with kinds 0 and 17 for banner ads.
     */
    public BackgroundTask(Object container, int kind)
    {
        this.kind = kind;
        this.payload = container;
    }

    /**
     * Fixed to kind 2, so run() starts the service held by host.
     */
    public BackgroundTask(ServiceRunner host, boolean retried)
    {
        this.kind = 2;
        this.payload = host;
    }

    /**
     * Fixed to kind 4, so run() builds, initializes and starts the given service's components.
     */
    public BackgroundTask(MeasurementService sdkCoreProvider, ServiceOptions outgoingArcs)
    {
        this.kind = 4;
        this.payload = sdkCoreProvider;
    }

    /**
     * Any throwable from a branch is caught and rethrown through sneakyThrow, so checked
     * exceptions such as IOException reach the caller of run() even though Runnable.run declares
     * none.
     */
    @Override
    public final void run()
    {
        try
        {
            switch(this.kind)
            {
                // Kind 0 starts loading a signal-based banner ad; ScarAdLoader sets its container,
                // size, view and listener before dispatching this task.
                case 0:
                    ((SignalBannerAd)this.payload).loadAd(null);
                    break;
                // Kind 1 clears the stored app set ID and its last-used time once the ID has
                // expired; a stored -1, also the default when no time was saved, means nothing is
                // cleared here.
                case 1:
                    AppSetIdStore store = (AppSetIdStore) this.payload;
                    long lastUsedTime = AppSetIdStore.getPreferences((Context) store.context).getLong("app_set_id_last_used_time", -1L);
                    // the app set ID expires 390 days after it was last used
                    long expiryTime = lastUsedTime != -1L ? lastUsedTime + 33696000000L : -1L;
                    if (expiryTime != -1L && System.currentTimeMillis() > expiryTime)
                    {
                        Context context = (Context) store.context;
                        // commit() writes synchronously and returns false on failure; a failure is
                        // only logged, and the second removal is still attempted.
                        if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit())
                        {
                            String message = String.valueOf(context.getPackageName());
                            // An empty package name leaves only the fixed prefix in the log
                            // message.
                            if (message.length() != 0)
                            {
                                message = "Failed to clear app set ID generated for App ".concat(message);
                            }
                            else
                            {
                                message = new String("Failed to clear app set ID generated for App ");
                            }
                            Log.e("AppSet", message);
                        }

                        // This removal goes through the app_set_id_storage file opened in private
                        // mode (0) and runs regardless of the first removal's result.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit())
                        {
                            String message = String.valueOf(context.getPackageName());
                            if (message.length() != 0)
                            {
                                message = "Failed to clear app set ID last used time for App ".concat(message);
                            }
                            else
                            {
                                message = new String("Failed to clear app set ID last used time for App ");
                            }
                            Log.e("AppSet", message);
                        }

                    }
                    break;
                case 2:
                    ((ServiceRunner) this.payload).service.start();
                    break;
                // Kind 3 moves the measurement client into the background: it sets the
                // backgrounded preference and the in-memory flag, ends session timing, then
                // records when backgrounding happened.
                case 3:
                    BackgroundEvent event = (BackgroundEvent) this.payload;
                    Zl owner = event.owner;
                    ((LifecycleTracker) owner.c_2).checkOnWorkerThread();
                    LifecycleTracker tracker = (LifecycleTracker) owner.c_2;
                    tracker.getLog().verbose.log("Application going to the background");
                    tracker.getPreferences().backgrounded.set(true);
                    tracker.checkOnWorkerThread();
                    tracker.inBackground = true;
                    MeasurementClient client = (MeasurementClient) tracker.client;
                    Config clientConfig = client.config;
                    // A restricted config leaves session timing alone; otherwise the
                    // SESSION_UPDATE_FIRST flag decides whether the timer is updated with the
                    // event's session time before or after its timeout task is cancelled.
                    if (!clientConfig.isRestricted())
                    {
                        boolean updateFirst = clientConfig.isEnabled((String)null, Flags.SESSION_UPDATE_FIRST);
                        long sessionTime = event.sessionTime;
                        SessionTimer sessionTimer = tracker.sessionTimer;
                        if (updateFirst)
                        {
                            sessionTimer.update(false, sessionTime, false);
                            ((TimeoutTask)sessionTimer.timeoutTask).cancel();
                        } else
                        {
                            ((TimeoutTask)sessionTimer.timeoutTask).cancel();
                            sessionTimer.update(false, sessionTime, false);
                        }
                    }

                    ((q4) r4.b.get()).getClass();
                    boolean logTimestamp = client.config.isEnabled((String)null, Flags.LOG_BACKGROUND_TIMESTAMP);
                    long timestampMillis = event.timestampMillis;
                    // With LOG_BACKGROUND_TIMESTAMP enabled, the event time goes only to the debug
                    // log; otherwise it is logged as an _ab event with origin auto and an empty
                    // Bundle, so exactly one of the two happens.
                    if (logTimestamp)
                    {
                        ServiceLog log = tracker.getLog();
                        Long timestamp = timestampMillis;
                        log.debug.logWithValue(timestamp, "Application backgrounded at: timestamp_millis");
                    } else
                    {
                        tracker.getEventLogger().logEvent("auto", "_ab", timestampMillis, new Bundle());
                    }
                    break;
                // Kind 4 builds the service's components in a fixed order, initializing each
                // before storing it on the service, then marks the service initialized and starts
                // it.
                case 4:
                    MeasurementService service = (MeasurementService) this.payload;

                    service.getScheduler().checkOnWorkerThread();
                    service.helper = new ServiceHelper(service);
                    AdViewHolder adViewHolder = new AdViewHolder(service);
                    adViewHolder.initialize();
                    service.adViewHolder = adViewHolder;
                    ConfigHolder configHolder = service.getConfigHolder();
                    Config serviceConfig = service.config;
                    E_2.i(serviceConfig);
                    configHolder.config = serviceConfig;
                    ServiceState serviceState = new ServiceState(service);
                    serviceState.initialize();
                    service.state = serviceState;
                    UploadScheduler uploadScheduler = new UploadScheduler(service);
                    uploadScheduler.initialize();
                    service.uploadScheduler = uploadScheduler;
                    SessionTracker sessionTracker = new SessionTracker(service, 1);
                    sessionTracker.initialize();
                    service.sessionTracker = sessionTracker;
                    EventRecorder eventRecorder = new EventRecorder(service);
                    eventRecorder.initialize();
                    service.eventRecorder = eventRecorder;
                    service.runner = new ServiceRunner(service);
                    // A mismatch between the expected and initialized component counts is logged
                    // with both counts but does not stop the start.
                    if (service.expectedComponents != service.initializedComponents) {
                        ServiceLog log = service.getLog();
                        Integer expectedCount = service.expectedComponents;
                        Integer initializedCount = service.initializedComponents;
                        log.error.logWithValues("Not all upload components initialized", expectedCount, initializedCount);
                    }

                    service.initialized = true;
                    service.getScheduler().checkOnWorkerThread();
                    AdViewHolder holder = service.adViewHolder;
                    MeasurementService.checkInitialized(holder);
                    holder.prepare();
                    // The first start time is written only while it reads 0, so later starts keep
                    // the value from the first one; it is taken in wall-clock milliseconds.
                    if (service.state.firstStartTime.get() == 0L) {
                        PersistedLong firstStartTime = service.state.firstStartTime;
                        ((DefaultClock)service.getClock()).getClass();
                        firstStartTime.set(System.currentTimeMillis());
                    }

                    service.start();
                    break;
                // Kind 5 registers a trigger only when the eligibility checker reports 1; the
                // trigger work runs on a newly created thread rather than the one running this
                // task, and any other value only logs a warning.
                case 5:
                    MeasurementClient measurementClient = (MeasurementClient) this.payload;
                    EligibilityChecker eligibilityChecker = measurementClient.eligibilityChecker;
                    MeasurementClient.checkEligibilityChecker(eligibilityChecker);
                    eligibilityChecker.checkOnWorkerThread();
                    if (eligibilityChecker.getEligibility() == 1L) {
                        TriggerManager triggerManager = measurementClient.triggerManager;
                        MeasurementClient.checkTriggerManager(triggerManager);
                        TriggerTask triggerTask = new TriggerTask(3);
                        triggerTask.target = triggerManager;
                        new Thread(triggerTask).start();
                    } else {
                        ServiceLog log = measurementClient.log;
                        MeasurementClient.checkLog(log);
                        log.warn.log("registerTrigger called but app not eligible");
                    }
                    break;
                // Kind 6 force-releases a wake lock on timeout while holding its lock object, so
                // no other code synchronized on that object interleaves; nothing happens if it is
                // no longer held.
                case 6:
                    WakeLockHolder wakeLock = (WakeLockHolder) this.payload;
                    synchronized(wakeLock.lock) {
                        if (wakeLock.isHeld()) {
                            Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                            // One release is tried first; only if the lock is still held
                            // afterwards is count set to 1 and releaseAll called.
                            wakeLock.releaseOnce();
                            if (wakeLock.isHeld()) {
                                wakeLock.count = 1;
                                wakeLock.releaseAll();
                            }
                        }
                    }
                    break;
                // Kind 7 drives one step of a bottom sheet settle animation.
                case 7:
                    SettleRunnable settleRunnable = (SettleRunnable) this.payload;
                    // Cleared before anything else so that post() below can schedule this runnable
                    // again.
                    settleRunnable.isPosted = false;
                    ViewDragHelper viewDragHelper = settleRunnable.viewDragHelper;
                    // While the drag helper still has settling to do, the step is re-posted with
                    // the same target; once it is done or absent, a sheet still in state 2
                    // (settling in BottomSheetBehavior) is set to the target state.
                    if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
                        settleRunnable.post(settleRunnable.targetState);
                    } else if (((BottomSheetBehavior) settleRunnable.behavior).getState() == 2) {
                        ((BottomSheetBehavior) settleRunnable.behavior).setState(settleRunnable.targetState);
                    }
                    break;
                case 8:
                    ((n_2) this.payload).e();
                    break;
                // Kind 9 disconnects the API client, naming the client's runtime class in the
                // reason string.
                case 9:
                    ApiClient apiClient = ((n_2) ((SignOutCallback) this.payload).manager).b;
                    apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                    break;
                case 10:
                    v_2 connectionTask = (v_2) this.payload;
                    connectionTask.g.b(new ConnectionStatus(4));
                    break;
                case 11:
                    throw null;
                case 12:

                    // Kind 12 loads all saved news rows for the bookmark screen on the thread
                    // running this task and hands the list to the UI thread.
                    Activity activity = (BookmarkActivity) this.payload;
                    NewsDao_Impl newsDao_impl = AppDatabase.getInstance(activity).newsDao();

                    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_news", 0);
                    RoomDatabase roomDatabase = (RoomDatabase) newsDao_impl.database;
                    // Room check: the blocking query below must not run inside a suspending
                    // transaction.
                    roomDatabase.assertNotSuspendingTransaction();
                    Cursor _result = DBUtil.query(roomDatabase, _statement, false, null);

                    ArrayList _resultList;
                    try {
                        // Column indexes are resolved once before the loop; getColumnIndexOrThrow
                        // throws if the table lacks a column, and the finally block still closes
                        // the cursor.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_result, "id");
                        int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_result, "title");
                        int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_result, "content");
                        int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_result, "thumbnail");
                        int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_result, "category");
                        int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_result, "source");
                        int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_result, "created_at");
                        int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_result, "updated_at");
                        int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_result, "url");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_result, "status");
                        int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_result, "isFeatured");
                        int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_result, "author");
                        int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_result, "isLiked");
                        // Sized to the row count so the list never has to grow; an empty table
                        // yields an empty list, not null.
                        ArrayList list = new ArrayList(_result.getCount());
                        while(_result.moveToNext()) {
                            News _item = new News();
                            // id is read as an int, text columns map SQL NULL to null, and the
                            // integer columns status, isFeatured and isLiked become true for any
                            // non-zero value.
                            _item.setId((int) _result.getInt(_cursorIndexOfId));
                            _item.setTitle((String)(_result.isNull(_cursorIndexOfTitle) ? null : _result.getString(_cursorIndexOfTitle)));
                            _item.setContent((String)(_result.isNull(_cursorIndexOfContent) ? null : _result.getString(_cursorIndexOfContent)));
                            _item.setThumbnail((String)(_result.isNull(_cursorIndexOfThumbnail) ? null : _result.getString(_cursorIndexOfThumbnail)));
                            _item.setCategory((String)(_result.isNull(_cursorIndexOfCategory) ? null : _result.getString(_cursorIndexOfCategory)));
                            _item.setSource((String)(_result.isNull(_cursorIndexOfSource) ? null : _result.getString(_cursorIndexOfSource)));
                            _item.setCreated_at((String)(_result.isNull(_cursorIndexOfCreatedAt) ? null : _result.getString(_cursorIndexOfCreatedAt)));
                            _item.setUpdated_at((String)(_result.isNull(_cursorIndexOfUpdatedAt) ? null : _result.getString(_cursorIndexOfUpdatedAt)));
                            _item.setUrl((String)(_result.isNull(_cursorIndexOfUrl) ? null : _result.getString(_cursorIndexOfUrl)));
                            _item.setStatus((boolean) (_result.getInt(_cursorIndexOfStatus) != 0));
                            _item.setFeatured((boolean) (_result.getInt(_cursorIndexOfIsFeatured) != 0));
                            _item.setAuthor((String)(_result.isNull(_cursorIndexOfAuthor) ? null : _result.getString(_cursorIndexOfAuthor)));
                            _item.setLiked(_result.getInt(_cursorIndexOfIsLiked) != 0);
                            list.add(_item);
                        }
                        _resultList = list;
                    } finally {
                        // Runs even when mapping throws, so the cursor is closed and the statement
                        // released on every path.
                        _result.close();
                        _statement.release();
                    }

                    // The UI update runs on the activity's main thread, and this task is passed
                    // along with the list.
                    activity.runOnUiThread(new BookmarkStateRunnable(this, _resultList, 12, false));

                    break;
                // Kind 13 cleans up the disk cache: while holding the cache's monitor it trims the
                // cache to size and, when needed, rewrites the journal.
                case 13:
                    DiskCache diskCache = (DiskCache) this.payload;
                    synchronized(diskCache) {
                        // only an initialized, open cache is trimmed and its journal rebuilt
                        if (!(!diskCache.initialized | diskCache.closed)) {
                            try {
                                // A trim failure is recorded in trimFailed and does not stop the
                                // journal step.
                                diskCache.trimToSize();
                            } catch (IOException e) {
                                diskCache.trimFailed = true;
                            }

                            try {
                                if (diskCache.isRebuildRequired()) {
                                    diskCache.rebuildJournal();
                                    // The count of redundant operations restarts at zero after a
                                    // successful rebuild.
                                    diskCache.redundantOpCount = 0;
                                }
                            } catch (IOException e) {
                                diskCache.rebuildFailed = true;
                                // After a failed rebuild, the journal writer is replaced by a
                                // buffered Okio blackhole sink, so later journal writes are
                                // discarded instead of throwing.
                                diskCache.journalWriter = Okio.buffer(Okio.blackhole());
                            }
                        }
                    }
                    break;
                // Kind 14 clicks the text field's end icon, then jumps its drawables to their
                // current state so no state-change animation plays.
                case 14:
                    View clickTarget = ((TextInputLayout)this.payload).findViewById(com.google.android.material.R.id.text_input_end_icon);
                    clickTarget.performClick();
                    clickTarget.jumpDrawablesToCurrentState();
                    break;
                case 15:

                    // Kind 15 fails a pending task with a TIMEOUT IOException; trySetException
                    // returns false if the task already completed, so the warning is logged only
                    // when the timeout wins.
                    final Exception exception = new IOException("TIMEOUT");
                    if (((TaskCompletionSource) this.payload).trySetException(exception)) {
                        Log.w("Rpc", "No response");

                    }
                    break;
                case 16:
                    // Kind 16 rethrows the payload wrapped in a RuntimeException.
                    Exception e = (Exception) this.payload;
                    throw new RuntimeException(e);
                default:
                    ((QueryBannerAd)this.payload).loadAd(null);
                    break;
            }

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
