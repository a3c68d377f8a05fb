/*
 * Turns probe callbacks and touch events into hit tests against the query's targets. The probe
 * keeps a shared snapshot of collected regions up to date under the lock. When enabled, it also
 * posts a hit test at the first item's center to the main thread, at most once per 100 ms. A touch
 * event maps its x to a snapshot item using the first item's width and hit-tests that point on the
 * calling thread. Both paths end in hitTest, which picks the tightest matching tag. Mode 1 records
 * a dwell entry to the tag and hit listener; mode 2 fires the tag's onHit and sends an entry to
 * the sink.
 */
package hittest.dispatch;

import android.view.MotionEvent;

import java.util.LinkedList;
import java.util.List;

/**
 * 监控Probe点击事件记录点击信息，触发Listener回调
 *
 * {@link HitQuery.Probe}回调时会在Gl线程更新hit快照
 */
public class HitTestDispatcher {

    private TouchSource.HitListener hitListener;
    private TouchSource.Sink sink;

    private HitSource.Collector collector;
    private HitTree.Node tree;
    private HitQuery.Query query;

    /**
     * Only gates the probe's posting of snapshotTask; touch dispatch does not check it.
     */
    private boolean enabled;

    private HitRecord recorder = new HitRecord();
    private TouchRecorder touchRecorder = new TouchRecorder();

    /**
     * Reused for every event: each touch overwrites x and y, then runs this task synchronously.
     */
    private PointHitTask pointTask = new PointHitTask();
    private SnapshotTask snapshotTask = new SnapshotTask();

    private HitSnapshot snapshot = new HitSnapshot();

    private final Object lock = new Object();

    private class TouchRecorder {

        /**
         * Sends a pooled entry stamped with the current time to the sink and recycles it as soon
         * as accept returns.
         */
        void record(Hittable.Tag tag, HitPool.Target target, HitPool.Bounds bounds) {
            if (sink != null) {
                HitPool.Entry entry = HitPool.Entry.obtain();
                entry.setTag(tag);
                entry.setTarget(target);
                entry.setTime(System.currentTimeMillis());
                entry.setBounds(bounds);
                sink.accept(entry);
                HitPool.Entry.recycle(entry);
            }
        }
    }

    private static class HitSnapshot {

        private int count;
        private List<HitPool.Item> items = new LinkedList<>();

        /**
         * The list only grows, so count marks how many items are valid; e.g. after 5 regions and
         * then 3, the list still holds 5 but get(3) returns null.
         */
        private void ensureSize(int size) {
            count = size;
            while (items.size() < size) {
                items.add(new HitPool.Item());
            }
        }

        public void update(List<HitRegion> regions) {
            Threads.Guard.assertGl("snapshot must in gl thread!");

            ensureSize(regions.size());
            for(int i = 0 ; i < regions.size() ; i++) {
                items.get(i).bind(regions.get(i));
            }
        }

        public HitPool.Item get(int index) {
            if(index >= 0 && index < count) {
                return items.get(index);
            }
            return null;
        }
    }

    private class PointHitTask implements Runnable {

        float x;
        float y;

        @Override
        public void run() {
            synchronized (lock) {
                dispatchAt(x, y, snapshot);
            }
        }

