/*
 * Routes messages from a Flutter BasicMessageChannel to FirebaseAnalyticsPlugin operations, with
 * each handler instance bound to one message kind by its index. Most branches unpack the argument
 * list and wrap the channel reply in a ResultWrapper. They then schedule a runnable on
 * FlutterFirebasePlugin's shared cached thread pool with a fresh TaskCompletionSource and attach a
 * FirebaseTask listener to that source's task. The runnable and the listener share only the
 * completion source, and the listener fires only once the source is completed. Two branches
 * schedule nothing and answer at once with an "unimplemented" AnalyticsException.
 */
package app.analytics;

import app.tasks.ActionRunnable;
import app.tasks.ConfigRunnable;

import app.replay.view.DispatchRunnable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.List;
import java.util.Map;

public final class AnalyticsMethodHandler implements BasicMessageChannel.MessageHandler<Object> {
    /**
     * Every branch casts this to FirebaseAnalyticsPlugin, so any other AnalyticsDefaults
     * implementation fails with ClassCastException on the first message.
     */
    public final AnalyticsDefaults handler;
    /**
     * Fixed per instance: 0 to 10 pick a case, and any other value, negative included, takes the
     * default branch, which expects a Long argument.
     */
    public final int index;

    public AnalyticsMethodHandler(AnalyticsDefaults handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public final void onMessage(Object call, BasicMessageChannel.Reply<Object> result) {
        switch (this.index) {
            case 0:
                // getClass() is called only to throw NullPointerException at once when the
                // argument list, or on the next lines its first element, is null.
                call.getClass();
                Object object = ((List) call).get(0);
                object.getClass();
                Map arguments = (Map) object;
                ResultWrapper wrapper = new ResultWrapper(result, 8);
                FirebaseAnalyticsPlugin handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                // The runnable receives this source and the listener waits on its task, so
                // completing the source on the pool thread is what leads to the reply.
                TaskCompletionSource completionSource = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new MapTaskRunnable(arguments, handler, completionSource, 1));
                Task task = completionSource.getTask();
                task.getClass();
                // Adding the listener after execute is fine: a listener added to an already
                // finished Task is still called, by default on the main thread.
                task.addOnCompleteListener(new FirebaseTask(22, handler, wrapper));
                return;
            case 1:
                call.getClass();
                // Unlike case 0, the map is not null-checked here, so a null first element is
                // handed to the runnable as is.
                Map data1 = (Map) ((List) call).get(0);
                wrapper = new ResultWrapper(result, 2);
                handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                completionSource = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new MapTaskRunnable(handler, data1, completionSource));
                task = completionSource.getTask();
                task.getClass();
                task.addOnCompleteListener(new FirebaseTask(23, handler, wrapper));
                return;
            case 2:
                // This case, like 3 and 10, reads nothing from the message; only the reply is
                // used.
                wrapper = new ResultWrapper(result, 12);
                handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                completionSource = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(completionSource, handler, 1));
                task = completionSource.getTask();
                task.getClass();
                task.addOnCompleteListener(new FirebaseTask(21, handler, wrapper));
                return;
            case 3:
                wrapper = new ResultWrapper(result, 6);
                handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                completionSource = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(completionSource, handler, 0));
                task = completionSource.getTask();
                task.getClass();
                task.addOnCompleteListener(new FirebaseTask(18, handler, wrapper));
                return;
            case 4:
                call.getClass();
                object = ((List) call).get(0);
                object.getClass();
                arguments = (Map) object;
                wrapper = new ResultWrapper(result, 5);
                handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                completionSource = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new MapTaskRunnable(arguments, handler, completionSource, 2));
                task = completionSource.getTask();
                task.getClass();
                task.addOnCompleteListener(new FirebaseTask(15, handler, wrapper));
                return;
            case 5:
                call.getClass();
                object = ((List) call).get(0);
                object.getClass();
                arguments = (Map) object;
                // The map is still cast and null-checked though never used, so a malformed message
                // fails with an exception before the unimplemented error is produced.
                wrapper = new ResultWrapper(result, 11);
                ((FirebaseAnalyticsPlugin) this.handler).getClass();
                AnalyticsException e = new AnalyticsException("unimplemented", "initiateOnDeviceConversionMeasurement is only available on iOS.");
                // No task is scheduled; the exception goes straight to the wrapper around the
                // reply.
                wrapper.invoke(e);
                return;
            case 6:
                call.getClass();
                object = ((List) call).get(0);
                object.getClass();
                // Cast only as a check: a non-String first element throws ClassCastException, and
                // a valid String is then ignored.
                String str1 = (String) object;
                wrapper = new ResultWrapper(result, 4);
                ((FirebaseAnalyticsPlugin) this.handler).getClass();
                AnalyticsException e1 = new AnalyticsException("unimplemented", "logTransaction is only available on iOS.");
                wrapper.invoke(e1);
                return;
            case 7:
                call.getClass();
                // The name is not null-checked, so null reaches ActionRunnable unchanged.
                String str = (String) ((List) call).get(0);
                ResultWrapper wrapper1 = new ResultWrapper(result, 3);
                handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                TaskCompletionSource completionSource1 = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new ActionRunnable(handler, str, completionSource1, 17));
                Task task1 = completionSource1.getTask();
                task1.getClass();
                task1.addOnCompleteListener(new FirebaseTask(19, handler, wrapper1));
                return;
            case 8:
                call.getClass();
                // Takes two elements: the first must be non-null and the second may be null. A
                // list shorter than two throws IndexOutOfBoundsException while the runnable is
                // built, before anything is scheduled.
                List arguments1 = (List) call;
                Object object1 = arguments1.get(0);
                object1.getClass();
                wrapper = new ResultWrapper(result, 9);
                handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                completionSource = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new StringPairTaskRunnable(handler, (String) object1, (String) arguments1.get(1), completionSource, 14));
                task = completionSource.getTask();
                task.getClass();
                task.addOnCompleteListener(new FirebaseTask(16, handler, wrapper));
                return;
            case 9:
                call.getClass();
                object = ((List) call).get(0);
                object.getClass();
                // Unboxing needs a non-null Boolean; any other type throws ClassCastException.
                boolean enabled = ((Boolean) object).booleanValue();
                wrapper = new ResultWrapper(result, 7);
                handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                completionSource = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new ConfigRunnable(handler, enabled, completionSource, 1));
                task = completionSource.getTask();
                task.getClass();
                task.addOnCompleteListener(new FirebaseTask(17, handler, wrapper));
                return;
            case 10:
                wrapper = new ResultWrapper(result, 13);
                handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                completionSource = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new TaskRunnable(handler, completionSource));
                task = completionSource.getTask();
                task.getClass();
                task.addOnCompleteListener(new FirebaseTask(24, handler, wrapper));
                return;
            default:
                call.getClass();
                object = ((List) call).get(0);
                object.getClass();
                // The value must be exactly a Long; a boxed Integer in this slot throws
                // ClassCastException on this cast.
                long delay = ((Long) object).longValue();
                wrapper = new ResultWrapper(result, 10);
                handler = (FirebaseAnalyticsPlugin) this.handler;
                handler.getClass();
                completionSource = new TaskCompletionSource();
                FlutterFirebasePlugin.cachedThreadPool.execute(new DispatchRunnable(handler, delay, completionSource, 3));
                task = completionSource.getTask();
                task.getClass();
                task.addOnCompleteListener(new FirebaseTask(20, handler, wrapper));
                return;
        }
    }
}
