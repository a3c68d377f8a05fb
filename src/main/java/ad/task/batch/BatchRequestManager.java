package ad.task.batch;

import app.ad.report.RequestOptions;
import app.ads.http.GetRequest;
import app.ads.http.PostRequest;
import app.device.info.DelayedTaskScheduler;
import app.http.request.HttpDispatcher;

import com.melsario.JAGatherAd.api.request.bean.BaseResponse;
import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends a set of keyed requests at once, tracks each one's state through the mode field of its
 * RequestOptions, and reports the batch once to an optional BatchCallback. addTask fills the
 * concurrent task map, then execute dispatches every task as a GET or POST and starts a timeout.
 * Each response goes through notifyResult, which updates the task's mode, forwards to the task's
 * own handler when its flags allow, and calls notifyBatchIfDone. A task counts as pending while
 * its mode is modeBoth; success moves it to modeNone, and failure or timeout to modeFirst. The
 * batch is reported once no task is pending.
 */
public class BatchRequestManager {

    /**
     * Read by the response callbacks, the timeout task and the collectors; a ConcurrentHashMap
     * lets them iterate while others write.
     */
    public ConcurrentHashMap<String, RequestOptions> tasks;


    /**
     * Delay in milliseconds before scheduleTimeout fails every still-pending task, measured from
     * when the last request is handed off.
     */
    public int timeoutMs = 5000;

    public DelayedTaskScheduler scheduler;

    /**
     * Called at most once, because notifyBatchIfDone clears it after the first report.
     */
    public BatchCallback callback;

    public interface BatchCallback {
        void onBatchComplete(boolean isAllSuccess,
                             ConcurrentHashMap<String, RequestOptions> successTasks,
                             ConcurrentHashMap<String, RequestOptions> failTasks);
    }

    //添加请求任务
    public void addTask(String key, RequestOptions options) {
        if (tasks != null) {
            // put replaces any earlier task under the same key, so one key yields one request.
            tasks.put(key, options);
        }
    }

    public BatchRequestManager() {
        this.tasks = new ConcurrentHashMap<>();
    }

