package app.async;

public final class SinglePostRunner implements Runnable {

    public final EventBus eventBus;
    public final PostQueue queue;


    public SinglePostRunner(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new PostQueue();
    }

    @Override
    public void run() {
        // Each run dispatches exactly one post; running with an empty queue throws.
        PendingPost pendingPost = queue.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.dispatch(pendingPost);
    }

}
