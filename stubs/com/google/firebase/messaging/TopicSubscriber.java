// Stand-in for Firebase Cloud Messaging's topic subscriber (cloud service, not rebuilt): keeps the set of subscribed topics locally.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public final class TopicSubscriber {
    public final Set<String> topics = new LinkedHashSet<>();

    public Task<Void> subscribe(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribe(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }
}
