package messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.TopicSubscriber;

/**
 * Runs once FirebaseMessaging's subscriber is ready. Kind 0 subscribes to topic; any other kind
 * (callers pass 1) unsubscribes from it.
 */
public final class TaskContinuation implements SuccessContinuation<TopicSubscriber, Void> {
    public final String topic;
    public final int kind;

    public TaskContinuation(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public final Task<Void> then(TopicSubscriber subscriber) {
        switch (kind) {
            case 0:
                return subscriber.subscribe(topic);
            default:
                return subscriber.unsubscribe(topic);
        }
    }
}