    // 发出所有请求并启动超时计时
    public void execute() {
        // With no tasks, nothing is sent and no timeout is scheduled; notifyBatchIfDone reports at
        // once, since an empty map is both settled and finished.
        if (tasks.size() > 0) {
            // 并发执行所有请求
            for (String key : tasks.keySet()) {
                final RequestOptions task = tasks.get(key);

                if (task == null) continue;

                int method = task.request.method;

                HttpAdvancedRequest.AdvancedResponseHandler callback = new HttpAdvancedRequest.AdvancedResponseHandler() {
                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // 如果已经完成，忽略此次结果
                        if (scheduler.finished) {
                            return;
                        }

                        // Results are dropped once scheduler.finished is set, leaving the task's
                        // mode unchanged.
                        notifyResult(false, task, null, code, msg);
                    }

                    @Override
                    public void onRequestSuccess(Object response) {
                        // 如果已经完成，忽略此次结果
                        if (scheduler.finished) {
                            return;
                        }
                        // 如果不需要缓存，直接返回成功
                        if (!task.needCache) {
                            // With needCache false any delivered object counts as success; with
                            // needCache true it must be a BaseResponse whose ack is 200, e.g. ack
                            // 500 is reported as a failure with code 0 and an empty message.
                            notifyResult(true, task, response, 0, "");
                            return;
                        }

                        // 检查响应的 ack 是否为 200
                        boolean isSuccess = response instanceof BaseResponse
                                && ((BaseResponse) response).ack == 200;

                        notifyResult(isSuccess, task, response, 0, "");
                    }
                };


                HttpAdvancedRequest request;
                // A request whose method equals METHOD_POST goes out as POST; every other method
                // value is sent as GET.
                if (method == task.request.METHOD_POST) {
                    request = new PostRequest(task.request, task.responseClass, callback);
                } else {
                    request = new GetRequest(task.request, task.responseClass, callback);
                }
                HttpDispatcher.getInstance().sendRequest(request);
            }
            // The timeout starts only after every request has been handed to the dispatcher.
            scheduleTimeout();
        } else {
            notifyBatchIfDone();
        }
    }

    public final void scheduleTimeout() {
        if (scheduler == null) {
            // The scheduler is created once and kept, so later calls reuse it.
            scheduler = new DelayedTaskScheduler(0);
        }
        scheduler.scheduleWithDelay(() -> {

            for (RequestOptions option : tasks.values()) {
                // Only tasks still in modeBoth are timed out: they move to modeFirst, counting as
                // failed, and those with background set get failure 40001 "request timeout" on
                // their own handler; tasks already answered keep their mode.
                if (option.mode == option.modeBoth) {
                    option.mode = option.modeFirst;
                    if (option.background) {
                        if (option.responseHandler != null) {
                            option.responseHandler.onRequestFailure(Integer.parseInt("40001"), "request timeout");
                        }
                    }
                }
            }
            // No task is pending after this loop, so this reports the batch if a callback is still
            // set.
            notifyBatchIfDone();
        }, timeoutMs);
    }

    /**
     * synchronized so that concurrent responses update modes and run the completion check one at a
     * time; returns whether the task's handler was called.
     */
    public final synchronized boolean notifyResult(boolean success, RequestOptions task, Object response, int code, String msg) {
        if (task == null) return false;

        task.setMode(success ? task.modeNone : task.modeFirst);
        boolean result = false;
        if (task.responseHandler != null) {
            // Success reaches the handler only if showLoading is set, and failure only if
            // background is set; a task with showLoading false and background true hears only
            // about failures.
            boolean successHandled = success && task.showLoading;
            boolean failureHandled = !success && task.background;
            if (successHandled || failureHandled) {
                result = true;
            }
        }

        //对请求回调
        if (result) {
            if (success) {
                task.responseHandler.onRequestSuccess(response);
            } else {
                task.responseHandler.onRequestFailure(code, msg);
            }
        }
        // Runs whether or not the handler was called, so any result can complete the batch.
        notifyBatchIfDone();
        return result;
    }


    //检查是否没有失败或未完成的任务
    public final boolean isAllFinished() {
        for (RequestOptions option : tasks.values()) {
            int mode = option.mode;
            // Finished means no task has failed or is still pending; this becomes isAllSuccess in
            // the batch report.
            if (mode == option.modeFirst || mode == option.modeBoth) {
                return false;
            }
        }
        return true;
    }


    // 检查是否全部完成
    public final boolean isAllSettled() {
        for (RequestOptions option : tasks.values()) {
            if (option.mode == option.modeBoth) {
                return false;
            }
        }
        return true;
    }

    //获取特定状态任务集合
    public final ConcurrentHashMap<String, RequestOptions> collectTasks(boolean isNone) {
        ConcurrentHashMap<String, RequestOptions> result = new ConcurrentHashMap<>();
        ConcurrentHashMap<String, RequestOptions> result2 = new ConcurrentHashMap<>();
        for (String key : tasks.keySet()) {
            RequestOptions option = tasks.get(key);
            if (option == null) continue;
            // isNone true collects succeeded (modeNone) tasks and false collects failed
            // (modeFirst) ones; pending tasks appear in neither.
            if (isNone && option.mode == option.modeNone) {
                result.put(key, option);
            } else if (!isNone && option.mode == option.modeFirst) {
                result2.put(key, option);
            }
        }

        return isNone ? result : result2;
    }

    // 回调检查
    public final void notifyBatchIfDone() {
        if (isAllSettled()) {
            if (callback != null) {
                // Clearing callback after the first report stops later results or the timeout from
                // reporting the batch again.
                callback.onBatchComplete(isAllFinished(), collectTasks(true), collectTasks(false));
                callback = null;
            }
        }
    }
}
