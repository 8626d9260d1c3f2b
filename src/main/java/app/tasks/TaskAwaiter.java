package app.tasks;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import threading.NamedThreadFactory;

import listeners.LatchReleaser;

import taskcore.ObjectPool;

/**
 * A way to await a task that is inheritantly async - on the UI thread and NOT on the UI thread.
 */
public abstract class TaskAwaiter {

  public static final ExecutorService executor;

  static {
    // One worker thread and an unbounded queue, so tasks run strictly in submission order.
    // DiscardPolicy only applies once the executor is shut down, because an unbounded queue never
    // fills.
    ExecutorService executorService =
        new ThreadPoolExecutor(
            /* corePoolSize= */ 1,
            /* maximumPoolSize= */ 1,
            /* keepAliveTime= */ 0L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(),
            new NamedThreadFactory(new AtomicLong(1), 2),
            new ThreadPoolExecutor.DiscardPolicy());

    // The wrapper hides the ThreadPoolExecutor setters, so holders of this field cannot change the
    // pool size or policy.
    executorService = Executors.unconfigurableExecutorService(executorService);

    // Shut the executor down when the process exits.
    Thread thread = new Thread(new ExecutorShutdownHook(executorService, TimeUnit.SECONDS),
        "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor");
    Runtime.getRuntime().addShutdownHook(thread);

    executor = executorService;
  }

  public static void await(ObjectPool task) throws InterruptedException, TimeoutException {
    // Count the latch down on our executor once the task completes.
    CountDownLatch latch = new CountDownLatch(1);
    // The listener runs on the executor, not the waiting thread, so the latch can still be
    // released while the main thread blocks below.
    task.addCompleteListener(executor, new LatchReleaser(latch, 14));

    // Wait a shorter time when blocking the main thread.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      // The result of await is ignored; the checks below decide the outcome from the task state
      // alone.
      latch.await(3000L, TimeUnit.MILLISECONDS);
    } else {
      latch.await(4000L, TimeUnit.MILLISECONDS);
    }

    // Order matters: success, then cancellation, then failure; any task still incomplete is
    // reported as a timeout.
    if (task.isSuccessful()) {
      // Result returned happily!
      task.getResult();
    } else if (task.canceled) {
      throw new CancellationException("Task is already canceled");
    } else if (task.isComplete()) {
      throw new IllegalStateException(task.getException());
    } else {
      // The task did not complete in time.
      throw new TimeoutException();
    }
  }
}
