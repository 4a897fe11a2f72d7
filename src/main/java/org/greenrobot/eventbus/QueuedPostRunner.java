/*
 * Delivers queued posts to subscribers one after another on the running thread, exiting after a
 * second with nothing queued.
 */
package org.greenrobot.eventbus;

import java.util.logging.Level;

public final class QueuedPostRunner implements Runnable {

    public final EventBus eventBus;
    public final PendingPostQueue queue;
    public volatile boolean running;


    public QueuedPostRunner(EventBus eventBus) {
        this.eventBus = eventBus;
        this.queue = new PendingPostQueue();
    }

    @Override
    public void run() {
        try {
            while(true) {
                PendingPostQueue queue = this.queue;
                PendingPost post;
                post = queue.poll(1000);
                if(post == null) {

                    synchronized(this) {
                        // The empty check is repeated without waiting while holding this object's
                        // lock, so running is cleared only when the queue is still empty under
                        // that lock.
                        post = this.queue.poll();
                        if(post == null) {
                            running = false;
                            return;
                        }
                    }

                }

                eventBus.invokeSubscriber(post);
            }
        }catch(InterruptedException e) {
            String threadName = Thread.currentThread().getName();
            eventBus.getLogger().log(Level.WARNING, threadName + " was interruppted", e);
        }
        finally {
            // Clears running on every exit, including interruption, which is logged rather than
            // rethrown.
            running = false;
        }
    }

}
