// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (cloud service, not rebuilt): one local instance whose task h yields a topic subscriber.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    /** Completed at once; its result keeps the subscribed topics. */
    public final Task<TopicSubscriber> h = Tasks.forResult(new TopicSubscriber());

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging c() {
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }
}
