/*
 * Each run takes one post from its own queue and delivers it, throwing IllegalStateException if
 * the queue is empty, so runs must match enqueued posts.
 */
package org.greenrobot.eventbus;

public final class SinglePostRunner implements Runnable {

    public final EventBus eventBus;
    public final PendingPostQueue queue;


    public SinglePostRunner(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new PendingPostQueue();
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(pendingPost);
    }

}
