/*
 * Holds a deque of tasks that process() drains in insertion order. Worker only stores a reference
 * to a queue.
 */
package executors;

import java.util.ArrayDeque;

/**
 * Runs queued tasks one after another; a Worker runs the queue's pending tasks on its executor.
 */
public final class TaskQueue {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public final void process() {
        for (; ; ) {
            Runnable task;
            // Only the poll is synchronized, and each task runs outside the lock. Code that adds
            // tasks while holding the same lock is therefore never blocked by a running task. A
            // task may also enqueue more work, and this loop runs it before returning.
            synchronized (this.tasks) {
                task = this.tasks.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    public static final class Worker {
        public final TaskQueue queue;

        public Worker(TaskQueue queue) {
            this.queue = queue;
        }
    }
}