        public void set(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private class SnapshotTask implements Runnable {

        @Override
        public void run() {
            synchronized (lock) {
                dispatchCenter(snapshot);
            }
        }
    }

    /**
     * Starting from root bounds, keeps the Tag whose non-empty bounds for target are tighter than
     * the best so far. Mode 1 records even when no tag matched, which closes the previous tag;
     * mode 2 notifies only on a match; other modes just return the tag.
     */
    private Hittable.Tag hitTest(HitPool.Target target, int dispatchMode) {
        Threads.Guard.assertMain("hitTest must in main thread");

        List<HitQuery.Target> results = query.hits();
        Hittable.Tag tag = null;
        HitPool.Bounds bounds = HitPool.Bounds.root();
        for (HitQuery.Target result : results) {
            if (!(result instanceof Hittable.Tag)) continue;
            Hittable.Tag incoming = (Hittable.Tag) result;
            HitPool.Bounds incomingBounds = incoming.hitTest(target);
            if (!incomingBounds.isEmpty() &&
                    incomingBounds.isTighterThan(bounds)) {
                tag = incoming;
                bounds = incomingBounds;
            }
        }

        switch (dispatchMode) {
            case 1:
                recorder.record(tag, target, bounds);
                break;

            case 2:
                if (tag != null && !bounds.isEmpty()) {
                    tag.onHit(target);
                    touchRecorder.record(tag, target, bounds);
                }
                break;
        }

        return tag;
    }

    // ----------------------------------------------------
    // Record
    // ----------------------------------------------------

    private class HitRecord {

        private Hittable.Tag tag;
        private long time;

        /**
         * On a tag change the previous tag is closed with the time it became current, and the
         * clock restarts. The same tag keeps its start time, so every entry carries when the
         * current dwell began.
         */
        void setTag(Hittable.Tag incoming) {
            if (tag != incoming) {
                if (tag != null) tag.close(time);
                time = System.currentTimeMillis();
            }
            tag = incoming;
        }

        void record(Hittable.Tag tag, HitPool.Target target, HitPool.Bounds bounds) {
            setTag(tag);

            HitPool.Entry incoming = HitPool.Entry.obtain();
            incoming.setTag(tag);
            incoming.setTarget(target);
            incoming.setTime(time);
            incoming.setBounds(bounds);

            // After setTag this is the argument itself; a null tag still reaches the listener.
            Hittable.Tag hit = this.tag;
            if (hit != null) hit.append(incoming);
            if (hitListener != null) hitListener.onHit(incoming);

            HitPool.Entry.recycle(incoming);
        }
    }

    private Hittable.Tag dispatch(HitPool.Target target, int dispatchMode) {
        if (target != null) return hitTest(target, dispatchMode);
        return null;
    }

    private void dispatchAt(float x, float y, HitSnapshot snapshot) {
        final int size = tree.size();
        if (size == 0) return;

        HitPool.Item item = snapshot.get(0);
        if (item == null) return;

        // 以第一个item的宽度算出触点所在item的索引
        final int accuracy = (int) item.width();
        // Example: first item 200 wide and x = 450 gives index 2 and local_x = 450 - 400 = 50. A
        // width below 1 truncates to 0, so x / 0 is infinite, casts to Integer.MAX_VALUE and the
        // size check returns.
        final int index = (int) (x / accuracy);
        // The tree size and the snapshot count can differ, so the lookup below can still return
        // null.
        if (index >= size) return;

        item = snapshot.get(index);
        if (item == null) return;

        float local_x = x - index * accuracy;
        HitPool.Target target = Threads.Guard.hitAt(local_x, y, item);
        dispatch(target, 2);
    }

    private void dispatchCenter(HitSnapshot snapshot) {
        HitPool.Item item = snapshot.get(0);
        if (item == null) return;

        // Tests the center of the first item only, recording dwell in mode 1.
        float local_x = item.width() / 2f;
        float local_y = item.height() / 2f;
        HitPool.Target target = Threads.Guard.hitAt(local_x, local_y, item);
        dispatch(target, 1);
    }

    // ----------------------------------------------------
    // hit listener and touch listener
    // ----------------------------------------------------

    private HitQuery.Target probe = new HitQuery.Probe() {

        // Starts at 0, so the first callback always posts; afterwards callbacks at t, t+50 and
        // t+120 ms post at t and t+120.
        private long lastPost;

        @Override
        public void onHit(int x, int y) {
            // 获取hit信息，保存到snapshot
            synchronized (lock) {
                // The snapshot is refreshed even while disabled, so it is current as soon as
                // dispatch is enabled.
                snapshot.update(collector.collect());
            }

            if (!isEnabled()) return;
            long now = System.currentTimeMillis();
            if (now - lastPost > 100) {
                lastPost = now;
                Threads.Main.handler().post(snapshotTask);
            }
        }
    };

    private TouchSource.TouchListener touchListener = new TouchSource.TouchListener() {
        @Override
        public void onTouch(MotionEvent e) {
            pointTask.set(e.getX(), e.getY());
            // Runs on the delivering thread; hitTest asserts the main thread, so touches must
            // arrive there.
            pointTask.run();
        }
    };

    /**
     * All three values are dereferenced by the dispatch paths, and none is checked here.
     */
    private HitTestDispatcher(Builder b) {
        tree = b.tree;
        collector = b.collector;
        query = b.query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private HitSource.Collector collector;
        private HitTree.Node tree;
        private HitQuery.Query query;

        private Builder() {
        }

        public Builder setQuery(HitQuery.Query query) {
            this.query = query;
            return this;
        }

        public Builder setCollector(HitSource.Collector collector) {
            this.collector = collector;
            return this;
        }

        public Builder setTree(HitTree.Node tree) {
            this.tree = tree;
            return this;
        }

        public HitTestDispatcher build() {
            return new HitTestDispatcher(this);
        }
    }

    /**
     * Must be registered with the hit source for snapshots to update at all.
     */
    public HitQuery.Target probe() {
        return probe;
    }

    public void setHitListener(TouchSource.HitListener listener) {
        this.hitListener = listener;
    }

    public void setSink(TouchSource.Sink sink) {
        this.sink = sink;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public TouchSource.TouchListener touchListener() {
        return touchListener;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
