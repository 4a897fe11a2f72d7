package app.async;

import java.util.logging.Level;

public final class QueuedPostRunner implements Runnable {

    public final EventBus eventBus;
    public final PostQueue queue;
    public volatile boolean running;


    public QueuedPostRunner(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new PostQueue();
    }

    @Override
    public void run() {
        try {
            while(true) {
                PostQueue queue = this.queue;
                PendingPost post;
                synchronized(queue) {
                    if(queue.head == null) {
                        // Waits up to one second for a post before treating the queue as idle.
                        queue.wait(1000);
                    }
                    post = queue.poll();
                }
                if(post == null) {

                    // The last check and clearing running happen together under this runner's
                    // monitor. Returning ends the loop with running false.
                    synchronized(this) {
                        post = this.queue.poll();
                        if(post == null) {
                            running = false;
                            return;
                        }
                    }

                }

                eventBus.dispatch(post);
            }
        }catch(InterruptedException e) {
            String threadName = Thread.currentThread().getName();
            eventBus.logger.log(Level.WARNING, threadName + " was interruppted", e);
        }
        finally {
            running = false;
        }
    }

}
